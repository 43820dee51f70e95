package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.presentation.
 * webservice.serverhealthservice package.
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
     * These QNames must match the request and response wrapper names declared on
     * ServerHealthServicePort.
     */
    private final static QName _GetServerHealth_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverhealthservice/ws",
            "GetServerHealth");
    private final static QName _GetServerHealthResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverhealthservice/ws",
            "GetServerHealthResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.selnenia.pg.spectre.presentation.
     * webservice.serverhealthservice
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetServerHealth }
     * 
     */
    public GetServerHealth createGetServerHealth() {
        return new GetServerHealth();
    }

    /**
     * Create an instance of {@link GetServerHealthResponse }
     * 
     */
    public GetServerHealthResponse createGetServerHealthResponse() {
        return new GetServerHealthResponse();
    }

    /**
     * Create an instance of {@link ComponentHealthStatus }
     * 
     */
    public ComponentHealthStatus createComponentHealthStatus() {
        return new ComponentHealthStatus();
    }

    /**
     * Create an instance of {@link ServerHealth }
     * 
     */
    public ServerHealth createServerHealth() {
        return new ServerHealth();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetServerHealth }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", name = "GetServerHealth")
    public JAXBElement<GetServerHealth> createGetServerHealth(
            GetServerHealth value) {
        // The declared type is null because these are global elements rather than members of
        // another element.
        return new JAXBElement<GetServerHealth>(_GetServerHealth_QNAME,
                GetServerHealth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetServerHealthResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", name = "GetServerHealthResponse")
    public JAXBElement<GetServerHealthResponse> createGetServerHealthResponse(
            GetServerHealthResponse value) {
        return new JAXBElement<GetServerHealthResponse>(
                _GetServerHealthResponse_QNAME, GetServerHealthResponse.class,
                null, value);
    }

}
