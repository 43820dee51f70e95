package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.firmwareupdate.ws package.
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
     * Every local name here must match the schema spelling and case exactly. Several start in
     * lower case and one reads "Staus"; correcting either breaks matching against incoming
     * documents.
     */
    private final static QName _GetStatusOfFirmwareUpdateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetStatusOfFirmwareUpdateResponse");
    private final static QName _UpdateFirmwareRequestBareMetal_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareRequestBareMetal");
    private final static QName _GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetNonCompliantBareMetalFirmwareVersionDetailsResponse");
    private final static QName _GetNonCompliantBareMetalFirmwareVersionDetails_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetNonCompliantBareMetalFirmwareVersionDetails");
    private final static QName _GetFirmwareVersionDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetFirmwareVersionDetailsResponse");
    private final static QName _GetFirmwareVersionDetails_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetFirmwareVersionDetails");
    private final static QName _UpdateFirmwareResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareResponse");
    /**
     * The misspelled "Staus" is the element name the service expects, and the class of the same
     * name depends on it.
     */
    private final static QName _GetStausOfFirmwareUpdate_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetStausOfFirmwareUpdate");
    private final static QName _UpdateFirmwareRequest_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.firmwareupdate.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UpdateFirmwareRequestBareMetal }
     * 
     */
    public UpdateFirmwareRequestBareMetal createUpdateFirmwareRequestBareMetal() {
        // This no-arg overload builds the bare value with no element name. Use the JAXBElement
        // overload below when the object must be marshalled as a root element.
        return new UpdateFirmwareRequestBareMetal();
    }

    /**
     * Create an instance of {@link UpdateFirmwareResponse }
     * 
     */
    public UpdateFirmwareResponse createUpdateFirmwareResponse() {
        return new UpdateFirmwareResponse();
    }

    /**
     * Create an instance of {@link GetFirmwareVersionDetails }
     * 
     */
    public GetFirmwareVersionDetails createGetFirmwareVersionDetails() {
        return new GetFirmwareVersionDetails();
    }

    /**
     * Create an instance of {@link GetStausOfFirmwareUpdate }
     * 
     */
    public GetStausOfFirmwareUpdate createGetStausOfFirmwareUpdate() {
        return new GetStausOfFirmwareUpdate();
    }

    /**
     * Create an instance of {@link GetFirmwareUpdateStatusResponse }
     * 
     */
    public GetFirmwareUpdateStatusResponse createGetFirmwareUpdateStatusResponse() {
        return new GetFirmwareUpdateStatusResponse();
    }

    /**
     * Create an instance of {@link GetFirmwareVersionDetailsResponse }
     * 
     */
    public GetFirmwareVersionDetailsResponse createGetFirmwareVersionDetailsResponse() {
        return new GetFirmwareVersionDetailsResponse();
    }

    /**
     * Create an instance of {@link StatusResponse }
     * 
     */
    public StatusResponse createStatusResponse() {
        return new StatusResponse();
    }

    /**
     * Create an instance of {@link GetNonCompliantBareMetalFirmwareVersionDetails }
     * 
     */
    public GetNonCompliantBareMetalFirmwareVersionDetails createGetNonCompliantBareMetalFirmwareVersionDetails() {
        return new GetNonCompliantBareMetalFirmwareVersionDetails();
    }

    /**
     * Create an instance of {@link UpdateFirmwareRequest }
     * 
     */
    public UpdateFirmwareRequest createUpdateFirmwareRequest() {
        return new UpdateFirmwareRequest();
    }

    /**
     * Create an instance of {@link FirmwareDetail }
     * 
     */
    public FirmwareDetail createFirmwareDetail() {
        return new FirmwareDetail();
    }

    /**
     * Create an instance of {@link FirmwareVersions }
     * 
     */
    public FirmwareVersions createFirmwareVersions() {
        return new FirmwareVersions();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareUpdateStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStatusOfFirmwareUpdateResponse")
    public JAXBElement<GetFirmwareUpdateStatusResponse> createGetStatusOfFirmwareUpdateResponse(GetFirmwareUpdateStatusResponse value) {
        // The element name says "StatusOf…Response" but the wrapped type is
        // GetFirmwareUpdateStatusResponse. The QName, not the class, decides which element is
        // written.
        return new JAXBElement<GetFirmwareUpdateStatusResponse>(_GetStatusOfFirmwareUpdateResponse_QNAME, GetFirmwareUpdateStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareRequestBareMetal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequestBareMetal")
    public JAXBElement<UpdateFirmwareRequestBareMetal> createUpdateFirmwareRequestBareMetal(UpdateFirmwareRequestBareMetal value) {
        // A null scope declares a global element, so it can appear as a document root. The same
        // applies to every factory method below.
        return new JAXBElement<UpdateFirmwareRequestBareMetal>(_UpdateFirmwareRequestBareMetal_QNAME, UpdateFirmwareRequestBareMetal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetailsResponse")
    public JAXBElement<GetFirmwareVersionDetailsResponse> createGetNonCompliantBareMetalFirmwareVersionDetailsResponse(GetFirmwareVersionDetailsResponse value) {
        // This reuses GetFirmwareVersionDetailsResponse under a second element name. One Java type
        // therefore maps to two root elements, and only the QName passed here tells them apart.
        // Unmarshalling either element yields a JAXBElement whose getName() must be checked to
        // know which operation replied.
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

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetailsResponse")
    public JAXBElement<GetFirmwareVersionDetailsResponse> createGetFirmwareVersionDetailsResponse(GetFirmwareVersionDetailsResponse value) {
        // Shares its value type with the non-compliant bare-metal response above. Building the
        // wrong wrapper produces a valid-looking document for the other operation.
        return new JAXBElement<GetFirmwareVersionDetailsResponse>(_GetFirmwareVersionDetailsResponse_QNAME, GetFirmwareVersionDetailsResponse.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareResponse")
    public JAXBElement<UpdateFirmwareResponse> createUpdateFirmwareResponse(UpdateFirmwareResponse value) {
        // The lower-case "updateFirmwareResponse" must match the schema as written.
        return new JAXBElement<UpdateFirmwareResponse>(_UpdateFirmwareResponse_QNAME, UpdateFirmwareResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStausOfFirmwareUpdate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStausOfFirmwareUpdate")
    public JAXBElement<GetStausOfFirmwareUpdate> createGetStausOfFirmwareUpdate(GetStausOfFirmwareUpdate value) {
        return new JAXBElement<GetStausOfFirmwareUpdate>(_GetStausOfFirmwareUpdate_QNAME, GetStausOfFirmwareUpdate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequest")
    public JAXBElement<UpdateFirmwareRequest> createUpdateFirmwareRequest(UpdateFirmwareRequest value) {
        // The lower-case local name follows the schema. Objects passed here are wrapped as-is, and
        // a null value yields an element with no content.
        return new JAXBElement<UpdateFirmwareRequest>(_UpdateFirmwareRequest_QNAME, UpdateFirmwareRequest.class, null, value);
    }

}
