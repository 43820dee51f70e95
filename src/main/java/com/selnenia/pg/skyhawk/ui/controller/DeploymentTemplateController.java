/*
 * Spring MVC controller that turns JSON job requests from the UI into deployment-template service
 * calls and maps the results back into UI models. The endpoints that call services catch
 * Throwable, log it and swap in a failure JobResponse, so callers get a response object rather
 * than an exception. parseDeploymentTemplateFromJson lays UI values over a service
 * DeploymentTemplate, either a fetched one or the default one. parseDeploymentTemplateToJson does
 * the reverse, and both use the same string ids (such as "pxe" or "raid5") and the same
 * "Enabled"/"Disabled" BIOS values, so values one writes the other reads back. Virtual NIC
 * endpoints load a template, edit its connection list in memory and save the whole template, while
 * list endpoints build TemplatePagination from UI criteria and echo the criteria back with the
 * total count.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateSortField;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CriteriaType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.NetworkAllocationOrder;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.NetworkShareType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SecureBootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SpecificationType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.DeploymentTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.DeploymentTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.NetworkConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.FilterObj;
import com.selnenia.pg.skyhawk.ui.model.JobCopyTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobDeploymentTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobDeviceConnectionRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobStringsRequest;
import com.selnenia.pg.skyhawk.ui.model.JobVirtualNICRequest;
import com.selnenia.pg.skyhawk.ui.model.SortObj;
import com.selnenia.pg.skyhawk.ui.model.UIBiosCategory;
import com.selnenia.pg.skyhawk.ui.model.UIBiosSetting;
import com.selnenia.pg.skyhawk.ui.model.UIBiosSettings;
import com.selnenia.pg.skyhawk.ui.model.UIBootDevice;
import com.selnenia.pg.skyhawk.ui.model.UIBootDeviceSequence;
import com.selnenia.pg.skyhawk.ui.model.UIDeploymentTemplate;
import com.selnenia.pg.skyhawk.ui.model.UIDeploymentTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UINetworkSummary;
import com.selnenia.pg.skyhawk.ui.model.UIVirtualNIC;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class DeploymentTemplateController extends BaseController 
{
    private static final Logger log = Logger.getLogger(DeploymentTemplateController.class);
    
    /**
     * Injected by Spring; every template read, write, delete, copy and status change in this
     * controller goes through this adapter.
     */
    @Autowired
    DeploymentTemplateServiceAdapter deploymentTemplateServiceAdapter;
    
    /**
     * Used only by parseVirtualNICsToJson, to turn network configuration ids into display names.
     */
    @Autowired
    NetworkConfigurationServiceAdapter networkConfigurationServiceAdater;
    
    /**
     * Used only by getDeploymentTemplateById, to list the deployment profiles built from a
     * template.
     */
    @Autowired
    InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;

    /**
     * These accessors let callers swap the injected adapters; they have no other side effects.
     */
    public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() {
        return infrastructureDeviceServiceAdater;
    }

    public void setInfrastructureDeviceServiceAdater(InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) {
        this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
    }

    public NetworkConfigurationServiceAdapter getNetworkConfigurationServiceAdater() {
        return networkConfigurationServiceAdater;
    }

    public void setNetworkConfigurationServiceAdater(NetworkConfigurationServiceAdapter networkConfigurationServiceAdater) {
        this.networkConfigurationServiceAdater = networkConfigurationServiceAdater;
    }

    public DeploymentTemplateServiceAdapter getDeploymentTemplateServiceAdapter() {
        return deploymentTemplateServiceAdapter;
    }

    public void setDeploymentTemplateServiceAdapter(DeploymentTemplateServiceAdapter deploymentTemplateServiceAdapter) {
        this.deploymentTemplateServiceAdapter = deploymentTemplateServiceAdapter;
    }

    /**
     * Creates a template by laying the request over the service's default template, so any field
     * the UI leaves null keeps its default value. The id the service assigns is written to both
     * the request and the template. The reply is built from that in-memory template, not from a
     * fresh read.
     */
    @RequestMapping(value = "deploymenttemplate/createdeploymenttemplate", method = RequestMethod.POST)
    public @ResponseBody JobResponse createDeploymentTemplate(@RequestBody JobDeploymentTemplateRequest request)
            throws ServletException, IOException  
    {
        log.debug("createDeploymentTemplate() - JobRequest recieved with following " + request.toJSON());
        
        JobResponse jobResponse = new JobResponse();
        try {
            DeploymentTemplate template = deploymentTemplateServiceAdapter.getDefaultDeploymentTemplate();
            
            // Draft is forced before the overlay, so a newly stored template always starts as a
            // draft whatever the UI sent.
            request.requestObj.draft = true;
            template = parseDeploymentTemplateFromJson(request.requestObj, template);
            request.requestObj.id = deploymentTemplateServiceAdapter.createDeploymentTemplate(template);
            // parseDeploymentTemplateToJson copies the id from the template, so without this line
            // the reply would carry the default template's id or none at all.
            template.setId(request.requestObj.id);
            jobResponse.responseObj = parseDeploymentTemplateToJson(template, false);
        }
        catch (Throwable t) {
            log.error("createDeploymentTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        log.debug("createDeploymentTemplate() - JobResponse sent with following " + jobResponse.toJSON());
        
        return jobResponse;
    }
    
    /**
     * Loads the stored template by id and lays the request over it. Scalar fields the request
     * leaves null keep their stored values, while criteria, virtual connections and boot info are
     * rebuilt outright. The reply echoes the request object and is not re-read from the service.
     */
    @RequestMapping(value = "deploymenttemplate/savedeploymenttemplate", method = RequestMethod.POST)
    public @ResponseBody JobResponse saveDeploymentTemplate(@RequestBody JobDeploymentTemplateRequest request)
            throws ServletException, IOException  
    {
        log.debug("saveDeploymentTemplate() - JobRequest recieved with following " + request.toJSON());
        
        JobResponse jobResponse = new JobResponse();
        try {
            DeploymentTemplate template = deploymentTemplateServiceAdapter.getDeploymentTemplateById(request.requestObj.id);
            // Overlay and update happen in one expression, so responseObj is set only if the
            // update returns without throwing.
            deploymentTemplateServiceAdapter.updateDeploymentTemplate(parseDeploymentTemplateFromJson(request.requestObj, template));
            jobResponse.responseObj = request.requestObj;
        }
        catch (Throwable t) {
            log.error("saveDeploymentTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        log.debug("saveDeploymentTemplate() - JobResponse sent with following " + jobResponse.toJSON());
        
        return jobResponse;
    }
    
    @RequestMapping(value = "deploymenttemplate/getdeploymenttemplatebyid", method = RequestMethod.POST)
    public @ResponseBody JobResponse getDeploymentTemplateById(@RequestBody JobIDRequest request)
            throws ServletException, IOException  
    {
        // validateIDRequest answers first, and a request it rejects returns before anything is
        // logged or fetched.
        JobResponse jobResponse = validateIDRequest(request);
        if (jobResponse.errorObj != null) {
            return jobResponse;
        }
        log.debug("getDeploymentTemplateById() - JobRequest recieved with following " + request.toJSON());
        
        // Stays null when the template lookup fails, which also skips the deployment-profile
        // lookup below.
        UIDeploymentTemplate responseObj = null;
        
        try {
            DeploymentTemplate template = deploymentTemplateServiceAdapter.getDeploymentTemplateById(request.requestObj.id);
            responseObj = parseDeploymentTemplateToJson(template, false);
        }
        catch (Throwable t) {
            log.error("getDeploymentTemplateById() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        // Deployment profiles come from a second, independent call whose failure is only logged,
        // so the template is still returned, just without active deployments.
        if (responseObj != null) {
            try {
                BriefDeploymentProfilesList result = infrastructureDeviceServiceAdater.getBriefDeploymentProfilesByTemplateId(request.requestObj.id, null);
                if (result != null && result.getBriefDeploymentProfile() != null && !result.getBriefDeploymentProfile().isEmpty()) 
                {
                    for (BriefDeploymentProfile profile : result.getBriefDeploymentProfile()) {
                        // Each profile is mapped to a summary through MappingUtils with the
                        // inherited context and appended to the template's activedeployments list.
                        responseObj.activedeployments.add(MappingUtils.parseDeploymentSummaryToJson(profile, context));
                    }
                }
            }
            catch (Throwable t)
            {
                log.error("getDeploymentTemplateById() - getBriefDeploymentProfilesByTeplateId() - Exception from service call", t);
            }
        }
        
        // After a failed template lookup, this sets null on the failure response built in the
        // catch block.
        jobResponse.responseObj = responseObj;
        
        log.debug("getDeploymentTemplateById() - JobResponse sent with following " + jobResponse.toJSON());
        
        return jobResponse;
    }
    
    /**
     * Deletes each id in list order. An exception stops the loop, so ids after the failing one are
     * never sent, and ids already sent are not undone here. A null or empty list returns an empty
     * success response.
     */
    @RequestMapping(value = "deploymenttemplate/deletedeploymenttemplate", method = RequestMethod.POST)
    public @ResponseBody JobResponse deleteDeploymentTemplate(@RequestBody JobStringsRequest request)
            throws ServletException, IOException  
    {
        JobResponse jobResponse = new JobResponse();
        
        log.debug("deleteDeploymentTemplate() - JobRequest recieved with following " + request.toJSON());
        
        try 
        {
            if (request.requestObj != null && !request.requestObj.isEmpty()) 
            {
                for (String id : request.requestObj) {
                    deploymentTemplateServiceAdapter.deleteDeploymentTemplate(id);
                }
            }
        }
        catch (Throwable t) {
            log.error("deleteDeploymentTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        log.debug("deleteDeploymentTemplate() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Builds the UI view of a service template; a null template gives null. Scalar fields are
     * copied only when non-null, so UI defaults stay in place. Enum-like values become the
     * lowercase ids that parseDeploymentTemplateFromJson reads back.
     */
    private UIDeploymentTemplate parseDeploymentTemplateToJson(DeploymentTemplate template, boolean isDefault) 
    { 
        UIDeploymentTemplate response = null;
        
        if (template != null)
        {
            response = new UIDeploymentTemplate();
            
            if (template.getId() != null) {
                response.id = template.getId();
            }
            
            if (template.getWizardPageNumber() != null) {
                response.currentWizardStep = template.getWizardPageNumber();
            }
            
            if (template.getName() != null) {
                response.templateName = template.getName(); 
            }
            if (template.getDescription() != null) {
                response.templateDescription = template.getDescription(); 
            }
            // Statuses other than READY and DISABLED set only the state label and leave every
            // action flag at its UI default.
            if (template.getStatus() != null) 
            {
                // The label comes from MappingUtils using the inherited context, while the raw
                // enum value drives the action flags below.
                response.state = MappingUtils.getTemplateStatus(template.getStatus(), context);
                if (template.getStatus().equals(TemplateStatus.READY)) {
                    response.enabled = true;
                    response.canDisable = true;
                    response.canDeploy = true;
                }
                else if (template.getStatus().equals(TemplateStatus.DISABLED)) {
                    response.canEnable = true;
                }
            }
            
            if (template.getCreatedBy() != null) { 
                response.createdBy = template.getCreatedBy();
            }
            
            // Both dates are read as GMT calendars with the JVM default locale before MappingUtils
            // formats them.
            if (template.getDateCreated() != null) {
                response.creationTime = MappingUtils.getTime(template.getDateCreated().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
            }
            
            if (template.getLastModifiedBy() != null) { 
                response.lastUpdatedBy = template.getLastModifiedBy();
            }
            if (template.getDateModified() != null) {
                response.updateTime = MappingUtils.getTime(template.getDateModified().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
            }
            
            //Override default to true
            if (isDefault) {
                response.draft = true;
            }
            else {
                response.draft = template.isIsDraft();
            }
            
            // Memory and CPU are always sent as decimal strings, e.g. 16 becomes "16", which
            // passes the digit check used when saving.
            response.memory = Integer.toString(template.getMemory());
            response.numberofcpus = Integer.toString(template.getCPU());
            
            // Each criterion supplies only the id and operator for its type, and if several share
            // a type the last one in the list wins. A specification other than AT_LEAST or EXACT
            // leaves the operator unset.
            if (template.getCriteria() !=  null && !template.getCriteria().isEmpty()) 
            {
                for (DeploymentCriteria criteria : template.getCriteria()) 
                {
                    if (criteria.getType().equals(CriteriaType.CPU))
                    {
                        if (criteria.getId() != null) {
                            response.numberofcpus_id = criteria.getId(); 
                        }
                        
                        switch (criteria.getSpecification()) {
                            case AT_LEAST:
                                response.numberofcpus_operator = "atleast";
                                break;
                            case EXACT:
                                response.numberofcpus_operator = "exact";
                                break;
                        }
                    }
                    
                    if (criteria.getType().equals(CriteriaType.MEMORY))
                    {
                        if (criteria.getId() != null) {
                            response.memory_id = criteria.getId(); 
                        }
                    
                        switch (criteria.getSpecification()) {
                            case AT_LEAST:
                                response.memory_operator = "atleast";
                                break;
                            case EXACT:
                                response.memory_operator = "exact";
                                break;
                        }
                    }
                }
            }
            
            if (template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty())
            {
                // The template's own id is passed along so each UI NIC refers back to it.
                // parseVirtualNICsToJson makes one network-configuration service call per
                // connection.
                response.virtualnics.addAll(parseVirtualNICsToJson(template.getVirtualConnetionRef(), template.getId()));
            }
            
            if (template.getBootInfo() != null)
            {
                if (template.getBootInfo().getNativeNetworkRef() != null) {
                    response.nativeVlanId = template.getBootInfo().getNativeNetworkRef();
                }
                
                if (template.getBootInfo().getStorageDeviceRef() != null) {
                    response.storageDeviceId = template.getBootInfo().getStorageDeviceRef();
                }
                
                // Boot types map to the ids localhd, sanfcoe, pxe, saniscsi, sd and secureidrac.
                // The three network boot types also name the boot NIC by scanning the connections
                // for the boot-network flag.
                if (template.getBootInfo().getType() != null) 
                {
                    switch (template.getBootInfo().getType()) 
                    {
                        case LOCAL_HD:
                            response.osBootTypeId = "localhd";
                            break;
                            
                        case SAN_F_CO_E:
                            response.osBootTypeId = "sanfcoe";
                            if (template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty())
                            {
                                // The loop does not break, so if more than one connection is
                                // flagged, the last one in list order becomes virtualbootnic.
                                for (VirtualConnection connection : template.getVirtualConnetionRef())
                                {
                                    if (connection.isBootNetwork()) {
                                        response.virtualbootnic = connection.getId();
                                    }
                                }
                            }
                            break;
                            
                        case PXE:
                            response.osBootTypeId = "pxe";
                            if (template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty())
                            {
                                for (VirtualConnection connection : template.getVirtualConnetionRef())
                                {
                                    if (connection.isBootNetwork()) {
                                        response.virtualbootnic = connection.getId();
                                    }
                                }
                            }
                            break;
                            
                        case SAN_I_SCSI:
                            response.osBootTypeId = "saniscsi";
                            if (template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty())
                            {
                                for (VirtualConnection connection : template.getVirtualConnetionRef())
                                {
                                    // For iSCSI the same boot connection also sets the initiator
                                    // address mode, shown as "Static" or "DHCP".
                                    if (connection.isBootNetwork()) 
                                    {
                                        response.virtualbootnic = connection.getId();
                                        if (connection.isInitiatorIPStatic()) {
                                            response.initiatoripaddress = "Static";
                                        }
                                        else {
                                            response.initiatoripaddress = "DHCP";
                                        }
                                    }
                                }
                            }
                            break;
                            
                        case SD:
                            response.osBootTypeId = "sd";
                            break;
                            
                        case SECURE_BOOT_VIA_IDRAC:
                            response.osBootTypeId = "secureidrac";
                            
                            // Without SecureBootInfo only the boot type id is sent, and the share
                            // fields keep their UI defaults.
                            if (template.getBootInfo().getSecureBootInfo() != null) 
                            {
                                SecureBootInfo secure = template.getBootInfo().getSecureBootInfo();
                                
                                if (secure.getNetworkShareType() != null) 
                                {
                                    switch (secure.getNetworkShareType()) {
                                        case NFS:
                                            response.networkShareTypeId = "nfs";
                                            break;
                                        case CIFS:
                                            response.networkShareTypeId = "cifs";
                                            break;
                                    }
                                }
                                
                                if (secure.getShareLocation() != null) {
                                    response.networkShareLocation = secure.getShareLocation();
                                }
                                
                                if (secure.getUser() != null) {
                                    response.networkShareUsername = secure.getUser();
                                }
                                
                                // A stored password is never sent to the UI: the field is cleared
                                // whenever one exists. On save, a null password keeps the stored
                                // value.
                                if (secure.getPassword() != null) {
                                    response.networkSharePassword = null;
                                }
                            }
                            break;
                    }
                }
            }
            
            if (template.getServerAttributes() != null)
            {
                // This mapping also writes the UI draft flag into the template's server
                // attributes, so the template passed in is changed.
                template.getServerAttributes().setIsDraft(response.draft);
                
                if (template.getServerAttributes().getBootOrderDetails() != null) 
                {   
                    // The include flag is copied whenever boot order details exist, even if they
                    // hold no boot sources.
                    response.includebootorder = template.getServerAttributes().getBootOrderDetails().isIncludeBootOrderInProfile();
                    
                    if (template.getServerAttributes().getBootOrderDetails().getCurrentBootMode() != null) {
                        response.bootmode = template.getServerAttributes().getBootOrderDetails().getCurrentBootMode();
                    }
                    
                    // Retry shows as enabled only when the current value is exactly "Enabled"; a
                    // missing retry entry or any other value shows as disabled.
                    if (template.getServerAttributes().getBootOrderDetails().getBootSequenceRetry() != null && 
                        template.getServerAttributes().getBootOrderDetails().getBootSequenceRetry().getCurrentValue().equals("Enabled")) 
                    {
                        response.enablebootorderretry = true;
                    }
                    else {
                        response.enablebootorderretry = false;
                    }
                    
                    if (template.getServerAttributes().getBootOrderDetails().getBootSourcesByBootModes() != null &&
                        template.getServerAttributes().getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode() != null &&
                        !template.getServerAttributes().getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode().isEmpty())
                    {
                        // Produces one UI sequence per boot mode, using the mode name as both id
                        // and label, and keeps devices in the service's list order.
                        for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode mode : 
                                    template.getServerAttributes().getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode())
                        {
                            UIBootDeviceSequence sequence = new UIBootDeviceSequence();
                            sequence.id = mode.getBootMode();
                            sequence.bootsequencename = mode.getBootMode();
                            sequence.bootdevices = new ArrayList<UIBootDevice>();
                            
                            com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources sources = mode.getBootSources();
                            if (sources != null && sources.getBootSource() != null && !sources.getBootSource().isEmpty())
                            {
                                for (BootSourcesType source : sources.getBootSource())
                                {   
                                    // Each source copies its id, name, type and enabled flag, and
                                    // subdevices starts as an empty list so the UI always gets a
                                    // list.
                                    UIBootDevice device = new UIBootDevice();
                                    
                                    device.id = source.getInstanceId();
                                    device.name = source.getName();
                                    device.type = source.getType();
                                    device.enabled = source.isEnabled();
                                    device.subdevices = new ArrayList<UIBootDevice>();
                                    
                                    // Hard drives are nested only under the BIOS-mode source whose
                                    // instance id contains "HardDisk.List.1-1". Each such match
                                    // gets the same full drive list from BootOrderDetails.
                                    if (mode.getBootMode().equals("BIOS") && source.getInstanceId().contains("HardDisk.List.1-1") && 
                                       template.getServerAttributes().getBootOrderDetails().getHardDrives() != null)
                                    {
                                        BootOrderDetails.HardDrives drives = template.getServerAttributes().getBootOrderDetails().getHardDrives();
                                        if (drives.getHardDrive() != null && !drives.getHardDrive().isEmpty()) 
                                        {
                                            for (BootSourcesType drive : drives.getHardDrive()) 
                                            {
                                                UIBootDevice hdrive = new UIBootDevice();
                                                hdrive.id = drive.getInstanceId();
                                                hdrive.name = drive.getName();
                                                hdrive.type = drive.getType();
                                                hdrive.enabled = drive.isEnabled();
                                                hdrive.subdevices = new ArrayList<UIBootDevice>();
                                                
                                                device.subdevices.add(hdrive);
                                            }
                                        }
                                    }
                                    
                                    sequence.bootdevices.add(device);
                                }
                            }
                            
                            response.bootdevicesequencelist.add(sequence);
                        }
                    }
                }
                
                // Only the first controller's first virtual disk is read, so the UI shows a single
                // basic RAID level. The include flag is copied even when there is no controller
                // data.
                if (template.getServerAttributes().getRaidTopology() != null) 
                {
                    response.includeraidconfiguration = template.getServerAttributes().getRaidTopology().isIncludeRaidInProfile();
                    
                    if (template.getServerAttributes().getRaidTopology().getCtrlInfo() != null && !template.getServerAttributes().getRaidTopology().getCtrlInfo().isEmpty()) 
                    {
                        ControllerInfo info = template.getServerAttributes().getRaidTopology().getCtrlInfo().get(0);
                        if (info.getVDInfo() != null && !info.getVDInfo().isEmpty()) 
                        {
                            VirtualDiskInfo vinfo = info.getVDInfo().get(0);
                        
                            if (vinfo.getRaidLevel() != null)
                            {
                                response.raidconfigurationtype = "Basic";
                                // Any level other than "RAID 1" or "RAID 5" maps to raid0, e.g. a
                                // level of "RAID 10" shows as raid0.
                                switch (vinfo.getRaidLevel()) {
                                    default:
                                        response.basicraidconfiguration = "raid0";
                                        break;
                                    case "RAID 1":
                                        response.basicraidconfiguration = "raid1";
                                        break;
                                    case "RAID 5":
                                        response.basicraidconfiguration = "raid5";
                                        break;
                                }
                            }
                        }
                    }
                }
                
                if (template.getServerAttributes().getAttributeBIOS() != null)
                {
                    // The include flag is copied even when the attribute list is empty, in which
                    // case biossettings keeps its UI default.
                    response.includebiosconfiguration = template.getServerAttributes().getAttributeBIOS().isIncludeBiosInProfile();
                    
                    if (template.getServerAttributes().getAttributeBIOS().getBiosAttributes() != null && 
                        !template.getServerAttributes().getAttributeBIOS().getBiosAttributes().isEmpty()) 
                    {
                        response.biossettings = new UIBiosSettings();
                        // Keyed by raw group name; it collects every attribute in the four groups
                        // that has no dedicated UI field.
                        Map<String, UIBiosCategory> cats = new HashMap<String, UIBiosCategory>();
                        
                        for (BiosAttribute attribute : template.getServerAttributes().getAttributeBIOS().getBiosAttributes())
                        {
                            // Only four groups are read. Named attributes go into dedicated UI
                            // fields, other attributes in those groups go into advanced categories
                            // through addBiosSetting, and attributes from any other group are left
                            // out of the response.
                            if (attribute.getGroupName().equals("System Profile Settings"))
                            {
                                if (attribute.getAttributeName().equals("SysProfile")) {
                                    response.biossettings.systemprofile = attribute.getCurrentValue().getValue();
                                }
                                else {
                                    addBiosSetting(cats, attribute);
                                }
                            }
                            else if (attribute.getGroupName().equals("Processor Settings"))
                            {
                                if (attribute.getAttributeName().equals("ProcVirtualization")) 
                                {
                                    // Toggle fields compare against the exact string "Enabled", so
                                    // any other value, such as "Disabled", becomes false.
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        response.biossettings.processorvirtualizationtech = true;
                                    }
                                    else {
                                        response.biossettings.processorvirtualizationtech = false;
                                    }
                                }
                                else if (attribute.getAttributeName().equals("LogicalProc")) 
                                {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        response.biossettings.logicalprocessor = true;
                                    }
                                    else {
                                        response.biossettings.logicalprocessor = false;
                                    }
                                }
                                else if (attribute.getAttributeName().equals("ProcExecuteDisable")) 
                                {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        response.biossettings.executedisable = true;
                                    }
                                    else {
                                        response.biossettings.executedisable = false;
                                    }
                                }
                                else if (attribute.getAttributeName().equals("ProcCores")) 
                                {
                                    if (attribute.getCurrentValue() != null) {
                                        // ProcCores is copied as a raw string, and it is the only
                                        // attribute here checked for a null current value.
                                        response.biossettings.numberofcores = attribute.getCurrentValue().getValue();
                                    }
                                }
                                else {
                                    addBiosSetting(cats, attribute);
                                }
                            }
                            else if (attribute.getGroupName().equals("Memory Settings"))
                            {
                                if (attribute.getAttributeName().equals("NodeInterleave"))
                                {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        response.biossettings.memorynodeinterleaving = true;
                                    }
                                    else {
                                        response.biossettings.memorynodeinterleaving = false;
                                    }
                                }
                                else {
                                    addBiosSetting(cats, attribute);
                                }
                            }
                            else if (attribute.getGroupName().equals("Integrated Devices"))
                            {
                                if (attribute.getAttributeName().equals("UsbPorts"))
                                {
                                    // The USB value is copied raw, e.g. AllOn, the string the save
                                    // side tests for.
                                    response.biossettings.useraccessibleusbports = attribute.getCurrentValue().getValue();
                                }
                                else if (attribute.getAttributeName().equals("IntegratedRaid"))
                                {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        response.biossettings.integratedraidcontroller = true;
                                    }
                                    else {
                                        response.biossettings.integratedraidcontroller = false;
                                    }
                                }
                                else if (attribute.getAttributeName().equals("SriovGlobalEnable"))
                                {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        response.biossettings.iovglobalenable = true;
                                    }
                                    else {
                                        response.biossettings.iovglobalenable = false;
                                    }
                                }
                                else {
                                    addBiosSetting(cats, attribute);
                                }
                            }
                        }
                        
                        // cats is never null at this point. Category order follows HashMap
                        // iteration, not the order of the attributes.
                        if (cats != null && !cats.isEmpty()) {
                            response.biossettings.advancedcategories.addAll(cats.values());
                        }
                    }
                }
            }
            
            if (template.getNetworkAllocationOrder() != null) {
                // The enum's value() string is sent, and NetworkAllocationOrder.fromValue reads
                // the same string back on save.
                response.mappingorder = template.getNetworkAllocationOrder().value();
            }
            
            // The full list of allocation-order choices is sent with every template so the UI can
            // offer them.
            response.mappingorderlist = MappingUtils.getNetworkAllocationOrderListToJson(context);
            response.includebandwidthoversub = template.isAllowNicOversubscription();
        }
        
        return response;
    }

    /**
     * Adds one attribute as a UI setting under its group, creating the category on first use with
     * the raw group name as id and a localized label. An attribute with a null group name is
     * dropped. Because the category id is the group name and the setting id is the attribute name,
     * mapBiosSettingToAttribute can rebuild the same pair as its lookup key.
     */
    private void addBiosSetting(Map<String, UIBiosCategory> cats, BiosAttribute attribute) 
    {
        UIBiosCategory category = null;
        
        if (attribute.getGroupName() != null) 
        {
            category = cats.get(attribute.getGroupName());
            if (category == null) 
            {
                category = new UIBiosCategory();
                category.id = attribute.getGroupName();
                category.category = getLocalizedGroupName(attribute.getGroupName());
                cats.put(attribute.getGroupName(), category);
            }
        }
        
        if (category != null)
        {
            UIBiosSetting setting = new UIBiosSetting();
            
            if (attribute.getAttributeName() != null) {
                setting.id = attribute.getAttributeName();
            }
            
            if (attribute.getDisplayName() != null) {
                setting.displayname = attribute.getDisplayName();
            }
            
            if (attribute.getCurrentValue() != null) {
                setting.value = attribute.getCurrentValue().getValue();
            }
            
            if (attribute.getPossibleValues() != null && !attribute.getPossibleValues().isEmpty()) 
            {
                for (ValueType possible : attribute.getPossibleValues()) 
                {
                    // Each possible value becomes a UI option pairing the raw value with its
                    // display text.
                    setting.options.add(new UIListItem(possible.getValue(), possible.getDisplayValue()));
                }
            }
            
            category.settings.add(setting);
        }
    }

    /**
     * Matches the four known group names case-insensitively and resolves each through the
     * inherited message source in the JVM default locale. Null or unrecognized names get the
     * literal label UNKNOWN.
     */
    private String getLocalizedGroupName(String groupName) 
    {
        String group = "UNKNOWN";
        
        if (groupName != null) 
        {
            if (groupName.equalsIgnoreCase("Memory Settings")) {
                group = context.getMessage("DeploymentTemplateController.BiosSettingGroup.MemorySettings", null, Locale.getDefault());
            }
            else if (groupName.equalsIgnoreCase("Processor Settings")) {
                group = context.getMessage("DeploymentTemplateController.BiosSettingGroup.ProcessorSettings", null, Locale.getDefault());
            }
            else if (groupName.equalsIgnoreCase("Integrated Devices")) {
                group = context.getMessage("DeploymentTemplateController.BiosSettingGroup.IntegratedDevices", null, Locale.getDefault());
            }
            else if (groupName.equalsIgnoreCase("System Profile Settings")) {
                group = context.getMessage("DeploymentTemplateController.BiosSettingGroup.SystemProfileSettings", null, Locale.getDefault());
            }
        }
        
        return group;
    }

    /**
     * Lays a UI template over defaultTemplate, or over a new DeploymentTemplate when that is null,
     * and returns that same object; a null UI template gives null. Criteria and virtual
     * connections are cleared and rebuilt from the request, and boot info is rebuilt from its
     * type. BIOS, RAID and boot-order settings are applied only where the template already has
     * those sections.
     */
    private DeploymentTemplate parseDeploymentTemplateFromJson(UIDeploymentTemplate response, DeploymentTemplate defaultTemplate) 
    {
        DeploymentTemplate template = null;
        
        if (response != null)
        {
            // Because the passed object is changed in place, the caller's own template reflects
            // every change made below.
            if (defaultTemplate != null) {
                template = defaultTemplate;
            }
            else {
                template = new DeploymentTemplate();
            }
            
            if (response.id != null) {
                template.setId(response.id);
            }
            
            // A currentWizardStep below zero leaves the stored page number unchanged.
            if (response.currentWizardStep >= 0) {
                template.setWizardPageNumber(response.currentWizardStep);
            }
            
            if (response.templateName != null) {
                template.setName(response.templateName);
            }
            
            if (response.templateDescription != null) {
                template.setDescription(response.templateDescription);
            }
            
            // Draft is always overwritten, unlike most fields, which are skipped when null.
            template.setIsDraft(response.draft);
            
            // Cleared before rebuilding, so a request without a valid memory or CPU value leaves
            // the template with no criterion of that type.
            template.getCriteria().clear();
            // isDigits rejects null, empty, negative and decimal strings. So "16" is accepted, but
            // "-1" or "16.5" leave memory unchanged and add no criterion. A digit string beyond
            // int range makes parseInt throw, and the calling endpoint turns that into a failure
            // response.
            if (NumberUtils.isDigits(response.memory))
            {
                template.setMemory(Integer.parseInt(response.memory));
                
                DeploymentCriteria criteria = new DeploymentCriteria();
                    
                if (response.memory_id != null) {
                    criteria.setId(response.memory_id);
                }
                
                // "exact" pins min and max to the value, e.g. 16 gives min 16 and max 16. Any
                // other operator, or null, becomes AT_LEAST with only a minimum of 16.
                if (response.memory_operator != null && response.memory_operator.equals("exact")) 
                {
                    criteria.setType(CriteriaType.MEMORY);
                    criteria.setMin(template.getMemory());
                    criteria.setMax(template.getMemory());
                    criteria.setSpecification(SpecificationType.EXACT);
                    template.getCriteria().add(criteria);
                }
                else {
                    criteria.setType(CriteriaType.MEMORY);
                    criteria.setMin(template.getMemory());
                    criteria.setSpecification(SpecificationType.AT_LEAST);
                    template.getCriteria().add(criteria);
                }
            }  
            if (NumberUtils.isDigits(response.numberofcpus))
            {
                template.setCPU(Integer.parseInt(response.numberofcpus));
                
                DeploymentCriteria criteria = new DeploymentCriteria();
                    
                if (response.numberofcpus_id != null) {
                    criteria.setId(response.numberofcpus_id);
                }
                
                // CPU follows the memory rules: "exact" with 4 gives min 4 and max 4, and anything
                // else gives AT_LEAST with min 4.
                if (response.numberofcpus_operator != null && response.numberofcpus_operator.equals("exact")) 
                {
                    criteria.setType(CriteriaType.CPU);
                    criteria.setMin(template.getCPU());
                    criteria.setMax(template.getCPU());
                    criteria.setSpecification(SpecificationType.EXACT);
                    template.getCriteria().add(criteria);
                }
                else {
                    criteria.setType(CriteriaType.CPU);
                    criteria.setMin(template.getCPU());
                    criteria.setSpecification(SpecificationType.AT_LEAST);
                    template.getCriteria().add(criteria);
                }
            } 
            
            // The connection list is rebuilt before boot info is handled, because the boot-NIC
            // lookup below searches these newly built connections by id.
            template.getVirtualConnetionRef().clear();
            if (response.virtualnics != null && !response.virtualnics.isEmpty()) 
            {
                // Sequence ids are 1-based in request order, e.g. three NICs get 1, 2 and 3.
                int seq = 1;
                for (UIVirtualNIC vnic : response.virtualnics) 
                {
                    template.getVirtualConnetionRef().add(parseVirtualNICFromJson(vnic, seq));
                    seq++;
                }
            }
            
            // An existing BootInfo is edited in place, so fields not set below keep their stored
            // values.
            BootInfo info = null;
            if (template.getBootInfo() == null) {
                info = new BootInfo();
            }
            else {
                info = template.getBootInfo();
            }
            
            // Set without a null check, so a null nativeVlanId clears the stored reference.
            info.setNativeNetworkRef(response.nativeVlanId);
            
            if (response.storageDeviceId != null) {
                info.setStorageDeviceRef(response.storageDeviceId);
            }
            
            if (response.osBootTypeId != null) 
            {
                if (response.osBootTypeId.equals("localhd"))
                {
                    info.setType(BootType.LOCAL_HD);
                }
                else if (response.osBootTypeId.equals("sd")) 
                {
                    info.setType(BootType.SD);
                }
                else if (response.osBootTypeId.equals("sanfcoe")) 
                {
                    info.setType(BootType.SAN_F_CO_E);
                    
                    if (response.virtualbootnic != null) 
                    {
                        // Only the first connection whose id matches is flagged.
                        // parseVirtualNICFromJson never sets the flag, so the other rebuilt
                        // connections keep whatever default VirtualConnection has.
                        if (template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty())
                        {
                            for (VirtualConnection connection : template.getVirtualConnetionRef())
                            {
                                if (connection.getId().equals(response.virtualbootnic))
                                {
                                    connection.setBootNetwork(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                else if (response.osBootTypeId.equals("pxe")) 
                {
                    info.setType(BootType.PXE);
                    
                    if (response.virtualbootnic != null)
                    {
                        if (template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty())
                        {
                            for (VirtualConnection connection : template.getVirtualConnetionRef())
                            {
                                if (connection.getId().equals(response.virtualbootnic))
                                {
                                    connection.setBootNetwork(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                else if (response.osBootTypeId.equals("saniscsi")) 
                {
                    info.setType(BootType.SAN_I_SCSI);
                    
                    if (response.virtualbootnic != null)
                    {
                        if (template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty())
                        {
                            for (VirtualConnection connection : template.getVirtualConnetionRef())
                            {
                                if (connection.getId().equals(response.virtualbootnic))
                                {
                                    connection.setBootNetwork(true);
                                    
                                    // Only an exact "DHCP" gives a dynamic initiator address; null
                                    // or any other value, such as "Static", makes it static.
                                    if (response.initiatoripaddress != null && response.initiatoripaddress.equals("DHCP")) {
                                        connection.setInitiatorIPStatic(false);
                                    }
                                    else {
                                        connection.setInitiatorIPStatic(true);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                else if (response.osBootTypeId.equals("secureidrac")) 
                {
                    info.setType(BootType.SECURE_BOOT_VIA_IDRAC);
                    
                    // A new SecureBootInfo replaces the stored one on each save, so share fields
                    // the request omits are cleared; the password is the one exception.
                    SecureBootInfo secure = new SecureBootInfo();
                    
                    if (response.networkShareTypeId != null) {
                        // UI ids are lowercase, e.g. "nfs", and are upper-cased before lookup to
                        // match the enum value.
                        secure.setNetworkShareType(NetworkShareType.fromValue(response.networkShareTypeId.toUpperCase()));
                    }
                    
                    if (response.networkShareLocation != null) {
                        secure.setShareLocation(response.networkShareLocation);
                    }
                    
                    if (response.networkShareUsername != null) {
                        secure.setUser(response.networkShareUsername);
                    }
                    
                    if (response.networkSharePassword != null) {
                        secure.setPassword(response.networkSharePassword);
                    }
                    else if (info.getSecureBootInfo() != null) {
                        secure.setPassword(info.getSecureBootInfo().getPassword());
                    }
                    
                    info.setSecureBootInfo(secure);
                }
            }
            else {
                // With no boot type, the BootInfo is replaced by an empty one, which discards the
                // native network and storage references set above.
                info = new BootInfo();
            }
            
            template.setBootInfo(info);
            
            // Ensures server attributes exist. Any of their BIOS, RAID or boot-order sections that
            // are null are skipped by the blocks below.
            if (template.getServerAttributes() == null) {
                template.setServerAttributes(new ServerTemplate());
            }
            
            if (template.getServerAttributes() != null)
            {
                if (template.getServerAttributes().getAttributeBIOS() != null)
                {
                    // The include flag is taken from the request first, and attribute values are
                    // rewritten only when it is true; with BIOS excluded, the stored values stay
                    // as they were.
                    template.getServerAttributes().getAttributeBIOS().setIncludeBiosInProfile(response.includebiosconfiguration);
                    
                    if (template.getServerAttributes().getAttributeBIOS().isIncludeBiosInProfile() && 
                        template.getServerAttributes().getAttributeBIOS().getBiosAttributes() != null && 
                        !template.getServerAttributes().getAttributeBIOS().getBiosAttributes().isEmpty()) 
                    {
                        // Advanced settings are flattened into one map keyed by category id, "::"
                        // and setting id; for example, group Memory Settings with setting X gives
                        // "Memory Settings::X". That is the same group and attribute-name pair
                        // addBiosSetting used for ids. The map stays null when the request has no
                        // advanced categories.
                        Map<String, UIBiosSetting> settings = null;
                        
                        if (response.biossettings.advancedcategories != null && !response.biossettings.advancedcategories.isEmpty()) 
                        {
                            settings = new HashMap<String, UIBiosSetting>();
                            for (UIBiosCategory category : response.biossettings.advancedcategories) 
                            {
                                if (category.settings != null && !category.settings.isEmpty()) 
                                {
                                    for (UIBiosSetting setting : category.settings) 
                                    {
                                        settings.put(category.id+"::"+setting.id, setting);
                                    }
                                }
                            }
                        }
                        
                        // Mirrors the read side: dedicated UI fields are written back to their
                        // attributes, and other attributes in the four groups take their values
                        // from the advanced map.
                        for (BiosAttribute attribute : template.getServerAttributes().getAttributeBIOS().getBiosAttributes())
                        {
                            if (attribute.getGroupName().equals("System Profile Settings"))
                            {
                                // SysProfile comes from the dedicated field only when that field
                                // is set; otherwise it falls through to the advanced map lookup.
                                if (attribute.getAttributeName().equals("SysProfile") && response.biossettings.systemprofile != null)
                                {
                                    ValueType value = new ValueType();
                                    value.setValue(response.biossettings.systemprofile);
                                    value.setDisplayValue(response.biossettings.systemprofile);
                                    attribute.setCurrentValue(value);
                                }
                                else {
                                    mapBiosSettingToAttribute(settings, attribute);
                                }
                            }
                            else if (attribute.getGroupName().equals("Processor Settings"))
                            {
                                if (attribute.getAttributeName().equals("ProcVirtualization")) 
                                {
                                    ValueType value = new ValueType();
                                    // Booleans become "Enabled" or "Disabled" for both value and
                                    // display value, the strings the read side tests for.
                                    if (response.biossettings.processorvirtualizationtech) {
                                        value.setValue("Enabled");
                                        value.setDisplayValue("Enabled");
                                    }
                                    else {
                                        value.setValue("Disabled");
                                        value.setDisplayValue("Disabled");
                                    }
                                    attribute.setCurrentValue(value);
                                }
                                else if (attribute.getAttributeName().equals("LogicalProc")) 
                                {
                                    ValueType value = new ValueType();
                                    if (response.biossettings.logicalprocessor) {
                                        value.setValue("Enabled");
                                        value.setDisplayValue("Enabled");
                                    }
                                    else {
                                        value.setValue("Disabled");
                                        value.setDisplayValue("Disabled");
                                    }
                                    attribute.setCurrentValue(value);
                                }
                                else if (attribute.getAttributeName().equals("ProcExecuteDisable")) 
                                {
                                    ValueType value = new ValueType();
                                    if (response.biossettings.executedisable) {
                                        value.setValue("Enabled");
                                        value.setDisplayValue("Enabled");
                                    }
                                    else {
                                        value.setValue("Disabled");
                                        value.setDisplayValue("Disabled");
                                    }
                                    attribute.setCurrentValue(value);
                                }
                                else if (attribute.getAttributeName().equals("ProcCores")) {
                                    // A null cores value leaves the stored attribute unchanged
                                    // rather than falling back to the advanced map.
                                    if (response.biossettings.numberofcores != null) 
                                    {
                                        ValueType value = new ValueType();
                                        value.setDisplayValue(response.biossettings.numberofcores);
                                        value.setValue(response.biossettings.numberofcores);
                                        attribute.setCurrentValue(value);
                                    }
                                }                                   
                                else {
                                    mapBiosSettingToAttribute(settings, attribute);
                                }
                            }
                            else if (attribute.getGroupName().equals("Memory Settings"))
                            {
                                if (attribute.getAttributeName().equals("NodeInterleave"))
                                {
                                    ValueType value = new ValueType();
                                    if (response.biossettings.memorynodeinterleaving) {
                                        value.setValue("Enabled");
                                        value.setDisplayValue("Enabled");
                                    }
                                    else {
                                        value.setValue("Disabled");
                                        value.setDisplayValue("Disabled");
                                    }
                                    attribute.setCurrentValue(value);
                                }
                                else {
                                    mapBiosSettingToAttribute(settings, attribute);
                                }
                            }
                            else if (attribute.getGroupName().equals("Integrated Devices"))
                            {
                                if (attribute.getAttributeName().equals("UsbPorts")) 
                                {
                                    if (response.biossettings.useraccessibleusbports != null) 
                                    {
                                        ValueType value = new ValueType();
                                        // Only "AllOn" turns all ports on; any other non-null
                                        // value is stored as AllOff with its own display text.
                                        if (response.biossettings.useraccessibleusbports.equals("AllOn")){
                                            value.setValue("AllOn");
                                            value.setDisplayValue("All Ports On");
                                        }
                                        else {
                                            value.setValue("AllOff");
                                            value.setDisplayValue("All Ports Off");
                                        }
                                        
                                        attribute.setCurrentValue(value);
                                    }
                                }
                                else if (attribute.getAttributeName().equals("IntegratedRaid"))
                                {
                                    ValueType value = new ValueType();
                                    if (response.biossettings.integratedraidcontroller) {
                                        value.setValue("Enabled");
                                        value.setDisplayValue("Enabled");
                                    }
                                    else {
                                        value.setValue("Disabled");
                                        value.setDisplayValue("Disabled");
                                    }
                                    attribute.setCurrentValue(value);
                                }
                                else if (attribute.getAttributeName().equals("SriovGlobalEnable"))
                                {
                                    ValueType value = new ValueType();
                                    if (response.biossettings.iovglobalenable) {
                                        value.setValue("Enabled");
                                        value.setDisplayValue("Enabled");
                                    }
                                    else {
                                        value.setValue("Disabled");
                                        value.setDisplayValue("Disabled");
                                    }
                                    attribute.setCurrentValue(value);
                                }
                                else {
                                    mapBiosSettingToAttribute(settings, attribute);
                                }
                            }
                        }
                    }
                }
                
                if (template.getServerAttributes().getRaidTopology() != null) 
                {
                    // The RAID include flag always follows the request, even when no controller
                    // data exists.
                    template.getServerAttributes().getRaidTopology().setIncludeRaidInProfile(response.includeraidconfiguration);
                    
                    if (template.getServerAttributes().getRaidTopology().getCtrlInfo() != null && !template.getServerAttributes().getRaidTopology().getCtrlInfo().isEmpty()) 
                    {
                        ControllerInfo controllerInfo = template.getServerAttributes().getRaidTopology().getCtrlInfo().get(0);
                        if (controllerInfo.getVDInfo() != null && !controllerInfo.getVDInfo().isEmpty()) 
                        {
                            VirtualDiskInfo vinfo = controllerInfo.getVDInfo().get(0);
                            
                            // Only the first controller's first virtual disk changes. raid1 and
                            // raid5 map to their levels, and any other non-null id maps to RAID 0.
                            if (response.basicraidconfiguration  != null) 
                            {
                                if (response.basicraidconfiguration.equals("raid1")) {
                                    vinfo.setRaidLevel(RaidLevels.RAID_1.value());
                                }
                                else if (response.basicraidconfiguration.equals("raid5")) {
                                    vinfo.setRaidLevel(RaidLevels.RAID_5.value());
                                }
                                else {
                                    vinfo.setRaidLevel(RaidLevels.RAID_0.value());
                                }
                            }
                        }
                    }
                }
                
                if (template.getServerAttributes().getBootOrderDetails() != null) 
                {
                    // The boot-order include flag and retry value always follow the request; boot
                    // mode changes only when the request supplies one.
                    template.getServerAttributes().getBootOrderDetails().setIncludeBootOrderInProfile(response.includebootorder);
                    
                    if (response.bootmode != null) {
                        template.getServerAttributes().getBootOrderDetails().setCurrentBootMode(response.bootmode);
                    }
                    
                    if (response.enablebootorderretry) {
                        template.getServerAttributes().getBootOrderDetails().getBootSequenceRetry().setCurrentValue("Enabled");
                    }
                    else {
                        template.getServerAttributes().getBootOrderDetails().getBootSequenceRetry().setCurrentValue("Disabled");
                    }
                    
                    // The boot-mode list is replaced as a whole by a new one built from the
                    // request, while a null or empty request list keeps the stored modes.
                    if (response.bootdevicesequencelist != null && !response.bootdevicesequencelist.isEmpty())
                    {
                        BootOrderDetails.BootSourcesByBootModes bootModes = new BootOrderDetails.BootSourcesByBootModes();
                        for (UIBootDeviceSequence sequence : response.bootdevicesequencelist) 
                        {
                            // A sequence with a null id leaves its boot mode unset.
                            BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode mode = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode();
                            
                            if (sequence.id != null) {
                                mode.setBootMode(sequence.id);
                            }
                            
                            BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources sources = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources();
                            mode.setBootSources(sources);
                            
                            if (sequence.bootdevices != null && !sequence.bootdevices.isEmpty())
                            {
                                // Positions are 0-based within each mode, e.g. a mode with three
                                // devices gives sequences "0", "1" and "2".
                                int i = 0;
                                for (UIBootDevice device : sequence.bootdevices)
                                {
                                    BootSourcesType type = new BootSourcesType();
                                    
                                    type.setInstanceId(device.id);
                                    type.setName(device.name);
                                    type.setType(device.type);
                                    type.setEnabled(device.enabled);
                                    type.setCurrentSequence(Integer.toString(i));
                                    
                                    sources.getBootSource().add(type);
                                    i++;
                                    
                                    // The template holds a single HardDrives list, so each device
                                    // with subdevices replaces it. When several such devices exist
                                    // across modes, the last one processed sets the stored drive
                                    // order, again numbered from "0".
                                    if (device.subdevices != null && !device.subdevices.isEmpty())
                                    {
                                        int j = 0;
                                        BootOrderDetails.HardDrives hdrives = new BootOrderDetails.HardDrives();
                                        for (UIBootDevice drive : device.subdevices) 
                                        {
                                            BootSourcesType hdrive = new BootSourcesType();
                                            
                                            hdrive.setInstanceId(drive.id);
                                            hdrive.setName(drive.name);
                                            hdrive.setType(drive.type);
                                            hdrive.setEnabled(drive.enabled);
                                            hdrive.setCurrentSequence(Integer.toString(j));
                                            
                                            hdrives.getHardDrive().add(hdrive);
                                            j++;
                                        }
                                        
                                        template.getServerAttributes().getBootOrderDetails().setHardDrives(hdrives);
                                    }
                                }
                            }
                            
                            bootModes.getBootSourcesByBootMode().add(mode);
                        }
                        
                        template.getServerAttributes().getBootOrderDetails().setBootSourcesByBootModes(bootModes);
                    }
                }
                
                if (response.mappingorder != null) {
                    // The string must be one NetworkAllocationOrder.fromValue accepts, which the
                    // value() strings sent by parseDeploymentTemplateToJson are.
                    template.setNetworkAllocationOrder(NetworkAllocationOrder.fromValue(response.mappingorder));
                }
                
                // Oversubscription is always overwritten from the request's boolean.
                template.setAllowNicOversubscription(response.includebandwidthoversub);
            }
        }
        
        return template;
    }
    
    /**
     * Copies the UI value stored under the attribute's group and name key. A null or empty map, or
     * no matching entry, leaves the attribute unchanged. Only the raw value is set, so the new
     * ValueType's display value stays unset.
     */
    private void mapBiosSettingToAttribute(
        Map<String, UIBiosSetting> settings,
        BiosAttribute attribute) {
        
        if (settings != null && !settings.isEmpty()) 
        {
            UIBiosSetting setting = settings.get(attribute.getGroupName()+"::"+attribute.getAttributeName());
            if (setting != null) 
            {
                ValueType value = new ValueType();
                value.setValue(setting.value);
                attribute.setCurrentValue(value);
            }
        }
    }

    /**
     * Builds a VirtualConnection from a UI NIC with the given sequence id; a null NIC gives null.
     * The boot-network flag is never set here, so callers that replace a connection must carry it
     * over themselves.
     */
    private VirtualConnection parseVirtualNICFromJson(UIVirtualNIC vnic, int seq) 
    {
        VirtualConnection connection = null;
        
        if (vnic != null) 
        {
            connection = new VirtualConnection();
            if (vnic.id != null) {
                connection.setId(vnic.id);
            }
            // Name and native VLAN are copied without null checks, so a null in the request clears
            // them on the connection.
            connection.setName(vnic.name);
            
            // A non-digit weight, including null, becomes 0, whereas a non-digit bandwidth leaves
            // bandwidth unset.
            if (NumberUtils.isDigits(vnic.relBandwidthWeight)) {
                connection.setRelativeWeight(Integer.parseInt(vnic.relBandwidthWeight));
            }
            else {
                connection.setRelativeWeight(0);
            }
            
            connection.setSequenceId(seq);
            connection.setNativevLanID(vnic.nativeVlanId);
            if (NumberUtils.isDigits(vnic.bandwidth)) {
                connection.setBandwidth(Integer.parseInt(vnic.bandwidth));    
            }
            
            if (vnic.subpool != null) {
                connection.setIOIdentityPool(vnic.subpool);
            }
            
            // Unknown connection type ids leave the type unset.
            if (vnic.connectionTypeId != null) 
            {
                if (vnic.connectionTypeId.equals("lan")) 
                {
                    connection.setType(ConnectionType.LAN);
                }
                else if (vnic.connectionTypeId.equals("lanswiscsi")) 
                {
                    connection.setType(ConnectionType.LAN_SW_I_SCSI);
                }
                else if (vnic.connectionTypeId.equals("sanfcoe")) 
                {
                    connection.setType(ConnectionType.SAN_F_CO_E);
                }
                else if (vnic.connectionTypeId.equals("saniscsi")) 
                {
                    connection.setType(ConnectionType.SAN_I_SCSI);
                }
            }
            
            // Only "Static" makes the initiator address static. A null value defaults to dynamic
            // here, but the networks below may override it.
            if (vnic.staticordhcp != null)
            {
                if (vnic.staticordhcp.equals("Static")) {
                    connection.setInitiatorIPStatic(true);
                }
                else {
                    connection.setInitiatorIPStatic(false);
                }
            }
            else {
                connection.setInitiatorIPStatic(false);
            }
            
            // Redundancy is copied directly from the UI boolean.
            connection.setRedundancy(vnic.redundancy);
            
            if (vnic.selectedNetworks != null && !vnic.selectedNetworks.isEmpty())
            {
                for (UINetworkSummary network : vnic.selectedNetworks)
                {
                    VirtualConnectionNetworks vcon = new VirtualConnectionNetworks();
                    
                    if (network.id != null) {
                        vcon.setNetworkConfiureRef(network.id);
                    }
                    
                    // When the NIC has no mode of its own, each selected network's mode overwrites
                    // the flag in turn, so the last network in the list decides.
                    if (vnic.staticordhcp == null) 
                    {
                        if (network.staticordhcp != null) 
                        {
                            if (network.staticordhcp.equals("Static")) {
                                connection.setInitiatorIPStatic(true);
                            }
                            else {
                                connection.setInitiatorIPStatic(false);
                            }
                        }
                        else {
                            connection.setInitiatorIPStatic(false);
                        }
                    }
                    
                    // Each selected network adds one reference, in request order.
                    connection.getNetworkRef().add(vcon);
                }
            }
        }
        
        return connection;
    }
    
    /**
     * Builds UI NICs from service connections and copies the template id into each. Network
     * references are resolved to display names through the network-configuration adapter, and ids
     * with no matching configuration get a null name. Null or empty input gives an empty list.
     */
    private List<UIVirtualNIC> parseVirtualNICsToJson(
        List<VirtualConnection> connections, String templateId) 
    {
        List<UIVirtualNIC> nics = new ArrayList<UIVirtualNIC>();
     
        if (connections != null && !connections.isEmpty())
        {
            for (VirtualConnection connection : connections) 
            {
                UIVirtualNIC nic = new UIVirtualNIC();
                
                if (connection.getId() != null) {
                    nic.id = connection.getId();
                }
                
                if (connection.getName() != null) {
                    nic.name = connection.getName();
                }
                
                if (templateId != null) {
                    nic.templateId = templateId;
                }
                
                // Relative weight and bandwidth are always sent as decimal strings, e.g. 50
                // becomes "50".
                nic.relBandwidthWeight = Integer.toString(connection.getRelativeWeight().intValue());
                
                if (connection.getNativevLanID() != null) {
                    nic.nativeVlanId = connection.getNativevLanID();
                }
                
                nic.bandwidth = Integer.toString(connection.getBandwidth());
                
                nic.redundancy = connection.isRedundancy();
                
                if (connection.getIOIdentityPool() != null) {
                    nic.subpool = connection.getIOIdentityPool();
                }
                
                if (connection.getType() != null)
                {
                    switch (connection.getType()) {
                        case LAN:
                            nic.connectionTypeId = "lan";
                            break;
                        case LAN_SW_I_SCSI:
                            nic.connectionTypeId = "lanswiscsi";
                            break;
                        case SAN_F_CO_E:
                            nic.connectionTypeId = "sanfcoe";
                            break;
                        case SAN_I_SCSI:
                            nic.connectionTypeId = "saniscsi";
                            break;
                    }
                }
                
                // The mode is always sent as "Static" or "DHCP", the same strings
                // parseVirtualNICFromJson reads.
                if (connection.isInitiatorIPStatic()) {
                    nic.staticordhcp = "Static";
                }
                else {
                    nic.staticordhcp = "DHCP";
                }
                
                // Fetched once per connection, not once per call. A null or empty result leaves
                // networkNames null, so every name stays null.
                BriefNetworkConfigurationList result = networkConfigurationServiceAdater.getAllBriefNetworkConfigurations(null, null);
                
                Map<String, String> networkNames = null;
                
                if (result != null && result.getNetworkConfiguration() != null && !result.getNetworkConfiguration().isEmpty()) 
                {
                    networkNames = new HashMap<String, String>();
                    for (NetworkConfiguration config : result.getNetworkConfiguration()) {
                        networkNames.put(config.getId(), config.getName());
                    }
                }
                
                if (connection.getNetworkRef() != null && !connection.getNetworkRef().isEmpty())
                {
                    for (VirtualConnectionNetworks networks : connection.getNetworkRef())
                    {
                        UINetworkSummary nsummary = new UINetworkSummary();
                        
                        // A reference with no network id still produces a summary, with id and
                        // name unset.
                        if (networks.getNetworkConfiureRef() != null) 
                        {
                            nsummary.id = networks.getNetworkConfiureRef();
                            
                            if (networkNames != null) {
                                nsummary.name = networkNames.get(nsummary.id);
                            }
                        }
                        
                        nic.selectedNetworks.add(nsummary);
                    }
                }
                
                nics.add(nic);
            }
        }
        
        return nics;
    }

    /**
     * Appends one NIC at the end, saves the whole template and re-reads it so the reply shows the
     * stored list. A null request, requestObj or templateId returns invalid-request info. If the
     * template is not found, responseObj stays null.
     */
    @RequestMapping(value = "deploymenttemplate/addvirtualnic", method = RequestMethod.POST)
    public @ResponseBody JobResponse addVirtualNIC(@RequestBody JobVirtualNICRequest request) 
            throws ServletException, IOException  
    {
        JobResponse jobResponse = new JobResponse();
        log.debug("addVirtualNIC() - JobRequest recieved with following " + request.toJSON());
        
        if (request == null || request.requestObj == null || request.requestObj.templateId == null) {
            return addInvalidRequestInfo("error.invalidRequest", "error.NullRequest", "requestObj");
        }
        
        try 
        {
            DeploymentTemplate template = deploymentTemplateServiceAdapter.getDeploymentTemplateById(request.requestObj.templateId);
            if (template != null)
            {
                // Connections are counted before the append, so the new one gets the next number,
                // e.g. 4 when three exist.
                int seq = template.getVirtualConnetionRef().size()+1;
                template.getVirtualConnetionRef().add(parseVirtualNICFromJson(request.requestObj, seq));
            
                deploymentTemplateServiceAdapter.updateDeploymentTemplate(template);
                // Re-reading after the update returns the service's stored form instead of the
                // in-memory list.
                template = deploymentTemplateServiceAdapter.getDeploymentTemplateById(request.requestObj.templateId);
                jobResponse.responseObj = parseVirtualNICsToJson(template.getVirtualConnetionRef(), request.requestObj.templateId);
            }
        }
        catch (Throwable t) {
            log.error("addVirtualNIC() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        log.debug("addVirtualNIC() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Replaces the connection whose id matches the request and uses its list position plus one as
     * the new sequence id. Then it saves the whole template and returns its NICs as held in
     * memory.
     */
    @RequestMapping(value = "deploymenttemplate/updatevirtualnic", method = RequestMethod.POST)
    public @ResponseBody JobResponse updateVirtualNIC(@RequestBody JobVirtualNICRequest request)
            throws ServletException, IOException  
    {
        JobResponse jobResponse = new JobResponse();
        log.debug("updateVirtualNIC() - JobRequest recieved with following " + request.toJSON());
        
        if (request == null || request.requestObj == null || request.requestObj.templateId == null) {
            return addInvalidRequestInfo("error.invalidRequest", "error.NullRequest", "requestObj");
        }
        
        try 
        {
            DeploymentTemplate template = deploymentTemplateServiceAdapter.getDeploymentTemplateById(request.requestObj.templateId);
            if (template != null && template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty()) 
            {
                // found counts the connections before the match. With no match it ends equal to
                // the list size, e.g. 3 for three connections, so nothing is replaced but the
                // template is still saved.
                int found = 0;
                for (VirtualConnection connection : template.getVirtualConnetionRef()) 
                {
                    // A null request id matches nothing, so found runs to the list size.
                    if (request.requestObj.id != null && request.requestObj.id.equals(connection.getId())) {
                        break;
                    }
                    
                    found ++;
                }
                    
                // Built before the bounds check and discarded when no connection matched.
                VirtualConnection vc = parseVirtualNICFromJson(request.requestObj, found + 1);
                if (found < template.getVirtualConnetionRef().size()) {
                    // Copies the old connection's boot-network flag, which parseVirtualNICFromJson
                    // does not carry over.
                    vc.setBootNetwork(template.getVirtualConnetionRef().get(found).isBootNetwork());
                    template.getVirtualConnetionRef().set(found, vc);
                }
            }
            
            deploymentTemplateServiceAdapter.updateDeploymentTemplate(template);
            jobResponse.responseObj = parseVirtualNICsToJson(template.getVirtualConnetionRef(), request.requestObj.templateId);
        }
        catch (Throwable t) {
            log.error("updateVirtualNIC() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        log.debug("updateVirtualNIC() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Removes the first connection whose id matches the request, then saves the template and
     * returns its remaining NICs. Sequence ids of later connections are not renumbered here.
     */
    @RequestMapping(value = "deploymenttemplate/removevirtualnic", method = RequestMethod.POST)
    public @ResponseBody JobResponse removeVirtualNIC(@RequestBody JobVirtualNICRequest request)
            throws ServletException, IOException  
    {
        JobResponse jobResponse = new JobResponse();
        log.debug("removeVirtualNIC() - JobRequest recieved with following " + request.toJSON());
        
        if (request == null || request.requestObj == null || request.requestObj.templateId == null) {
            return addInvalidRequestInfo("error.invalidRequest", "error.NullRequest", "requestObj");
        }
        
        try 
        {
            DeploymentTemplate template = deploymentTemplateServiceAdapter.getDeploymentTemplateById(request.requestObj.templateId);
            if (template != null && template.getVirtualConnetionRef() != null && !template.getVirtualConnetionRef().isEmpty())
            {
                int found = 0;
                for (VirtualConnection connection : template.getVirtualConnetionRef()) 
                {
                    if (request.requestObj.id != null && request.requestObj.id.equals(connection.getId())) {
                        break;
                    }
                    
                    found ++;
                }
                
                if (found < template.getVirtualConnetionRef().size()) {
                    template.getVirtualConnetionRef().remove(found);
                }
            }
            
            deploymentTemplateServiceAdapter.updateDeploymentTemplate(template);
            jobResponse.responseObj = parseVirtualNICsToJson(template.getVirtualConnetionRef(), request.requestObj.templateId);
        }
        catch (Throwable t) {
            log.error("removeVirtualNIC() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        log.debug("removeVirtualNIC() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Lists template summaries with optional paging and sorting. The service's total record count
     * is written into the request's pagination object, and the request criteria are echoed back as
     * criteriaObj, including on failure.
     */
    @RequestMapping(value = "deploymenttemplate/getdeploymenttemplatelist", method = RequestMethod.POST)
    public @ResponseBody JobResponse getDeploymentTemplateList(@RequestBody JobRequest request) 
    {
        log.debug("getDeploymentTemplateList() - JobRequest recieved with following " + request.toJSON());
        
        JobResponse jobResponse = new JobResponse();
        List<UIDeploymentTemplateSummary> responseObj = new ArrayList<>();
        
        try
        {  
            TemplatePagination pagination = null;
            // Pagination is built only when paginationObj is present; otherwise the service
            // receives null.
            if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                pagination = getTemplatePagination(request.criteriaObj);
            }

           
            TemplateStatus status = null;
            // Only the first filter is examined, and only state = READY (target matched
            // case-insensitively) narrows the query; any other filter lists templates of every
            // status.
            if (request.criteriaObj != null && request.criteriaObj.filterObj != null && !request.criteriaObj.filterObj.isEmpty())
            {
                FilterObj filter = request.criteriaObj.filterObj.get(0);
                if (filter.field.equals("state") && filter.op.equals("=") && filter.opTarget.get(0).equalsIgnoreCase("READY")) {
                    status = TemplateStatus.READY;
                }
            }
            
            // A null status asks the service for templates of every status.
            DeploymentTemplateSummaries result = deploymentTemplateServiceAdapter.getDeploymentTemplates(status, pagination);
            if (result != null)
            {
                if (result.getTemplates() != null && !result.getTemplates().isEmpty()) 
                {
                    for (SimpleDeploymentTemplate template : result.getTemplates()) 
                    {
                        UIDeploymentTemplateSummary summary = MappingUtils.parseDeploymentTemplateSummaryToJson(template, context);
                        responseObj.add(summary);
                    }
                }
                
                if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                    // The UI gets the total count through the echoed criteria.
                    request.criteriaObj.paginationObj.totalItemsCount = result.getTotalRecords();
                }
            }
            
            jobResponse.responseObj = responseObj;
        }
        catch (Throwable t) 
        {
            log.error("getDeploymentTemplateList()() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        // Set after the catch block, so failure responses also return the caller's criteria.
        jobResponse.criteriaObj = request.criteriaObj;
        
        log.debug("getDeploymentTemplateList() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Same flow as getDeploymentTemplateList, but always limited to READY templates; filters are
     * ignored.
     */
    @RequestMapping(value = "deploymenttemplate/getreadydeploymenttemplatelist", method = RequestMethod.POST)
    public @ResponseBody JobResponse getReadyDeploymentTemplateList(@RequestBody JobRequest request) 
    {
        log.debug("getDeploymentTemplateList() - JobRequest recieved with following " + request.toJSON());
        
        JobResponse jobResponse = new JobResponse();
        List<UIDeploymentTemplateSummary> responseObj = new ArrayList<>();
        try
        {  
            TemplatePagination pagination = null;
            if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                pagination = getTemplatePagination(request.criteriaObj);
            }
            
            DeploymentTemplateSummaries result = deploymentTemplateServiceAdapter.getDeploymentTemplates(TemplateStatus.READY, pagination);
            if (result != null)
            {
                if (result.getTemplates() != null && !result.getTemplates().isEmpty()) 
                {
                    for (SimpleDeploymentTemplate template : result.getTemplates()) 
                    {
                        UIDeploymentTemplateSummary summary = MappingUtils.parseDeploymentTemplateSummaryToJson(template, context);
                        responseObj.add(summary);
                    }
                }
                
                if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                    request.criteriaObj.paginationObj.totalItemsCount = result.getTotalRecords();
                }
            }
            
            jobResponse.responseObj = responseObj;
        }
        catch (Throwable t) 
        {
            log.error("getDeploymentTemplateList()() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        jobResponse.criteriaObj = request.criteriaObj;
        
        log.debug("getDeploymentTemplateList() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Converts UI criteria to TemplatePagination; null criteria give null. The offset is
     * currentPage times rowCountPerPage, e.g. page 2 with 10 rows gives offset 20, and the limit
     * is the row count. Only the first sort entry is used: known field names map to sort fields,
     * any other name sorts by NAME, and order 1 means ascending while anything else means
     * descending. A null sort field leaves sorting unset.
     */
    protected TemplatePagination getTemplatePagination(CriteriaObj request)
    {
        TemplatePagination pagination = null;
        
        if (request != null)
        {
            int index = 0;
            pagination = new TemplatePagination();
            
            if (request.paginationObj != null) 
            {
                index = (request.paginationObj.currentPage * request.paginationObj.rowCountPerPage);
                if (request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount) { // Offset past the end of the list: start from the first record
                    index = 0;
                }

                pagination.setOffset(index);
                pagination.setLimit(request.paginationObj.rowCountPerPage);
            }
            
            if (request.sortObj != null && !request.sortObj.isEmpty())
            {
                SortObj sort = request.sortObj.get(0);
                if (sort.field != null) 
                {
                    if (sort.field.equalsIgnoreCase("templateName")) {
                        pagination.setSortBy(TemplateSortField.NAME);
                    }
                    else if (sort.field.equalsIgnoreCase("templateDescription")) {
                        pagination.setSortBy(TemplateSortField.DESCRIPTION);
                    }
                    else if (sort.field.equalsIgnoreCase("lastUpdatedBy")) {
                        pagination.setSortBy(TemplateSortField.UPDATED_BY);
                    }
                    else if (sort.field.equalsIgnoreCase("state")) {
                        pagination.setSortBy(TemplateSortField.STATUS);
                    }
                    else {
                        pagination.setSortBy(TemplateSortField.NAME);
                    }
                    
                    if (sort.order == 1) {
                        pagination.setAscending(true);
                    }
                    else {
                        pagination.setAscending(false);
                    }
                }
            }
        }
        
        return pagination;
    }
    
    /**
     * Sends the whole id list to the service as one status change to ENABLED; the list is passed
     * through without a null or empty check.
     */
    @RequestMapping(value = "deploymenttemplate/enabletemplate", method = RequestMethod.POST)
    public @ResponseBody JobResponse enableTemplate(@RequestBody JobStringsRequest request)
            throws ServletException, IOException  
    {
        JobResponse jobResponse = new JobResponse();
        log.debug("enableTemplate() - JobRequest recieved with following " + request.toJSON());
        
        try 
        {
            deploymentTemplateServiceAdapter.updateDeploymentTemplateStatus(request.requestObj, TemplateStatus.ENABLED);
        }
        catch (Throwable t) {
            log.error("enableTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        log.debug("enableTemplate() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Same as enableTemplate, but the target status is DISABLED.
     */
    @RequestMapping(value = "deploymenttemplate/disabletemplate", method = RequestMethod.POST)
    public @ResponseBody JobResponse disableTemplate(@RequestBody JobStringsRequest request)
            throws ServletException, IOException  
    {
        JobResponse jobResponse = new JobResponse();
        log.debug("disableTemplate() - JobRequest recieved with following " + request.toJSON());
        
        try 
        {
            deploymentTemplateServiceAdapter.updateDeploymentTemplateStatus(request.requestObj, TemplateStatus.DISABLED);
        }
        catch (Throwable t) {
            log.error("disableTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        log.debug("disableTemplate() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    
    
    /**
     * Returns whatever the adapter's copy call yields as responseObj, using the source id, new
     * name and new description from the request, and echoes criteriaObj.
     */
    @RequestMapping(value = "deploymenttemplate/copydeploymenttemplate", method = RequestMethod.POST)
    public @ResponseBody JobResponse copyDeploymentTemplate(@RequestBody JobCopyTemplateRequest request)
            throws ServletException, IOException  
    {
        log.debug("copyDeploymentTemplate() - JobRequest recieved with following " + request.toJSON());
        
        JobResponse jobResponse = new JobResponse();
        try {
            jobResponse.responseObj = deploymentTemplateServiceAdapter.copyDeploymentTemplate(request.requestObj.id, request.requestObj.templateName, request.requestObj.templateDescription);
        }
        catch (Throwable t) {
            log.error("copyDeploymentTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        jobResponse.criteriaObj = request.criteriaObj;
        
        log.debug("copyDeploymentTemplate() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
     @RequestMapping(value = "deploymenttemplate/gettemplatedetails", method = RequestMethod.POST)
     public @ResponseBody JobResponse getTemplateDetails(@RequestBody JobIDRequest request)
             throws ServletException, IOException  
     {
         return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
     }
     
     /**
      * Sets CSV attachment and no-cache headers and returns the builder's contents as the body,
      * with the content length taken from the same builder.
      */
     @RequestMapping(value = "deploymenttemplate/exporttemplatedetails", method = RequestMethod.GET)
     public @ResponseBody String exportTemplateDetails(HttpServletResponse response) 
     {
         log.debug("exportTemplateDetails - Called by UI");
         
         StringBuilder builder = new StringBuilder();
         
         response.setContentType("application/csv");
         response.setHeader("Content-Disposition", "attachment; filename=\"SkyhawkServerTemplateDetails.csv\"");
         response.setHeader("Pragma", "no-cache");
         response.setHeader("Cache-Control", "no-cache");
         
         response.setContentLength(builder.length());
         
         return builder.toString();
     }
     
     /**
      * Maps the service default template with isDefault true, so the UI receives it as a draft.
      */
     @RequestMapping(value = "deploymenttemplate/getdefaulttemplate", method = RequestMethod.GET)
     public @ResponseBody JobResponse getDefaultTemplate()
             throws ServletException, IOException  
     {
         JobResponse jobResponse = new JobResponse();
         UIDeploymentTemplate responseObj = null;
         
         try 
         {
             DeploymentTemplate template = deploymentTemplateServiceAdapter.getDefaultDeploymentTemplate();
             responseObj = parseDeploymentTemplateToJson(template, true);
         }
         catch (Throwable t) 
         {
             log.error("getDefaultTemplate() - Exception from service call", t);
             jobResponse = addFailureResponseInfo(t);
         }
         
         jobResponse.responseObj = responseObj;
         
         log.debug("getDefaultTemplate() - JobResponse sent with following " + jobResponse.toJSON());
         return jobResponse;
     }
     
     @RequestMapping(value = "deploymenttemplate/createreferencedeploymenttemplate", method = RequestMethod.POST)
     public @ResponseBody JobResponse createReferenceDeploymentTemplate(@RequestBody JobDeviceConnectionRequest request)
             throws ServletException, IOException  
     {
         return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
     }
}
