package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Element names under which GetServerHealth requests and responses travel as global XML
	 * elements; they must match the namespace and names in the XmlElementDecl annotations below,
	 * or marshalled elements will carry a name the schema does not declare.
	 */
	private static final QName _GetServerHealth_QNAME = new QName(
			"http://ws.example/spectre/serverhealthservice/ws",
			"GetServerHealth");
	private static final QName _GetServerHealthResponse_QNAME = new QName(
			"http://ws.example/spectre/serverhealthservice/ws",
			"GetServerHealthResponse");

	/**
	 * JAXB needs a public no-argument constructor to instantiate this registry when building its
	 * context.
	 */
	public ObjectFactory() {
	}

	/**
	 * Create a new GetServerHealthResponse object.
	 * 
	 * @return GetServerHealthResponse
	 */
	public GetServerHealthResponse createGetServerHealthResponse() {
		return new GetServerHealthResponse();
	}

	/**
	 * Create a new ServerHealth object.
	 * 
	 * @return ServerHealth
	 */
	public ServerHealth createServerHealth() {
		return new ServerHealth();
	}

	/**
	 * Create a new GetServerHealth object.
	 * 
	 * @return GetServerHealth
	 */
	public GetServerHealth createGetServerHealth() {
		return new GetServerHealth();
	}

	/**
	 * Create a new ComponentHealthStatus object.
	 * 
	 * @return ComponentHealthStatus
	 */
	public ComponentHealthStatus createComponentHealthStatus() {
		return new ComponentHealthStatus();
	}

	/**
	 * Create a JAXBElement wrapping the given GetServerHealth.
	 * 
	 * @return JAXBElement<GetServerHealth>
	 */
	@XmlElementDecl(namespace = "http://ws.example/spectre/serverhealthservice/ws", name = "GetServerHealth")
	public JAXBElement<GetServerHealth> createGetServerHealth(
			GetServerHealth value) {
		// The null scope makes this a global element declaration rather than one local to an
		// enclosing type.
		return new JAXBElement<GetServerHealth>(
				_GetServerHealth_QNAME,
				GetServerHealth.class,
				null,
				value);
	}

	/**
	 * Create a JAXBElement wrapping the given GetServerHealthResponse.
	 * 
	 * @return JAXBElement<GetServerHealthResponse>
	 */
	@XmlElementDecl(namespace = "http://ws.example/spectre/serverhealthservice/ws", name = "GetServerHealthResponse")
	public JAXBElement<GetServerHealthResponse> createGetServerHealthResponse(
			GetServerHealthResponse value) {
		// Same wrapping as for the request, using the response element name so the payload
		// serializes as GetServerHealthResponse.
		return new JAXBElement<GetServerHealthResponse>(
				_GetServerHealthResponse_QNAME,
				GetServerHealthResponse.class,
				null,
				value);
	}

}
