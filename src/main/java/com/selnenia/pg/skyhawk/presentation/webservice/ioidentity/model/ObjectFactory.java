package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BriefIOIdentityList }
     * 
     */
    public BriefIOIdentityList createBriefIOIdentityList() {
        // This and every other method below return a fresh, unconfigured instance. All fields are
        // at their defaults and lists are built lazily. @XmlRegistry lets JAXB find these types
        // through this class.
        return new BriefIOIdentityList();
    }

    /**
     * Create an instance of {@link CreateIOIdentity }
     * 
     */
    public CreateIOIdentity createCreateIOIdentity() {
        return new CreateIOIdentity();
    }

    /**
     * Create an instance of {@link CreateSubPool }
     * 
     */
    public CreateSubPool createCreateSubPool() {
        return new CreateSubPool();
    }

    /**
     * Create an instance of {@link CreateSubPoolResponse }
     * 
     */
    public CreateSubPoolResponse createCreateSubPoolResponse() {
        // The methods here are plain factories. Nothing is cached or shared between calls.
        return new CreateSubPoolResponse();
    }

    /**
     * Create an instance of {@link IOIdentity }
     * 
     */
    public IOIdentity createIOIdentity() {
        return new IOIdentity();
    }

    /**
     * Create an instance of {@link SubPool }
     * 
     */
    public SubPool createSubPool() {
        return new SubPool();
    }

    /**
     * Create an instance of {@link GetSubPoolSummaryByIdResponse }
     * 
     */
    public GetSubPoolSummaryByIdResponse createGetSubPoolSummaryByIdResponse() {
        return new GetSubPoolSummaryByIdResponse();
    }

    /**
     * Create an instance of {@link GetIOIdentitySummaryWithNetworkInfo }
     * 
     */
    public GetIOIdentitySummaryWithNetworkInfo createGetIOIdentitySummaryWithNetworkInfo() {
        return new GetIOIdentitySummaryWithNetworkInfo();
    }

    /**
     * Create an instance of {@link GetAllSubPoolsResponse }
     * 
     */
    public GetAllSubPoolsResponse createGetAllSubPoolsResponse() {
        return new GetAllSubPoolsResponse();
    }

    /**
     * Create an instance of {@link SubPoolDetails }
     * 
     */
    public SubPoolDetails createSubPoolDetails() {
        return new SubPoolDetails();
    }

    /**
     * Create an instance of {@link GetAllBriefSubPoolsResponse }
     * 
     */
    public GetAllBriefSubPoolsResponse createGetAllBriefSubPoolsResponse() {
        return new GetAllBriefSubPoolsResponse();
    }

    /**
     * Create an instance of {@link GetAllBriefSubPools }
     * 
     */
    public GetAllBriefSubPools createGetAllBriefSubPools() {
        return new GetAllBriefSubPools();
    }

    /**
     * Create an instance of {@link GetTemplatesByPoolId }
     * 
     */
    public GetTemplatesByPoolId createGetTemplatesByPoolId() {
        return new GetTemplatesByPoolId();
    }

    /**
     * Create an instance of {@link NetworkConfigurationBrief }
     * 
     */
    public NetworkConfigurationBrief createNetworkConfigurationBrief() {
        // Lists in the returned objects are not preallocated. Their getters create them on first
        // use.
        return new NetworkConfigurationBrief();
    }

    /**
     * Create an instance of {@link SubPoolPagination }
     * 
     */
    public SubPoolPagination createSubPoolPagination() {
        return new SubPoolPagination();
    }

    /**
     * Create an instance of {@link BriefSubPoolList }
     * 
     */
    public BriefSubPoolList createBriefSubPoolList() {
        return new BriefSubPoolList();
    }

    /**
     * Create an instance of {@link IOIdentitySummary }
     * 
     */
    public IOIdentitySummary createIOIdentitySummary() {
        return new IOIdentitySummary();
    }

    /**
     * Create an instance of {@link CreateIOIdentityResponse }
     * 
     */
    public CreateIOIdentityResponse createCreateIOIdentityResponse() {
        return new CreateIOIdentityResponse();
    }

    /**
     * Create an instance of {@link IOIdentityPagination }
     * 
     */
    public IOIdentityPagination createIOIdentityPagination() {
        return new IOIdentityPagination();
    }

    /**
     * Create an instance of {@link DeleteSubPoolResponse }
     * 
     */
    public DeleteSubPoolResponse createDeleteSubPoolResponse() {
        return new DeleteSubPoolResponse();
    }

    /**
     * Create an instance of {@link GetAllBriefIOIdentitiesResponse }
     * 
     */
    public GetAllBriefIOIdentitiesResponse createGetAllBriefIOIdentitiesResponse() {
        return new GetAllBriefIOIdentitiesResponse();
    }

    /**
     * Create an instance of {@link SubPoolSummary }
     * 
     */
    public SubPoolSummary createSubPoolSummary() {
        return new SubPoolSummary();
    }

    /**
     * Create an instance of {@link GetSubPoolSummaryById }
     * 
     */
    public GetSubPoolSummaryById createGetSubPoolSummaryById() {
        return new GetSubPoolSummaryById();
    }

    /**
     * Create an instance of {@link GetTemplatesByPoolIdResponse }
     * 
     */
    public GetTemplatesByPoolIdResponse createGetTemplatesByPoolIdResponse() {
        // The TemplateName list starts as null and is only built when getTemplateName is called.
        return new GetTemplatesByPoolIdResponse();
    }

    /**
     * Create an instance of {@link GetIOIdentitySummaryWithNetworkInfoResponse }
     * 
     */
    public GetIOIdentitySummaryWithNetworkInfoResponse createGetIOIdentitySummaryWithNetworkInfoResponse() {
        return new GetIOIdentitySummaryWithNetworkInfoResponse();
    }

    /**
     * Create an instance of {@link GetAllSubPools }
     * 
     */
    public GetAllSubPools createGetAllSubPools() {
        return new GetAllSubPools();
    }

    /**
     * Create an instance of {@link IOIdentityRequest }
     * 
     */
    public IOIdentityRequest createIOIdentityRequest() {
        // NumberOfIDsToCreate starts at 0 and the other fields start at null.
        return new IOIdentityRequest();
    }

    /**
     * Create an instance of {@link DeleteSubPool }
     * 
     */
    public DeleteSubPool createDeleteSubPool() {
        return new DeleteSubPool();
    }

    /**
     * Create an instance of {@link GetAllBriefIOIdentities }
     * 
     */
    public GetAllBriefIOIdentities createGetAllBriefIOIdentities() {
        return new GetAllBriefIOIdentities();
    }

    /**
     * Create an instance of {@link SubPoolBrief }
     * 
     */
    public SubPoolBrief createSubPoolBrief() {
        return new SubPoolBrief();
    }

}
