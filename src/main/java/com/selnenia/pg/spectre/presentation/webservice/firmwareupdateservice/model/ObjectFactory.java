/*
 * Acts as the JAXB registry for the firmware update message types: it hands out empty instances of
 * each model class and wraps request and response objects in JAXBElement under the exact element
 * names used by FirmwareUpdatePort. JAXB reads the @XmlRegistry and @XmlElementDecl annotations
 * when the port's context is built through @XmlSeeAlso. It then uses the no-argument methods to
 * create objects while unmarshalling and the element declarations to tie each Java type to a root
 * element name. The class holds no mutable state, only QName constants.
 */
package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _UpdateFirmwareRequest_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareRequest");
    /**
     * This name and GetFirmwareVersionDetailsResponse are two element names for one Java class,
     * GetFirmwareVersionDetailsResponse; which constant is used decides which element a version
     * answer is written as.
     */
    private final static QName _GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetNonCompliantBareMetalFirmwareVersionDetailsResponse");
    private final static QName _GetFirmwareVersionDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetFirmwareVersionDetailsResponse");
    private final static QName _UpdateFirmwareRequestBareMetal_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareRequestBareMetal");
    private final static QName _GetStatusOfFirmwareUpdateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetStatusOfFirmwareUpdateResponse");
    private final static QName _GetNonCompliantBareMetalFirmwareVersionDetails_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetNonCompliantBareMetalFirmwareVersionDetails");
    /**
     * This request element name is spelled differently from the GetStatusOfFirmwareUpdateResponse
     * element; both must stay equal to the names used in FirmwareUpdatePort.
     */
    private final static QName _GetStausOfFirmwareUpdate_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetStausOfFirmwareUpdate");
    private final static QName _UpdateFirmwareResponse_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "updateFirmwareResponse");
    private final static QName _GetFirmwareVersionDetails_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "GetFirmwareVersionDetails");

    /**
     * The no-argument create methods return new, empty beans that JAXB can call to instantiate a
     * type while unmarshalling, so each model class must keep an accessible no-argument
     * constructor.
     */
    public GetFirmwareUpdateStatusResponse createGetFirmwareUpdateStatusResponse() {
        return new GetFirmwareUpdateStatusResponse();
    }

    public GetStausOfFirmwareUpdate createGetStausOfFirmwareUpdate() {
        return new GetStausOfFirmwareUpdate();
    }

    /**
     * Overloaded by the method that takes an UpdateFirmwareRequest, which wraps an existing object
     * instead of creating one; passing a value selects the wrapper.
     */
    public UpdateFirmwareRequest createUpdateFirmwareRequest() {
        return new UpdateFirmwareRequest();
    }

    /**
     * FirmwareDetail, StatusResponse and FirmwareVersions get a creator but no element declaration
     * in this factory, so this registry provides no root element name for them.
     */
    public FirmwareDetail createFirmwareDetail() {
        return new FirmwareDetail();
    }

    public UpdateFirmwareRequestBareMetal createUpdateFirmwareRequestBareMetal() {
        return new UpdateFirmwareRequestBareMetal();
    }

    public GetFirmwareVersionDetails createGetFirmwareVersionDetails() {
        return new GetFirmwareVersionDetails();
    }

    public UpdateFirmwareResponse createUpdateFirmwareResponse() {
        return new UpdateFirmwareResponse();
    }

    public GetNonCompliantBareMetalFirmwareVersionDetails createGetNonCompliantBareMetalFirmwareVersionDetails() {
        return new GetNonCompliantBareMetalFirmwareVersionDetails();
    }

    public StatusResponse createStatusResponse() {
        return new StatusResponse();
    }

    public GetFirmwareVersionDetailsResponse createGetFirmwareVersionDetailsResponse() {
        return new GetFirmwareVersionDetailsResponse();
    }

    public FirmwareVersions createFirmwareVersions() {
        return new FirmwareVersions();
    }

    /**
     * Each element method wraps the given value in a JAXBElement carrying the fixed QName and the
     * declared class, with no scope class passed. Marshalling the result for an
     * UpdateFirmwareRequest, for example, writes an updateFirmwareRequest element in the service
     * namespace whose content comes from the object's fields.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequest")
    public JAXBElement<UpdateFirmwareRequest> createUpdateFirmwareRequest(UpdateFirmwareRequest value) {
        return new JAXBElement<UpdateFirmwareRequest>(_UpdateFirmwareRequest_QNAME, UpdateFirmwareRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetailsResponse")
    public JAXBElement<GetFirmwareVersionDetailsResponse> createGetNonCompliantBareMetalFirmwareVersionDetailsResponse(GetFirmwareVersionDetailsResponse value) {
        return new JAXBElement<GetFirmwareVersionDetailsResponse>(_GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME, GetFirmwareVersionDetailsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetailsResponse")
    public JAXBElement<GetFirmwareVersionDetailsResponse> createGetFirmwareVersionDetailsResponse(GetFirmwareVersionDetailsResponse value) {
        return new JAXBElement<GetFirmwareVersionDetailsResponse>(_GetFirmwareVersionDetailsResponse_QNAME, GetFirmwareVersionDetailsResponse.class, null, value);
    }

    /**
     * Matches the single request element of updateFirmwareOnBareMetalServers, which is why this
     * lower-case name has to stay as written.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequestBareMetal")
    public JAXBElement<UpdateFirmwareRequestBareMetal> createUpdateFirmwareRequestBareMetal(UpdateFirmwareRequestBareMetal value) {
        return new JAXBElement<UpdateFirmwareRequestBareMetal>(_UpdateFirmwareRequestBareMetal_QNAME, UpdateFirmwareRequestBareMetal.class, null, value);
    }

    /**
     * The element is named GetStatusOfFirmwareUpdateResponse while its class is
     * GetFirmwareUpdateStatusResponse; this declaration is the place in this factory where the two
     * names are linked.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStatusOfFirmwareUpdateResponse")
    public JAXBElement<GetFirmwareUpdateStatusResponse> createGetStatusOfFirmwareUpdateResponse(GetFirmwareUpdateStatusResponse value) {
        return new JAXBElement<GetFirmwareUpdateStatusResponse>(_GetStatusOfFirmwareUpdateResponse_QNAME, GetFirmwareUpdateStatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetails")
    public JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails> createGetNonCompliantBareMetalFirmwareVersionDetails(GetNonCompliantBareMetalFirmwareVersionDetails value) {
        return new JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails>(_GetNonCompliantBareMetalFirmwareVersionDetails_QNAME, GetNonCompliantBareMetalFirmwareVersionDetails.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStausOfFirmwareUpdate")
    public JAXBElement<GetStausOfFirmwareUpdate> createGetStausOfFirmwareUpdate(GetStausOfFirmwareUpdate value) {
        return new JAXBElement<GetStausOfFirmwareUpdate>(_GetStausOfFirmwareUpdate_QNAME, GetStausOfFirmwareUpdate.class, null, value);
    }

    /**
     * Both update operations in FirmwareUpdatePort reply with this one element, so a bare-metal
     * update response has the same element name as a regular one.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareResponse")
    public JAXBElement<UpdateFirmwareResponse> createUpdateFirmwareResponse(UpdateFirmwareResponse value) {
        return new JAXBElement<UpdateFirmwareResponse>(_UpdateFirmwareResponse_QNAME, UpdateFirmwareResponse.class, null, value);
    }

    /**
     * Request element for the GetFirmwareVersions operation; the method is named after the
     * element, not after the operation.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetails")
    public JAXBElement<GetFirmwareVersionDetails> createGetFirmwareVersionDetails(GetFirmwareVersionDetails value) {
        return new JAXBElement<GetFirmwareVersionDetails>(_GetFirmwareVersionDetails_QNAME, GetFirmwareVersionDetails.class, null, value);
    }

}
