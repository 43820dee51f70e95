package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of
 * schema type definitions, element declarations and model groups. Factory methods
 * for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ChassisDataDetail }
     * 
     */
    public ChassisDataDetail createChassisDataDetail() {
        // Each factory method returns a new, empty instance. Nothing is cached or shared between
        // calls.
        return new ChassisDataDetail();
    }

    /**
     * Create an instance of {@link DeleteDeviceIdList }
     * 
     */
    public DeleteDeviceIdList createDeleteDeviceIdList() {
        // Plain constructor call. JAXB finds these types through this registry, so a class removed
        // from here may no longer bind.
        return new DeleteDeviceIdList();
    }

    /**
     * Create an instance of {@link GetChassisSwitchDataRequest }
     * 
     */
    public GetChassisSwitchDataRequest createGetChassisSwitchDataRequest() {
        // Creates a request whose group id is 0 and whose console parameters are null until set.
        return new GetChassisSwitchDataRequest();
    }

    /**
     * Create an instance of {@link GetChassisStorageDataRequest }
     * 
     */
    public GetChassisStorageDataRequest createGetChassisStorageDataRequest() {
        // Creates a request whose group id is 0 and whose console parameters are null until set.
        return new GetChassisStorageDataRequest();
    }

    /**
     * Create an instance of {@link GetChassisServerDataResponse }
     * 
     */
    public GetChassisServerDataResponse createGetChassisServerDataResponse() {
        // New instance with default field values.
        return new GetChassisServerDataResponse();
    }

    /**
     * Create an instance of {@link ChassisServerDataDetail }
     * 
     */
    public ChassisServerDataDetail createChassisServerDataDetail() {
        // New instance with default field values.
        return new ChassisServerDataDetail();
    }

    /**
     * Create an instance of {@link GetChassisStorageDataResponse }
     * 
     */
    public GetChassisStorageDataResponse createGetChassisStorageDataResponse() {
        // Its detail list stays null until the getter creates it.
        return new GetChassisStorageDataResponse();
    }

    /**
     * Create an instance of {@link Pagination }
     * 
     */
    public Pagination createPagination() {
        // Offset 0, limit 0 and ascending false until set, because all three fields are
        // primitives.
        return new Pagination();
    }

    /**
     * Create an instance of {@link DeleteChassisResponse }
     * 
     */
    public DeleteChassisResponse createDeleteChassisResponse() {
        // New instance with default field values.
        return new DeleteChassisResponse();
    }

    /**
     * Create an instance of {@link ChassisStorageDataDetail }
     * 
     */
    public ChassisStorageDataDetail createChassisStorageDataDetail() {
        // New instance with default field values.
        return new ChassisStorageDataDetail();
    }

    /**
     * Create an instance of {@link GetChassisDataResponse }
     * 
     */
    public GetChassisDataResponse createGetChassisDataResponse() {
        // New instance with default field values.
        return new GetChassisDataResponse();
    }

    /**
     * Create an instance of {@link ChassisTypes }
     * 
     */
    public ChassisTypes createChassisTypes() {
        // New instance with default field values.
        return new ChassisTypes();
    }

    /**
     * Create an instance of {@link GetChassisTypesResponse }
     * 
     */
    public GetChassisTypesResponse createGetChassisTypesResponse() {
        // Its type list is created lazily on first read.
        return new GetChassisTypesResponse();
    }

    /**
     * Create an instance of {@link GetAllDiscoveredChassisResponse }
     * 
     */
    public GetAllDiscoveredChassisResponse createGetAllDiscoveredChassisResponse() {
        // New instance with default field values.
        return new GetAllDiscoveredChassisResponse();
    }

    /**
     * Create an instance of {@link GetChassisTypesRequest }
     * 
     */
    public GetChassisTypesRequest createGetChassisTypesRequest() {
        // The console parameters are null until set.
        return new GetChassisTypesRequest();
    }

    /**
     * Create an instance of {@link GetChassisDataRequest }
     * 
     */
    public GetChassisDataRequest createGetChassisDataRequest() {
        // New instance with default field values.
        return new GetChassisDataRequest();
    }

    /**
     * Create an instance of {@link ChassisSwitchDataDetail }
     * 
     */
    public ChassisSwitchDataDetail createChassisSwitchDataDetail() {
        // New instance with default field values.
        return new ChassisSwitchDataDetail();
    }

    /**
     * Create an instance of {@link GetAllDiscoveredChassisRequest }
     * 
     */
    public GetAllDiscoveredChassisRequest createGetAllDiscoveredChassisRequest() {
        // New instance with default field values.
        return new GetAllDiscoveredChassisRequest();
    }

    /**
     * Create an instance of {@link ChassisPagination }
     * 
     */
    public ChassisPagination createChassisPagination() {
        // New instance with default field values.
        return new ChassisPagination();
    }

    /**
     * Create an instance of {@link GetChassisSwitchDataResponse }
     * 
     */
    public GetChassisSwitchDataResponse createGetChassisSwitchDataResponse() {
        // Its detail list is created lazily on first read.
        return new GetChassisSwitchDataResponse();
    }

    /**
     * Create an instance of {@link ChassisStorageData }
     * 
     */
    public ChassisStorageData createChassisStorageData() {
        // New instance with default field values.
        return new ChassisStorageData();
    }

    /**
     * Create an instance of {@link ChassisBladePagination }
     * 
     */
    public ChassisBladePagination createChassisBladePagination() {
        // New instance with default field values.
        return new ChassisBladePagination();
    }

    /**
     * Create an instance of {@link AllDiscoveredChassis }
     * 
     */
    public AllDiscoveredChassis createAllDiscoveredChassis() {
        // New instance with default field values.
        return new AllDiscoveredChassis();
    }

    /**
     * Create an instance of {@link ChassisSwitchData }
     * 
     */
    public ChassisSwitchData createChassisSwitchData() {
        // New instance with default field values.
        return new ChassisSwitchData();
    }

    /**
     * Create an instance of {@link GetChassisServerDataRequest }
     * 
     */
    public GetChassisServerDataRequest createGetChassisServerDataRequest() {
        // New instance with default field values.
        return new GetChassisServerDataRequest();
    }

    /**
     * Create an instance of {@link DeleteChassisRequest }
     * 
     */
    public DeleteChassisRequest createDeleteChassisRequest() {
        // New instance with default field values.
        return new DeleteChassisRequest();
    }

}
