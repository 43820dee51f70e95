package com.selnenia.pg.tetris.presentation.webservice.sellogservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.tetris.presentation.webservice.sellogservice.model package.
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
	 * These names must match the namespace in package-info and the element names in the schema.
	 * Otherwise root elements will not bind to these classes.
	 */
	private final static QName _GetSELLogRequest_QNAME = new QName(
			"http://pg.selnenia.com/tetris/sellog/ws", "GetSELLogRequest");
	private final static QName _GetSELLogResponse_QNAME = new QName(
			"http://pg.selnenia.com/tetris/sellog/ws", "GetSELLogResponse");
	private final static QName _ClearSELLogRequest_QNAME = new QName(
			"http://pg.selnenia.com/tetris/sellog/ws", "ClearSELLogRequest");
	private final static QName _ClearSELLogResponse_QNAME = new QName(
			"http://pg.selnenia.com/tetris/sellog/ws", "ClearSELLogResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.tetris.presentation.webservice.sellogservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetSELLogResponse }
	 * 
	 */
	public GetSELLogResponse createGetSELLogResponse() {
		// Plain constructors with no defaults set; each returns a fresh empty instance.
		return new GetSELLogResponse();
	}

	/**
	 * Create an instance of {@link GetSELLogRequest }
	 * 
	 */
	public GetSELLogRequest createGetSELLogRequest() {
		return new GetSELLogRequest();
	}

	/**
	 * Create an instance of {@link ESMLog }
	 * 
	 */
	public ESMLog createESMLog() {
		return new ESMLog();
	}

	/**
	 * Create an instance of {@link LogEntry }
	 * 
	 */
	public LogEntry createLogEntry() {
		return new LogEntry();
	}

	/**
	 * Create an instance of {@link ClearSELLogResponse }
	 * 
	 */
	public ClearSELLogResponse createClearSELLogResponse() {
		return new ClearSELLogResponse();
	}

	/**
	 * Create an instance of {@link ClearSELLogRequest }
	 * 
	 */
	public ClearSELLogRequest createClearSELLogRequest() {
		return new ClearSELLogRequest();
	}

	/**
	 * Create an instance of {@link SEL }
	 * 
	 */
	public SEL createSEL() {
		return new SEL();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetSELLogRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/sellog/ws", name = "GetSELLogRequest")
	public JAXBElement<GetSELLogRequest> createGetSELLogRequest(
			GetSELLogRequest value) {
		// The null scope makes this a global element declaration. The QName gives the root element
		// name used when marshalling.
		return new JAXBElement<GetSELLogRequest>(_GetSELLogRequest_QNAME,
				GetSELLogRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetSELLogResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/sellog/ws", name = "GetSELLogResponse")
	public JAXBElement<GetSELLogResponse> createGetSELLogResponse(
			GetSELLogResponse value) {
		// Same pattern as the request wrapper, using the GetSELLogResponse element name.
		return new JAXBElement<GetSELLogResponse>(_GetSELLogResponse_QNAME,
				GetSELLogResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ClearSELLogRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/sellog/ws", name = "ClearSELLogRequest")
	public JAXBElement<ClearSELLogRequest> createClearSELLogRequest(
			ClearSELLogRequest value) {
		// Global element wrapper for the clear request, keyed by its QName.
		return new JAXBElement<ClearSELLogRequest>(_ClearSELLogRequest_QNAME,
				ClearSELLogRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ClearSELLogResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/sellog/ws", name = "ClearSELLogResponse")
	public JAXBElement<ClearSELLogResponse> createClearSELLogResponse(
			ClearSELLogResponse value) {
		// Global element wrapper for the clear response, keyed by its QName.
		return new JAXBElement<ClearSELLogResponse>(_ClearSELLogResponse_QNAME,
				ClearSELLogResponse.class, null, value);
	}

}
