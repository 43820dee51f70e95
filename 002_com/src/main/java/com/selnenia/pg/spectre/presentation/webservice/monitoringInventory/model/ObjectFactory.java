package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link FetchInventoryDataRequest }
     * 
     */
    public FetchInventoryDataRequest createFetchInventoryDataRequest()
    {
        // Each call returns a new instance with all fields at their defaults: null for objects, 0
        // for long and false for boolean.
        return new FetchInventoryDataRequest();
    }

    /**
     * Create an instance of {@link ComponentOverallHealthHealth }
     * 
     */
    public ComponentOverallHealthHealth createComponentOverallHealthHealth()
    {
        return new ComponentOverallHealthHealth();
    }

    /**
     * Create an instance of {@link FetchInventoryDataResponse }
     * 
     */
    public FetchInventoryDataResponse createFetchInventoryDataResponse()
    {
        return new FetchInventoryDataResponse();
    }

    /**
     * Create an instance of {@link CaptureMonitoringInventoryResponse }
     * 
     */
    public CaptureMonitoringInventoryResponse createCaptureMonitoringInventoryResponse()
    {
        // The new instance's boolean field starts as false.
        return new CaptureMonitoringInventoryResponse();
    }

    /**
     * Create an instance of {@link MonitoringInventoryMetadata }
     * 
     */
    public MonitoringInventoryMetadata createMonitoringInventoryMetadata()
    {
        return new MonitoringInventoryMetadata();
    }

    /**
     * Create an instance of {@link ReferenceiDRACDetail }
     * 
     */
    public ReferenceiDRACDetail createReferenceiDRACDetail()
    {
        return new ReferenceiDRACDetail();
    }

    /**
     * Create an instance of {@link CaptureMonitoringInventoryRequest }
     * 
     */
    public CaptureMonitoringInventoryRequest createCaptureMonitoringInventoryRequest()
    {
        return new CaptureMonitoringInventoryRequest();
    }

    /**
     * Create an instance of {@link SystemHighLevelInventory }
     * 
     */
    public SystemHighLevelInventory createSystemHighLevelInventory()
    {
        return new SystemHighLevelInventory();
    }

    /**
     * Create an instance of {@link MonitoringProfile }
     * 
     */
    public MonitoringProfile createMonitoringProfile()
    {
        // The new instance's id starts as 0 and referenceServer as null.
        return new MonitoringProfile();
    }

}
