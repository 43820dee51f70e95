package com.selnenia.pg.tetris.presentation.webservice.updateconfig.model;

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
     * Create an instance of {@link TriggerUpgradeResponse }
     * 
     */
    public TriggerUpgradeResponse createTriggerUpgradeResponse() {
        // Returns an empty response whose trackerJobId list is created lazily.
        return new TriggerUpgradeResponse();
    }

    /**
     * Create an instance of {@link TriggerUpgradeRequest }
     * 
     */
    public TriggerUpgradeRequest createTriggerUpgradeRequest() {
        // Fields start unset: null references, false for allowDowngrade and 0 for sourceId.
        return new TriggerUpgradeRequest();
    }

}
