package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectremanager.presentation.webservice.configuration.model
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName shares this namespace; changing it on one and not the others splits the elements
     * into different namespaces.
     */
    private final static QName _GetNetworkConfigResponse_QNAME = new QName(
            "http://spectremanager.example/adminconfiguration/ws",
            "GetNetworkConfigResponse");
    /**
     * The local part must match the name in the matching XmlElementDecl, or lookups by element
     * name miss.
     */
    private final static QName _GetCurrentTimeZoneResponse_QNAME = new QName(
            "http://spectremanager.example/adminconfiguration/ws",
            "GetCurrentTimeZoneResponse");
    private final static QName _EnableDebugModeResponse_QNAME = new QName(
            "http://spectremanager.example/adminconfiguration/ws",
            "EnableDebugModeResponse");
    private final static QName _SetNetworkConfigResponse_QNAME = new QName(
            "http://spectremanager.example/adminconfiguration/ws",
            "SetNetworkConfigResponse");
    /**
     * The request types without XmlRootElement need one of these declarations to be written as
     * top-level elements.
     */
    private final static QName _SetCurrentTimeZone_QNAME = new QName(
            "http://spectremanager.example/adminconfiguration/ws",
            "SetCurrentTimeZone");
    private final static QName _SetNetworkConfig_QNAME = new QName(
            "http://spectremanager.example/adminconfiguration/ws",
            "SetNetworkConfig");
    private final static QName _EnableDebugMode_QNAME = new QName(
            "http://spectremanager.example/adminconfiguration/ws",
            "EnableDebugMode");
    /**
     * Only the eight types lacking XmlRootElement get a QName here; the root-annotated ones carry
     * their names themselves.
     */
    private final static QName _GetTimeZonesListResponse_QNAME = new QName(
            "http://spectremanager.example/adminconfiguration/ws",
            "GetTimeZonesListResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectremanager.presentation.webservice.
     * configuration.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link NetworkConfigInfo }
     * 
     */
    public NetworkConfigInfo createNetworkConfigInfo() {
        // Plain constructors; each returns a fresh empty object whose required fields are still
        // null.
        return new NetworkConfigInfo();
    }

    /**
     * Create an instance of {@link GetCurrentTimeZone }
     * 
     */
    public GetCurrentTimeZone createGetCurrentTimeZone() {
        return new GetCurrentTimeZone();
    }

    /**
     * Create an instance of {@link SetCurrentTimeZone }
     * 
     */
    public SetCurrentTimeZone createSetCurrentTimeZone() {
        return new SetCurrentTimeZone();
    }

    /**
     * Create an instance of {@link EditDeviceConfigResponse }
     * 
     */
    public EditDeviceConfigResponse createEditDeviceConfigResponse() {
        return new EditDeviceConfigResponse();
    }

    /**
     * Create an instance of {@link EditDeviceConfig }
     * 
     */
    public EditDeviceConfig createEditDeviceConfig() {
        return new EditDeviceConfig();
    }

    /**
     * Create an instance of {@link TimeZoneDetail }
     * 
     */
    public TimeZoneDetail createTimeZoneDetail() {
        return new TimeZoneDetail();
    }

    /**
     * Create an instance of {@link GetCurrentTimeZoneResponse }
     * 
     */
    public GetCurrentTimeZoneResponse createGetCurrentTimeZoneResponse() {
        return new GetCurrentTimeZoneResponse();
    }

    /**
     * Create an instance of {@link SetNetworkConfig }
     * 
     */
    public SetNetworkConfig createSetNetworkConfig() {
        return new SetNetworkConfig();
    }

    /**
     * Create an instance of {@link EditDnsConfigResponse }
     * 
     */
    public EditDnsConfigResponse createEditDnsConfigResponse() {
        return new EditDnsConfigResponse();
    }

    /**
     * Create an instance of {@link TimeZonesList }
     * 
     */
    public TimeZonesList createTimeZonesList() {
        return new TimeZonesList();
    }

    /**
     * Create an instance of {@link GetTimeZonesList }
     * 
     */
    public GetTimeZonesList createGetTimeZonesList() {
        return new GetTimeZonesList();
    }

    /**
     * Create an instance of {@link GetNetworkConfig }
     * 
     */
    public GetNetworkConfig createGetNetworkConfig() {
        return new GetNetworkConfig();
    }

    /**
     * Create an instance of {@link TimeZoneSetting }
     * 
     */
    public TimeZoneSetting createTimeZoneSetting() {
        return new TimeZoneSetting();
    }

    /**
     * Create an instance of {@link EditDnsConfig }
     * 
     */
    public EditDnsConfig createEditDnsConfig() {
        return new EditDnsConfig();
    }

    /**
     * Create an instance of {@link SetNetworkConfigResponse }
     * 
     */
    public SetNetworkConfigResponse createSetNetworkConfigResponse() {
        return new SetNetworkConfigResponse();
    }

    /**
     * Create an instance of {@link SetCurrentTimeZoneResponse }
     * 
     */
    public SetCurrentTimeZoneResponse createSetCurrentTimeZoneResponse() {
        return new SetCurrentTimeZoneResponse();
    }

    /**
     * Create an instance of {@link SetAdminPassword }
     * 
     */
    public SetAdminPassword createSetAdminPassword() {
        // SetAdminPassword is created here but has no element declaration below, so it relies on
        // its own annotations for an element name.
        return new SetAdminPassword();
    }

    /**
     * Create an instance of {@link EnableDebugMode }
     * 
     */
    public EnableDebugMode createEnableDebugMode() {
        return new EnableDebugMode();
    }

    /**
     * Create an instance of {@link GetNetworkConfigResponse }
     * 
     */
    public GetNetworkConfigResponse createGetNetworkConfigResponse() {
        return new GetNetworkConfigResponse();
    }

    /**
     * Create an instance of {@link SetAdminPasswordResponse }
     * 
     */
    public SetAdminPasswordResponse createSetAdminPasswordResponse() {
        return new SetAdminPasswordResponse();
    }

    /**
     * Create an instance of {@link EnableDebugModeResponse }
     * 
     */
    public EnableDebugModeResponse createEnableDebugModeResponse() {
        return new EnableDebugModeResponse();
    }

    /**
     * Create an instance of {@link GetTimeZonesListResponse }
     * 
     */
    public GetTimeZonesListResponse createGetTimeZonesListResponse() {
        return new GetTimeZonesListResponse();
    }

    /**
     * Create an instance of {@link ApplianceTimeZoneDetail }
     * 
     */
    public ApplianceTimeZoneDetail createApplianceTimeZoneDetail() {
        return new ApplianceTimeZoneDetail();
    }

    /**
     * Create an instance of {@link ApplianceTimeZonesList }
     * 
     */
    public ApplianceTimeZonesList createApplianceTimeZonesList() {
        return new ApplianceTimeZonesList();
    }

    /**
     * Create an instance of {@link GetApplianceTimeZonesList }
     * 
     */
    public GetApplianceTimeZonesList createGetApplianceTimeZonesList() {
        return new GetApplianceTimeZonesList();
    }

    /**
     * Create an instance of {@link GetApplianceTimeZonesListResponse }
     * 
     */
    public GetApplianceTimeZonesListResponse createGetApplianceTimeZonesListResponse() {
        return new GetApplianceTimeZonesListResponse();
    }

    /**
     * Create an instance of {@link GetApplianceCurrentTimeZone }
     * 
     */
    public GetApplianceCurrentTimeZone createGetApplianceCurrentTimeZone() {
        return new GetApplianceCurrentTimeZone();
    }

    /**
     * Create an instance of {@link GetApplianceCurrentTimeZoneResponse }
     * 
     */
    public GetApplianceCurrentTimeZoneResponse createGetApplianceCurrentTimeZoneResponse() {
        return new GetApplianceCurrentTimeZoneResponse();
    }

    /**
     * Create an instance of {@link SetApplianceCurrentTimeZone }
     * 
     */
    public SetApplianceCurrentTimeZone createSetApplianceCurrentTimeZone() {
        return new SetApplianceCurrentTimeZone();
    }

    /**
     * Create an instance of {@link SetApplianceCurrentTimeZoneResponse }
     * 
     */
    public SetApplianceCurrentTimeZoneResponse createSetApplianceCurrentTimeZoneResponse() {
        return new SetApplianceCurrentTimeZoneResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetNetworkConfigResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://spectremanager.example/adminconfiguration/ws", name = "GetNetworkConfigResponse")
    public JAXBElement<GetNetworkConfigResponse> createGetNetworkConfigResponse(
            GetNetworkConfigResponse value) {
        // The null scope marks this a global element; value is wrapped as given, even when null.
        return new JAXBElement<GetNetworkConfigResponse>(
                _GetNetworkConfigResponse_QNAME, GetNetworkConfigResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetCurrentTimeZoneResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://spectremanager.example/adminconfiguration/ws", name = "GetCurrentTimeZoneResponse")
    public JAXBElement<GetCurrentTimeZoneResponse> createGetCurrentTimeZoneResponse(
            GetCurrentTimeZoneResponse value) {
        // The declared type passed in must match the generic type, or marshalling binds the wrong
        // class.
        return new JAXBElement<GetCurrentTimeZoneResponse>(
                _GetCurrentTimeZoneResponse_QNAME,
                GetCurrentTimeZoneResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link EnableDebugModeResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://spectremanager.example/adminconfiguration/ws", name = "EnableDebugModeResponse")
    public JAXBElement<EnableDebugModeResponse> createEnableDebugModeResponse(
            EnableDebugModeResponse value) {
        return new JAXBElement<EnableDebugModeResponse>(
                _EnableDebugModeResponse_QNAME, EnableDebugModeResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetNetworkConfigResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://spectremanager.example/adminconfiguration/ws", name = "SetNetworkConfigResponse")
    public JAXBElement<SetNetworkConfigResponse> createSetNetworkConfigResponse(
            SetNetworkConfigResponse value) {
        return new JAXBElement<SetNetworkConfigResponse>(
                _SetNetworkConfigResponse_QNAME, SetNetworkConfigResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetCurrentTimeZone }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://spectremanager.example/adminconfiguration/ws", name = "SetCurrentTimeZone")
    public JAXBElement<SetCurrentTimeZone> createSetCurrentTimeZone(
            SetCurrentTimeZone value) {
        // Wraps a request type that has no root annotation of its own.
        return new JAXBElement<SetCurrentTimeZone>(_SetCurrentTimeZone_QNAME,
                SetCurrentTimeZone.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetNetworkConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://spectremanager.example/adminconfiguration/ws", name = "SetNetworkConfig")
    public JAXBElement<SetNetworkConfig> createSetNetworkConfig(
            SetNetworkConfig value) {
        return new JAXBElement<SetNetworkConfig>(_SetNetworkConfig_QNAME,
                SetNetworkConfig.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link EnableDebugMode }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://spectremanager.example/adminconfiguration/ws", name = "EnableDebugMode")
    public JAXBElement<EnableDebugMode> createEnableDebugMode(
            EnableDebugMode value) {
        // EnableDebugMode has no fields, so the wrapped element is always empty.
        return new JAXBElement<EnableDebugMode>(_EnableDebugMode_QNAME,
                EnableDebugMode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetTimeZonesListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://spectremanager.example/adminconfiguration/ws", name = "GetTimeZonesListResponse")
    public JAXBElement<GetTimeZonesListResponse> createGetTimeZonesListResponse(
            GetTimeZonesListResponse value) {
        return new JAXBElement<GetTimeZonesListResponse>(
                _GetTimeZonesListResponse_QNAME, GetTimeZonesListResponse.class,
                null, value);
    }

}
