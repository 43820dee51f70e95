/*
 * JAXB registry that creates the server-health model objects. It also wraps GetServerHealth and
 * GetServerHealthResponse in JAXBElements named in the service namespace, so they can be
 * marshalled as root elements. The two QName constants hold those element names for the wrapping
 * methods.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _GetServerHealth_QNAME = new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws", "GetServerHealth");
	private final static QName _GetServerHealthResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws", "GetServerHealthResponse");

	public ObjectFactory() {
		// No implementation
	}

	public ComponentHealthStatus createComponentHealthStatus() {
		return new ComponentHealthStatus();
	}

	public ServerHealth createServerHealth() {
		return new ServerHealth();
	}

	public GetServerHealth createGetServerHealth() {
		return new GetServerHealth();
	}

	public GetServerHealthResponse createGetServerHealthResponse() {
		return new GetServerHealthResponse();
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", name = "GetServerHealth")
	public JAXBElement<GetServerHealth> createGetServerHealth(final GetServerHealth value) {
		// A null scope makes JAXBElement record a global element declaration, not one local to
		// another type.
		return new JAXBElement<GetServerHealth>(_GetServerHealth_QNAME, GetServerHealth.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", name = "GetServerHealthResponse")
	public JAXBElement<GetServerHealthResponse> createGetServerHealthResponse(final GetServerHealthResponse value) {
		// Same pattern as the request wrapper, using the response element name.
		return new JAXBElement<GetServerHealthResponse>(_GetServerHealthResponse_QNAME,GetServerHealthResponse.class, null, value);
	}
}
