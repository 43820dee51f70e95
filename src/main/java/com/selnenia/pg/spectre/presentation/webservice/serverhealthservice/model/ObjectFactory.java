package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model package.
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

    private final static QName _GetServerHealth_QNAME = new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws",
            "GetServerHealth");
    private final static QName _GetServerHealthResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serverhealthservice/ws",
            "GetServerHealthResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ServerHealth }
     * 
     */
    public ServerHealth createServerHealth() {
        // Returns a fresh, empty instance each call; nothing is shared or cached between calls.
        return new ServerHealth();
    }

    /**
     * Create an instance of {@link GetServerHealthResponse }
     * 
     */
    public GetServerHealthResponse createGetServerHealthResponse() {
        return new GetServerHealthResponse();
    }

    /**
     * Create an instance of {@link GetServerHealth }
     * 
     */
    public GetServerHealth createGetServerHealth() {
        return new GetServerHealth();
    }

    /**
     * Create an instance of {@link ComponentHealthStatus }
     * 
     */
    public ComponentHealthStatus createComponentHealthStatus() {
        return new ComponentHealthStatus();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetServerHealth }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", name = "GetServerHealth")
    public JAXBElement<GetServerHealth> createGetServerHealth(GetServerHealth value) {
        // The scope argument is null, so the element is global to the namespace rather than local
        // to an enclosing type. The value is wrapped as given, including null.
        return new JAXBElement<GetServerHealth>(_GetServerHealth_QNAME, GetServerHealth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetServerHealthResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", name = "GetServerHealthResponse")
    public JAXBElement<GetServerHealthResponse> createGetServerHealthResponse(GetServerHealthResponse value) {
        // Same pattern as the request wrapper: a global element with null scope, built around the
        // given value without checking it.
        return new JAXBElement<GetServerHealthResponse>(_GetServerHealthResponse_QNAME, GetServerHealthResponse.class, null, value);
    }

}
