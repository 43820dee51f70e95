/*
 * Business layer for deployment templates: it validates web-service models, converts them into
 * persistence entities through DTOAssembler, stores them through DeploymentTemplateRepository, and
 * converts stored entities back for reads. Create and update follow the same path: normalise and
 * validate the model, check that the name is unique, and resolve network configuration ids into
 * entities. Then it converts the model and replaces each virtual connection's native VLAN and IO
 * pool references with entities loaded by their ids, and saves. A second flow fills a server
 * template from a live reference server's BIOS, boot order, RAID and iDRAC settings. That flow
 * persists the template as FAILED whenever it does not reach the end. Collaborators are set
 * through setters, except the IO pool repository, which Spring autowires.
 */
package com.selnenia.pg.skyhawk.business.deploymenttemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceRepository;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolRepository;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationRepository;
import com.selnenia.pg.skyhawk.business.servertemplate.ServerTemplateMgr;
import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.ConstraintTuple;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Pagination;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Reference;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.TemplateDTOFinder;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CriteriaType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.NetworkAllocationOrder;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ObjectFactory;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SpecificationType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.BiosConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.commons.exception.MultiRuntimeException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Manages Deployment Template
 *
 */
public class DeploymentTemplateMgrImpl implements DeploymentTemplateMgr {
    
    private static final Logger log = Logger.getLogger(DeploymentTemplateMgrImpl.class);
    
    /**
     * Used by no method below; it is only exposed through its getter and setter.
     */
    private ServerTemplateMgr serverTemplateMgr;
    protected DeploymentTemplateRepository deploymentTemplateRepository;
    private InfrastructureDeviceRepository infrastructureRepository;
    private NetworkConfigurationRepository networkConfigurationRepository;
    /**
     * Generic template store. The reference-server flow reads and saves server templates through
     * it, and the default server template is looked up through it.
     */
    protected TemplateRepository templateRepository;
    /**
     * The boot, BIOS and hardware profile managers below are only used by
     * updateServerTemplateFromReferenceServer, each taking the same SessionDetail for the
     * reference server.
     */
    protected BootConfigMgr bootConfigMgr;
    protected BiosConfigMgr biosConfigMgr;
    protected HardwareProfileMgr hardwareProfileMgr;
    /**
     * Supplies the reference server's iDRAC configuration as an XML string, which is then parsed
     * into an IDRACconfig.
     */
    protected HardwareProfileRepository hardProfileRepository;
    /**
     * Injected by Spring rather than wired through a setter like the other collaborators;
     * updateVirtualConnectionReference needs it to load IO pools by id.
     */
    @Autowired
    private IOPoolRepository iOPoolDAO;
    /**
     * Only updateDeploymentTemplate synchronises on this object. Create, delete and status changes
     * do not take it, so they are not serialised against updates.
     */
    private static final Object templateLock = new Object();

    public ServerTemplateMgr getServerTemplateMgr() {
        return serverTemplateMgr;
    }

    public void setServerTemplateMgr(ServerTemplateMgr serverTemplateMgr) {
        this.serverTemplateMgr = serverTemplateMgr;
    }

    public DeploymentTemplateRepository getDeploymentTemplateRepository() {
        return deploymentTemplateRepository;
    }

    public void setDeploymentTemplateRepository(DeploymentTemplateRepository templateRepository) {
        this.deploymentTemplateRepository = templateRepository;
    }

    public InfrastructureDeviceRepository getInfrastructureRepository() {
        return infrastructureRepository;
    }

    public void setInfrastructureRepository(InfrastructureDeviceRepository infrastructureRepository) {
        this.infrastructureRepository = infrastructureRepository;
    }

    public NetworkConfigurationRepository getNetworkConfigurationRepository() {
        return networkConfigurationRepository;
    }

    public void setNetworkConfigurationRepository(NetworkConfigurationRepository networkConfigurationRepository) {
        this.networkConfigurationRepository = networkConfigurationRepository;
    }

    public TemplateRepository getTemplateRepository() {
        return templateRepository;
    }

    public void setTemplateRepository(TemplateRepository templateRepository) {
        this.templateRepository = templateRepository;
    }

    public BootConfigMgr getBootConfigMgr() {
        return bootConfigMgr;
    }

    public void setBootConfigMgr(BootConfigMgr bootConfigMgr) {
        this.bootConfigMgr = bootConfigMgr;
    }

    public BiosConfigMgr getBiosConfigMgr() {
        return biosConfigMgr;
    }

    public void setBiosConfigMgr(BiosConfigMgr biosConfigMgr) {
        this.biosConfigMgr = biosConfigMgr;
    }

