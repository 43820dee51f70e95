package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name below shares one namespace; a change here must match the service schema
     * or messages will not bind.
     */
    private final static QName _UpdateFirmwareRequest_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareRequest");
    private final static QName _GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetNonCompliantBareMetalFirmwareVersionDetailsResponse");
    private final static QName _GetFirmwareVersionDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetFirmwareVersionDetailsResponse");
    private final static QName _UpdateFirmwareRequestBareMetal_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareRequestBareMetal");
    /**
     * The response element is named GetStatusOfFirmwareUpdateResponse, spelled differently from
     * the request element above it.
     */
    private final static QName _GetStatusOfFirmwareUpdateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetStatusOfFirmwareUpdateResponse");
    private final static QName _GetNonCompliantBareMetalFirmwareVersionDetails_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetNonCompliantBareMetalFirmwareVersionDetails");
    /**
     * The element name GetStausOfFirmwareUpdate is spelled as it stands, and must match the schema
     * element exactly to bind.
     */
    private final static QName _GetStausOfFirmwareUpdate_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetStausOfFirmwareUpdate");
    private final static QName _UpdateFirmwareResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareResponse");
    private final static QName _GetFirmwareVersionDetails_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetFirmwareVersionDetails");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FirmwareDetail }
     * 
     */
    public FirmwareDetail createFirmwareDetail() {
        // Plain factory methods give the binding runtime a way to build each type; each returns a
        // fresh empty object.
        return new FirmwareDetail();
    }

    /**
     * Create an instance of {@link GetNonCompliantBareMetalFirmwareVersionDetails }
     * 
     */
    public GetNonCompliantBareMetalFirmwareVersionDetails createGetNonCompliantBareMetalFirmwareVersionDetails() {
        return new GetNonCompliantBareMetalFirmwareVersionDetails();
    }

    /**
     * Create an instance of {@link UpdateFirmwareRequestBareMetal }
     * 
     */
    public UpdateFirmwareRequestBareMetal createUpdateFirmwareRequestBareMetal() {
        return new UpdateFirmwareRequestBareMetal();
    }

    /**
     * Create an instance of {@link GetFirmwareUpdateStatusResponse }
     * 
     */
    public GetFirmwareUpdateStatusResponse createGetFirmwareUpdateStatusResponse() {
        return new GetFirmwareUpdateStatusResponse();
    }

    /**
     * Create an instance of {@link UpdateFirmwareRequest }
     * 
     */
    public UpdateFirmwareRequest createUpdateFirmwareRequest() {
        return new UpdateFirmwareRequest();
    }

    /**
     * Create an instance of {@link GetStausOfFirmwareUpdate }
     * 
     */
    public GetStausOfFirmwareUpdate createGetStausOfFirmwareUpdate() {
        return new GetStausOfFirmwareUpdate();
    }

    /**
     * Create an instance of {@link FirmwareVersions }
     * 
     */
    public FirmwareVersions createFirmwareVersions() {
        return new FirmwareVersions();
    }

    /**
     * Create an instance of {@link GetFirmwareVersionDetails }
     * 
     */
    public GetFirmwareVersionDetails createGetFirmwareVersionDetails() {
        return new GetFirmwareVersionDetails();
    }

    /**
     * Create an instance of {@link GetFirmwareVersionDetailsResponse }
     * 
     */
    public GetFirmwareVersionDetailsResponse createGetFirmwareVersionDetailsResponse() {
        return new GetFirmwareVersionDetailsResponse();
    }

    /**
     * Create an instance of {@link UpdateFirmwareResponse }
     * 
     */
    public UpdateFirmwareResponse createUpdateFirmwareResponse() {
        return new UpdateFirmwareResponse();
    }

    /**
     * Create an instance of {@link StatusResponse }
     * 
     */
    public StatusResponse createStatusResponse() {
        return new StatusResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequest")
    public JAXBElement<UpdateFirmwareRequest> createUpdateFirmwareRequest(UpdateFirmwareRequest value) {
        // The null scope makes this a global element that can be the root of a message.
        return new JAXBElement<UpdateFirmwareRequest>(_UpdateFirmwareRequest_QNAME, UpdateFirmwareRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetailsResponse")
    public JAXBElement<GetFirmwareVersionDetailsResponse> createGetNonCompliantBareMetalFirmwareVersionDetailsResponse(GetFirmwareVersionDetailsResponse value) {
        // This element reuses GetFirmwareVersionDetailsResponse as its type, so both responses
        // share one content layout under different element names.
        return new JAXBElement<GetFirmwareVersionDetailsResponse>(_GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME, GetFirmwareVersionDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetailsResponse")
    public JAXBElement<GetFirmwareVersionDetailsResponse> createGetFirmwareVersionDetailsResponse(GetFirmwareVersionDetailsResponse value) {
        // Same content type as the bare metal response above; only the element name differs.
        return new JAXBElement<GetFirmwareVersionDetailsResponse>(_GetFirmwareVersionDetailsResponse_QNAME, GetFirmwareVersionDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareRequestBareMetal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequestBareMetal")
    public JAXBElement<UpdateFirmwareRequestBareMetal> createUpdateFirmwareRequestBareMetal(UpdateFirmwareRequestBareMetal value) {
        // Wraps the bare metal request under its own element name, even though its fields match
        // UpdateFirmwareRequest.
        return new JAXBElement<UpdateFirmwareRequestBareMetal>(_UpdateFirmwareRequestBareMetal_QNAME, UpdateFirmwareRequestBareMetal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareUpdateStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStatusOfFirmwareUpdateResponse")
    public JAXBElement<GetFirmwareUpdateStatusResponse> createGetStatusOfFirmwareUpdateResponse(GetFirmwareUpdateStatusResponse value) {
        // The element name here differs from the class it wraps, GetFirmwareUpdateStatusResponse.
        return new JAXBElement<GetFirmwareUpdateStatusResponse>(_GetStatusOfFirmwareUpdateResponse_QNAME, GetFirmwareUpdateStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNonCompliantBareMetalFirmwareVersionDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetails")
    public JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails> createGetNonCompliantBareMetalFirmwareVersionDetails(GetNonCompliantBareMetalFirmwareVersionDetails value) {
        // Root element for the bare metal query, which carries no address list.
        return new JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails>(_GetNonCompliantBareMetalFirmwareVersionDetails_QNAME, GetNonCompliantBareMetalFirmwareVersionDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStausOfFirmwareUpdate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStausOfFirmwareUpdate")
    public JAXBElement<GetStausOfFirmwareUpdate> createGetStausOfFirmwareUpdate(GetStausOfFirmwareUpdate value) {
        // Wraps the status query; the element name must keep the schema spelling to be recognised.
        return new JAXBElement<GetStausOfFirmwareUpdate>(_GetStausOfFirmwareUpdate_QNAME, GetStausOfFirmwareUpdate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareResponse")
    public JAXBElement<UpdateFirmwareResponse> createUpdateFirmwareResponse(UpdateFirmwareResponse value) {
        // Root element for the reply to either update request.
        return new JAXBElement<UpdateFirmwareResponse>(_UpdateFirmwareResponse_QNAME, UpdateFirmwareResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetails")
    public JAXBElement<GetFirmwareVersionDetails> createGetFirmwareVersionDetails(GetFirmwareVersionDetails value) {
        // Root element for the version query that names its target addresses.
        return new JAXBElement<GetFirmwareVersionDetails>(_GetFirmwareVersionDetails_QNAME, GetFirmwareVersionDetails.class, null, value);
    }

}
