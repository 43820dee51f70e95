/*
 * Registry that JAXB consults to build each model type in this namespace; the plain factories
 * return new empty beans, and the overloaded createTejasSecurity wraps a bean as a TejasSecurity
 * element.
 */
package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name used when wrapping a TejasSecurity as an element; it must match the namespace
     * and name in the declaration further down.
     */
    private final static QName _TejasSecurity_QNAME = new QName("http://pg.selnenia.com/spectre/tejasSecurityService/ws", "TejasSecurity");

    public ObjectFactory() {
    }

    public TejasSecurity createTejasSecurity(){
        return new TejasSecurity();
    }
    
    public AdminPortal createAdminPortal(){
    	return new AdminPortal();
    }
    
    public Identification createIdentification(){
    	return new Identification();
    }
    
    public VMMClient createVMMClient(){
    	return new VMMClient();
    }
    
    public ValidateUserRequest createValidateUserRequest(){
    	return new ValidateUserRequest();
    }
    
    public ValidateUserResponse createValidateUserResponse(){
    	return new ValidateUserResponse();
    }

    /**
     * The namespace and name here must equal _TejasSecurity_QNAME, or the declared element and the
     * produced element diverge.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws", name = "TejasSecurity")
    public JAXBElement<TejasSecurity> createTejasSecurity(TejasSecurity value) {
        return new JAXBElement<TejasSecurity>(_TejasSecurity_QNAME, TejasSecurity.class, null, value);
    }

}
