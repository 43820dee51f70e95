/*
 * Serves the UI's server-template screens. It converts JSON request objects into calls on
 * Spring-injected service adapters and maps the results back into JobResponse objects. Writes load
 * a base template (the service default for create, the stored one for save), overlay the UI fields
 * with parseServerTemplateFromJson, then send it back to the adapter. Reads go through
 * parseServerTemplateToJson or parseServerTemplateSummaryToJson. Both mapping directions work by
 * matching fixed iDRAC group names, BIOS group and attribute names, boot modes and RAID levels,
 * and they only rewrite entries that already exist on the template. Every endpoint that calls a
 * service catches any Throwable, logs it and replaces the whole response with
 * addFailureResponseInfo.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceModel;
import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.SimpleServerTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.ServerTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.DeploymentTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ServerTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.FilterObj;
import com.selnenia.pg.skyhawk.ui.model.JobCopyTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobDeviceConnectionRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobServerTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.UIBiosSettings;
import com.selnenia.pg.skyhawk.ui.model.UIBootDevice;
import com.selnenia.pg.skyhawk.ui.model.UIBootDeviceSequence;
import com.selnenia.pg.skyhawk.ui.model.UIDeploymentTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UIFirmwareBundleModels;
import com.selnenia.pg.skyhawk.ui.model.UIServerTemplate;
import com.selnenia.pg.skyhawk.ui.model.UIServerTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UIServerTemplateUser;
import com.selnenia.pg.skyhawk.ui.model.UISystemProfile;
import com.selnenia.pg.skyhawk.ui.model.UITemplateDetails;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.CharsPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.NumericPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.ValueRange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Class representing all server template related requests from UI
 * 
 */
@Controller
public class ServerTemplateController extends TemplateController {

    /**
     * Shared by all endpoints: request and response JSON go out at debug level, and service
     * failures go out at error level with the Throwable attached.
     */
    private static final Logger log = Logger.getLogger(ServerTemplateController.class);

    /**
     * Spring injects this adapter. Create, read, update, delete, list, copy and reference-create
     * calls all go through it; the name is kept as spelled because the accessors below use the
     * same spelling.
     */
    @Autowired
    ServerTemplateServiceAdapter serverTemplateServiceAdater;

    /**
     * Only getServerTemplateById uses it, to list the server inventories tied to a template id.
     */
    @Autowired
    InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;

    /**
     * Only getServerTemplateById uses it, to list the deployment templates that reference a server
     * template.
     */
    @Autowired
    DeploymentTemplateServiceAdapter deploymentTemplateServiceAdapter;

    /**
     * Only getModelBundleList uses it, to fetch firmware bundle options for servers.
     */
    @Autowired
    UpdateServiceAdapter updateServiceAdapter;

    /**
     * The endpoints read the injected fields directly at call time rather than through these
     * accessors. A value passed to a setter is therefore used from the next request on.
     */
    public UpdateServiceAdapter getUpdateServiceAdapter() {
        return updateServiceAdapter;
    }

    /**
     * Replaces the adapter that getModelBundleList reads on its next call.
     */
    public void setUpdateServiceAdapter(UpdateServiceAdapter updateServiceAdapter) {
        this.updateServiceAdapter = updateServiceAdapter;
    }

    public DeploymentTemplateServiceAdapter getDeploymentTemplateServiceAdapter() {
        return deploymentTemplateServiceAdapter;
    }

    /**
     * Replaces the adapter used for the deployment-template lookup in getServerTemplateById.
     */
    public void setDeploymentTemplateServiceAdapter(DeploymentTemplateServiceAdapter deploymentTemplateServiceAdapter) {
        this.deploymentTemplateServiceAdapter = deploymentTemplateServiceAdapter;
    }

    public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() {
        return infrastructureDeviceServiceAdater;
    }

    /**
     * Replaces the adapter used for the server lookup in getServerTemplateById.
     */
    public void setInfrastructureDeviceServiceAdater(InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) {
        this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
    }

    public ServerTemplateServiceAdapter getServerTemplateServiceAdater() {
        return serverTemplateServiceAdater;
    }

    /**
     * Replaces the adapter behind every create, read, update, delete, list and copy call in this
     * controller.
     */
    public void setServerTemplateServiceAdater(ServerTemplateServiceAdapter serverTemplateServiceAdater) {
        this.serverTemplateServiceAdater = serverTemplateServiceAdater;
    }