    public HardwareProfileMgr getHardwareProfileMgr() {
        return hardwareProfileMgr;
    }

    public void setHardwareProfileMgr(HardwareProfileMgr hardwareProfileMgr) {
        this.hardwareProfileMgr = hardwareProfileMgr;
    }

    public HardwareProfileRepository getHardProfileRepository() {
        return hardProfileRepository;
    }

    public void setHardProfileRepository(HardwareProfileRepository hardProfileRepository) {
        this.hardProfileRepository = hardProfileRepository;
    }

    @Override
    public DeploymentTemplate getDefaultDeploymentTemplate() {
       DeploymentTemplate dt = new DeploymentTemplate();
       dt.setServerAttributes(getDefaultServerTemplate());
       // The id is cleared so that the copy of the default server template carries no identity
       // into whatever the caller saves later.
       dt.getServerAttributes().setId(null);
       // Two criteria are added, CPU at least 2 and memory at least 4. The same numbers are also
       // set on the template's own CPU and memory fields below, so the criteria and the plain
       // fields agree.
       DeploymentCriteria cpuCrit = new DeploymentCriteria();
       cpuCrit.setType(CriteriaType.CPU);
       cpuCrit.setSpecification(SpecificationType.AT_LEAST);
       cpuCrit.setMin(2L);
       DeploymentCriteria memCrit = new DeploymentCriteria();
       memCrit.setType(CriteriaType.MEMORY);
       memCrit.setSpecification(SpecificationType.AT_LEAST);
       memCrit.setMin(4L);
       dt.getCriteria().add(cpuCrit);
       dt.getCriteria().add(memCrit);
       dt.setCPU(2);
       dt.setMemory(4);
       dt.setNetworkAllocationOrder(NetworkAllocationOrder.PARTITION);
       
       return dt;
    }
    
    /**
     * Get deployment template by id
     */
    @Override
    public DeploymentTemplate getDeploymentTemplateById(String id) {
        log.info(String.format("Get DeploymentTemplate By Id %s", id));
        // An empty id is reported with the "data not exists" error code, not the invalid-arguments
        // error that deleteDeploymentTemplateById uses for a blank id.
        if (SpectreUtils.isStringEmpty(id)) {
            ExceptionUtilities
                    .handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS
                            .getErrorCode());
        }
        SkyhawkDeploymentTemplate templateDB = getDeploymentTemplateRepository()
                .findDeploymentTemplateById(id);
        
