package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in this package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConfigurePRRequest }
     * 
     */
    public ConfigurePRRequest createConfigurePRRequest() {
        // JAXB uses this registry to learn the root element classes of this package, so a new root
        // type needs a factory method here.
        return new ConfigurePRRequest();
    }

    /**
     * Create an instance of {@link ConfigurePRResponse }
     * 
     */
    public ConfigurePRResponse createConfigurePRResponse() {
        return new ConfigurePRResponse();
    }

}