    /**
     * Gets default server template
     * 
     * @return the default template
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "servertemplate/getdefaultservertemplate", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getDefaultServerTemplate() throws ServletException, IOException {

        // Starts empty. On success only responseObj is filled; on failure the object is replaced,
        // so nothing set here survives an exception.
        JobResponse jobResponse = new JobResponse();

        try {

            // The service default is the starting point the UI shows before a new template is
            // created. createServerTemplate fetches the same default again as its base.
            ServerTemplate servertemplate = serverTemplateServiceAdater.getDefaultServerTemplate();

            // Passing true drops the id and forces draft to true, so the UI receives an unsaved
            // draft rather than an existing template.
            UIServerTemplate responseObj = parseServerTemplateToJson(servertemplate, true);

            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getDefaultServerTemplate() - Exception from service call", t);
            // Reassigns the whole response, so a responseObj set before the failure is discarded
            // and the UI sees only the failure info.
            jobResponse = addFailureResponseInfo(t);
        }

        // The message string, including toJSON, is built before log.debug runs, so the
        // serialisation cost is paid even when debug logging is off.
        log.debug("getDefaultServerTemplate() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Creates a new server template
     * 
     * @param request
     * @return the created template with its id
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "servertemplate/createservertemplate", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse createServerTemplate(@RequestBody JobServerTemplateRequest request) throws ServletException, IOException {

        // Logged before any service call, so the incoming JSON is recorded even if the create
        // fails.
        log.debug("createServerTemplate() - JobRequest recieved with following " + request.toJSON());

        JobResponse jobResponse = new JobResponse();

        try {

            // Creation overlays the UI fields onto the service default instead of an empty
            // template. This way the BIOS attribute list, RAID topology and boot order structures
            // already exist for the overlay to rewrite, and any UI field left null keeps the
            // default's value.
            ServerTemplate servertemplate = serverTemplateServiceAdater.getDefaultServerTemplate();
            // The returned object is the same default instance, now modified in place, with its
            // created and modified fields cleared.
            servertemplate = parseServerTemplateFromJson(request.requestObj, servertemplate);

            // The new id from the service is written back into the request's UI object. The echoed
            // object then carries the id the UI needs for later saves.
            request.requestObj.id = serverTemplateServiceAdater.createServerTemplate(servertemplate);

            // The response is the UI's own object plus the new id, not a fresh read from the
            // service. Values the service changed on create are not reflected.
            jobResponse.responseObj = request.requestObj;

        } catch (Throwable t) {
            log.error("createServerTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("createServerTemplate() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Saves changes to an existing server template
     * 
     * @param request
     * @return the saved template
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "servertemplate/saveservertemplate", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse saveServerTemplate(@RequestBody JobServerTemplateRequest request) throws ServletException, IOException {

        log.debug("saveServerTemplate() - JobRequest recieved with following " + request.toJSON());

        JobResponse jobResponse = new JobResponse();

        try {

            // The stored template is the base, so any iDRAC group, BIOS attribute or boot data
            // that the UI fields do not cover is sent back unchanged.
            ServerTemplate servertemplate = serverTemplateServiceAdater.getServerTemplate(request.requestObj.id);
            // Overlays the UI values onto the fetched object in place. The audit fields are
            // cleared before the update call.
            servertemplate = parseServerTemplateFromJson(request.requestObj, servertemplate);
            // Any failure in the fetch, the overlay or this update lands in the single catch
            // below, and nothing partial is reported as saved.
            serverTemplateServiceAdater.updateServerTemplate(servertemplate);

            // Echoes the request object as it was sent rather than re-reading the saved template.
            jobResponse.responseObj = request.requestObj;

        } catch (Throwable t) {
            log.error("saveServerTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("saveServerTemplate() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Returns a list of server templates to UI based on filter criteria
     * 
     * @param request
     * @return the template summaries
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "servertemplate/getservertemplatelist", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getServerTemplateList(@RequestBody JobRequest request) throws ServletException, IOException {

        log.debug("getServerTemplateList() - JobRequest recieved with following " + request.toJSON());

        JobResponse jobResponse = new JobResponse();
        // Created before the try, so a successful call with no summaries returns an empty list
        // rather than null.
        List<UIServerTemplateSummary> responseObj = new ArrayList<UIServerTemplateSummary>();

        try {

            // Both stay null when the request has no criteria. The adapter then receives no paging
            // and no deployment-template filter.
            TemplatePagination templatepagination = null;
            Boolean filterDeploymentTemplate = null;
            if (request.criteriaObj != null) {
                // getTemplatePagination is inherited from TemplateController and turns the UI
                // criteria into the service paging object.
                templatepagination = getTemplatePagination(request.criteriaObj);
            }

            TemplateStatus templatestatus = null;
            // Only the first filter entry is inspected; any further filters in the list are
            // ignored.
            if ((request.criteriaObj != null) && (request.criteriaObj.filterObj != null) && (!request.criteriaObj.filterObj.isEmpty())) {
                FilterObj filter = request.criteriaObj.filterObj.get(0);
                // Field name and operator must match exactly, but the target is compared
                // case-insensitively. For example, field "state", op "=" and opTarget ["ready"]
                // selects READY with the deployment-template filter on. Any other state target
                // leaves both values null, which gives the unfiltered list.
                if (filter.field.equals("state") && filter.op.equals("=")) {
                    // An empty opTarget list throws here. The exception is caught below and
                    // returned as a failure response.
                    if (filter.opTarget.get(0).equalsIgnoreCase("READY")) {
                        templatestatus = TemplateStatus.READY;
                        // filter based on no deployment template
                        filterDeploymentTemplate = Boolean.TRUE;
                    }
                }
            }

            // Call service
            ServerTemplateSummaries servertemplatesummariesObj = serverTemplateServiceAdater.getServerTemplateList(templatestatus, templatepagination, filterDeploymentTemplate);
            // Convert to UISummary obj
            List<SimpleServerTemplate> servertemplatesummaries = servertemplatesummariesObj.getSummaries();
            // A null or empty summary list from the service leaves responseObj as the empty list
            // created above.
            if (servertemplatesummaries != null) {
                if (!servertemplatesummaries.isEmpty()) {
                    for (SimpleServerTemplate summary : servertemplatesummaries) {
                        // A null summary maps to a null entry, which is added to the list as it
                        // is.
                        UIServerTemplateSummary uiservertemplatesummary = parseServerTemplateSummaryToJson(summary);
                        responseObj.add(uiservertemplatesummary);
                    }
                }
            }

            // Update total item count
            if (request.criteriaObj != null) {
                if (request.criteriaObj.paginationObj != null) {
                    // The total comes from the service, not from the page size. It is written into
                    // the request's own pagination object, which is returned as criteriaObj so the
                    // UI can compute the page count.
                    request.criteriaObj.paginationObj.totalItemsCount = servertemplatesummariesObj.getTotalCount();
                }
            }
            // Build json response
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getServerTemplateList() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // Assigned after the try and catch, so the UI gets its criteria back even when the
        // response was replaced by failure info.
        jobResponse.criteriaObj = request.criteriaObj;

        log.debug("getServerTemplateList() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Gets server template by id
     * 
     * @param request
     * @return the template with its servers and deployment templates
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "servertemplate/getservertemplatebyid", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getServerTemplateById(@RequestBody JobIDRequest request) throws ServletException, IOException {

        // validateIDRequest is inherited. When it sets errorObj, the method returns before logging
        // or calling any service, and the same object is later filled on success.
        JobResponse jobResponse = validateIDRequest(request);
        if (jobResponse.errorObj != null) {
            return jobResponse;
        }

        log.debug("getServerTemplateById() - JobRequest recieved with following " + request.toJSON());

        // Stays null if the fetch or the mapping fails or returns null. That null check is what
        // skips the two secondary lookups below.
        UIServerTemplate responseObj = null;

        try {

            // request.requestObj.id was checked by validateIDRequest above before this call.
            ServerTemplate servertemplate = serverTemplateServiceAdater.getServerTemplate(request.requestObj.id);

            // Passing false keeps the stored id and draft flag, unlike getDefaultServerTemplate.
            responseObj = parseServerTemplateToJson(servertemplate, false);

            // responseObj is attached before the lookups below. Adding servers and deployment
            // templates to it afterwards changes the response without reassigning it.
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getServerTemplateById() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        // Only runs when the template itself mapped. After a failure, jobResponse holds failure
        // info and no further calls are made.
        if (responseObj != null) {

            // Get list of server associated with this template and add to
            // response
            try {

                // The adapter returns the general BriefList type and is asked for SERVER devices
                // linked to this template id.
                BriefList result = infrastructureDeviceServiceAdater.getBriefInventoriesByTemplate(request.requestObj.id,
                        DeviceType.SERVER);
                if (result != null) {
                    // Only a BriefServerInventoryList is read. Any other BriefList subtype is
                    // ignored, and servers stays as it was when the template was mapped.
                    if (result instanceof BriefServerInventoryList) {
                        BriefServerInventoryList serverinventories = (BriefServerInventoryList) result;
                        if (serverinventories != null) {
                            if (!serverinventories.getBriefServerInventory().isEmpty()) {
                                for (BriefServerInventory servers : serverinventories.getBriefServerInventory()) {
                                    // Each inventory is mapped with the inherited message context,
                                    // in the order the adapter returned them.
                                    responseObj.servers.add(MappingUtils.parseServerSummaryToJson(servers, context));
                                }
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // Servers added before the failure stay in the list, so the UI may receive a
                // partial server list without any error.
                log.error("getServerTemplateById() - Exception from service call", t);
                // A failure here does not fail the call
            }

            // Get list of deployment templates associated with this template
            // and add to response
            try {

                // Keyed by the same template id. A null result leaves deploymenttemplates as it
                // was after mapping.
                List<SimpleDeploymentTemplate> result = deploymentTemplateServiceAdapter.getDeploymentTemplatesByServerTemplateId(request.requestObj.id);
                if (result != null) {
                    // Initialize response
                    List<UIDeploymentTemplateSummary> deploymenttemplates = new ArrayList<UIDeploymentTemplateSummary>();
                    // The new list is attached before it is filled. A non-null but empty result
                    // therefore still replaces the field with an empty list, and a failure midway
                    // leaves the entries added so far.
                    responseObj.deploymenttemplates = deploymenttemplates;
                    for (SimpleDeploymentTemplate summary : result) {
                        UIDeploymentTemplateSummary deploymenttemplatesummary = MappingUtils.parseDeploymentTemplateSummaryToJson(summary, context);
                        deploymenttemplates.add(deploymenttemplatesummary);
                    }
                }
            } catch (Throwable t) {
                log.error("getServerTemplateById() - Exception from service call", t);
                // A failure here does not fail the call
            }
        }

        log.debug("getServerTemplateById() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Maps a service ServerTemplate to the UI model and returns null for a null input. Only
     * non-null source values are copied, so absent values keep the UI model's own defaults. When
     * _new is true the id is dropped and draft is forced to true, which is how the default
     * template is shown as a fresh draft.
     */
    private UIServerTemplate parseServerTemplateToJson(ServerTemplate response, boolean _new) {

        UIServerTemplate serverTemplate = null;

        if (response != null) {

            serverTemplate = new UIServerTemplate();

            // server template ID
            if (!_new && (response.getId() != null)) {
                // The id is skipped for a new template, so the object built from the service
                // default reaches the UI with no id.
                serverTemplate.id = response.getId();
            }

            // server template Name
            if (response.getName() != null) {
                serverTemplate.templateName = response.getName();
            }

            // server template Description
            if (response.getDescription() != null) {
                serverTemplate.templateDescription = response.getDescription();
            }

            // server template Created By
            if (response.getCreatedBy() != null) {
                serverTemplate.createdBy = response.getCreatedBy();
            }

            // server template Date Created
            if (response.getDateCreated() != null) {
                // The calendar value is turned into a GregorianCalendar in GMT with the JVM
                // default locale and then formatted by MappingUtils.getTime. updateTime below
                // follows the same path.
                serverTemplate.creationTime = MappingUtils.getTime(response.getDateCreated().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
            }

            // server template Last Modified By
            if (response.getLastModifiedBy() != null) {
                serverTemplate.lastUpdatedBy = response.getLastModifiedBy();
            }

            // server template Date Last Modified
            if (response.getDateModified() != null) {
                serverTemplate.updateTime = MappingUtils.getTime(response.getDateModified().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
            }

            // HALE credentials reference
            if (response.getCredentialsRef() != null) {
                // The stored reference is copied as-is into the UI id field; no lookup of the
                // referenced object is done here.
                serverTemplate.credentialsId = response.getCredentialsRef();
            }

            // HALE network reference
            if (response.getNetworkConfigRef() != null) {
                // Copied as-is into the UI field; parseServerTemplateFromJson writes the same
                // field back into the network reference.
                serverTemplate.idracmanagementnetworkid = response.getNetworkConfigRef();
            }

            // draft flag
            if (_new) {
                // A template produced from the service default is always a draft for the UI,
                // whatever the default's own flag says.
                serverTemplate.draft = true;
            } else {
                serverTemplate.draft = response.isIsDraft();
            }

            // Current Wizard Step
            if (response.getWizardPageNumber() != null) {
                // Restores the saved step so the UI wizard can resume where the user left off;
                // parseServerTemplateFromJson stores it back unconditionally.
                serverTemplate.currentWizardStep = response.getWizardPageNumber();
            }

            // Unlike BIOS, boot order and RAID, which read an explicit include flag, the iDRAC
            // include flag comes only from whether the config object exists.
            // parseServerTemplateFromJson mirrors this by removing the config when the flag is
            // false.
            if (response.getIDRACconfig() != null) {

                serverTemplate.includeidracconfig = true;

                // The user list is built from every cfgUserAdmin group before the loop below reads
                // the network and enable settings from the same groups.
                serverTemplate.idracuserlist = parseTemplateUsersToJson(response);

                // idracconfig
                if ((response.getIDRACconfig().getGroup() != null) && (!response.getIDRACconfig().getGroup().isEmpty())) {

                    // For UI requirements, we are checking the
                    // cfgDnsRegisterRac value in the cfgLanNetworking group
                    // and the enable flag in the cfgUserAdmin group
                    for (Group group : response.getIDRACconfig().getGroup()) {
                        // Group names are compared with equals on the group, so a group with a
                        // null name throws. The exception ends the mapping and surfaces through
                        // the calling endpoint's catch.
                        if (group.getGroupName().equals("cfgLanNetworking")) {
                            if ((group.getAttribute() != null) && (!group.getAttribute().isEmpty())) {
                                for (Attribute attribute : group.getAttribute()) {
                                    if (attribute.getAttributeName().equals("cfgDNSRegisterRac")) {
                                        // Only the exact value "Disabled" gives false. "Enabled"
                                        // or any other string, such as a blank one, registers as
                                        // true.
                                        if (attribute.getCurrentValue().equals("Disabled")) {
                                            serverTemplate.idracmanagementnetworkregister = false;
                                        } else {
                                            serverTemplate.idracmanagementnetworkregister = true;
                                        }
                                    }
                                }
                            }
                        } else if (group.getGroupName().equals("cfgUserAdmin")) {
                            // Each user is its own cfgUserAdmin group, so with several such groups
                            // the enable flag of the last one in list order is what the UI
                            // receives.
                            serverTemplate.idracincludeuserlist = group.isEnableIdrac();
                        }
                    }
                }
            }

                // Despite its indentation, this block sits outside the iDRAC check and runs
                // whether or not an iDRAC config exists; only the non-null response check encloses
                // it.
                if (response.getAttributeBIOS() != null) {

                    // includebiosconfiguration
                    serverTemplate.includebiosconfiguration = response.getAttributeBIOS().isIncludeBiosInProfile();

                    if ((response.getAttributeBIOS().getBiosAttributes() != null) && (!response.getAttributeBIOS().getBiosAttributes().isEmpty())) {

                        // A new settings object is made only when there is at least one attribute,
                        // so every assignment in the loop has a target.
                        serverTemplate.biossettings = new UIBiosSettings();

                        for (BiosAttribute attribute : response.getAttributeBIOS().getBiosAttributes()) {
                            // Attributes are matched first by group name and then by attribute
                            // name; any attribute not named here is ignored and never shown in the
                            // UI.
                            if (attribute.getGroupName().equals("System Profile Settings")) {
                                if (attribute.getAttributeName().equals("SysProfile")) {
                                    // The raw profile code is passed through. getSystemProfiles
                                    // supplies the four codes and labels the UI offers for this
                                    // field.
                                    serverTemplate.biossettings.systemprofile = attribute.getCurrentValue().getValue();
                                }
                            } else if (attribute.getGroupName().equals("Processor Settings")) {
                                if (attribute.getAttributeName().equals("ProcVirtualization")) {
                                    // Only the exact value "Enabled" maps to true; "Disabled" or
                                    // any other string maps to false. The same rule applies to
                                    // every on/off BIOS attribute below.
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        serverTemplate.biossettings.processorvirtualizationtech = true;
                                    } else {
                                        serverTemplate.biossettings.processorvirtualizationtech = false;
                                    }
                                } else if (attribute.getAttributeName().equals("LogicalProc")) {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        serverTemplate.biossettings.logicalprocessor = true;
                                    } else {
                                        serverTemplate.biossettings.logicalprocessor = false;
                                    }
                                } else if (attribute.getAttributeName().equals("ProcExecuteDisable")) {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        serverTemplate.biossettings.executedisable = true;
                                    } else {
                                        serverTemplate.biossettings.executedisable = false;
                                    }
                                } else if (attribute.getAttributeName().equals("ProcCores")) {
                                    // ProcCores is the only BIOS attribute checked for a null
                                    // current value. For the others a null value throws and ends
                                    // the mapping through the caller's catch.
                                    if (attribute.getCurrentValue() != null) {
                                        serverTemplate.biossettings.numberofcores = attribute.getCurrentValue().getValue();
                                    }
                                }
                            } else if (attribute.getGroupName().equals("Memory Settings")) {
                                if (attribute.getAttributeName().equals("NodeInterleave")) {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        serverTemplate.biossettings.memorynodeinterleaving = true;
                                    } else {
                                        serverTemplate.biossettings.memorynodeinterleaving = false;
                                    }
                                }
                            } else if (attribute.getGroupName().equals("Integrated Devices")) {
                                if (attribute.getAttributeName().equals("UsbPorts")) {
                                    // The USB value is passed through raw. On the way back
                                    // parseServerTemplateFromJson keeps only "AllOn" and turns any
                                    // other value into "AllOff".
                                    serverTemplate.biossettings.useraccessibleusbports = attribute.getCurrentValue().getValue();
                                } else if (attribute.getAttributeName().equals("IntegratedRaid")) {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        serverTemplate.biossettings.integratedraidcontroller = true;
                                    } else {
                                        serverTemplate.biossettings.integratedraidcontroller = false;
                                    }
                                } else if (attribute.getAttributeName().equals("SriovGlobalEnable")) {
                                    if (attribute.getCurrentValue().getValue().equals("Enabled")) {
                                        serverTemplate.biossettings.iovglobalenable = true;
                                    } else {
                                        serverTemplate.biossettings.iovglobalenable = false;
                                    }
                                }
                            }
                        }
                    }
                }

                if (response.getBootOrderDetails() != null) {

                    // includebootorder
                    serverTemplate.includebootorder = response.getBootOrderDetails().isIncludeBootOrderInProfile();

                    // bootmode
                    if (response.getBootOrderDetails().getCurrentBootMode() != null) {
                        // A null stored boot mode leaves the UI field at its default.
                        serverTemplate.bootmode = response.getBootOrderDetails().getCurrentBootMode();
                    }

                    // enablebootorderretry
                    if ((response.getBootOrderDetails().getBootSequenceRetry() != null) && (response.getBootOrderDetails().getBootSequenceRetry().getCurrentValue().equals("Enabled"))) {
                        serverTemplate.enablebootorderretry = true;
                    } else {
                        serverTemplate.enablebootorderretry = false;
                    }

                    // Each boot mode entry becomes one UI sequence, and the boot mode string
                    // serves as both its id and its display name.
                    if ((response.getBootOrderDetails().getBootSourcesByBootModes() != null) && (response.getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode() != null)
                            && (!response.getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode().isEmpty())) {

                        for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootsourcebymode : response.getBootOrderDetails().getBootSourcesByBootModes().getBootSourcesByBootMode()) {

                            UIBootDeviceSequence bootdevicesequence = new UIBootDeviceSequence();
                            bootdevicesequence.id = bootsourcebymode.getBootMode();
                            bootdevicesequence.bootsequencename = bootsourcebymode.getBootMode();
                            bootdevicesequence.bootdevices = new ArrayList<UIBootDevice>();

                            BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources bootsources = bootsourcebymode.getBootSources();
                            if (bootsources != null) {
                                if ((bootsources.getBootSource() != null) && (!bootsources.getBootSource().isEmpty())) {
                                    for (BootSourcesType bootsource : bootsources.getBootSource()) {
                                        UIBootDevice bootdevice = new UIBootDevice();
                                        bootdevice.id = bootsource.getInstanceId();
                                        bootdevice.name = bootsource.getName();
                                        bootdevice.type = bootsource.getType();
                                        bootdevice.enabled = bootsource.isEnabled();
                                        // Every device gets an empty subdevice list, so the UI can
                                        // iterate it without a null check even when nothing is
                                        // nested.
                                        bootdevice.subdevices = new ArrayList<UIBootDevice>();

                                        // Only in the "BIOS" boot mode, and only for a source
                                        // whose instance id contains "HardDisk.List.1-1", is the
                                        // template-wide hard drive list nested as subdevices. For
                                        // example, BIOS sources [NIC, HardDisk.List.1-1] give the
                                        // second device every stored hard drive and the first
                                        // none.
                                        if ((bootsourcebymode.getBootMode().equals("BIOS")) && (bootsource.getInstanceId().contains("HardDisk.List.1-1"))) {

                                            if (response.getBootOrderDetails().getHardDrives() != null) {
                                                BootOrderDetails.HardDrives hdrives = response.getBootOrderDetails().getHardDrives();

                                                if ((hdrives.getHardDrive() != null) && (!hdrives.getHardDrive().isEmpty())) {

                                                    for (BootSourcesType hdrive : hdrives.getHardDrive()) {

                                                        UIBootDevice hubbootdevice = new UIBootDevice();
                                                        hubbootdevice.id = hdrive.getInstanceId();
                                                        hubbootdevice.name = hdrive.getName();
                                                        hubbootdevice.type = hdrive.getType();
                                                        hubbootdevice.enabled = hdrive.isEnabled();
                                                        // Hard drives get an empty subdevice list of their
                                                        // own, so nesting is one level deep.
                                                        hubbootdevice.subdevices = new ArrayList<UIBootDevice>();

                                                        bootdevice.subdevices.add(hubbootdevice);
                                                    }
                                                }
                                            }
                                        }

                                        // Devices keep the order of the service list; the stored
                                        // sequence numbers are not read, and list position becomes
                                        // the sequence again on save.
                                        bootdevicesequence.bootdevices.add(bootdevice);
                                    }
                                }
                            }

                            // Sequences are appended in service order, one per boot mode, to the
                            // list the UI model provides.
                            serverTemplate.bootdevicesequencelist.add(bootdevicesequence);
                        }
                    }
                }

                // raid configuration
                if (response.getRaidTopology() != null) {

                    // includeraidconfiguration
                    serverTemplate.includeraidconfiguration = response.getRaidTopology().isIncludeRaidInProfile();

                    // Only the first controller and its first virtual disk are read; any further
                    // controllers or disks are not reflected in the UI.
                    if ((response.getRaidTopology().getCtrlInfo() != null) && (!response.getRaidTopology().getCtrlInfo().isEmpty())) {

                        ControllerInfo controllerinfo = response.getRaidTopology().getCtrlInfo().get(0);
                        if ((controllerinfo.getVDInfo() != null) && (!controllerinfo.getVDInfo().isEmpty())) {

                            VirtualDiskInfo virtualdiskinfo = controllerinfo.getVDInfo().get(0);
                            // The type is set to "Basic" only when that first disk has a level;
                            // otherwise both RAID fields keep their defaults.
                            if (virtualdiskinfo.getRaidLevel() != null) {
                                serverTemplate.raidconfigurationtype = "Basic";
                                // "RAID 1" maps to raid1 and "RAID 5" to raid5. "RAID 0" and every
                                // other string, for example "RAID 10", fall into the default and
                                // map to raid0.
                                switch (virtualdiskinfo.getRaidLevel()) {
                                case "RAID 1":
                                    serverTemplate.basicraidconfiguration = "raid1";
                                    break;
                                case "RAID 5":
                                    serverTemplate.basicraidconfiguration = "raid5";
                                    break;
                                case "RAID 0":
                                default:
                                    serverTemplate.basicraidconfiguration = "raid0";
                                    break;
                                }
                            }
                        }
                    }
                }
        }
        // Null only when the service template was null; callers then skip anything that depends on
        // the result.
        return serverTemplate;
    }

    /**
     * Overlays the UI fields onto the given template in place and returns that same instance. A
     * null UI object returns it untouched, without clearing the audit fields. Non-null checks mean
     * the UI cannot clear a name, description or reference by sending null, although an empty
     * string is written through.
     */
    private ServerTemplate parseServerTemplateFromJson(UIServerTemplate serverTemplate, ServerTemplate defaultServertemplate) {

        // An alias, not a copy: every setter below changes the object the adapter returned.
        ServerTemplate servertemplate = defaultServertemplate;

        if (serverTemplate != null) {

            // server template ID
            if (serverTemplate.id != null) {
                // The id is set only when the UI sends one. For a create from a UI object without
                // an id, the default template's own id is left in place.
                servertemplate.setId(serverTemplate.id);
            }

            // server template Name
            if (serverTemplate.templateName != null) {
                servertemplate.setName(serverTemplate.templateName);
            }

            // server template Description
            if (serverTemplate.templateDescription != null) {
                servertemplate.setDescription(serverTemplate.templateDescription);
            }

            // HALE credentials reference
            if (serverTemplate.credentialsId != null) {
                servertemplate.setCredentialsRef(serverTemplate.credentialsId);
            }

            // HALE network reference
            if (serverTemplate.idracmanagementnetworkid != null) {
                servertemplate.setNetworkConfigRef(serverTemplate.idracmanagementnetworkid);
            }

            // Remove created by/last modified
            servertemplate = initServerTemplate(servertemplate);

            // With the flag off, the whole iDRAC config is removed, and saving drops every stored
            // iDRAC group. With the flag on and no existing config, a new empty one is created, so
            // the group loop below has nothing to update.
            if (serverTemplate.includeidracconfig) {
                // Initialize idrac config
                if (servertemplate.getIDRACconfig() == null) {
                    servertemplate.setIDRACconfig(new IDRACconfig());
                }
            } else {
                servertemplate.setIDRACconfig(null);
            }

            // draft flag
            servertemplate.setIsDraft(serverTemplate.draft);

            // Current Wizard Step
            servertemplate.setWizardPageNumber(serverTemplate.currentWizardStep);

            // idrac config
            if ((servertemplate.getIDRACconfig() != null) && (servertemplate.getIDRACconfig().getGroup() != null) && (!servertemplate.getIDRACconfig().getGroup().isEmpty())) {

                // For UI requirements, we are checking the
                // cfgDnsRegisterRac value in the cfgLanNetworking group
                // and the enable flag in the cfgUserAdmin group
                for (Group group : servertemplate.getIDRACconfig().getGroup()) {
                    // Only groups and attributes already on the template are updated; no group or
                    // attribute is added, even for UI users with no matching group.
                    if (group.getGroupName().equals("cfgLanNetworking")) {
                        if ((group.getAttribute() != null) && (!group.getAttribute().isEmpty())) {
                            for (Attribute attribute : group.getAttribute()) {
                                if (attribute.getAttributeName().equals("cfgDNSRegisterRac")) {
                                    // The inverse of the read side: false writes "Disabled" and
                                    // true writes "Enabled", so a value of "Enabled" round-trips
                                    // unchanged.
                                    if (!serverTemplate.idracmanagementnetworkregister) {
                                        attribute.setCurrentValue("Disabled");
                                    } else {
                                        attribute.setCurrentValue("Enabled");
                                    }
                                }
                            }
                        }
                    } else if (group.getGroupName().equals("cfgUserAdmin")) {
                        // The same enable flag is written into every cfgUserAdmin group, whichever
                        // user it holds.
                        group.setEnableIdrac(serverTemplate.idracincludeuserlist);
                        // Users are matched by their cfgUserAdminIndex value. A group whose index
                        // matches no UI user, such as the first two slots that the read side
                        // hides, is left as stored.
                        UIServerTemplateUser user = findTemplateUser(serverTemplate.idracuserlist, group);
                        if (user != null) {
                            updateTemplateUsersFromJson(group, user);
                        }
                    }
                }
            }

            // bios configuration
            if (servertemplate.getAttributeBIOS() != null) {

                // The include flag is written first. The attribute updates below run only when it
                // is true, so switching BIOS off keeps the stored values unchanged.
                servertemplate.getAttributeBIOS().setIncludeBiosInProfile(serverTemplate.includebiosconfiguration);

                if ((servertemplate.getAttributeBIOS().isIncludeBiosInProfile()) && (servertemplate.getAttributeBIOS().getBiosAttributes() != null)
                        && (!servertemplate.getAttributeBIOS().getBiosAttributes().isEmpty())) {
                    for (BiosAttribute attribute : servertemplate.getAttributeBIOS().getBiosAttributes()) {

                        if (attribute.getGroupName().equals("System Profile Settings")) {
                            if (attribute.getAttributeName().equals("SysProfile")) {
                                // biossettings must be non-null when BIOS is included and
                                // attributes exist; a null settings object throws here and fails
                                // the whole save through the caller's catch.
                                if (serverTemplate.biossettings.systemprofile != null) {
                                    ValueType value = new ValueType();
                                    value.setValue(serverTemplate.biossettings.systemprofile);
                                    value.setDisplayValue(serverTemplate.biossettings.systemprofile);
                                    attribute.setCurrentValue(value);
                                }
                            }
                        } else if (attribute.getGroupName().equals("Processor Settings")) {
                            if (attribute.getAttributeName().equals("ProcVirtualization")) {
                                // Each on/off attribute gets a new value object whose value and
                                // display text are both "Enabled" or "Disabled", replacing the old
                                // object rather than changing it.
                                ValueType value = new ValueType();
                                if (serverTemplate.biossettings.processorvirtualizationtech) {
                                    value.setValue("Enabled");
                                    value.setDisplayValue("Enabled");
                                } else {
                                    value.setValue("Disabled");
                                    value.setDisplayValue("Disabled");
                                }
                                attribute.setCurrentValue(value);
                            } else if (attribute.getAttributeName().equals("LogicalProc")) {
                                ValueType value = new ValueType();
                                if (serverTemplate.biossettings.logicalprocessor) {
                                    value.setValue("Enabled");
                                    value.setDisplayValue("Enabled");
                                } else {
                                    value.setValue("Disabled");
                                    value.setDisplayValue("Disabled");
                                }
                                attribute.setCurrentValue(value);
                            } else if (attribute.getAttributeName().equals("ProcExecuteDisable")) {
                                ValueType value = new ValueType();
                                if (serverTemplate.biossettings.executedisable) {
                                    value.setValue("Enabled");
                                    value.setDisplayValue("Enabled");
                                } else {
                                    value.setValue("Disabled");
                                    value.setDisplayValue("Disabled");
                                }
                                attribute.setCurrentValue(value);
                            } else if (attribute.getAttributeName().equals("ProcCores")) {
                                // A null core count leaves the stored value untouched, matching
                                // the null check on the read side.
                                if (serverTemplate.biossettings.numberofcores != null) {
                                    ValueType value = new ValueType();
                                    value.setDisplayValue(serverTemplate.biossettings.numberofcores);
                                    value.setValue(serverTemplate.biossettings.numberofcores);
                                    attribute.setCurrentValue(value);
                                }
                            }
                        } else if (attribute.getGroupName().equals("Memory Settings")) {
                            if (attribute.getAttributeName().equals("NodeInterleave")) {
                                ValueType value = new ValueType();
                                if (serverTemplate.biossettings.memorynodeinterleaving) {
                                    value.setValue("Enabled");
                                    value.setDisplayValue("Enabled");
                                } else {
                                    value.setValue("Disabled");
                                    value.setDisplayValue("Disabled");
                                }
                                attribute.setCurrentValue(value);
                            }
                        } else if (attribute.getGroupName().equals("Integrated Devices")) {
                            if (attribute.getAttributeName().equals("UsbPorts")) {
                                if (serverTemplate.biossettings.useraccessibleusbports != null) {
                                    ValueType value = new ValueType();
                                    // Only "AllOn" is kept, shown as "All Ports On"; any other
                                    // non-null string is stored as "AllOff" with the text "All
                                    // Ports Off".
                                    if (serverTemplate.biossettings.useraccessibleusbports.equals("AllOn")) {
                                        value.setValue("AllOn");
                                        value.setDisplayValue("All Ports On");
                                    } else {
                                        value.setValue("AllOff");
                                        value.setDisplayValue("All Ports Off");
                                    }
                                    attribute.setCurrentValue(value);
                                }
                            } else if (attribute.getAttributeName().equals("IntegratedRaid")) {
                                ValueType value = new ValueType();
                                if (serverTemplate.biossettings.integratedraidcontroller) {
                                    value.setValue("Enabled");
                                    value.setDisplayValue("Enabled");
                                } else {
                                    value.setValue("Disabled");
                                    value.setDisplayValue("Disabled");
                                }
                                attribute.setCurrentValue(value);
                            } else if (attribute.getAttributeName().equals("SriovGlobalEnable")) {
                                ValueType value = new ValueType();
                                if (serverTemplate.biossettings.iovglobalenable) {
                                    value.setValue("Enabled");
                                    value.setDisplayValue("Enabled");
                                } else {
                                    value.setValue("Disabled");
                                    value.setDisplayValue("Disabled");
                                }
                                attribute.setCurrentValue(value);
                            }
                        }
                    }
                }
            }

            // raid configuration
            if (servertemplate.getRaidTopology() != null) {

                // The include flag is written, but unlike BIOS the level update below runs whether
                // or not RAID is included.
                servertemplate.getRaidTopology().setIncludeRaidInProfile(serverTemplate.includeraidconfiguration);

                if ((servertemplate.getRaidTopology().getCtrlInfo() != null) && (!servertemplate.getRaidTopology().getCtrlInfo().isEmpty())) {

                    ControllerInfo controllerinfo = servertemplate.getRaidTopology().getCtrlInfo().get(0);
                    if ((controllerinfo.getVDInfo() != null) && (!controllerinfo.getVDInfo().isEmpty())) {

                        VirtualDiskInfo virtualdiskinfo = controllerinfo.getVDInfo().get(0);
                        // A null choice keeps the stored level. "raid1" and "raid5" select their
                        // enum values, and any other string, such as "raid10", selects RAID_0.
                        // Round-tripping relies on value() returning the strings the read side's
                        // switch compares.
                        if (serverTemplate.basicraidconfiguration != null) {
                            if (serverTemplate.basicraidconfiguration.equals("raid1")) {
                                virtualdiskinfo.setRaidLevel(RaidLevels.RAID_1.value());
                            } else if (serverTemplate.basicraidconfiguration.equals("raid5")) {
                                virtualdiskinfo.setRaidLevel(RaidLevels.RAID_5.value());
                            } else {
                                virtualdiskinfo.setRaidLevel(RaidLevels.RAID_0.value());
                            }
                        }
                    }
                }
            }

            // boot order settings
            if (servertemplate.getBootOrderDetails() != null) {

                // The include flag is written; the boot mode, retry and sources below are updated
                // whatever its value.
                servertemplate.getBootOrderDetails().setIncludeBootOrderInProfile(serverTemplate.includebootorder);

                if (serverTemplate.bootmode != null) {
                    // A null boot mode from the UI keeps the stored one.
                    servertemplate.getBootOrderDetails().setCurrentBootMode(serverTemplate.bootmode);
                }

                // A template without a retry object does not get one; the UI flag is ignored in
                // that case.
                if (servertemplate.getBootOrderDetails().getBootSequenceRetry() == null) {
                    // sequence retry is optional
                } else if (serverTemplate.enablebootorderretry) {
                    servertemplate.getBootOrderDetails().getBootSequenceRetry().setCurrentValue("Enabled");
                } else {
                    servertemplate.getBootOrderDetails().getBootSequenceRetry().setCurrentValue("Disabled");
                }

                // When the UI sends sequences, the boot sources structure is rebuilt from them and
                // replaces the stored one, so stored modes or devices missing from the UI are
                // dropped. A null or empty list keeps the stored structure.
                if ((serverTemplate.bootdevicesequencelist != null) && (!serverTemplate.bootdevicesequencelist.isEmpty())) {

                    BootOrderDetails.BootSourcesByBootModes bootmodes = new BootOrderDetails.BootSourcesByBootModes();

                    for (UIBootDeviceSequence uibootdevicesequence : serverTemplate.bootdevicesequencelist) {
                        BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootmode = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode();

                        // A sequence with a null id yields an entry with no boot mode set.
                        if (uibootdevicesequence.id != null) {

                            bootmode.setBootMode(uibootdevicesequence.id);
                        }

                        BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources bootsources = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources();
                        // The sources element is attached even when the sequence has no devices,
                        // producing an empty source list for that mode.
                        bootmode.setBootSources(bootsources);

                        if ((uibootdevicesequence.bootdevices != null) && (!uibootdevicesequence.bootdevices.isEmpty())) {

                            // The counter restarts for each boot mode, so the sequence is the list
                            // position as a string starting at "0". For example, devices [A, B]
                            // store A as "0" and B as "1".
                            int count = 0;

                            for (UIBootDevice uibootdevice : uibootdevicesequence.bootdevices) {

                                BootSourcesType bootsource = new BootSourcesType();
                                bootsource.setInstanceId(uibootdevice.id);
                                bootsource.setName(uibootdevice.name);
                                bootsource.setType(uibootdevice.type);
                                bootsource.setEnabled(uibootdevice.enabled);
                                bootsource.setCurrentSequence(Integer.toString(count));
                                bootsources.getBootSource().add(bootsource);

                                count++;

                                // Subdevices are written into the template-wide hard drive list
                                // rather than under the device. Each device that has subdevices
                                // replaces that list, so the last one across all modes wins; if
                                // none has any, the stored list is kept.
                                if ((uibootdevice.subdevices != null) && (!uibootdevice.subdevices.isEmpty())) {

                                    int hubcount = 0;

                                    BootOrderDetails.HardDrives hubbootsources = new BootOrderDetails.HardDrives();

                                    for (UIBootDevice uisubbootdevice : uibootdevice.subdevices) {

                                        BootSourcesType hubbootsource = new BootSourcesType();
                                        hubbootsource.setInstanceId(uisubbootdevice.id);
                                        hubbootsource.setName(uisubbootdevice.name);
                                        hubbootsource.setType(uisubbootdevice.type);
                                        hubbootsource.setEnabled(uisubbootdevice.enabled);
                                        // The hard drive counter restarts for each parent device,
                                        // numbering the drives from "0".
                                        hubbootsource.setCurrentSequence(Integer.toString(hubcount));
                                        hubbootsources.getHardDrive().add(hubbootsource);

                                        hubcount++;
                                    }

                                    servertemplate.getBootOrderDetails().setHardDrives(hubbootsources);
                                }
                            }
                        }

                        bootmodes.getBootSourcesByBootMode().add(bootmode);
                    }

                    // Replaces the stored boot modes only after every UI sequence has been built.
                    servertemplate.getBootOrderDetails().setBootSourcesByBootModes(bootmodes);
                }
            }
        }

        return servertemplate;
    }

    /**
     * Gets a list of supported system profiles
     * 
     * @return the system profiles
     * @throws ServletException
     * @throws IOException
     * 
     */
    @RequestMapping(value = "servertemplate/getsystemprofiles", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getSystemProfiles() throws ServletException, IOException {

        // There is no service call, so there is no try or catch. The list is fixed, and its codes
        // are the values the BIOS SysProfile mapping reads and writes.
        JobResponse jobResponse = new JobResponse();
        // Four entries are always returned. Labels come from the inherited message source using
        // the JVM default locale, not the request's locale.
        List<UISystemProfile> responseObj = new ArrayList<UISystemProfile>();

        // Build response
        responseObj.add(new UISystemProfile("PerfPerWattOptimizedDapc", context.getMessage("SystemProfile.ActivePowerController", null, Locale.getDefault())));
        responseObj.add(new UISystemProfile("PerfPerWattOptimizedOs", context.getMessage("SystemProfile.OSControl", null, Locale.getDefault())));
        responseObj.add(new UISystemProfile("PerfOptimized", context.getMessage("SystemProfile.MaxPerformance", null, Locale.getDefault())));
        responseObj.add(new UISystemProfile("DenseCfgOptimized", context.getMessage("SystemProfile.DenseConfigurationOptomized", null, Locale.getDefault())));

        // Build json response
        jobResponse.responseObj = responseObj;

        log.debug("getSystemProfiles() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Returns success/failure to the UI for delete server template
     * 
     * @param request
     * @return the response object
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "servertemplate/deleteservertemplate", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse deleteServerTemplate(@RequestBody JobIDRequest request) throws ServletException, IOException {

        // Invalid id requests return the validation error at once, without logging or calling the
        // service.
        JobResponse jobResponse = validateIDRequest(request);
        if (jobResponse.errorObj != null) {
            return jobResponse;
        }

        log.debug("deleteServerTemplate() - JobRequest recieved with following " + request.toJSON());

        // On success the validated response is returned with no responseObj; only the absence of
        // errorObj tells the UI the delete worked.
        try {

            // Call service
            serverTemplateServiceAdater.deleteServerTemplate(request.requestObj.id);

        } catch (Throwable t) {
            log.error("deleteServerTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("deleteServerTemplate() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Writes one UI user's values into the matching attributes of a single cfgUserAdmin group.
     * Attributes it does not name, such as cfgIpmiSerialPrivilege, are left alone, and no
     * attribute is added.
     */
    private void updateTemplateUsersFromJson(Group IDRACgroup, UIServerTemplateUser serverTemplateUser) {

        // Only attempt to update if in user group
        if (!IDRACgroup.getGroupName().equals("cfgUserAdmin")) {
            return;
        }

        // Ignore if there isnt anything to update
        if ((IDRACgroup.getAttribute() == null) || (IDRACgroup.getAttribute().isEmpty())) {
            return;
        }

        for (Attribute attribute : IDRACgroup.getAttribute()) {

            // username
            if (attribute.getAttributeName().equals("cfgUserAdminUserName")) {
                // Username, role and LAN privilege are written even when null, so a UI user
                // without them clears the stored value.
                attribute.setCurrentValue(serverTemplateUser.username);
            }
            // password
            else if (attribute.getAttributeName().equals("cfgUserAdminPassword")) {
                // A null or empty password keeps the stored one. Paired with
                // parseTemplateUsersToJson sending "", an unchanged password field round-trips
                // without overwriting.
                if ((serverTemplateUser.password != null) && (!serverTemplateUser.password.isEmpty())) {
                    attribute.setCurrentValue(serverTemplateUser.password);
                }
            }
            // role
            else if (attribute.getAttributeName().equals("cfgUserAdminPrivilege")) {
                attribute.setCurrentValue(serverTemplateUser.role);
            }
            // lan
            else if (attribute.getAttributeName().equals("cfgUserAdminIpmiLanPrivilege")) {
                attribute.setCurrentValue(serverTemplateUser.lan);
            }
            // state
            else if (attribute.getAttributeName().equals("cfgUserAdminEnable")) {
                // The boolean becomes "Enabled" or "Disabled", the same strings
                // parseTemplateUsersToJson compares.
                if (serverTemplateUser.state) {
                    attribute.setCurrentValue("Enabled");
                } else {
                    attribute.setCurrentValue("Disabled");
                }
            }
            // serial
            else if (attribute.getAttributeName().equals("cfgUserAdminSolEnable")) {
                if (serverTemplateUser.serialoverlan) {
                    attribute.setCurrentValue("Enabled");
                } else {
                    attribute.setCurrentValue("Disabled");
                }
            }
            // id
            else if (attribute.getAttributeName().equals("cfgUserAdminIndex")) {
                // Rewrites the index with the UI id. Because findTemplateUser matched on this same
                // value, the stored index does not change.
                attribute.setCurrentValue(serverTemplateUser.id);
            }
        }
    }

    /**
     * Returns the UI user whose id equals the group's first non-null cfgUserAdminIndex value, or
     * null when there is no match, no user list or no attributes. If ids repeat, the first user in
     * list order wins.
     */
    private UIServerTemplateUser findTemplateUser(List<UIServerTemplateUser> users, Group IDRACgroup) {
        if ((users == null) || (IDRACgroup.getAttribute() == null)) {
            return null;
        }
        for (Attribute attribute : IDRACgroup.getAttribute()) {
            if (attribute.getAttributeName().equals("cfgUserAdminIndex") && (attribute.getCurrentValue() != null)) {
                for (UIServerTemplateUser user : users) {
                    if (attribute.getCurrentValue().equals(user.id)) {
                        return user;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a new cfgUserAdmin group for one UI user from fixed attribute definitions. index is
     * zero-based and is stored one higher as the user ID.
     */
    private Group getIDRACUserGroup(UIServerTemplateUser serverTemplateUser, int index) {

        Group IDRACgroup = new Group();
        IDRACgroup.setGroupName("cfgUserAdmin");
        IDRACgroup.setDisplayName("Users");
        // New groups start with the enable flag off, whatever the UI user's state.
        IDRACgroup.setEnableIdrac(false);

        Attribute attribute = new Attribute();

        // Username
        attribute.setAttributeName("cfgUserAdminUserName");
        attribute.setDisplayName("User Name");
        // The username is marked read-only here, while password, role and the privilege settings
        // are editable.
        attribute.setIsReadOnly(true);
        attribute.setIsIP(false);
        attribute.setCurrentValue(serverTemplateUser.username);
        attribute.setDefaultValue(serverTemplateUser.username);
        CharsPossibleValuesType charpossiblevalues = new CharsPossibleValuesType();
        // Length limits are stored as strings: 0 to 16 characters for the name and 0 to 20 for the
        // password.
        charpossiblevalues.setMinLength("0");
        charpossiblevalues.setMsaxLength("16");
        attribute.setStringPossibleValues(charpossiblevalues);

        IDRACgroup.getAttribute().add(attribute);

        // Password
        attribute = new Attribute();
        attribute.setAttributeName("cfgUserAdminPassword");
        attribute.setDisplayName("Password");
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue(serverTemplateUser.password);
        charpossiblevalues = new CharsPossibleValuesType();
        charpossiblevalues.setMinLength("0");
        charpossiblevalues.setMsaxLength("20");
        attribute.setStringPossibleValues(charpossiblevalues);

        IDRACgroup.getAttribute().add(attribute);

        // Idrac Role
        attribute = new Attribute();
        attribute.setAttributeName("cfgUserAdminPrivilege");
        attribute.setDisplayName("iDRAC");
        ValueRange idracrole = new ValueRange();
        // The listed strings are the only values the iDRAC role attribute declares; the UI role is
        // set as the current value without checking it against them.
        idracrole.getValue().add("Administrator");
        idracrole.getValue().add("Operator");
        idracrole.getValue().add("ReadOnly");
        idracrole.getValue().add("None");
        attribute.setPossibleValues(idracrole);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue(serverTemplateUser.role);

        IDRACgroup.getAttribute().add(attribute);

        // Idrac LAN privilege
        attribute = new Attribute();
        attribute.setAttributeName("cfgUserAdminIpmiLanPrivilege");
        attribute.setDisplayName("Privilege - LAN");
        ValueRange lanprivilege = new ValueRange();
        lanprivilege.getValue().add("User");
        lanprivilege.getValue().add("Operator");
        lanprivilege.getValue().add("Administrator");
        lanprivilege.getValue().add("No Access");
        attribute.setPossibleValues(lanprivilege);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue(serverTemplateUser.lan);
        // The current LAN privilege comes from the UI, while the default is fixed at "User".
        attribute.setDefaultValue("User");

        IDRACgroup.getAttribute().add(attribute);

        // Serial Port privilege
        attribute = new Attribute();
        // Serial port privilege is not taken from the UI: the current value is always
        // "Administrator" and the default is "User".
        attribute.setAttributeName("cfgIpmiSerialPrivilege");
        attribute.setDisplayName("Privilege - Serial Port");
        ValueRange serialportprivilege = new ValueRange();
        serialportprivilege.getValue().add("User");
        serialportprivilege.getValue().add("Operator");
        serialportprivilege.getValue().add("Administrator");
        serialportprivilege.getValue().add("No Access");
        attribute.setPossibleValues(serialportprivilege);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue("Administrator");
        attribute.setDefaultValue("User");

        IDRACgroup.getAttribute().add(attribute);

        // State
        attribute = new Attribute();
        attribute.setAttributeName("cfgUserAdminEnable");
        attribute.setDisplayName("State");
        ValueRange enable = new ValueRange();
        enable.getValue().add("Disabled");
        enable.getValue().add("Enabled");
        attribute.setPossibleValues(enable);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        // The state and serial-over-LAN flags use the same "Enabled"/"Disabled" strings that the
        // parse and update methods compare.
        if (serverTemplateUser.state) {
            attribute.setCurrentValue("Enabled");
        } else {
            attribute.setCurrentValue("Disabled");
        }
        attribute.setDefaultValue("Disabled");

        IDRACgroup.getAttribute().add(attribute);

        // Serial over lan
        attribute = new Attribute();
        attribute.setAttributeName("cfgUserAdminSolEnable");
        attribute.setDisplayName("Serial Over LAN");
        ValueRange solenable = new ValueRange();
        solenable.getValue().add("Disabled");
        solenable.getValue().add("Enabled");
        attribute.setPossibleValues(solenable);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        if (serverTemplateUser.serialoverlan) {
            attribute.setCurrentValue("Enabled");
        } else {
            attribute.setCurrentValue("Disabled");
        }
        attribute.setDefaultValue("Disabled");

        IDRACgroup.getAttribute().add(attribute);

        // ID
        // Computed
        attribute = new Attribute();
        attribute.setAttributeName("cfgUserAdminIndex");
        attribute.setDisplayName("User ID");
        attribute.setIsReadOnly(true);
        attribute.setIsIP(false);
        // Converts the zero-based position to a one-based id; for example, index 2 gives "3".
        attribute.setCurrentValue(Integer.toString(index + 1));
        NumericPossibleValuesType numericpossiblevalues = new NumericPossibleValuesType();
        // The declared numeric range for the user ID is 1 to 16, stored as strings.
        numericpossiblevalues.setLowerBound("1");
        numericpossiblevalues.setUpperBound("16");
        attribute.setIntegerPossibleValues(numericpossiblevalues);

        IDRACgroup.getAttribute().add(attribute);

        return IDRACgroup;
    }

    /**
     * Returns one UI user for each cfgUserAdmin group that has attributes and an index above 2.
     * Other groups are skipped, and the result is empty, never null, when there is no config or no
     * groups.
     */
    private List<UIServerTemplateUser> parseTemplateUsersToJson(ServerTemplate template) {

        List<UIServerTemplateUser> usersList = new ArrayList<UIServerTemplateUser>();

        if ((template != null) && (template.getIDRACconfig() != null) && (template.getIDRACconfig().getGroup() != null) && (!template.getIDRACconfig().getGroup().isEmpty())) {

            // Declared outside the group loop, so it is not reset per group: a group with no index
            // attribute is judged by the previous group's index.
            int count = 0;

            for (Group IDRACgroup : template.getIDRACconfig().getGroup()) {
                // Only attempt to parse user group
                if (!IDRACgroup.getGroupName().equals("cfgUserAdmin")) {
                    continue;
                }

                if ((IDRACgroup.getAttribute() != null) && (!IDRACgroup.getAttribute().isEmpty())) {

                    UIServerTemplateUser user = new UIServerTemplateUser();

                    for (Attribute attribute : IDRACgroup.getAttribute()) {

                        // Get username
                        if (attribute.getAttributeName().equals("cfgUserAdminUserName")) {
                            if (attribute.getCurrentValue() != null) {
                                // Null attribute values leave the UI user's defaults in place.
                                user.username = attribute.getCurrentValue();
                            }
                        }
                        else if (attribute.getAttributeName().equals("cfgUserAdminPassword")) {
                            // Stored passwords are not sent to the client
                            user.password = "";
                        }
                        else if (attribute.getAttributeName().equals("cfgUserAdminPrivilege")) {
                            if (attribute.getCurrentValue() != null) {
                                user.role = attribute.getCurrentValue();
                            }
                        }
                        else if (attribute.getAttributeName().equals("cfgUserAdminIpmiLanPrivilege")) {
                            if (attribute.getCurrentValue() != null) {
                                user.lan = attribute.getCurrentValue();
                            }
                        }
                        else if (attribute.getAttributeName().equals("cfgUserAdminEnable")) {
                            if (attribute.getCurrentValue() != null) {
                                if (attribute.getCurrentValue().equals("Enabled")) {
                                    user.state = true;
                                } else {
                                    user.state = false;
                                }
                            }
                        }
                        else if (attribute.getAttributeName().equals("cfgUserAdminSolEnable")) {
                            if (attribute.getCurrentValue() != null) {
                                if (attribute.getCurrentValue().equals("Enabled")) {
                                    user.serialoverlan = true;
                                } else {
                                    user.serialoverlan = false;
                                }
                            }
                        }
                        else if (attribute.getAttributeName().equals("cfgUserAdminIndex")) {
                            if (attribute.getCurrentValue() != null) {
                                user.id = attribute.getCurrentValue();
                                // A non-numeric index throws NumberFormatException, ending the
                                // whole mapping through the caller's catch.
                                count = Integer.parseInt(user.id);
                            }
                        }
                    }
                    // Users with index 1 or 2 are not returned. Since the UI never sees them,
                    // findTemplateUser never matches them and a save leaves them unchanged. For
                    // groups with indexes 1, 2 and 3, only user 3 is listed.
                    if (count > 2) {
                        // Skip the first two user slots
                        usersList.add(user);
                    }
                }
            }
        }
        return usersList;
    }

    /**
     * Clears the created and modified information of a template for an update.
     * 
     * @param template the template to init
     * @return the initialized template.
     */
    private ServerTemplate initServerTemplate(ServerTemplate template) {
        // Changes the template in place and returns the same instance, so the caller's
        // reassignment does not change which object is used.
        template.setCreatedBy(null);
        template.setDateCreated(null);
        template.setLastModifiedBy(null);
        template.setDateModified(null);
        return template;
    }

    /**
     * Maps one list summary to the UI row model; a null summary gives null.
     */
    private UIServerTemplateSummary parseServerTemplateSummaryToJson(SimpleServerTemplate response) {

        UIServerTemplateSummary serverTemplate = null;

        if (response != null) {

            serverTemplate = new UIServerTemplateSummary();

            // server template ID
            if (response.getId() != null) {
                serverTemplate.id = response.getId();
            }

            // server template Name
            if (response.getName() != null) {
                serverTemplate.templateName = response.getName();
            }

            // server template Description
            if (response.getDescription() != null) {
                serverTemplate.templateDescription = response.getDescription();
            }

            // server template Last Modified By
            if (response.getLastModifiedBy() != null) {
                serverTemplate.lastUpdatedBy = response.getLastModifiedBy();
            }

            // server template state
            if (response.getTemplateStatus() != null) {
                // The status enum is turned into a display string through MappingUtils using the
                // message context.
                serverTemplate.state = MappingUtils.getTemplateStatus(response.getTemplateStatus(), context);
            }

            // server template status
            if (response.getHealth() != null) {
                serverTemplate.status = MappingUtils.getHealth(response.getHealth());
            } else {
                // A summary with no health value is shown as "red" rather than left blank.
                serverTemplate.status = "red";
            }

            // server template usage
            serverTemplate.usage = response.getReferenceCount();
        }
        return serverTemplate;
    }

    /**
     * Always requests READY templates, ignoring any filterObj in the criteria. It passes false
     * where getServerTemplateList passes null when unfiltered and getDiscoveryServerTemplateList
     * passes TRUE; what each value selects is decided by the adapter.
     */
    @RequestMapping(value = "servertemplate/getreadyservertemplatelist", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getReadyServerTemplateList(@RequestBody JobRequest request) throws ServletException, IOException {

        // The log text names getServerTemplateList, so entries from this endpoint are told apart
        // only by the request content.
        log.debug("getServerTemplateList() - JobRequest recieved with following " + request.toJSON());

        JobResponse jobResponse = new JobResponse();
        List<UIServerTemplateSummary> responseObj = new ArrayList<UIServerTemplateSummary>();

        try {

            TemplatePagination templatepagination = null;
            // Paging is applied the same way as in getServerTemplateList; without criteria the
            // adapter gets no paging.
            if (request.criteriaObj != null) {
                templatepagination = getTemplatePagination(request.criteriaObj);
            }

            // Call service
            ServerTemplateSummaries servertemplatesummariesObj = serverTemplateServiceAdater.getServerTemplateList(
                    TemplateStatus.READY, templatepagination, false);
            // Convert to UISummary obj
            List<SimpleServerTemplate> servertemplatesummaries = servertemplatesummariesObj.getSummaries();
            if (servertemplatesummaries != null) {
                if (!servertemplatesummaries.isEmpty()) {
                    for (SimpleServerTemplate summary : servertemplatesummaries) {
                        UIServerTemplateSummary uiservertemplatesummary = parseServerTemplateSummaryToJson(summary);
                        responseObj.add(uiservertemplatesummary);
                    }
                }
            }

            // Update total item count
            if (request.criteriaObj != null) {
                if (request.criteriaObj.paginationObj != null) {
                    // The service total is written into the caller's pagination object, which goes
                    // back to the UI as criteriaObj below.
                    request.criteriaObj.paginationObj.totalItemsCount = servertemplatesummariesObj.getTotalCount();
                }
            }
            // Build json response
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getServerTemplateList() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // Criteria are echoed even when the call failed, as in getServerTemplateList.
        jobResponse.criteriaObj = request.criteriaObj;

        log.debug("getServerTemplateList() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Gives the same READY and deployment-template filter that getServerTemplateList applies for a
     * "state = READY" filter, but without the UI having to send one.
     */
    @RequestMapping(value = "servertemplate/getdiscoveryservertemplatelist",
            method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getDiscoveryServerTemplateList(@RequestBody JobRequest request) throws ServletException, IOException {

        // The log text names getServerTemplateList for this endpoint as well.
        log.debug("getServerTemplateList() - JobRequest recieved with following " + request.toJSON());

        JobResponse jobResponse = new JobResponse();
        List<UIServerTemplateSummary> responseObj = new ArrayList<UIServerTemplateSummary>();

        try {

            TemplatePagination templatepagination = null;
            if (request.criteriaObj != null) {
                templatepagination = getTemplatePagination(request.criteriaObj);
            }

            // Call service
            ServerTemplateSummaries servertemplatesummariesObj = serverTemplateServiceAdater.getServerTemplateList(
                    TemplateStatus.READY, templatepagination, Boolean.TRUE);
            // Convert to UISummary obj
            List<SimpleServerTemplate> servertemplatesummaries = servertemplatesummariesObj.getSummaries();
            if (servertemplatesummaries != null) {
                if (!servertemplatesummaries.isEmpty()) {
                    for (SimpleServerTemplate summary : servertemplatesummaries) {
                        UIServerTemplateSummary uiservertemplatesummary = parseServerTemplateSummaryToJson(summary);
                        responseObj.add(uiservertemplatesummary);
                    }
                }
            }

            // Update total item count
            if (request.criteriaObj != null) {
                if (request.criteriaObj.paginationObj != null) {
                    // The total item count comes from the service, so the UI can page through all
                    // matching READY templates.
                    request.criteriaObj.paginationObj.totalItemsCount = servertemplatesummariesObj.getTotalCount();
                }
            }
            // Build json response
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getServerTemplateList() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // Echoed after the try and catch so failure responses keep the UI's criteria.
        jobResponse.criteriaObj = request.criteriaObj;

        log.debug("getServerTemplateList() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    @RequestMapping(value = "servertemplate/copyservertemplate", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse copyServerTemplate(@RequestBody JobCopyTemplateRequest request) throws ServletException, IOException {

        log.debug("copyServerTemplate() - JobRequest recieved with following " + request.toJSON());

        JobResponse jobResponse = new JobResponse();

        try {
            // The adapter's result is returned as it is, with no mapping; the source id, new name
            // and description come straight from the request.
            jobResponse.responseObj = serverTemplateServiceAdater.copyServerTemplate(request.requestObj.id,
                    request.requestObj.templateName, request.requestObj.templateDescription);

        } catch (Throwable t) {
            log.error("copyServerTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // criteriaObj is echoed after the catch, so it is present on success and failure alike.
        jobResponse.criteriaObj = request.criteriaObj;

        log.debug("copyServerTemplate() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    @RequestMapping(value = "servertemplate/reapplytemplatebyserverid", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse reapplyTemplateByServerId(@RequestBody JobIDRequest request) throws ServletException, IOException {

        // return unimplemented message
        return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
    }

    /**
     * Creates a template from a reference server.
     * 
     * @return the response object
     */
    @RequestMapping(value = "servertemplate/createreferenceservertemplate", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse createReferenceServerTemplate(@RequestBody JobDeviceConnectionRequest request) throws ServletException, IOException {

        // Created before logging; on success only responseObj is set.
        JobResponse jobResponse = new JobResponse();

        log.debug("createReferenceServerTemplate() - JobRequest recieved with following " + request.toJSON());

        // The template name, description, address and credentials id are passed to the adapter,
        // which returns the new template's id.
        try {

            // Call service
            Long servertemplateservicereturn = serverTemplateServiceAdater.createServerTemplateFromReference(request.requestObj.templateName,
                    request.requestObj.templateDescription, request.requestObj.ipaddress, request.requestObj.credentialsId);

            // Build json response
            if (servertemplateservicereturn != null) {
                // The id goes back as a string. A null id from the adapter leaves responseObj
                // unset with no error info.
                jobResponse.responseObj = servertemplateservicereturn.toString();
            }

        } catch (Throwable t) {
            log.error("createReferenceServerTemplate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("createReferenceServerTemplate() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    @RequestMapping(value = "servertemplate/getmodelbundlelist", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getModelBundleList() throws ServletException, IOException {

        // Created before the try, so the UI gets an empty list when the service returns no models.
        JobResponse jobResponse = new JobResponse();
        List<UIFirmwareBundleModels> responseObj = new ArrayList<UIFirmwareBundleModels>();

        try {

            // Requests only SERVER bundle options; each model is mapped with the same device type
            // and the message context.
            DeviceModelList result = updateServiceAdapter.getBundleOptionsByType(DeviceType.SERVER);
            // Null results, a null model list and an empty list all leave the empty response list.
            if ((result != null) && (result.getDeviceModel() != null) && (!result.getDeviceModel().isEmpty())) {
                for (DeviceModel model : result.getDeviceModel()) {
                    UIFirmwareBundleModels uimodel = MappingUtils.parseBundleOptionToJson(model, DeviceType.SERVER,
                            context, false);
                    responseObj.add(uimodel);
                }
            }
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getModelBundleList() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("getModelBundleList() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Gets the settings of a template
     * 
     * @param request the {@link JobIDRequest} parameter JobIDRequest
     * @return the template details
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "servertemplate/gettemplatedetails", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getTemplateDetails(@RequestBody JobIDRequest request) throws ServletException, IOException {

        // Uses the same id validation as getServerTemplateById; a request that fails it returns
        // before logging.
        JobResponse jobResponse = validateIDRequest(request);
        if (jobResponse.errorObj != null) {
            return jobResponse;
        }

        log.debug("getTemplateDetails() - JobRequest recieved with following " + request.toJSON());

        UITemplateDetails responseObj = new UITemplateDetails();

        try {

            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getTemplateDetails() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("getTemplateDetails() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Exports template details as a CSV download
     * 
     * @param response {@link HttpServletResponse}
     * @return the CSV content
     */
    @RequestMapping(value = "servertemplate/exporttemplatedetails", method = RequestMethod.GET)
    public @ResponseBody
    String exportTemplateDetails(HttpServletResponse response) {

        log.debug("exportTemplateDetails - Called by UI");

        StringBuilder output = new StringBuilder();

        // The content type and attachment header make a browser save the body as a CSV file with
        // the given name instead of displaying it.
        response.setContentType("application/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"SkyhawkServerTemplateDetails.csv\"");
        // Both no-cache headers are set so that neither older nor newer HTTP caches serve a stored
        // copy of the export.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Cache-Control", "no-cache");
        response.setContentLength(output.length());

        return output.toString();
    }
}
