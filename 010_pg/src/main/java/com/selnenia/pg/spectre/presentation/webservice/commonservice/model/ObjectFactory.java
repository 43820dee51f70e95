/*
 * Acts as the JAXB registry for the commonservice namespace. It creates empty instances of
 * ShareInfo and of the four request and response wrapper types. It also wraps each wrapper in a
 * JAXBElement that carries its qualified element name, so the wrapper can be marshalled as a
 * top-level element. CommonServicePort names this class in XmlSeeAlso, which is how the JAX-WS
 * runtime learns these types.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each name must match the namespace and name in the matching XmlElementDecl below, or the
     * element JAXB writes will differ from the declared one.
     */
    private final static QName _TestNetworkShareConnectionResponse_QNAME = new QName("http://service.example/commonservice/ws", "TestNetworkShareConnectionResponse");
    private final static QName _TestURLConnectionResponse_QNAME = new QName("http://service.example/commonservice/ws", "TestURLConnectionResponse");
    private final static QName _TestNetworkShareConnection_QNAME = new QName("http://service.example/commonservice/ws", "TestNetworkShareConnection");
    private final static QName _TestURLConnection_QNAME = new QName("http://service.example/commonservice/ws", "TestURLConnection");
    
    /**
     * JAXB instantiates the registry itself, so it needs a public no-argument constructor.
     */
    public ObjectFactory() {
    }


    public ShareInfo createShareInfo() {
        return new ShareInfo();
    }

    public TestURLConnectionResponse createTestURLConnectionResponse() {
        return new TestURLConnectionResponse();
    }


    public TestNetworkShareConnectionResponse createTestNetworkShareConnectionResponse() {
        return new TestNetworkShareConnectionResponse();
    }
 

    public TestURLConnection createTestURLConnection() {
        return new TestURLConnection();
    }


    public TestNetworkShareConnection createTestNetworkShareConnection() {
        return new TestNetworkShareConnection();
    }

    /**
     * A null scope makes JAXBElement treat the element as global, matching a top-level schema
     * element rather than one local to another type.
     */
    @XmlElementDecl(namespace = "http://service.example/commonservice/ws", name = "TestNetworkShareConnectionResponse")
    public JAXBElement<TestNetworkShareConnectionResponse> createTestNetworkShareConnectionResponse(TestNetworkShareConnectionResponse value) {
        return new JAXBElement<TestNetworkShareConnectionResponse>(_TestNetworkShareConnectionResponse_QNAME, TestNetworkShareConnectionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://service.example/commonservice/ws", name = "TestURLConnectionResponse")
    public JAXBElement<TestURLConnectionResponse> createTestURLConnectionResponse(TestURLConnectionResponse value) {
        return new JAXBElement<TestURLConnectionResponse>(_TestURLConnectionResponse_QNAME, TestURLConnectionResponse.class, null, value);
    }

    /**
     * This is the request wrapper element, and its local name equals the operationName in
     * CommonServicePort.
     */
    @XmlElementDecl(namespace = "http://service.example/commonservice/ws", name = "TestNetworkShareConnection")
    public JAXBElement<TestNetworkShareConnection> createTestNetworkShareConnection(TestNetworkShareConnection value) {
        return new JAXBElement<TestNetworkShareConnection>(_TestNetworkShareConnection_QNAME, TestNetworkShareConnection.class, null, value);
    }

    @XmlElementDecl(namespace = "http://service.example/commonservice/ws", name = "TestURLConnection")
    public JAXBElement<TestURLConnection> createTestURLConnection(TestURLConnection value) {
        return new JAXBElement<TestURLConnection>(_TestURLConnection_QNAME, TestURLConnection.class, null, value);
    }

}
