package com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names must match the element declarations below and the wrappers on
     * WarrantyServicePort, or root elements will not bind.
     */
    private static final QName _GetWarrantyByHostNameResponse_QNAME = new QName("http://pg.selnenia.com/spectre/warrantyservice/ws", "GetWarrantyByHostNameResponse");
    private static final QName _GetWarrantyByHostName_QNAME = new QName("http://pg.selnenia.com/spectre/warrantyservice/ws", "GetWarrantyByHostName");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetWarrantyByHostNameResponse }
     *
     */
    public GetWarrantyByHostNameResponse createGetWarrantyByHostNameResponse() {
        return new GetWarrantyByHostNameResponse();
    }

    /**
     * Create an instance of {@link GetWarrantyByHostName }
     *
     */
    public GetWarrantyByHostName createGetWarrantyByHostName() {
        return new GetWarrantyByHostName();
    }

    /**
     * Create an instance of {@link AssetWarranty }
     *
     */
    public AssetWarranty createAssetWarranty() {
        return new AssetWarranty();
    }

    /**
     * Create an instance of {@link Entitlement }
     *
     */
    public Entitlement createEntitlement() {
        return new Entitlement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWarrantyByHostNameResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", name = "GetWarrantyByHostNameResponse")
    public JAXBElement<GetWarrantyByHostNameResponse> createGetWarrantyByHostNameResponse(GetWarrantyByHostNameResponse value) {
        // A null scope declares this as a global element, not one local to another type.
        return new JAXBElement<GetWarrantyByHostNameResponse>(_GetWarrantyByHostNameResponse_QNAME, GetWarrantyByHostNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWarrantyByHostName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", name = "GetWarrantyByHostName")
    public JAXBElement<GetWarrantyByHostName> createGetWarrantyByHostName(GetWarrantyByHostName value) {
        // This wraps a request bean as the root GetWarrantyByHostName element, which it needs
        // because the class itself carries no root element annotation.
        return new JAXBElement<GetWarrantyByHostName>(_GetWarrantyByHostName_QNAME, GetWarrantyByHostName.class, null, value);
    }

}
