package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames name the global XML elements of the service namespace; each local part must
     * match the schema exactly, including case.
     */
    private final static QName _GetStatusOfFirmwareUpdateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetStatusOfFirmwareUpdateResponse");
    /**
     * This element name starts with a lower-case letter, unlike most of the others, and must stay
     * that way to match the schema.
     */
    private final static QName _UpdateFirmwareRequestBareMetal_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareRequestBareMetal");
    private final static QName _GetFirmwareVersionDetails_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetFirmwareVersionDetails");
    private final static QName _GetFirmwareVersionDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetFirmwareVersionDetailsResponse");
    private final static QName _UpdateFirmwareResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareResponse");
    /**
     * The spelling "Staus" is part of the element name on the wire; correcting it here alone would
     * break matching with the schema.
     */
    private final static QName _GetStausOfFirmwareUpdate_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetStausOfFirmwareUpdate");
    private final static QName _UpdateFirmwareRequest_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareRequest");
    /**
     * This response element reuses the GetFirmwareVersionDetailsResponse type rather than a type
     * of its own.
     */
    private final static QName _GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetNonCompliantBareMetalFirmwareVersionDetailsResponse");
    private final static QName _GetNonCompliantBareMetalFirmwareVersionDetails_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetNonCompliantBareMetalFirmwareVersionDetails");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link StatusResponse }
     * 
     */
    public StatusResponse createStatusResponse() {
        return new StatusResponse();
    }

    /**
     * Create an instance of {@link FirmwareDetail }
     * 
     */
    public FirmwareDetail createFirmwareDetail() {
        return new FirmwareDetail();
    }

    /**
     * Create an instance of {@link GetFirmwareVersionDetails }
     * 
     */
    public GetFirmwareVersionDetails createGetFirmwareVersionDetails() {
        return new GetFirmwareVersionDetails();
    }

    /**
     * Create an instance of {@link UpdateFirmwareRequestBareMetal }
     * 
     */
    public UpdateFirmwareRequestBareMetal createUpdateFirmwareRequestBareMetal() {
        return new UpdateFirmwareRequestBareMetal();
    }

    /**
     * Create an instance of {@link FirmwareVersions }
     * 
     */
    public FirmwareVersions createFirmwareVersions() {
        return new FirmwareVersions();
    }

    /**
     * Create an instance of {@link UpdateFirmwareRequest }
     * 
     */
    public UpdateFirmwareRequest createUpdateFirmwareRequest() {
        return new UpdateFirmwareRequest();
    }

    /**
     * Create an instance of {@link UpdateFirmwareResponse }
     * 
     */
    public UpdateFirmwareResponse createUpdateFirmwareResponse() {
        return new UpdateFirmwareResponse();
    }

    /**
     * Create an instance of {@link GetStausOfFirmwareUpdate }
     * 
     */
    public GetStausOfFirmwareUpdate createGetStausOfFirmwareUpdate() {
        return new GetStausOfFirmwareUpdate();
    }

    /**
     * Create an instance of {@link GetFirmwareVersionDetailsResponse }
     * 
     */
    public GetFirmwareVersionDetailsResponse createGetFirmwareVersionDetailsResponse() {
        return new GetFirmwareVersionDetailsResponse();
    }

    /**
     * Create an instance of {@link GetNonCompliantBareMetalFirmwareVersionDetails }
     * 
     */
    public GetNonCompliantBareMetalFirmwareVersionDetails createGetNonCompliantBareMetalFirmwareVersionDetails() {
        return new GetNonCompliantBareMetalFirmwareVersionDetails();
    }

    /**
     * Create an instance of {@link GetFirmwareUpdateStatusResponse }
     * 
     */
    public GetFirmwareUpdateStatusResponse createGetFirmwareUpdateStatusResponse() {
        // The type GetFirmwareUpdateStatusResponse is bound to the element
        // GetStatusOfFirmwareUpdateResponse, so the class name and the element name differ.
        return new GetFirmwareUpdateStatusResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareUpdateStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStatusOfFirmwareUpdateResponse")
    public JAXBElement<GetFirmwareUpdateStatusResponse> createGetStatusOfFirmwareUpdateResponse(GetFirmwareUpdateStatusResponse value) {
        // A null scope makes this a global element declaration, not one local to an enclosing
        // type.
        return new JAXBElement<GetFirmwareUpdateStatusResponse>(_GetStatusOfFirmwareUpdateResponse_QNAME, GetFirmwareUpdateStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareRequestBareMetal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequestBareMetal")
    public JAXBElement<UpdateFirmwareRequestBareMetal> createUpdateFirmwareRequestBareMetal(UpdateFirmwareRequestBareMetal value) {
        return new JAXBElement<UpdateFirmwareRequestBareMetal>(_UpdateFirmwareRequestBareMetal_QNAME, UpdateFirmwareRequestBareMetal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetails")
    public JAXBElement<GetFirmwareVersionDetails> createGetFirmwareVersionDetails(GetFirmwareVersionDetails value) {
        return new JAXBElement<GetFirmwareVersionDetails>(_GetFirmwareVersionDetails_QNAME, GetFirmwareVersionDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetailsResponse")
    public JAXBElement<GetFirmwareVersionDetailsResponse> createGetFirmwareVersionDetailsResponse(GetFirmwareVersionDetailsResponse value) {
        return new JAXBElement<GetFirmwareVersionDetailsResponse>(_GetFirmwareVersionDetailsResponse_QNAME, GetFirmwareVersionDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareResponse")
    public JAXBElement<UpdateFirmwareResponse> createUpdateFirmwareResponse(UpdateFirmwareResponse value) {
        return new JAXBElement<UpdateFirmwareResponse>(_UpdateFirmwareResponse_QNAME, UpdateFirmwareResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStausOfFirmwareUpdate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStausOfFirmwareUpdate")
    public JAXBElement<GetStausOfFirmwareUpdate> createGetStausOfFirmwareUpdate(GetStausOfFirmwareUpdate value) {
        // The misspelled element name must match the one in @XmlElementDecl above, since JAXB
        // matches on the QName.
        return new JAXBElement<GetStausOfFirmwareUpdate>(_GetStausOfFirmwareUpdate_QNAME, GetStausOfFirmwareUpdate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequest")
    public JAXBElement<UpdateFirmwareRequest> createUpdateFirmwareRequest(UpdateFirmwareRequest value) {
        return new JAXBElement<UpdateFirmwareRequest>(_UpdateFirmwareRequest_QNAME, UpdateFirmwareRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetailsResponse")
    public JAXBElement<GetFirmwareVersionDetailsResponse> createGetNonCompliantBareMetalFirmwareVersionDetailsResponse(GetFirmwareVersionDetailsResponse value) {
        // Same Java type as createGetFirmwareVersionDetailsResponse under a different element
        // name; the QName alone tells the two responses apart when they are marshalled.
        return new JAXBElement<GetFirmwareVersionDetailsResponse>(_GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME, GetFirmwareVersionDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNonCompliantBareMetalFirmwareVersionDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetails")
    public JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails> createGetNonCompliantBareMetalFirmwareVersionDetails(GetNonCompliantBareMetalFirmwareVersionDetails value) {
        return new JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails>(_GetNonCompliantBareMetalFirmwareVersionDetails_QNAME, GetNonCompliantBareMetalFirmwareVersionDetails.class, null, value);
    }

}
