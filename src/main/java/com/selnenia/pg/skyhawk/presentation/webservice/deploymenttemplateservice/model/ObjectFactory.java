package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetDeploymentTemplatesByServerTemplateId }
     * 
     */
    public GetDeploymentTemplatesByServerTemplateId createGetDeploymentTemplatesByServerTemplateId() {
        // Every request and response class in this package has a factory method here. The
        // XmlRegistry annotation lets JAXB find this class when building a context for the
        // package, so a new model class needs a matching create method.
        return new GetDeploymentTemplatesByServerTemplateId();
    }

    /**
     * Create an instance of {@link GetDeploymentTemplatesRequest }
     * 
     */
    public GetDeploymentTemplatesRequest createGetDeploymentTemplatesRequest() {
        return new GetDeploymentTemplatesRequest();
    }

    /**
     * Create an instance of {@link CreateDeploymentTemplate }
     * 
     */
    public CreateDeploymentTemplate createCreateDeploymentTemplate() {
        // CreateDeploymentTemplate belongs to this package too.
        return new CreateDeploymentTemplate();
    }

    /**
     * Create an instance of {@link UpdateDeploymentTemplateResponse }
     * 
     */
    public UpdateDeploymentTemplateResponse createUpdateDeploymentTemplateResponse() {
        return new UpdateDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link UpdateDeploymentTemplateStatusResponse }
     * 
     */
    public UpdateDeploymentTemplateStatusResponse createUpdateDeploymentTemplateStatusResponse() {
        return new UpdateDeploymentTemplateStatusResponse();
    }

    /**
     * Create an instance of {@link BootInfo }
     * 
     */
    public BootInfo createBootInfo() {
        // BootInfo is a nested type of DeploymentTemplate and not a root element, but JAXB still
        // builds it through this factory.
        return new BootInfo();
    }

    /**
     * Create an instance of {@link DeploymentCriteria }
     * 
     */
    public DeploymentCriteria createDeploymentCriteria() {
        return new DeploymentCriteria();
    }

    /**
     * Create an instance of {@link VirtualConnectionNetworks }
     * 
     */
    public VirtualConnectionNetworks createVirtualConnectionNetworks() {
        return new VirtualConnectionNetworks();
    }

    /**
     * Create an instance of {@link GetDeploymentTemplate }
     * 
     */
    public GetDeploymentTemplate createGetDeploymentTemplate() {
        return new GetDeploymentTemplate();
    }

    /**
     * Create an instance of {@link GetDeploymentTemplateByNameResponse }
     * 
     */
    public GetDeploymentTemplateByNameResponse createGetDeploymentTemplateByNameResponse() {
        return new GetDeploymentTemplateByNameResponse();
    }

    /**
     * Create an instance of {@link VirtualConnection }
     * 
     */
    public VirtualConnection createVirtualConnection() {
        // VirtualConnection is the element type of the DeploymentTemplate.virtualConnetionRef
        // list.
        return new VirtualConnection();
    }

    /**
     * Create an instance of {@link CopyDeploymentTemplate }
     * 
     */
    public CopyDeploymentTemplate createCopyDeploymentTemplate() {
        return new CopyDeploymentTemplate();
    }

    /**
     * Create an instance of {@link SimpleDeploymentTemplate }
     * 
     */
    public SimpleDeploymentTemplate createSimpleDeploymentTemplate() {
        // SimpleDeploymentTemplate is the lighter list entry used by both list responses, instead
        // of the full DeploymentTemplate.
        return new SimpleDeploymentTemplate();
    }

    /**
     * Create an instance of {@link SecureBootInfo }
     * 
     */
    public SecureBootInfo createSecureBootInfo() {
        // SecureBootInfo instances are made here. Whether BootInfo holds one cannot be told from
        // these files.
        return new SecureBootInfo();
    }

    /**
     * Create an instance of {@link UpdateDeploymentTemplate }
     * 
     */
    public UpdateDeploymentTemplate createUpdateDeploymentTemplate() {
        return new UpdateDeploymentTemplate();
    }

    /**
     * Create an instance of {@link DeploymentTemplate }
     * 
     */
    public DeploymentTemplate createDeploymentTemplate() {
        // A new DeploymentTemplate has all reference fields null, including the required Status,
        // NetworkAllocationOrder and Health. Callers must set these before marshalling.
        return new DeploymentTemplate();
    }

    /**
     * Create an instance of {@link GetDefaultDeploymentTemplateResponse }
     * 
     */
    public GetDefaultDeploymentTemplateResponse createGetDefaultDeploymentTemplateResponse() {
        return new GetDefaultDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link GetDefaultDeploymentTemplateRequest }
     * 
     */
    public GetDefaultDeploymentTemplateRequest createGetDefaultDeploymentTemplateRequest() {
        // The default-template request has no fields, so the root element alone selects the
        // operation.
        return new GetDefaultDeploymentTemplateRequest();
    }

    /**
     * Create an instance of {@link GetDeploymentTemplatesResponse }
     * 
     */
    public GetDeploymentTemplatesResponse createGetDeploymentTemplatesResponse() {
        return new GetDeploymentTemplatesResponse();
    }

    /**
     * Create an instance of {@link CreateDeploymentTemplateResponse }
     * 
     */
    public CreateDeploymentTemplateResponse createCreateDeploymentTemplateResponse() {
        return new CreateDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link CopyDeploymentTemplateResponse }
     * 
     */
    public CopyDeploymentTemplateResponse createCopyDeploymentTemplateResponse() {
        return new CopyDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link GetDeploymentTemplateResponse }
     * 
     */
    public GetDeploymentTemplateResponse createGetDeploymentTemplateResponse() {
        return new GetDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link GetDeploymentTemplateByName }
     * 
     */
    public GetDeploymentTemplateByName createGetDeploymentTemplateByName() {
        return new GetDeploymentTemplateByName();
    }

    /**
     * Create an instance of {@link UpdateDeploymentTemplateStatus }
     * 
     */
    public UpdateDeploymentTemplateStatus createUpdateDeploymentTemplateStatus() {
        return new UpdateDeploymentTemplateStatus();
    }

    /**
     * Create an instance of {@link DeleteDeploymentTemplate }
     * 
     */
    public DeleteDeploymentTemplate createDeleteDeploymentTemplate() {
        return new DeleteDeploymentTemplate();
    }

    /**
     * Create an instance of {@link DeleteDeploymentTemplateResponse }
     * 
     */
    public DeleteDeploymentTemplateResponse createDeleteDeploymentTemplateResponse() {
        return new DeleteDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link GetDeploymentTemplatesByServerTemplateIdResponse }
     * 
     */
    public GetDeploymentTemplatesByServerTemplateIdResponse createGetDeploymentTemplatesByServerTemplateIdResponse() {
        return new GetDeploymentTemplatesByServerTemplateIdResponse();
    }

}
