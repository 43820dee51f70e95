package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the SynchronizeHosts request and response types in this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SynchronizeHostsRequest }
     * 
     */
    public SynchronizeHostsRequest createSynchronizeHostsRequest() {
        // The request element has no content.
        return new SynchronizeHostsRequest();
    }

    /**
     * Create an instance of {@link SynchronizeHostsResponse }
     * 
     */
    public SynchronizeHostsResponse createSynchronizeHostsResponse() {
        return new SynchronizeHostsResponse();
    }

}
