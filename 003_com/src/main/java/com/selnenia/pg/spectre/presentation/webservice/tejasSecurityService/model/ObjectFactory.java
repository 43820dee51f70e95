/*
 * Registers the security service's model classes with JAXB. The parameterless methods hand out
 * empty beans for unmarshalling. The one-argument method wraps a TejasSecurity bean as a global
 * element so it can be marshalled under its qualified name.
 */
package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private final static QName _TejasSecurity_QNAME = new QName("http://pg.selnenia.com/spectre/tejasSecurityService/ws", "TejasSecurity");

    public VMMClient createVMMClient() {
        return new VMMClient();
    }

    public ValidateUserRequest createValidateUserRequest() {
        return new ValidateUserRequest();
    }

    public TejasSecurity createTejasSecurity() {
        return new TejasSecurity();
    }

    public ValidateUserResponse createValidateUserResponse() {
        return new ValidateUserResponse();
    }

    public AdminPortal createAdminPortal() {
        return new AdminPortal();
    }

    public Identification createIdentification() {
        return new Identification();
    }

    /**
     * The namespace and name here must match the QName constant above. JAXB recognises incoming
     * elements by this annotation but writes the returned element with the constant, and the null
     * scope makes the element global.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws", name = "TejasSecurity")
    public JAXBElement<TejasSecurity> createTejasSecurity(TejasSecurity value) {
        return new JAXBElement<TejasSecurity>(_TejasSecurity_QNAME, TejasSecurity.class, null, value);
    }

}
