package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetFabricConnectivityBriefTemplates }
     * 
     */
    public GetFabricConnectivityBriefTemplates createGetFabricConnectivityBriefTemplates() {
        // Every factory method only calls the no-argument constructor; no fields are set, so
        // required elements stay null (or false/0 for primitives) until the caller fills them.
        return new GetFabricConnectivityBriefTemplates();
    }

    /**
     * Create an instance of {@link IOMTemplateDefaultMappings }
     * 
     */
    public IOMTemplateDefaultMappings createIOMTemplateDefaultMappings() {
        // JAXB finds this class through the XmlRegistry annotation; a type that is reachable only
        // through this factory must keep its method here or the context will not know it.
        return new IOMTemplateDefaultMappings();
    }

    /**
     * Create an instance of {@link SwitchPurpose }
     * 
     */
    public SwitchPurpose createSwitchPurpose() {
        return new SwitchPurpose();
    }

    /**
     * Create an instance of {@link DeleteIOMTemplateResponse }
     * 
     */
    public DeleteIOMTemplateResponse createDeleteIOMTemplateResponse() {
        return new DeleteIOMTemplateResponse();
    }

    /**
     * Create an instance of {@link GetIOMTemplateDefaultMappings }
     * 
     */
    public GetIOMTemplateDefaultMappings createGetIOMTemplateDefaultMappings() {
        return new GetIOMTemplateDefaultMappings();
    }

    /**
     * Create an instance of {@link CopyIOMTemplateResponse }
     * 
     */
    public CopyIOMTemplateResponse createCopyIOMTemplateResponse() {
        return new CopyIOMTemplateResponse();
    }

    /**
     * Create an instance of {@link IOMTemplate }
     * 
     */
    public IOMTemplate createIOMTemplate() {
        // The returned object is new on every call and shares nothing with earlier results.
        return new IOMTemplate();
    }

    /**
     * Create an instance of {@link GetFabricConnectivityTemplate }
     * 
     */
    public GetFabricConnectivityTemplate createGetFabricConnectivityTemplate() {
        return new GetFabricConnectivityTemplate();
    }

    /**
     * Create an instance of {@link GetFabricConnectivityBriefTemplatesResponse }
     * 
     */
    public GetFabricConnectivityBriefTemplatesResponse createGetFabricConnectivityBriefTemplatesResponse() {
        return new GetFabricConnectivityBriefTemplatesResponse();
    }

    /**
     * Create an instance of {@link FabricConnectivityTemplate }
     * 
     */
    public FabricConnectivityTemplate createFabricConnectivityTemplate() {
        return new FabricConnectivityTemplate();
    }

    /**
     * Create an instance of {@link CreateIOMTemplate }
     * 
     */
    public CreateIOMTemplate createCreateIOMTemplate() {
        return new CreateIOMTemplate();
    }

    /**
     * Create an instance of {@link IOMBriefTemplateList }
     * 
     */
    public IOMBriefTemplateList createIOMBriefTemplateList() {
        return new IOMBriefTemplateList();
    }

    /**
     * Create an instance of {@link CopyIOMTemplate }
     * 
     */
    public CopyIOMTemplate createCopyIOMTemplate() {
        return new CopyIOMTemplate();
    }

    /**
     * Create an instance of {@link GetIOMTemplatesResponse }
     * 
     */
    public GetIOMTemplatesResponse createGetIOMTemplatesResponse() {
        return new GetIOMTemplatesResponse();
    }

    /**
     * Create an instance of {@link UpdateIOMTemplate }
     * 
     */
    public UpdateIOMTemplate createUpdateIOMTemplate() {
        return new UpdateIOMTemplate();
    }

    /**
     * Create an instance of {@link GetIOMTemplateDefaultMappingsResponse }
     * 
     */
    public GetIOMTemplateDefaultMappingsResponse createGetIOMTemplateDefaultMappingsResponse() {
        return new GetIOMTemplateDefaultMappingsResponse();
    }

    /**
     * Create an instance of {@link CreateIOMTemplateResponse }
     * 
     */
    public CreateIOMTemplateResponse createCreateIOMTemplateResponse() {
        return new CreateIOMTemplateResponse();
    }

    /**
     * Create an instance of {@link SwitchPurposes }
     * 
     */
    public SwitchPurposes createSwitchPurposes() {
        return new SwitchPurposes();
    }

    /**
     * Create an instance of {@link GetFabricConnectivityTemplateResponse }
     * 
     */
    public GetFabricConnectivityTemplateResponse createGetFabricConnectivityTemplateResponse() {
        return new GetFabricConnectivityTemplateResponse();
    }

    /**
     * Create an instance of {@link IOMBriefTemplate }
     * 
     */
    public IOMBriefTemplate createIOMBriefTemplate() {
        return new IOMBriefTemplate();
    }

    /**
     * Create an instance of {@link SupportedIOMUserPrivileges }
     * 
     */
    public SupportedIOMUserPrivileges createSupportedIOMUserPrivileges() {
        return new SupportedIOMUserPrivileges();
    }

    /**
     * Create an instance of {@link IOMSTPMode }
     * 
     */
    public IOMSTPMode createIOMSTPMode() {
        return new IOMSTPMode();
    }

    /**
     * Create an instance of {@link GetAllIOMBriefTemplatesResponse }
     * 
     */
    public GetAllIOMBriefTemplatesResponse createGetAllIOMBriefTemplatesResponse() {
        return new GetAllIOMBriefTemplatesResponse();
    }

    /**
     * Create an instance of {@link SupportedIOMTimeZones }
     * 
     */
    public SupportedIOMTimeZones createSupportedIOMTimeZones() {
        return new SupportedIOMTimeZones();
    }

    /**
     * Create an instance of {@link DeleteIOMTemplate }
     * 
     */
    public DeleteIOMTemplate createDeleteIOMTemplate() {
        return new DeleteIOMTemplate();
    }

    /**
     * Create an instance of {@link GetIOMTemplates }
     * 
     */
    public GetIOMTemplates createGetIOMTemplates() {
        return new GetIOMTemplates();
    }

    /**
     * Create an instance of {@link UpdateIOMTemplateResponse }
     * 
     */
    public UpdateIOMTemplateResponse createUpdateIOMTemplateResponse() {
        return new UpdateIOMTemplateResponse();
    }

    /**
     * Create an instance of {@link SupportedIOMSTPMode }
     * 
     */
    public SupportedIOMSTPMode createSupportedIOMSTPMode() {
        return new SupportedIOMSTPMode();
    }

    /**
     * Create an instance of {@link IOMUserPrivilege }
     * 
     */
    public IOMUserPrivilege createIOMUserPrivilege() {
        return new IOMUserPrivilege();
    }

    /**
     * Create an instance of {@link IOMTimeZone }
     * 
     */
    public IOMTimeZone createIOMTimeZone() {
        return new IOMTimeZone();
    }

    /**
     * Create an instance of {@link GetAllIOMBriefTemplates }
     * 
     */
    public GetAllIOMBriefTemplates createGetAllIOMBriefTemplates() {
        return new GetAllIOMBriefTemplates();
    }

    /**
     * Create an instance of {@link NetworkProfiles }
     * 
     */
    public NetworkProfiles createNetworkProfiles() {
        // NetworkProfiles is a root element; its list stays null until getNetworkProfile is first
        // called.
        return new NetworkProfiles();
    }

    /**
     * Create an instance of {@link NetworkProfile }
     * 
     */
    public NetworkProfile createNetworkProfile() {
        // The credential and address fields of the new profile are null and the port is 0.
        return new NetworkProfile();
    }

}
