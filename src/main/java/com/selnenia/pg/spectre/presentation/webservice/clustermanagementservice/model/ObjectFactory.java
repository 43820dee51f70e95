/*
 * Gives JAXB a registry of no-argument factory methods for the cluster management web service
 * model, so a JAXBContext built from this package can create its request, response and nested
 * types. Each method calls the class's constructor and returns a new instance. That instance holds
 * Java defaults: null references, zero numbers and false booleans. The factory itself keeps no
 * state, so its methods can be called in any order.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the
 * com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model package.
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

    public ClusterGroup createClusterGroup() {
        return new ClusterGroup();
    }

    public NetworkSwitchDetails createNetworkSwitchDetails() {
        return new NetworkSwitchDetails();
    }

    /**
     * The new response has a null clusters field, which becomes an empty ArrayList on the first
     * getClusters call, and totalRecords starts at 0.
     */
    public GetDiscoveredClustersPaginationResponse createGetDiscoveredClustersPaginationResponse() {
        return new GetDiscoveredClustersPaginationResponse();
    }

    public CreateClusterRequest createCreateClusterRequest() {
        return new CreateClusterRequest();
    }

    public GetClusterNodesRequest createGetClusterNodesRequest() {
        return new GetClusterNodesRequest();
    }

    /**
     * clusterPagination and consoleContextParam start null even though both are marked required,
     * so set them before sending; clusterType starts at 0.
     */
    public GetDiscoveredClustersPaginationRequest createGetDiscoveredClustersPaginationRequest() {
        return new GetDiscoveredClustersPaginationRequest();
    }

    /**
     * A new Pagination has offset 0, limit 0 and ascending false until its setters run.
     */
    public Pagination createPagination() {
        return new Pagination();
    }

    public GetAllHostGroupNamesRequest createGetAllHostGroupNamesRequest() {
        return new GetAllHostGroupNamesRequest();
    }

    public DeviceDetailList createDeviceDetailList() {
        return new DeviceDetailList();
    }

    public GetDiscoveredClustersResponse createGetDiscoveredClustersResponse() {
        return new GetDiscoveredClustersResponse();
    }

    public GetAllHostGroupNamesResponse createGetAllHostGroupNamesResponse() {
        return new GetAllHostGroupNamesResponse();
    }

    public ClusterPagination createClusterPagination() {
        return new ClusterPagination();
    }

    public ClusterType createClusterType() {
        return new ClusterType();
    }

    public GetAllClusterTypesResponse createGetAllClusterTypesResponse() {
        return new GetAllClusterTypesResponse();
    }

    public LogicalNetwork createLogicalNetwork() {
        return new LogicalNetwork();
    }

    /**
     * The devices list is created lazily by getDevices, and totalRecords starts at 0.
     */
    public GetDeviceListForClusterCreationResponse createGetDeviceListForClusterCreationResponse() {
        return new GetDeviceListForClusterCreationResponse();
    }

    public CreateClusterResponse createCreateClusterResponse() {
        return new CreateClusterResponse();
    }

    public GetClusterNodesResponse createGetClusterNodesResponse() {
        return new GetClusterNodesResponse();
    }

    public GetAllClusterTypesRequest createGetAllClusterTypesRequest() {
        return new GetAllClusterTypesRequest();
    }

    /**
     * otId starts at 0, and both required references, consoleContextParam and serverPagination,
     * start null.
     */
    public GetDeviceListForClusterCreationRequest createGetDeviceListForClusterCreationRequest() {
        return new GetDeviceListForClusterCreationRequest();
    }

    public ClusterNode createClusterNode() {
        return new ClusterNode();
    }

    public GetDiscoveredClustersRequest createGetDiscoveredClustersRequest() {
        return new GetDiscoveredClustersRequest();
    }

    public Device createDevice() {
        return new Device();
    }

    public GetApplicableOperationalTemplatesResponse createGetApplicableOperationalTemplatesResponse() {
        return new GetApplicableOperationalTemplatesResponse();
    }

    public CreateLogicalSwitchResponse createCreateLogicalSwitchResponse() {
        return new CreateLogicalSwitchResponse();
    }

    public CreateLogicalSwitchRequest createCreateLogicalSwitchRequest() {
        return new CreateLogicalSwitchRequest();
    }

    public GetApplicableOperationalTemplatesRequest createGetApplicableOperationalTemplatesRequest() {
        return new GetApplicableOperationalTemplatesRequest();
    }

    public GetLogicalSwitchesRequest createGetLogicalSwitchesRequest() {
        return new GetLogicalSwitchesRequest();
    }

    public LCT createLCT() {
        return new LCT();
    }

    /**
     * logicalSwitches may be absent (minOccurs 0), and the list is created empty on the first
     * getLogicalSwitches call.
     */
    public GetLogicalSwitchesResponse createGetLogicalSwitchesResponse() {
        return new GetLogicalSwitchesResponse();
    }

    /**
     * switchId starts at 0 and switchName, a required element, starts null.
     */
    public LogicalSwitches createLogicalSwitches() {
        return new LogicalSwitches();
    }

}
