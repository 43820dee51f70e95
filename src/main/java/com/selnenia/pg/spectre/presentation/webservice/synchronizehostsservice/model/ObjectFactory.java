package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model package. 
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
        // Each factory method only calls a no-argument constructor. JAXB finds the classes of this
        // package through @XmlRegistry, and that is why the port interfaces list this class in
        // @XmlSeeAlso.
        return new SynchronizeHostsRequest();
    }

    /**
     * Create an instance of {@link UpdateSyncSCOMManagementDataRequest }
     * 
     */
    public UpdateSyncSCOMManagementDataRequest createUpdateSyncSCOMManagementDataRequest() {
        return new UpdateSyncSCOMManagementDataRequest();
    }

    /**
     * Create an instance of {@link ScomProxyManagementServersData }
     * 
     */
    public ScomProxyManagementServersData createScomProxyManagementServersData() {
        return new ScomProxyManagementServersData();
    }

    /**
     * Create an instance of {@link SynchronizeHostsResponse }
     * 
     */
    public SynchronizeHostsResponse createSynchronizeHostsResponse() {
        return new SynchronizeHostsResponse();
    }

    /**
     * Create an instance of {@link UpdateSyncSCOMManagementDataResponse }
     * 
     */
    public UpdateSyncSCOMManagementDataResponse createUpdateSyncSCOMManagementDataResponse() {
        return new UpdateSyncSCOMManagementDataResponse();
    }

    /**
     * Create an instance of {@link SyncSCOMManagementDataResponse }
     * 
     */
    public SyncSCOMManagementDataResponse createSyncSCOMManagementDataResponse() {
        return new SyncSCOMManagementDataResponse();
    }

    /**
     * Create an instance of {@link GetSCOMManagementDataRequest }
     * 
     */
    public GetSCOMManagementDataRequest createGetSCOMManagementDataRequest() {
        return new GetSCOMManagementDataRequest();
    }

    /**
     * Create an instance of {@link GetSCOMManagementDataResponse }
     * 
     */
    public GetSCOMManagementDataResponse createGetSCOMManagementDataResponse() {
        // Lists on the returned object start as null and appear only when their getter is called.
        return new GetSCOMManagementDataResponse();
    }

    /**
     * Create an instance of {@link ScomManagementServersData }
     * 
     */
    public ScomManagementServersData createScomManagementServersData() {
        return new ScomManagementServersData();
    }

    /**
     * Create an instance of {@link SyncSCOMManagementDataRequest }
     * 
     */
    public SyncSCOMManagementDataRequest createSyncSCOMManagementDataRequest() {
        return new SyncSCOMManagementDataRequest();
    }

}
