package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.selnenia.pg.spectre.firmwareupdate.ws package.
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
	 * All element names share one namespace; the local names must match the schema exactly,
	 * including their case and the spelling of GetStausOfFirmwareUpdate.
	 */
	private final static QName _GetFirmwareVersionDetails_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetFirmwareVersionDetails");
	/**
	 * This response name has its own QName but is bound to GetFirmwareVersionDetailsResponse, the
	 * same type used for the plain version details response.
	 */
	private final static QName _GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetNonCompliantBareMetalFirmwareVersionDetailsResponse");
	private final static QName _GetStatusOfFirmwareUpdateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetStatusOfFirmwareUpdateResponse");
	private final static QName _GetNonCompliantBareMetalFirmwareVersionDetails_QNAME = new QName(
			"http://pg.selnenia.com/spectre/firmwareupdate/ws",
			"GetNonCompliantBareMetalFirmwareVersionDetails");
	/**
	 * The update request and response names start in lower case, unlike the other elements, and
	 * must stay that way to match the schema.
	 */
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
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.firmwareupdate.ws
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetFirmwareVersionDetails }
	 * 
	 */
	public GetFirmwareVersionDetails createGetFirmwareVersionDetails() {
		// The no-argument factory methods only construct empty objects; the overloads that take a
		// value wrap it in a JAXBElement with its element name.
		return new GetFirmwareVersionDetails();
	}

	/**
	 * Create an instance of {@link GetFirmwareUpdateStatusResponse }
	 * 
	 */
	public GetFirmwareUpdateStatusResponse createGetFirmwareUpdateStatusResponse() {
		return new GetFirmwareUpdateStatusResponse();
	}

	/**
	 * Create an instance of {@link GetStausOfFirmwareUpdate }
	 * 
	 */
	public GetStausOfFirmwareUpdate createGetStausOfFirmwareUpdate() {
		return new GetStausOfFirmwareUpdate();
	}

	/**
	 * Create an instance of {@link UpdateFirmwareRequestBareMetal }
	 * 
	 */
	public UpdateFirmwareRequestBareMetal createUpdateFirmwareRequestBareMetal() {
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
	 * Create an instance of {@link FirmwareDetail }
	 * 
	 */
	public FirmwareDetail createFirmwareDetail() {
		return new FirmwareDetail();
	}

	/**
	 * Create an instance of {@link GetFirmwareVersionDetailsResponse }
	 * 
	 */
	public GetFirmwareVersionDetailsResponse createGetFirmwareVersionDetailsResponse() {
		return new GetFirmwareVersionDetailsResponse();
	}

	/**
	 * Create an instance of {@link UpdateFirmwareRequest }
	 * 
	 */
	public UpdateFirmwareRequest createUpdateFirmwareRequest() {
		return new UpdateFirmwareRequest();
	}

	/**
	 * Create an instance of {@link FirmwareVersions }
	 * 
	 */
	public FirmwareVersions createFirmwareVersions() {
		return new FirmwareVersions();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetails }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetails")
	public JAXBElement<GetFirmwareVersionDetails> createGetFirmwareVersionDetails(
			GetFirmwareVersionDetails value) {
		// The null scope marks these as global element declarations, not ones local to another
		// type.
		return new JAXBElement<GetFirmwareVersionDetails>(
				_GetFirmwareVersionDetails_QNAME,
				GetFirmwareVersionDetails.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetailsResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetailsResponse")
	public JAXBElement<GetFirmwareVersionDetailsResponse> createGetNonCompliantBareMetalFirmwareVersionDetailsResponse(
			GetFirmwareVersionDetailsResponse value) {
		// The value is wrapped under the NonCompliantBareMetal response name even though its type
		// is the general version details response, so both element names marshal the same content.
		return new JAXBElement<GetFirmwareVersionDetailsResponse>(
				_GetNonCompliantBareMetalFirmwareVersionDetailsResponse_QNAME,
				GetFirmwareVersionDetailsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareUpdateStatusResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStatusOfFirmwareUpdateResponse")
	public JAXBElement<GetFirmwareUpdateStatusResponse> createGetStatusOfFirmwareUpdateResponse(
			GetFirmwareUpdateStatusResponse value) {
		// The element is named GetStatusOfFirmwareUpdateResponse while the request element is
		// spelled GetStausOfFirmwareUpdate; each must keep its own spelling to match the schema.
		return new JAXBElement<GetFirmwareUpdateStatusResponse>(
				_GetStatusOfFirmwareUpdateResponse_QNAME,
				GetFirmwareUpdateStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetNonCompliantBareMetalFirmwareVersionDetails }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetNonCompliantBareMetalFirmwareVersionDetails")
	public JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails> createGetNonCompliantBareMetalFirmwareVersionDetails(
			GetNonCompliantBareMetalFirmwareVersionDetails value) {
		// Wraps a bare-metal version request so it can be marshalled as a root element, since the
		// class itself carries no XmlRootElement.
		return new JAXBElement<GetNonCompliantBareMetalFirmwareVersionDetails>(
				_GetNonCompliantBareMetalFirmwareVersionDetails_QNAME,
				GetNonCompliantBareMetalFirmwareVersionDetails.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareResponse")
	public JAXBElement<UpdateFirmwareResponse> createUpdateFirmwareResponse(
			UpdateFirmwareResponse value) {
		return new JAXBElement<UpdateFirmwareResponse>(
				_UpdateFirmwareResponse_QNAME, UpdateFirmwareResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequest")
	public JAXBElement<UpdateFirmwareRequest> createUpdateFirmwareRequest(
			UpdateFirmwareRequest value) {
		return new JAXBElement<UpdateFirmwareRequest>(
				_UpdateFirmwareRequest_QNAME, UpdateFirmwareRequest.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionDetailsResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetFirmwareVersionDetailsResponse")
	public JAXBElement<GetFirmwareVersionDetailsResponse> createGetFirmwareVersionDetailsResponse(
			GetFirmwareVersionDetailsResponse value) {
		return new JAXBElement<GetFirmwareVersionDetailsResponse>(
				_GetFirmwareVersionDetailsResponse_QNAME,
				GetFirmwareVersionDetailsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UpdateFirmwareRequestBareMetal }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "updateFirmwareRequestBareMetal")
	public JAXBElement<UpdateFirmwareRequestBareMetal> createUpdateFirmwareRequestBareMetal(
			UpdateFirmwareRequestBareMetal value) {
		return new JAXBElement<UpdateFirmwareRequestBareMetal>(
				_UpdateFirmwareRequestBareMetal_QNAME,
				UpdateFirmwareRequestBareMetal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetStausOfFirmwareUpdate }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "GetStausOfFirmwareUpdate")
	public JAXBElement<GetStausOfFirmwareUpdate> createGetStausOfFirmwareUpdate(
			GetStausOfFirmwareUpdate value) {
		return new JAXBElement<GetStausOfFirmwareUpdate>(
				_GetStausOfFirmwareUpdate_QNAME, GetStausOfFirmwareUpdate.class,
				null, value);
	}

}
