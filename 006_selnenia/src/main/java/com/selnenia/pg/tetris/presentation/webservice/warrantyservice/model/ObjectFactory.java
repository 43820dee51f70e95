/*
 * JAXB registry for the host-name warranty lookup model. The plain methods build empty
 * GetWarrantyByHostName, GetWarrantyByHostNameResponse, AssetWarranty and Entitlement objects. The
 * two @XmlElementDecl methods wrap a request or response value in a JAXBElement that carries its
 * root element name. The QName constants and the annotation strings share one namespace and must
 * be changed together, or the marshalled root elements would not match the declarations.
 */
package com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * These names are built once and reused by every JAXBElement factory call.
     */
    private final static QName _GetWarrantyByHostName_QNAME = new QName("http://pg.selnenia.com/tetris/warrantyservice/ws", "GetWarrantyByHostName");
    private final static QName _GetWarrantyByHostNameResponse_QNAME = new QName("http://pg.selnenia.com/tetris/warrantyservice/ws", "GetWarrantyByHostNameResponse");

    public GetWarrantyByHostName createGetWarrantyByHostName() {
        return new GetWarrantyByHostName();
    }

    public AssetWarranty createAssetWarranty() {
        return new AssetWarranty();
    }

    public GetWarrantyByHostNameResponse createGetWarrantyByHostNameResponse() {
        return new GetWarrantyByHostNameResponse();
    }

    public Entitlement createEntitlement() {
        return new Entitlement();
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/warrantyservice/ws", name = "GetWarrantyByHostName")
    public JAXBElement<GetWarrantyByHostName> createGetWarrantyByHostName(GetWarrantyByHostName value) {
        // A null scope declares this as a global element rather than one local to an enclosing
        // type.
        return new JAXBElement<GetWarrantyByHostName>(_GetWarrantyByHostName_QNAME, GetWarrantyByHostName.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/warrantyservice/ws", name = "GetWarrantyByHostNameResponse")
    public JAXBElement<GetWarrantyByHostNameResponse> createGetWarrantyByHostNameResponse(GetWarrantyByHostNameResponse value) {
        return new JAXBElement<GetWarrantyByHostNameResponse>(_GetWarrantyByHostNameResponse_QNAME, GetWarrantyByHostNameResponse.class, null, value);
    }
}
