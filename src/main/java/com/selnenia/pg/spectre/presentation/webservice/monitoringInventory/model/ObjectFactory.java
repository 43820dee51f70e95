package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReferenceiDRACDetail }
     * 
     */
    public ReferenceiDRACDetail createReferenceiDRACDetail() {
        // Every factory method here returns a new empty instance, so callers must populate the
        // required fields before sending.
        return new ReferenceiDRACDetail();
    }

    /**
     * Create an instance of {@link FetchInventoryDataResponse }
     * 
     */
    public FetchInventoryDataResponse createFetchInventoryDataResponse() {
        // JAXB uses this registry to create response instances during unmarshalling.
        return new FetchInventoryDataResponse();
    }

    /**
     * Create an instance of {@link MonitoringInventoryMetadata }
     * 
     */
    public MonitoringInventoryMetadata createMonitoringInventoryMetadata() {
        // A plain no-arg construction; nothing here sets defaults beyond what the class itself
        // does.
        return new MonitoringInventoryMetadata();
    }

    /**
     * Create an instance of {@link FetchInventoryDataRequest }
     * 
     */
    public FetchInventoryDataRequest createFetchInventoryDataRequest() {
        // Request object for fetchInventoryData; it is empty until the caller fills it.
        return new FetchInventoryDataRequest();
    }

    /**
     * Create an instance of {@link ComponentOverallHealthHealth }
     * 
     */
    public ComponentOverallHealthHealth createComponentOverallHealthHealth() {
        // The doubled word in the name is the type name as it stands; it must match the bound
        // class.
        return new ComponentOverallHealthHealth();
    }

    /**
     * Create an instance of {@link MonitoringProfile }
     * 
     */
    public MonitoringProfile createMonitoringProfile() {
        // Renaming any factory method without changing the class can break JAXB discovery through
        // @XmlRegistry.
        return new MonitoringProfile();
    }

    /**
     * Create an instance of {@link SystemHighLevelInventory }
     * 
     */
    public SystemHighLevelInventory createSystemHighLevelInventory() {
        // Creates the high-level system inventory type used within the inventory responses.
        return new SystemHighLevelInventory();
    }

    /**
     * Create an instance of {@link CaptureMonitoringInventoryRequest }
     * 
     */
    public CaptureMonitoringInventoryRequest createCaptureMonitoringInventoryRequest() {
        // Request object for captureMonitoringInventory.
        return new CaptureMonitoringInventoryRequest();
    }

    /**
     * Create an instance of {@link CaptureMonitoringInventoryResponse }
     * 
     */
    public CaptureMonitoringInventoryResponse createCaptureMonitoringInventoryResponse() {
        // Response object for captureMonitoringInventory.
        return new CaptureMonitoringInventoryResponse();
    }

}
