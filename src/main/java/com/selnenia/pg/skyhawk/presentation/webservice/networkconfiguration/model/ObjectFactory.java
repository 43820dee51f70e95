package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetTemplatesByNetworkIDResponse }
     * 
     */
    public GetTemplatesByNetworkIDResponse createGetTemplatesByNetworkIDResponse() {
        // Each factory method only calls the no-argument constructor and applies no defaults. List
        // fields stay null until their getters are first used.
        return new GetTemplatesByNetworkIDResponse();
    }

    /**
     * Create an instance of {@link CreateNetworkConfiguration }
     * 
     */
    public CreateNetworkConfiguration createCreateNetworkConfiguration() {
        return new CreateNetworkConfiguration();
    }

    /**
     * Create an instance of {@link StaticNetworkConfiguration }
     * 
     */
    public StaticNetworkConfiguration createStaticNetworkConfiguration() {
        // StaticNetworkConfiguration is not one of the classes in this package listing, but this
        // factory method still creates it.
        return new StaticNetworkConfiguration();
    }

    /**
     * Create an instance of {@link IPAddressPoolUsageDetails }
     * 
     */
    public IPAddressPoolUsageDetails createIPAddressPoolUsageDetails() {
        return new IPAddressPoolUsageDetails();
    }

    /**
     * Create an instance of {@link IpRange }
     * 
     */
    public IpRange createIpRange() {
        return new IpRange();
    }

    /**
     * Create an instance of {@link DeleteNetworkConfigurationResponse }
     * 
     */
    public DeleteNetworkConfigurationResponse createDeleteNetworkConfigurationResponse() {
        return new DeleteNetworkConfigurationResponse();
    }

    /**
     * Create an instance of {@link CreateNetworkConfigurationResponse }
     * 
     */
    public CreateNetworkConfigurationResponse createCreateNetworkConfigurationResponse() {
        return new CreateNetworkConfigurationResponse();
    }

    /**
     * Create an instance of {@link IPAddressPoolUsage }
     * 
     */
    public IPAddressPoolUsage createIPAddressPoolUsage() {
        return new IPAddressPoolUsage();
    }

    /**
     * Create an instance of {@link GetNetworkConfigurationResponse }
     * 
     */
    public GetNetworkConfigurationResponse createGetNetworkConfigurationResponse() {
        return new GetNetworkConfigurationResponse();
    }

    /**
     * Create an instance of {@link NetworkPagination }
     * 
     */
    public NetworkPagination createNetworkPagination() {
        return new NetworkPagination();
    }

    /**
     * Create an instance of {@link BriefNetworkConfigurationList }
     * 
     */
    public BriefNetworkConfigurationList createBriefNetworkConfigurationList() {
        return new BriefNetworkConfigurationList();
    }

    /**
     * Create an instance of {@link GetTemplatesByNetworkID }
     * 
     */
    public GetTemplatesByNetworkID createGetTemplatesByNetworkID() {
        return new GetTemplatesByNetworkID();
    }

    /**
     * Create an instance of {@link GetIPAddressPoolUsageByNetworkIDResponse }
     * 
     */
    public GetIPAddressPoolUsageByNetworkIDResponse createGetIPAddressPoolUsageByNetworkIDResponse() {
        return new GetIPAddressPoolUsageByNetworkIDResponse();
    }

    /**
     * Create an instance of {@link GetAllBriefNetworkConfigurations }
     * 
     */
    public GetAllBriefNetworkConfigurations createGetAllBriefNetworkConfigurations() {
        return new GetAllBriefNetworkConfigurations();
    }

    /**
     * Create an instance of {@link GetIPAddressPoolUsageByNetworkID }
     * 
     */
    public GetIPAddressPoolUsageByNetworkID createGetIPAddressPoolUsageByNetworkID() {
        return new GetIPAddressPoolUsageByNetworkID();
    }

    /**
     * Create an instance of {@link UpdateNetworkConfigurationResponse }
     * 
     */
    public UpdateNetworkConfigurationResponse createUpdateNetworkConfigurationResponse() {
        return new UpdateNetworkConfigurationResponse();
    }

    /**
     * Create an instance of {@link GetNetworkConfiguration }
     * 
     */
    public GetNetworkConfiguration createGetNetworkConfiguration() {
        return new GetNetworkConfiguration();
    }

    /**
     * Create an instance of {@link TemplateDetail }
     * 
     */
    public TemplateDetail createTemplateDetail() {
        return new TemplateDetail();
    }

    /**
     * Create an instance of {@link DeleteNetworkConfiguration }
     * 
     */
    public DeleteNetworkConfiguration createDeleteNetworkConfiguration() {
        return new DeleteNetworkConfiguration();
    }

    /**
     * Create an instance of {@link UpdateNetworkConfiguration }
     * 
     */
    public UpdateNetworkConfiguration createUpdateNetworkConfiguration() {
        return new UpdateNetworkConfiguration();
    }

    /**
     * Create an instance of {@link NetworkConfiguration }
     * 
     */
    public NetworkConfiguration createNetworkConfiguration() {
        return new NetworkConfiguration();
    }

    /**
     * Create an instance of {@link CreateAndUpdateSummary }
     * 
     */
    public CreateAndUpdateSummary createCreateAndUpdateSummary() {
        // CreateAndUpdateSummary is likewise created here with no fields set.
        return new CreateAndUpdateSummary();
    }

    /**
     * Create an instance of {@link GetAllBriefNetworkConfigurationsResponse }
     * 
     */
    public GetAllBriefNetworkConfigurationsResponse createGetAllBriefNetworkConfigurationsResponse() {
        // Within this factory, UpdateNetworkConfiguration, its response and TemplateDetail follow
        // the same pattern of a bare instance with no values set.
        return new GetAllBriefNetworkConfigurationsResponse();
    }

}
