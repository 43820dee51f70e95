package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model package.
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

    private final static QName _TejasSecurity_QNAME = new QName("http://pg.selnenia.com/spectre/tejasSecurityService/ws",
            "TejasSecurity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ValidateUserResponse }
     * 
     */
    public ValidateUserResponse createValidateUserResponse() {
        // The request and response classes created by this factory are the message parts for the
        // BARE ValidateUser operation on the port.
        return new ValidateUserResponse();
    }

    /**
     * Create an instance of {@link AdminPortal }
     * 
     */
    public AdminPortal createAdminPortal() {
        return new AdminPortal();
    }

    /**
     * Create an instance of {@link ValidateUserRequest }
     * 
     */
    public ValidateUserRequest createValidateUserRequest() {
        return new ValidateUserRequest();
    }

    /**
     * Create an instance of {@link VMMClient }
     * 
     */
    public VMMClient createVMMClient() {
        return new VMMClient();
    }

    /**
     * Create an instance of {@link TejasSecurity }
     * 
     */
    public TejasSecurity createTejasSecurity() {
        // This overload takes no argument and gives the bare type. The overload below wraps a
        // given value as an element.
        return new TejasSecurity();
    }

    /**
     * Create an instance of {@link Identification }
     * 
     */
    public Identification createIdentification() {
        return new Identification();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link TejasSecurity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws", name = "TejasSecurity")
    public JAXBElement<TejasSecurity> createTejasSecurity(TejasSecurity value) {
        // Global element wrapper with null scope around the given value, which is neither checked
        // nor copied.
        return new JAXBElement<TejasSecurity>(_TejasSecurity_QNAME, TejasSecurity.class, null, value);
    }

}
