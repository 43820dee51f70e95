/*
 * Defines the JAXB registry for the common-service web service messages. The no-argument create
 * methods return empty instances of the message and ShareInfo types for JAXB to fill. The methods
 * tagged with XmlElementDecl wrap an existing message object in a JAXBElement. The element name
 * comes from the matching QName constant, so the object can be marshalled as a root element in the
 * commonservice namespace.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the shared namespace with one element name, and each is reused by the
     * XmlElementDecl method for that element. The namespace string and local part must match the
     * annotation on that method, or the element declared to JAXB and the element produced will
     * differ.
     */
    private final static QName _TestNetworkShareConnectionResponse_QNAME = new QName("http://pg.selnenia.com/spectre/commonservice/ws", "TestNetworkShareConnectionResponse");
    private final static QName _TestURLConnectionResponse_QNAME = new QName("http://pg.selnenia.com/spectre/commonservice/ws", "TestURLConnectionResponse");
    private final static QName _TestNetworkShareConnection_QNAME = new QName("http://pg.selnenia.com/spectre/commonservice/ws", "TestNetworkShareConnection");
    private final static QName _TestURLConnection_QNAME = new QName("http://pg.selnenia.com/spectre/commonservice/ws", "TestURLConnection");

    public ObjectFactory() {
    }

    /**
     * Plain factories like this one let JAXB build an empty bean before unmarshalling fills its
     * fields. No state is kept, so a new object comes back on each call.
     */
    public TestNetworkShareConnectionResponse createTestNetworkShareConnectionResponse() {
        return new TestNetworkShareConnectionResponse();
    }

    public ShareInfo createShareInfo() {
        return new ShareInfo();
    }

    public TestURLConnection createTestURLConnection() {
        return new TestURLConnection();
    }

    public TestURLConnectionResponse createTestURLConnectionResponse() {
        return new TestURLConnectionResponse();
    }

    public TestNetworkShareConnection createTestNetworkShareConnection() {
        return new TestNetworkShareConnection();
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/commonservice/ws", name = "TestNetworkShareConnectionResponse")
    public JAXBElement<TestNetworkShareConnectionResponse> createTestNetworkShareConnectionResponse(TestNetworkShareConnectionResponse value) {
        // The scope argument is null, so the element is declared globally rather than inside
        // another type. The declared type is passed as a Class, so JAXB knows the value's type
        // even when value is null.
        return new JAXBElement<TestNetworkShareConnectionResponse>(_TestNetworkShareConnectionResponse_QNAME, TestNetworkShareConnectionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/commonservice/ws", name = "TestURLConnectionResponse")
    public JAXBElement<TestURLConnectionResponse> createTestURLConnectionResponse(TestURLConnectionResponse value) {
        return new JAXBElement<TestURLConnectionResponse>(_TestURLConnectionResponse_QNAME, TestURLConnectionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/commonservice/ws", name = "TestNetworkShareConnection")
    public JAXBElement<TestNetworkShareConnection> createTestNetworkShareConnection(TestNetworkShareConnection value) {
        return new JAXBElement<TestNetworkShareConnection>(_TestNetworkShareConnection_QNAME, TestNetworkShareConnection.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/commonservice/ws", name = "TestURLConnection")
    public JAXBElement<TestURLConnection> createTestURLConnection(TestURLConnection value) {
        return new JAXBElement<TestURLConnection>(_TestURLConnection_QNAME, TestURLConnection.class, null, value);
    }

}