        if (null == templateDB) {
            log.error("Deployment Template with Id " + id + " doesn't exist");
            ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.DEPLOYMENT_TEMPLATE);
        }
        DeploymentTemplate template = DTOAssembler.convertDeploymentTemplateEntity2Model(templateDB);

    	return template;
    }
    
    /**
     * Delete deployment template by id
     */
    @Override
    public String deleteDeploymentTemplateById(String id) {
        log.info(String.format("Delete Deployment Template By Id %s", id));
        
        String returnName = null;
        
        if (StringUtils.isBlank(id)) {
            ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.TEMPLATE_ID)});
        }
        
        SkyhawkDeploymentTemplate template = getDeploymentTemplateRepository().findDeploymentTemplateById(id);
        // The id comparison guards against the repository returning a different row than the one
        // asked for; only an exact match is deleted.
        if (template != null && template.getId().equals(id)) {
            // The name is captured before the delete so it can still be returned and used in error
            // messages after the row is gone.
            returnName = template.getName();
            try {
                deploymentTemplateRepository.deleteDeploymentTemplateById(template.getId());
            } catch (Exception e) {
                String strErrorCause = null;
                // The cause is classified by its text: only the innermost cause is checked for the
                // foreign-key constraint name, so a wrapper exception with that name in its own
                // message is not matched.
                Throwable rootCause = ExceptionUtils.getRootCause(e);
                if (rootCause != null) {
                    strErrorCause = rootCause.toString();
                    log.error("Database Error Root cause = " + strErrorCause);
                    // A foreign-key violation on this constraint means some deployment still
                    // references the template, so the failure is reported as "resource in use"
                    // with the template name rather than as a generic failure.
                    if (strErrorCause.contains("deployment_template_fk")) {                
                        log.error(String.format("The deployment template %s has been used by deployment",template.getName()));
                        SkyHawkUtils.throwSpectreException(
                             SkyHawkMgmtErrorCode.SKYHAWK_GEN_RESOURCE_IN_USE.getErrorCode(),
                             template.getName());
                    } else {
                        e.printStackTrace();
                        log.error("Exception encountered while querying data from the database." + e.getMessage());
                        SkyHawkUtils.throwSpectreException(
                             SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                             "DeploymentTemplate");
                    }
                } else {
                    e.printStackTrace();
                    log.error("Exception encountered while querying data from the database." + e.getMessage());
                    SkyHawkUtils.throwSpectreException(
                             SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                             "DeploymentTemplate");
                }
            }
        } else {
            log.error("Deployment Template with Id " + id + " doesn't exist");
        }
        log.info("DT_DELETE_SUCCESS " + id);
        return returnName;
    }
    
    @Override
    public List<SimpleDeploymentTemplate> getDeploymentTemplatesByServerTemplateId(String serverTemplateId) {
        log.info("Get deployment templates by server id: " + serverTemplateId);
        List<SkyhawkDeploymentTemplate> deploymentTemplates = deploymentTemplateRepository
                .findAllDeploymentTemplatesByServerTemplateId(serverTemplateId);
        
        GetDeploymentTemplatesResponse convertedList = DTOAssembler
                .convertDeploymentTemplateEntityList2ModelList(deploymentTemplates);
        
        return convertedList.getTemplates();
    }
    /**
     * Create deployment template
     */
    @Override
    public String createDeploymentTemplate(DeploymentTemplate deploymentTemplate) {
        if (deploymentTemplate == null) {
           ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.DEPLOYMENT_TEMPLATE)});
        }
        // Validation runs before the name lookup, so the uniqueness check sees the normalised
        // name.
        Validator.normalizeAndValidate(deploymentTemplate);
        SkyhawkDeploymentTemplate template = getDeploymentTemplateRepository().findDeploymentTemplateByName(deploymentTemplate.getName());
        // Any existing template with the same name blocks creation; unlike update, there is no id
        // to exempt a match.
        if (template != null) {
        	ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS.getErrorCode(), new String[] { deploymentTemplate.getName() });
        }

        if(deploymentTemplate.getStatus()!=null && deploymentTemplate.getStatus().equals(TemplateStatus.DISABLED)){
            log.info("Create Deployment Template status is DISABLED");
            deploymentTemplate.setStatus(TemplateStatus.DISABLED);
        } else {
            deploymentTemplate.setStatus(TemplateStatus.INCOMPLETE);
        }
        
        if (deploymentTemplate.getServerAttributes() != null) {
            // The server attributes always describe a new record here, so an id sent by the client
            // is cleared before conversion.
            deploymentTemplate.getServerAttributes().setId(null); //ignore input id
        }
        
        log.info(String.format("Create Deployment Template %s", deploymentTemplate.getName()));
        // Network configuration ids in the request are resolved to entities first, because the
        // entity conversion takes the resulting map rather than raw ids.
        Map<VirtualConnectionNetworks, NetworkConfiguration> virtualConnecNtkConfigEntityMap = getVirtualConnectionNetwork(deploymentTemplate.getVirtualConnetionRef());
        log.info("Networks Found: " + (CollectionUtils.isEmpty(virtualConnecNtkConfigEntityMap)?0:virtualConnecNtkConfigEntityMap.size()));
        SkyhawkDeploymentTemplate templateDB = DTOAssembler.convertDeploymentTemplateModel2Entity(deploymentTemplate, virtualConnecNtkConfigEntityMap);
        // This must run after conversion and before the repository call, since it replaces
        // references inside the converted entity's virtual connection set.
        updateVirtualConnectionReference(templateDB);
        String id = deploymentTemplateRepository.createDeploymentTemplate(templateDB);
        log.info("DT_CREATE_NEW_SUCCESS " + id);
        // The value returned is the id read back from the entity after the create call; the
        // repository's own return value is only logged.
        return templateDB.getId();
    }

    /**
     * Get deployment template by name
     */
    @Override
    public DeploymentTemplate getDeploymentTemplateByName(String templateName) {
        log.info(String.format("Get Deployment Template By name %s", templateName));
        if (StringUtils.isBlank(templateName)) {
            ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.TEMPLATE_NAME)});
        }
        
        Validator.isNameValid(templateName);
        SkyhawkDeploymentTemplate template = getDeploymentTemplateRepository().findDeploymentTemplateByName(templateName);
        
        if(null==template){
               log.error("Deployment Template By Name " + templateName + " doesn't exist");
               ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.DEPLOYMENT_TEMPLATE);
        }
        return DTOAssembler.convertDeploymentTemplateEntity2Model(template);
    }
    
    /**
     * Walks every virtual connection on the entity and replaces the native VLAN configuration and
     * the IO pool objects with ones loaded by their ids, editing the entity's set in place. A
     * connection with neither reference is left as it is. An id with no matching row is reported
     * with its own error code, carrying that id.
     */
    private void updateVirtualConnectionReference(SkyhawkDeploymentTemplate templateDB) { 
        Set<VirtualConnection> virtualConnections = templateDB.getVirtualConnection();
        if(!CollectionUtils.isEmpty(virtualConnections)){
            Iterator<VirtualConnection> virtualConnectionIterator = virtualConnections.iterator();
            while(virtualConnectionIterator.hasNext()){
                VirtualConnection virtualConnection = virtualConnectionIterator.next();
                if(null != virtualConnection.getNativevLanConfiguration()){
                    NetworkConfiguration networkConfig =  networkConfigurationRepository.findById(NetworkConfiguration.class, virtualConnection.getNativevLanConfiguration().getId());
                    if (null == networkConfig) {
                        ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_NATIVE_NETWORK_NOT_FOUND.getErrorCode(),new String[]{ virtualConnection.getNativevLanConfiguration().getId() });
                    }
                    virtualConnection.setNativevLanConfiguration(networkConfig);
                }
                
                if(null != virtualConnection.getIoPool()){
                    
                    IOPool ioPool = iOPoolDAO.findById(IOPool.class, virtualConnection.getIoPool().getId());
                    if (null == ioPool) {
                        ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_IO_POOL_DOESNOT_EXIST.getErrorCode(),new String[]{ virtualConnection.getIoPool().getId() });
                    }
                    virtualConnection.setIoPool(ioPool);
                }
                
            }
        }
    }
   
    /**
     * Update deployment template
     */
    @Override
    public void updateDeploymentTemplate(DeploymentTemplate deploymentTemplate) {
        if (deploymentTemplate == null) {
            ExceptionUtilities.handleInvalidArgs(new String[] {ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.DEPLOYMENT_TEMPLATE)});
        }
        if (deploymentTemplate.getId() == null || SpectreUtils.isStringEmpty(deploymentTemplate.getId())) {
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
        }
        log.info(String.format("Update Deployment Template %s", deploymentTemplate.getId()));
        // The lock is static, so all updates in this JVM are serialised across instances.
        // Loading, the name check, validation, copying and saving happen under it.
        synchronized (templateLock) {
        String initialTemplateName = null;
        SkyhawkDeploymentTemplate existingTemplate = getDeploymentTemplateRepository().findDeploymentTemplateById(deploymentTemplate.getId());
        if (existingTemplate == null) {
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
        }
        
        Validator.normalizeAndValidate(deploymentTemplate);
        
        SkyhawkDeploymentTemplate template = getDeploymentTemplateRepository().findDeploymentTemplateByName(deploymentTemplate.getName());
        // A name match is a conflict only when it belongs to a different template. Keeping the
        // current name passes because the match has the same id.
        if(template != null && !template.getId().equals(deploymentTemplate.getId())){
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS.getErrorCode(), 
                    new String[] { deploymentTemplate.getName() });
        }
        
            // The stored name is kept so that a rename can be logged once the save succeeds.
            initialTemplateName = existingTemplate.getName();
            if (deploymentTemplate.getServerAttributes() != null){
                // The server attributes take the draft flag and last-modified-by from the
                // enclosing deployment template before validation. This matters because
                // validateServerTemplateDtls skips its required-section checks for drafts.
                deploymentTemplate.getServerAttributes().setIsDraft(deploymentTemplate.isIsDraft());
                deploymentTemplate.getServerAttributes().setLastModifiedBy(deploymentTemplate.getLastModifiedBy());
                // Validation is against the template the deployment template already points at, so
                // an update that refers to the default server template is rejected.
                validateServerTemplateDtls(deploymentTemplate.getServerAttributes(), existingTemplate.getServerTemplate(), null, null);
            }  
            
            Map<VirtualConnectionNetworks, NetworkConfiguration> virtualConnecNtkConfigEntityMap = getVirtualConnectionNetwork(deploymentTemplate.getVirtualConnetionRef());
            // The model's values are copied into the loaded entity instead of building a new one,
            // so the saved object keeps its identity.
            SkyhawkDeploymentTemplate updatedDeploymentTemplateEntity = DTOAssembler.copyUpdatedAttriutes2ExistingEntity(
                    deploymentTemplate, existingTemplate, virtualConnecNtkConfigEntityMap);
            updateVirtualConnectionReference(updatedDeploymentTemplateEntity);
             try {
                 deploymentTemplateRepository.updateDeploymentTemplate(updatedDeploymentTemplateEntity);
             } catch(Exception e) {
                 String strErrorCause = null;
                 Throwable rootCause = ExceptionUtils.getRootCause(e);
                 if (rootCause != null) {
                     strErrorCause = rootCause.toString();
                     log.error("Database Error Root cause = " + strErrorCause);
                     // A foreign-key violation on this constraint while saving means a deployment
                     // still uses one of the virtual connections being changed. It is reported as
                     // "resource in use" under the template name; other failures are reported as a
                     // generic operation failure.
                     if (strErrorCause.contains("virtual_conn_fk")) {                
                         log.error(String.format("The Virtual Connection %s has been used by deployment",updatedDeploymentTemplateEntity.getName()));
                         SkyHawkUtils.throwSpectreException(
                              SkyHawkMgmtErrorCode.SKYHAWK_GEN_RESOURCE_IN_USE.getErrorCode(),
                              updatedDeploymentTemplateEntity.getName());
                     } else {
                         e.printStackTrace();
                         log.error("Exception encountered while querying data from the database." + e.getMessage());
                         SkyHawkUtils.throwSpectreException(
                              SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                              "NetworksConfiguration");
                     }
                 } else {
                     e.printStackTrace();
                     log.error("Exception encountered while querying data from the database." + e.getMessage());
                     SkyHawkUtils.throwSpectreException(
                              SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                              "NetworksConfiguration");
                 }
             }
            log.info("DT_UPDATE_SUCCESS "+existingTemplate.getName());
            // Logged only when the stored name and the saved name differ, for example "Web" to
            // "WebV2". An unchanged name logs nothing extra.
            if (initialTemplateName != null && !initialTemplateName.equals(updatedDeploymentTemplateEntity.getName())) {
                log.info("DT_CHANGE_NAME " + initialTemplateName + " -> " + updatedDeploymentTemplateEntity.getName());
            }
        }
    }
    /**
     * Get all deployment templates
     */
    @Override
    public GetDeploymentTemplatesResponse getDeploymentTemplates(TemplateStatus status, TemplatePagination pagination) {
        log.info("Get All deployment templates");
        DeploymentTemplateListDTO deploymentTemplatesDTO = deploymentTemplateRepository
                .findAllDeploymentTemplatesByStatus(status, pagination);
        
        GetDeploymentTemplatesResponse resp = DTOAssembler.convertDeploymentTemplateEntityList2ModelList(deploymentTemplatesDTO);
        
        // A null conversion result is replaced by an empty response from ObjectFactory, so callers
        // always get an object back.
        if(null == resp){
            log.info("No deployment templates exist");
            resp = new ObjectFactory().createGetDeploymentTemplatesResponse();
        }
        return resp;
    }
     
    /**
     * Get VLan Id by GUID
     */
    @Override
    public int getVlanIdByGuid(String guid) {
        NetworkConfiguration networkConfig = networkConfigurationRepository.findById(NetworkConfiguration.class, guid);
        return networkConfig.getVlanId();
    }
    
    /**
     * Checks that a server template may be saved as part of an update. The default template may
     * never be changed. A non-draft template must carry BIOS attributes, boot order details and a
     * RAID configuration, while drafts skip those checks. An iDRAC configuration is optional even
     * for a non-draft, but it is validated whenever present.
     */
    private void validateServerTemplateDtls(ServerTemplate serverTemplate, Template existingTemplate, NetworkConfiguration mgmtNtkConfig, CredentialEntity mgmtCredential){
        if(existingTemplate.isDefault()){
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CANNOT_UPDATE_DEFAULT_TEMPLATE.getErrorCode());
        }
        if(!serverTemplate.isIsDraft()) {

            if (serverTemplate.getAttributeBIOS() == null) {
                ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.BIOS_ATTRIBUTES) });
            }
            
            if (serverTemplate.getBootOrderDetails() == null) {
                ExceptionUtilities.handleInvalidArgs(new String[] {ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.BOOT_ORDER_ATTRIBUTES) });
            }
            
            if(serverTemplate.getIDRACconfig() != null){
                Validator.validate(serverTemplate.getIDRACconfig());
            }
            if(serverTemplate.getRaidTopology()==null){
                ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.RAID_CONFIGURATION)});
            }
        }
    }
    
    /**
     * Replaces boot source names with the names known for the same FQDD and
     * shortens the remaining RAID and mezzanine NIC names.
     */
    private void cleanUpBootsources(BootOrderDetails bootOrderDetails) {
        // FQDD-to-name map. It is first filled from the server's own hard-drive boot sources, then
        // from every boot mode of the default server template. Because the default entries are
        // added second, a default name wins over a server's name for the same FQDD.
        ServerTemplate defaultServerTemplate = getDefaultServerTemplate();
        Map<String,String> bootNameMap = new HashMap<String,String>();
        if (bootOrderDetails.getHardDrives() != null && bootOrderDetails.getHardDrives().getHardDrive() != null) {
            for (BootSourcesType bootSource : bootOrderDetails.getHardDrives().getHardDrive()) {
                bootNameMap.put(getFqddFromInstanceId(bootSource.getInstanceId()), bootSource.getName());
            }
        }
        if (defaultServerTemplate.getBootOrderDetails() != null
            && defaultServerTemplate.getBootOrderDetails().getBootSourcesByBootModes() != null
            && defaultServerTemplate.getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode() != null) {
            for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootMode : defaultServerTemplate.getBootOrderDetails()
                    .getBootSourcesByBootModes().getBootSourcesByBootMode()) {
                if (bootMode.getBootSources() != null && bootMode.getBootSources().getBootSource() != null) {
                    for (BootSourcesType bootSource : bootMode.getBootSources().getBootSource()) {
                        bootNameMap.put(getFqddFromInstanceId(bootSource.getInstanceId()), bootSource.getName());
                    }
                }
            }
        }
        // For hard drives, the name is replaced only when the map holds a different name for the
        // same FQDD. That can only come from the default template, or from another drive with the
        // same FQDD. Otherwise, a name starting "Embedded RAID Controller" is cut at its first
        // colon, so "Embedded RAID Controller 1: Disk 0" becomes "Embedded RAID Controller 1".
        if (bootOrderDetails.getHardDrives() != null && bootOrderDetails.getHardDrives().getHardDrive() != null) {
            // raid
            for (BootSourcesType bootSource : bootOrderDetails.getHardDrives().getHardDrive()) {
                if (bootNameMap.containsKey(getFqddFromInstanceId(bootSource.getInstanceId()))
                        && !StringUtils.equals(bootSource.getName(), bootNameMap.get(getFqddFromInstanceId(bootSource.getInstanceId())))) {
                    bootSource.setName(bootNameMap.get(getFqddFromInstanceId((bootSource.getInstanceId()))));
                } else {
                    // strip out descriptions after : character
                    if(StringUtils.contains(bootSource.getName(), ":") && bootSource.getName().startsWith("Embedded RAID Controller")) {
                        bootSource.setName(bootSource.getName().substring(0, bootSource.getName().indexOf(":")));
                    }
                }
            }
        }

        // Boot sources in each boot mode take the mapped name whenever their FQDD is known, even
        // if unchanged. Unknown ones that start with "NIC in Mezzanine" are cut at the first
        // colon, the same way as the RAID names above.
        if (bootOrderDetails != null && bootOrderDetails.getBootSourcesByBootModes() != null
            && bootOrderDetails.getBootSourcesByBootModes().getBootSourcesByBootMode() != null) {
            for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootMode : bootOrderDetails.getBootSourcesByBootModes()
                    .getBootSourcesByBootMode()) {
                if (bootMode.getBootSources() != null && bootMode.getBootSources().getBootSource() != null) {
                    for (BootSourcesType bootSource : bootMode.getBootSources().getBootSource()) {
                        if (bootNameMap.containsKey(getFqddFromInstanceId(bootSource.getInstanceId()))) {
                            bootSource.setName(bootNameMap.get(getFqddFromInstanceId((bootSource.getInstanceId()))));
                        } else {
                            // strip out descriptions after : character
                            if(bootSource.getName().contains(":") && bootSource.getName().startsWith("NIC in Mezzanine")) {
                                bootSource.setName(bootSource.getName().substring(0, bootSource.getName().indexOf(":")));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Update server template from reference server
     */
    public String updateServerTemplateFromReferenceServer(String templateId, SessionDetail sessionDetail) {

        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.ID.getConstraint(), templateId));
        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());

        Template existingTemplate = templateRepository.findTemplate(additionalConstraints, initialize);
        if (existingTemplate == null) {
            ExceptionUtilities
                    .handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
        }
        boolean success = false;
        try {
            // get details from reference server
            BiosAttributeDetail biosAttributeDetail = biosConfigMgr.getBiosAttributeDetails(sessionDetail, true);
            // The firmware versions are read before the boot order because getBootOrderDetails
            // takes them as input.
            InstalledVersions versions = hardwareProfileMgr.getFirmwareVersions(sessionDetail);
            BootOrderDetails bootOrderDetails = bootConfigMgr.getBootOrderDetails(sessionDetail, versions);
            RaidTopology raidTopology = hardwareProfileMgr.getRaidDetails(sessionDetail);
            String currentConfigStr = hardProfileRepository.getIDracWsmanConfiguration(sessionDetail);
            IDRACconfig currentConfigObj = XmlHelper.xmlToObject(currentConfigStr, false, IDRACconfig.class);
            // Boot source names are normalised before they are copied into the template, which is
            // the only place they are used.
            cleanUpBootsources(bootOrderDetails);

            // The stored entity is converted into the model first so that its other fields
            // survive; only the BIOS, boot order, RAID and iDRAC sections are replaced with the
            // server's values.
            ServerTemplate serverTemplate = com.selnenia.pg.skyhawk.business.servertemplate.DTOAssembler.convertServerTemplateEntity2Model(existingTemplate);

            serverTemplate.setBootOrderDetails(bootOrderDetails);
            serverTemplate.setRaidTopology(raidTopology);
            serverTemplate.setAttributeBIOS(biosAttributeDetail);
            serverTemplate.setIDRACconfig(currentConfigObj);
            // RAID is marked for inclusion in the profile as soon as any controller has at least
            // one virtual disk. Controllers without virtual disks leave the flag as the topology
            // reported it.
            if(serverTemplate.getRaidTopology() != null && serverTemplate.getRaidTopology().getCtrlInfo() != null) {
                for(ControllerInfo ci : serverTemplate.getRaidTopology().getCtrlInfo()) {
                    if(ci.getVDInfo() != null && ci.getVDInfo().size() >0) {
                        serverTemplate.getRaidTopology().setIncludeRaidInProfile(true);
                        break;
                    }
                }
            }
            
            serverTemplate.setTemplateStatus(TemplateStatus.READY);
            serverTemplate.setIsDraft(false);
            // Uses this package's DTOAssembler to write the changed model back into the loaded
            // entity, which is then saved.
            DTOAssembler.copyChangesToExistingTemplate(serverTemplate, existingTemplate, null, null);
            templateRepository.updateTemplate(existingTemplate);

            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
                    FriendlyLogMessage.Category.TEMPLATE_CONF, serverTemplate.getCreatedBy(),
                    new String[] { "ST_CREATE_FROM_REFERENCE_SUCCESS", serverTemplate.getName() });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            // Set only after the save and the success log, so any earlier exception leaves it
            // false and triggers the FAILED update in the finally block.
            success = true;
            return existingTemplate.getId();
        } catch (NoRouteToHostException e) {
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
                    FriendlyLogMessage.Category.TEMPLATE_CONF, existingTemplate.getCreatedBy(),
                    new String[] { "ST_CREATE_FROM_REFERENCE_FAILED_UNKOWN_HOST", sessionDetail.getIpAddress(), existingTemplate.getName() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_IP_UNKNOWN.getErrorCode(),
                    new String[] { sessionDetail.getIpAddress() });
            // This return only satisfies the compiler for the path where the error handler returns
            // normally.
            return null;
        } catch (ConnectException e) {
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
                    FriendlyLogMessage.Category.TEMPLATE_CONF, existingTemplate.getCreatedBy(),
                    new String[] { "ST_CREATE_FROM_REFERENCE_FAILED_AUTHORIZATION", existingTemplate.getName() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            ExceptionUtilities
                    .handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_INVALID_CREDENTIALS.getErrorCode());
            return null;
        } catch (Exception e) {
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
                    FriendlyLogMessage.Category.TEMPLATE_CONF, existingTemplate.getCreatedBy(),
                    new String[] { "ST_CREATE_FROM_REFERENCE_FAILED", existingTemplate.getName() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            ExceptionUtilities
                    .handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_REFERENCE_ERROR.getErrorCode(), e);
            return null;
        } finally {
            // Runs after the catch blocks, so the FAILED status is saved even when the handlers
            // leave the method by throwing.
            if (!success) {
                existingTemplate.setStatus(TemplateStatus.FAILED);
                templateRepository.updateTemplate(existingTemplate);
            }
        }
    }

    /**
     * Finds stored templates that are marked default and have the SERVER device type, with no
     * pagination and the same eager references as the reference-server flow. An empty result is
     * reported as a missing server template. When several match, the first in the repository's
     * order is converted and returned.
     */
    private ServerTemplate getDefaultServerTemplate() {
        log.info("Get Server Default Template ");
        Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.DEFAULT.getConstraint(), true));
        additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.TYPE.getConstraint(), DeviceType.SERVER.name()));

        List<Reference> initialize = new LinkedList<Reference>();
        initialize.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
        initialize.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());

        Pagination eagerPagination = null;
        TemplateListDTO templateListDTO = templateRepository.findTemplates(additionalConstraints, initialize, eagerPagination);

        List<Template> templateDB = templateListDTO.getTemplateList();
        if (CollectionUtils.isEmpty(templateDB)) {
            log.error("Default Template doesn't exist");
            ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.SERVER_TEMPLATE);
        }
        return com.selnenia.pg.skyhawk.business.servertemplate.DTOAssembler.convertServerTemplateEntity2Model(templateDB.get(0));
    }

    @Override
    public void updateDeploymentTemplateStatus(List<String> templateIDList, TemplateStatus newTemplateStatus) {
        List<RuntimeException> exceptions = new ArrayList<RuntimeException>();
        if (!TemplateStatus.DISABLED.equals(newTemplateStatus)) {
            if (!TemplateStatus.ENABLED.equals(newTemplateStatus)) {
                ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.INVALID_TEMPLATE_STATUS.getErrorCode());
            }
        }
        if (TemplateStatus.ENABLED.equals(newTemplateStatus)) {
            // The status check above runs before this mapping, so READY itself is not accepted as
            // input and only arrives through ENABLED.
            newTemplateStatus = TemplateStatus.READY;
        }
        for (String templateID : templateIDList) {
            try {
                SkyhawkDeploymentTemplate sdt = deploymentTemplateRepository.findDeploymentTemplateById(templateID);
                if (null == sdt) {
                    ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.DEPLOYMENT_TEMPLATE);
                }
                TemplateStatus existingStatus = sdt.getStatus();
                if (!TemplateStatus.READY.equals(existingStatus) && !TemplateStatus.DISABLED.equals(existingStatus)) {
                    ExceptionUtilities.handleSpectreRuntimeException(
                            SkyHawkMgmtErrorCode.TEMPLATE_STATUS_CAN_NOT_CHANGE.getErrorCode(), new String[] { sdt.getName() });
                }
                // A template already in the target status is skipped without a repository write.
                if (existingStatus.equals(newTemplateStatus)) {
                    continue;
                }
                sdt.setStatus(newTemplateStatus);
                deploymentTemplateRepository.updateDeploymentTemplate(sdt);
            } catch (RuntimeException e) {
                exceptions.add(e);
            }
        }
        if (!exceptions.isEmpty()) {
            for (RuntimeException exception : exceptions) {
                log.warn(exception);
            }
            throw new MultiRuntimeException(exceptions);
        }
    }

    /**
     * Maps each network reference of each virtual connection in the request to the network
     * configuration stored under that reference id. References with an empty id are left out. The
     * result of findById is stored unchecked, so an unknown id ends up in the map with whatever
     * the lookup returned.
     */
    private Map<VirtualConnectionNetworks, NetworkConfiguration> getVirtualConnectionNetwork(List<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection> virtualConnections) {
        Map<VirtualConnectionNetworks, NetworkConfiguration> virtualConnecNtkConfigEntityMap = new HashMap<VirtualConnectionNetworks, NetworkConfiguration>();
        for (com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection vc : virtualConnections) {
            for (VirtualConnectionNetworks vcNtk : vc.getNetworkRef()) {
                if (StringUtils.isNotEmpty(vcNtk.getNetworkConfiureRef())) {
                    NetworkConfiguration networkConfig = networkConfigurationRepository.findById(NetworkConfiguration.class,
                            vcNtk.getNetworkConfiureRef());
                    virtualConnecNtkConfigEntityMap.put(vcNtk, networkConfig);
                }
            }
        }
        return virtualConnecNtkConfigEntityMap;
    }

    /**
     * Extracts the FQDD part from a boot source instance id
     * 
     * @return the FQDD, or null if it can't be determined
     */
    protected String getFqddFromInstanceId(String instanceId) {
        // Returns null for a blank id. With a '#', it returns the text between the first ':' and
        // the last '#': "A:B.C#D" gives "B.C", and with no ':' the start falls back to index 0, so
        // "B#D" gives "B". Without a '#', it returns the second colon-separated part: "A:B:C"
        // gives "B". StringUtils.split drops empty parts, so "A::B" also gives "B", while "A"
        // alone gives null.
        String fqdd = null;
        if (StringUtils.isNotBlank(instanceId)) {
            if (StringUtils.contains(instanceId, "#")) {
                int firstIndex = StringUtils.indexOf(instanceId, ":");
                int lastIndexOf12GDelimiter = StringUtils.lastIndexOf(instanceId, "#");
                fqdd = StringUtils.substring(instanceId, firstIndex + 1, lastIndexOf12GDelimiter);
            } else {
                String[] splitStrs = StringUtils.split(instanceId, ":");
                if (null != splitStrs && splitStrs.length > 1) {
                    fqdd = splitStrs[1];
                }
            }
        }
        return fqdd;
    }

    /**
     * @return the iOPoolDAO
     */
    public IOPoolRepository getiOPoolDAO() {
        return iOPoolDAO;
    }

    /**
     * @param iOPoolDAO the iOPoolDAO to set
     */
    public void setiOPoolDAO(IOPoolRepository iOPoolDAO) {
        this.iOPoolDAO = iOPoolDAO;
    }
}
