package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model package.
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
	 * Both element names share the ResolveSyncService namespace; it must match the targetNamespace
	 * on the service port, or marshalled elements will not bind.
	 */
	private final static QName _ResolveSyncResponse_QNAME = new QName("http://pg.selnenia.com/spectre/ResolveSyncService/ws", "ResolveSyncResponse");
	private final static QName _ResolveSyncRequest_QNAME = new QName("http://pg.selnenia.com/spectre/ResolveSyncService/ws", "ResolveSyncRequest");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link UnresolvedHost }
	 * 
	 */
	public UnresolvedHost createUnresolvedHost() {
		// Plain no-arg construction; JAXB uses these factory methods when it resolves classes
		// through this registry.
		return new UnresolvedHost();
	}

	/**
	 * Create an instance of {@link ResolveSyncRequest }
	 * 
	 */
	public ResolveSyncRequest createResolveSyncRequest() {
		return new ResolveSyncRequest();
	}

	/**
	 * Create an instance of {@link ResolveSyncResponse }
	 * 
	 */
	public ResolveSyncResponse createResolveSyncResponse() {
		return new ResolveSyncResponse();
	}

	/**
	 * Create an instance of {@link UnresolvedHostsResponse }
	 * 
	 */
	public UnresolvedHostsResponse createUnresolvedHostsResponse() {
		return new UnresolvedHostsResponse();
	}

	/**
	 * Create an instance of {@link UnresolvedHostsRequest }
	 * 
	 */
	public UnresolvedHostsRequest createUnresolvedHostsRequest() {
		return new UnresolvedHostsRequest();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResolveSyncResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", name = "ResolveSyncResponse")
	public JAXBElement<ResolveSyncResponse> createResolveSyncResponse(ResolveSyncResponse value) {
		// The null scope makes this a global element declaration, so the wrapper can be marshalled
		// as a root element named ResolveSyncResponse.
		return new JAXBElement<ResolveSyncResponse>(_ResolveSyncResponse_QNAME, ResolveSyncResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResolveSyncRequest }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", name = "ResolveSyncRequest")
	public JAXBElement<ResolveSyncRequest> createResolveSyncRequest(ResolveSyncRequest value) {
		// Same as above for the request element; the QName and the @XmlElementDecl attributes must
		// be kept identical, since JAXB matches elements through them.
		return new JAXBElement<ResolveSyncRequest>(_ResolveSyncRequest_QNAME, ResolveSyncRequest.class, null, value);
	}

}
