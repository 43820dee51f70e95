/*
 * Declares the SOAP operations a client proxy exposes for administering the device: changing the
 * admin password, editing device IP and DNS settings, reading or replacing the whole network
 * configuration, listing and setting time zones, and enabling debug mode. Time zones come in two
 * groups: getTimeZonesList returns TimeZoneDetail entries and setCurrentTimeZone takes a
 * TimeZoneSetting made of a name plus a DST flag, while the appliance group sets its zone by an
 * int id. Each call is wrapped: its arguments become child elements of the request wrapper class
 * it names, and its result is one element of the response wrapper. Every operation can throw
 * SpectreFaultMsg, whose SpectreFault is the SOAP fault detail. Proxies come from
 * AdminConfigurationService.getAdminConfigurationPort.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration.service;

import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZonesList;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ObjectFactory;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneSetting;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZonesList;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name must stay equal to the local part of the port QName that AdminConfigurationService
 * passes to getPort, and this namespace is repeated in every WebParam, WebResult and wrapper as
 * well as in the package's XmlSchema, so all of them have to change together. Some SOAP actions do
 * not follow their operation names: EditDeviceConfig is sent with a SetNetworkIp action and
 * EditDnsConfig with a SetHostname action. Result element names are shared as well: applianceIp
 * for editDeviceConfig and setNetworkConfig, and CurrentTimeZone for both current-time-zone
 * getters, even though those two return different types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", name = "AdminConfigurationPort")
@XmlSeeAlso({
	// Both factories are listed so that the JAXB context built for the proxy knows the model types
	// and also the fault types in the separate fault namespace, which SpectreFaultMsg needs to
	// read the SpectreFault detail. The second factory is written with its full name because it
	// has the same simple name as the imported model one.
	ObjectFactory.class,
	com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface AdminConfigurationPort {


    /**
     * 
     * @param currentPassword
     * @param newPassword
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetAdminPassword", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/SetAdminPassword")
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetAdminPasswordResponse")
    public void setAdminPassword(
        @WebParam(name = "currentPassword", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String currentPassword,
        @WebParam(name = "newPassword", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String newPassword)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param useDhcp
     * @param staticIp
     * @param netmask
     * @param gatewayIp
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "EditDeviceConfig", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/SetNetworkIp")
    @WebResult(name = "applianceIp", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
    @RequestWrapper(localName = "EditDeviceConfig", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.EditDeviceConfig")
    @ResponseWrapper(localName = "EditDeviceConfigResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.EditDeviceConfigResponse")
    public String editDeviceConfig(
        @WebParam(name = "useDhcp", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        boolean useDhcp,
        @WebParam(name = "staticIp", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String staticIp,
        @WebParam(name = "netmask", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String netmask,
        @WebParam(name = "gatewayIp", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String gatewayIp)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param hostname
     * @param primaryDns
     * @param secondaryDns
     * @param tertiaryDns
     * @param searchDomain
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "EditDnsConfig", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/SetHostname")
    @WebResult(name = "applianceHostname", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
    @RequestWrapper(localName = "EditDnsConfig", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.EditDnsConfig")
    @ResponseWrapper(localName = "EditDnsConfigResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.EditDnsConfigResponse")
    public String editDnsConfig(
        @WebParam(name = "hostname", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String hostname,
        @WebParam(name = "primaryDns", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String primaryDns,
        @WebParam(name = "secondaryDns", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String secondaryDns,
        @WebParam(name = "tertiaryDns", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String tertiaryDns,
        @WebParam(name = "searchDomain", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        String searchDomain)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetNetworkConfig", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/GetNetworkConfig")
    @WebResult(name = "NetworkConfigInfo", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
    @RequestWrapper(localName = "GetNetworkConfig", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetNetworkConfig")
    @ResponseWrapper(localName = "GetNetworkConfigResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetNetworkConfigResponse")
    public NetworkConfigInfo getNetworkConfig()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param networkConfigInfo
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetNetworkConfig", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/SetNetworkConfig")
    @WebResult(name = "applianceIp", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
    @RequestWrapper(localName = "SetNetworkConfig", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetNetworkConfig")
    @ResponseWrapper(localName = "SetNetworkConfigResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetNetworkConfigResponse")
    public String setNetworkConfig(
        @WebParam(name = "NetworkConfigInfo", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        NetworkConfigInfo networkConfigInfo)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZonesList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetTimeZonesList", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/GetTimeZonesList")
    @WebResult(name = "TimeZonesList", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
    @RequestWrapper(localName = "GetTimeZonesList", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetTimeZonesList")
    @ResponseWrapper(localName = "GetTimeZonesListResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetTimeZonesListResponse")
    public TimeZonesList getTimeZonesList()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneSetting
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetCurrentTimeZone", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/GetCurrentTimeZone")
    @WebResult(name = "CurrentTimeZone", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
    @RequestWrapper(localName = "GetCurrentTimeZone", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetCurrentTimeZone")
    @ResponseWrapper(localName = "GetCurrentTimeZoneResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetCurrentTimeZoneResponse")
    public TimeZoneSetting getCurrentTimeZone()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param currentTimeZone
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetCurrentTimeZone", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/SetCurrentTimeZone")
    @RequestWrapper(localName = "SetCurrentTimeZone", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetCurrentTimeZone")
    @ResponseWrapper(localName = "SetCurrentTimeZoneResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetCurrentTimeZoneResponse")
    public void setCurrentTimeZone(
        @WebParam(name = "CurrentTimeZone", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        TimeZoneSetting currentTimeZone)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZonesList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetApplianceTimeZonesList", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/GetApplianceTimeZonesList")
    @WebResult(name = "ApplianceTimeZonesList", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
    @RequestWrapper(localName = "GetApplianceTimeZonesList", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceTimeZonesList")
    @ResponseWrapper(localName = "GetApplianceTimeZonesListResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceTimeZonesListResponse")
    public ApplianceTimeZonesList getApplianceTimeZonesList()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZoneDetail
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetApplianceCurrentTimeZone", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/GetApplianceCurrentTimeZone")
    @WebResult(name = "CurrentTimeZone", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
    @RequestWrapper(localName = "GetApplianceCurrentTimeZone", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceCurrentTimeZone")
    @ResponseWrapper(localName = "GetApplianceCurrentTimeZoneResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceCurrentTimeZoneResponse")
    public ApplianceTimeZoneDetail getApplianceCurrentTimeZone()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param timeZoneId
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetApplianceCurrentTimeZone", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/SetApplianceCurrentTimeZone")
    @RequestWrapper(localName = "SetApplianceCurrentTimeZone", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetApplianceCurrentTimeZone")
    @ResponseWrapper(localName = "SetApplianceCurrentTimeZoneResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetApplianceCurrentTimeZoneResponse")
    public void setApplianceCurrentTimeZone(
        @WebParam(name = "timeZoneId", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws")
        int timeZoneId)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "EnableDebugMode", action = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws/EnableDebugMode")
    @RequestWrapper(localName = "EnableDebugMode", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.EnableDebugMode")
    @ResponseWrapper(localName = "EnableDebugModeResponse", targetNamespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", className = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.EnableDebugModeResponse")
    public void enableDebugMode()
        throws SpectreFaultMsg
    ;

}
