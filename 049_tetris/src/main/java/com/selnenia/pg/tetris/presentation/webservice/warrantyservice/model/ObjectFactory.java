package com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface generated in the com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _GetWarrantyByHostName_QNAME = new QName(
			"http://ws.example/warrantyservice/ws",
			"GetWarrantyByHostName");
	/**
	 * Response element name, in the same namespace as the request.
	 */
	private final static QName _GetWarrantyByHostNameResponse_QNAME = new QName(
			"http://ws.example/warrantyservice/ws",
			"GetWarrantyByHostNameResponse");

	/**
	 * Create an instance of {@link GetWarrantyByHostName }
	 * 
	 */
	public GetWarrantyByHostName createGetWarrantyByHostName() {
		// Plain instances have no element name; use the JAXBElement overloads below when a named
		// root element is needed.
		return new GetWarrantyByHostName();
	}

	/**
	 * Create an instance of {@link AssetWarranty }
	 * 
	 */
	public AssetWarranty createAssetWarranty() {
		// Creates an empty asset warranty with no fields set.
		return new AssetWarranty();
	}

	/**
	 * Create an instance of {@link Entitlement }
	 * 
	 */
	public Entitlement createEntitlement() {
		// Creates an empty entitlement with no fields set.
		return new Entitlement();
	}

	/**
	 * Create an instance of {@link GetWarrantyByHostNameResponse }
	 * 
	 */
	public GetWarrantyByHostNameResponse createGetWarrantyByHostNameResponse() {
		// Creates an empty response bean, without a root element name.
		return new GetWarrantyByHostNameResponse();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetWarrantyByHostName }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ws.example/warrantyservice/ws", name = "GetWarrantyByHostName")
	public JAXBElement<GetWarrantyByHostName> createGetWarrantyByHostName(
			GetWarrantyByHostName value) {
		// Wraps the value with the request QName; the null scope makes this a global element, not
		// one local to another type.
		return new JAXBElement<GetWarrantyByHostName>(
				_GetWarrantyByHostName_QNAME, GetWarrantyByHostName.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetWarrantyByHostNameResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ws.example/warrantyservice/ws", name = "GetWarrantyByHostNameResponse")
	public JAXBElement<GetWarrantyByHostNameResponse> createGetWarrantyByHostNameResponse(
			GetWarrantyByHostNameResponse value) {
		// Wraps the response the same way, using the response QName and global scope.
		return new JAXBElement<GetWarrantyByHostNameResponse>(
				_GetWarrantyByHostNameResponse_QNAME,
				GetWarrantyByHostNameResponse.class, null, value);
	}

}
