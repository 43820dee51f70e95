package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registered with JAXB so it can build instances of every type in this package while
 * unmarshalling. Each factory method simply calls the no-argument constructor, so a new class
 * needs a matching method here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances
     * of schema derived classes for package: com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PoolLandingSummary }
     */
    public PoolLandingSummary createPoolLandingSummary() {
        return new PoolLandingSummary();
    }

    /**
     * Create an instance of {@link GetInfrastructureDevicesSummaryResponse }
     */
    public GetInfrastructureDevicesSummaryResponse createGetInfrastructureDevicesSummaryResponse() {
        return new GetInfrastructureDevicesSummaryResponse();
    }

    /**
     * Create an instance of {@link GetPoolsLandingSummary }
     */
    public GetPoolsLandingSummary createGetPoolsLandingSummary() {
        return new GetPoolsLandingSummary();
    }

    /**
     * Create an instance of {@link GetInfrastructureDevicesSummary }
     */
    public GetInfrastructureDevicesSummary createGetInfrastructureDevicesSummary() {
        return new GetInfrastructureDevicesSummary();
    }

    /**
     * Create an instance of {@link GetNetworksLandingSummary }
     */
    public GetNetworksLandingSummary createGetNetworksLandingSummary() {
        return new GetNetworksLandingSummary();
    }

    /**
     * Create an instance of {@link GetDashboardDataSummary }
     */
    public GetDashboardDataSummary createGetDashboardDataSummary() {
        return new GetDashboardDataSummary();
    }

    /**
     * Create an instance of {@link DashboardDataSummary }
     */
    public DashboardDataSummary createDashboardDataSummary() {
        return new DashboardDataSummary();
    }

    /**
     * Create an instance of {@link InfrastructureDevicesSummary }
     */
    public InfrastructureDevicesSummary createInfrastructureDevicesSummary() {
        return new InfrastructureDevicesSummary();
    }

    /**
     * Create an instance of {@link GetNetworksLandingSummaryResponse }
     */
    public GetNetworksLandingSummaryResponse createGetNetworksLandingSummaryResponse() {
        return new GetNetworksLandingSummaryResponse();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceSummary }
     */
    public InfrastructureDeviceSummary createInfrastructureDeviceSummary() {
        return new InfrastructureDeviceSummary();
    }

    /**
     * Create an instance of {@link NetworkLandingSummary }
     */
    public NetworkLandingSummary createNetworkLandingSummary() {
        return new NetworkLandingSummary();
    }

    /**
     * Create an instance of {@link GetPoolsLandingSummaryResponse }
     */
    public GetPoolsLandingSummaryResponse createGetPoolsLandingSummaryResponse() {
        return new GetPoolsLandingSummaryResponse();
    }

    /**
     * Create an instance of {@link TemplateCountsByState }
     */
    public TemplateCountsByState createTemplateCountsByState() {
        return new TemplateCountsByState();
    }

    /**
     * Create an instance of {@link GetDashboardDataSummaryResponse }
     */
    public GetDashboardDataSummaryResponse createGetDashboardDataSummaryResponse() {
        return new GetDashboardDataSummaryResponse();
    }

}
