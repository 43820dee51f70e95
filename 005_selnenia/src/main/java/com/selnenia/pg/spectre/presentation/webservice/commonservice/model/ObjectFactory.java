/*
 * Registers JAXB factory methods for the common service's model types, so the runtime can create
 * request, response and ShareInfo instances while marshalling. Only the URL-test request and
 * response also get @XmlElementDecl methods, which wrap a value in a JAXBElement under a fixed
 * QName in the commonservice namespace. The network-share types are created only as plain objects.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _TestURLConnection_QNAME = new QName("http://services.example/spectre/commonservice/ws", "TestURLConnection");
    private final static QName _TestURLConnectionResponse_QNAME = new QName("http://services.example/spectre/commonservice/ws", "TestURLConnectionResponse");

	public ObjectFactory() {
	}

	public TestNetworkShareConnection createTestNetworkShareConnection() {
		return new TestNetworkShareConnection();
	}

	public TestURLConnectionResponse createTestURLConnectionResponse() {
        return new TestURLConnectionResponse();
    }
	public ShareInfo createShareInfo() {
		return new ShareInfo();
	}

	public TestNetworkShareConnectionResponse createTestNetworkShareConnectionResponse() {
		return new TestNetworkShareConnectionResponse();
	}
	

	public TestURLConnection createTestURLConnection() {
        return new TestURLConnection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestURLConnection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/commonservice/ws", name = "TestURLConnection")
    public JAXBElement<TestURLConnection> createTestURLConnection(TestURLConnection value) {
        // The null scope declares the element as global rather than local to an enclosing type.
        return new JAXBElement<TestURLConnection>(_TestURLConnection_QNAME, TestURLConnection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestURLConnectionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://services.example/spectre/commonservice/ws", name = "TestURLConnectionResponse")
    public JAXBElement<TestURLConnectionResponse> createTestURLConnectionResponse(TestURLConnectionResponse value) {
        return new JAXBElement<TestURLConnectionResponse>(_TestURLConnectionResponse_QNAME, TestURLConnectionResponse.class, null, value);
    }


}
