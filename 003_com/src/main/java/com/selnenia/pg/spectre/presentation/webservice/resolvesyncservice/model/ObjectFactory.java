/*
 * JAXB object factory for the ResolveSync service messages. It creates empty instances of each
 * message type and wraps requests and responses as JAXBElements under the service namespace. JAXB
 * reads their root element names from those wrappers.
 */
package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Qualified element names used by the two wrapper methods below; each namespace and local name
	 * matches that method's XmlElementDecl annotation.
	 */
	private final static QName _ResolveSyncResponse_QNAME = new QName("http://pg.selnenia.com/spectre/ResolveSyncService/ws", "ResolveSyncResponse");
	private final static QName _ResolveSyncRequest_QNAME = new QName("http://pg.selnenia.com/spectre/ResolveSyncService/ws", "ResolveSyncRequest");

	public ObjectFactory() {
	}

	public ResolveSyncRequest createResolveSyncRequest() {
		return new ResolveSyncRequest();
	}

	public UnresolvedHostsRequest createUnresolvedHostsRequest() {
		return new UnresolvedHostsRequest();
	}

	public UnresolvedHost createUnresolvedHost() {
		return new UnresolvedHost();
	}

	public ResolveSyncResponse createResolveSyncResponse() {
		return new ResolveSyncResponse();
	}

	public UnresolvedHostsResponse createUnresolvedHostsResponse() {
		return new UnresolvedHostsResponse();
	}

	/**
	 * Wraps a response under the ResolveSyncResponse element name with a null scope, so the
	 * element is global and can be marshalled as a document root.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", name = "ResolveSyncResponse")
	public JAXBElement<ResolveSyncResponse> createResolveSyncResponse(ResolveSyncResponse value) {
		return new JAXBElement<>(_ResolveSyncResponse_QNAME, ResolveSyncResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", name = "ResolveSyncRequest")
	public JAXBElement<ResolveSyncRequest> createResolveSyncRequest(ResolveSyncRequest value) {
		return new JAXBElement<>(_ResolveSyncRequest_QNAME, ResolveSyncRequest.class, null, value);
	}
}
