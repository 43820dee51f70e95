/*
 * JAXB registry for the firmware-update web service types. The no-argument methods give the
 * binding runtime an instance of each payload class. The @XmlElementDecl methods wrap a payload in
 * a JAXBElement tagged with one of the QName constants below, which the marshaller writes as the
 * element name. All element names share the one namespace, and the scope argument is null in every
 * wrapper, so each is a global element. Adding an operation needs both its QName constant and an
 * annotated wrapper method.
 */
package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	/**
	 * Each local name must equal the schema's element name character for character, including case
	 * and spelling. For example, updateFirmwareRequest starts lowercase while
	 * GetFirmwareVersionDetails does not, and GetStausOfFirmwareUpdate is kept as written. A
	 * mismatch makes the element unknown on unmarshalling.
	 */
	private final static QName _GetFirmwareVersionDetails_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetFirmwareVersionDetails");
	private final static QName _GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetNonCompliantBareMetalFirmwareVersionDetailsResponse");
	private final static QName _GetStatusOfFirmwareUpdateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetStatusOfFirmwareUpdateResponse");
	private final static QName _GetNonCompliantBareMetalFirmwareVersionDetails_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetNonCompliantBareMetalFirmwareVersionDetails");
	private final static QName _UpdateFirmwareResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"updateFirmwareResponse");
	private final static QName _UpdateFirmwareRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"updateFirmwareRequest");
	private final static QName _GetFirmwareVersionDetailsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetFirmwareVersionDetailsResponse");
	private final static QName _UpdateFirmwareRequestBareMetal_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"updateFirmwareRequestBareMetal");
	private final static QName _GetStausOfFirmwareUpdate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetStausOfFirmwareUpdate");

	/**
	 * These plain factories return new empty beans. JAXB may call them when building objects
	 * during unmarshalling, so each must stay public and take no arguments.
	 */
	public StatusResponse createStatusResponse() {
		return new StatusResponse();
	}

	public UpdateFirmwareResponse createUpdateFirmwareResponse() {
		return new UpdateFirmwareResponse();
	}

	public UpdateFirmwareRequest createUpdateFirmwareRequest() {
		return new UpdateFirmwareRequest();
	}

	public GetNonCompliantBareMetalFirmwareVersionDetails createGetNonCompliantBareMetalFirmwareVersionDetails() {
		return new GetNonCompliantBareMetalFirmwareVersionDetails();
	}

	/**
	 * This class is the payload bound to the GetStatusOfFirmwareUpdateResponse element further
	 * below.
	 */
	public GetFirmwareUpdateStatusResponse createGetFirmwareUpdateStatusResponse() {
		return new GetFirmwareUpdateStatusResponse();
	}

	public GetFirmwareVersionDetailsResponse createGetFirmwareVersionDetailsResponse() {
		return new GetFirmwareVersionDetailsResponse();
	}

	public GetFirmwareVersionDetails createGetFirmwareVersionDetails() {
		return new GetFirmwareVersionDetails();
	}

	public GetStausOfFirmwareUpdate createGetStausOfFirmwareUpdate() {
		return new GetStausOfFirmwareUpdate();
	}

	public FirmwareDetail createFirmwareDetail() {
		return new FirmwareDetail();
	}

	public UpdateFirmwareRequestBareMetal createUpdateFirmwareRequestBareMetal() {
		return new UpdateFirmwareRequestBareMetal();
	}

	public FirmwareVersions createFirmwareVersions() {
		return new FirmwareVersions();
	}

	/**
	 * The factory overloads differ only by parameter, so the no-argument version builds a bare
	 * bean and this one wraps a bean as an element. Here, passing a GetFirmwareVersionDetails
	 * produces an element named GetFirmwareVersionDetails in the service namespace.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetails")
	public JAXBElement<GetFirmwareVersionDetails> createGetFirmwareVersionDetails(
			GetFirmwareVersionDetails value) {
		return new JAXBElement<GetFirmwareVersionDetails>(
				_GetFirmwareVersionDetails_QNAME,
				GetFirmwareVersionDetails.class, null, value);
	}

	/**
	 * The non-compliant bare-metal response reuses GetFirmwareVersionDetailsResponse as its
	 * payload type. The same class can therefore appear under two element names, and the QName
	 * chosen here is what tells them apart on the wire.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetailsResponse")
	public JAXBElement<GetFirmwareVersionDetailsResponse> createGetNonCompliantBareMetalFirmwareVersionDetailsResponse(
			GetFirmwareVersionDetailsResponse value) {
		return new JAXBElement<GetFirmwareVersionDetailsResponse>(
				_GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME,
				GetFirmwareVersionDetailsResponse.class, null, value);
	}

	/**
	 * The element name says Status while the request element below says Staus. Each matches its
	 * own QName exactly, so neither can be changed alone.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStatusOfFirmwareUpdateResponse")
	public JAXBElement<GetFirmwareUpdateStatusResponse> createGetStatusOfFirmwareUpdateResponse(
			GetFirmwareUpdateStatusResponse value) {
		return new JAXBElement<GetFirmwareUpdateStatusResponse>(
				_GetStatusOfFirmwareUpdateResponse_QNAME,
				GetFirmwareUpdateStatusResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetails")
	public JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails> createGetNonCompliantBareMetalFirmwareVersionDetails(
			GetNonCompliantBareMetalFirmwareVersionDetails value) {
		return new JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails>(
				_GetNonCompliantBareMetalFirmwareVersionDetails_QNAME,
				GetNonCompliantBareMetalFirmwareVersionDetails.class, null,
				value);
	}

	/**
	 * This element and the two request elements for updateFirmwareRequest and
	 * updateFirmwareRequestBareMetal use lowercase local names, unlike the Get elements.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareResponse")
	public JAXBElement<UpdateFirmwareResponse> createUpdateFirmwareResponse(
			UpdateFirmwareResponse value) {
		return new JAXBElement<UpdateFirmwareResponse>(
				_UpdateFirmwareResponse_QNAME, UpdateFirmwareResponse.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequest")
	public JAXBElement<UpdateFirmwareRequest> createUpdateFirmwareRequest(
			UpdateFirmwareRequest value) {
		return new JAXBElement<UpdateFirmwareRequest>(
				_UpdateFirmwareRequest_QNAME, UpdateFirmwareRequest.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetailsResponse")
	public JAXBElement<GetFirmwareVersionDetailsResponse> createGetFirmwareVersionDetailsResponse(
			GetFirmwareVersionDetailsResponse value) {
		return new JAXBElement<GetFirmwareVersionDetailsResponse>(
				_GetFirmwareVersionDetailsResponse_QNAME,
				GetFirmwareVersionDetailsResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequestBareMetal")
	public JAXBElement<UpdateFirmwareRequestBareMetal> createUpdateFirmwareRequestBareMetal(
			UpdateFirmwareRequestBareMetal value) {
		return new JAXBElement<UpdateFirmwareRequestBareMetal>(
				_UpdateFirmwareRequestBareMetal_QNAME,
				UpdateFirmwareRequestBareMetal.class, null, value);
	}

	/**
	 * The method name keeps the element's spelling, so callers building the status request use
	 * createGetStausOfFirmwareUpdate.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStausOfFirmwareUpdate")
	public JAXBElement<GetStausOfFirmwareUpdate> createGetStausOfFirmwareUpdate(
			GetStausOfFirmwareUpdate value) {
		return new JAXBElement<GetStausOfFirmwareUpdate>(
				_GetStausOfFirmwareUpdate_QNAME, GetStausOfFirmwareUpdate.class,
				null, value);
	}
}
