/*
 * Serves the JSON data behind four landing pages of the web UI (hardware inventory, networking,
 * templates and the dashboard) as Spring GET endpoints. Each handler calls one or more injected
 * service adapters, copies or sums the returned summaries into a fresh UI model object, and wraps
 * that model in a JobResponse. Every handler catches any Throwable from those calls, logs it, and
 * replaces the response with the one built by the inherited addFailureResponseInfo. It then logs
 * the response as JSON at debug level and returns it. Apart from the injected adapters, the
 * handlers share no mutable state.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.DashboardDataSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.InfrastructureDeviceSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.InfrastructureDevicesSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.NetworkLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.PoolLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.DeploymentTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.ApplicationSummaryServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.DeploymentTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.LogServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIAddressPoolSummary;
import com.selnenia.pg.skyhawk.ui.model.UIDashboard;
import com.selnenia.pg.skyhawk.ui.model.UIDashboardDeploymentTemplate;
import com.selnenia.pg.skyhawk.ui.model.UIDashboardNotification;
import com.selnenia.pg.skyhawk.ui.model.UIDevicesLandingPageData;
import com.selnenia.pg.skyhawk.ui.model.UINetworkingLandingPageData;
import com.selnenia.pg.skyhawk.ui.model.UITemplateLandingPageData;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessageList;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessagePagination;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessageSortField;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ApplicationSummaryController extends BaseController {
    
    /**
     * Shared class logger. Inside the dashboard notification loop, a local variable named log
     * hides it, but the catch blocks and debug lines outside that loop use this field.
     */
    private static final Logger log = Logger.getLogger(ApplicationSummaryController.class);
    
    /**
     * The three adapters are field-injected by Spring; the setters below also let them be assigned
     * by hand.
     */
    @Autowired
    ApplicationSummaryServiceAdapter applicationSummaryServiceAdapter;

    @Autowired
    LogServiceAdapter logServiceAdapter;

    @Autowired
    DeploymentTemplateServiceAdapter deploymentTemplateServiceAdapter;
    
	/**
	 * The controller is one shared instance, so setting an adapter through these accessors changes
	 * the instance that every later request uses.
	 */
	public DeploymentTemplateServiceAdapter getDeploymentTemplateServiceAdapter() {
		return deploymentTemplateServiceAdapter;
	}

	public void setDeploymentTemplateServiceAdapter(
			DeploymentTemplateServiceAdapter deploymentTemplateServiceAdapter) {
		this.deploymentTemplateServiceAdapter = deploymentTemplateServiceAdapter;
	}

	public LogServiceAdapter getLogServiceAdapter() {
		return logServiceAdapter;
	}

	public void setLogServiceAdapter(LogServiceAdapter logServiceAdapter) {
		this.logServiceAdapter = logServiceAdapter;
	}

	public ApplicationSummaryServiceAdapter getapplicationSummaryServiceAdapter() {
        return applicationSummaryServiceAdapter;
    }
    
    public void setApplicationSummaryServiceAdapter(ApplicationSummaryServiceAdapter applianceSummaryServiceAdapter) {
        this.applicationSummaryServiceAdapter = applianceSummaryServiceAdapter;
    }
	
    /**
     * Builds the hardware inventory page data: servers available and deployed, the last compliance
     * and inventory scan times, and per-status counts for servers, chassis and I/O modules.
     */
    @RequestMapping(value = "hardwareinventory/gethardwareinventorylandingpagedata", method = RequestMethod.GET)
    public @ResponseBody JobResponse getInfrastructureDevicesSummaryData() throws ServletException, IOException {
        // If the adapter returns null, the page still gets this model, with nothing copied into
        // it.
        JobResponse jobResponse = new JobResponse(); 
        UIDevicesLandingPageData responseObj = new UIDevicesLandingPageData();
        try {
            InfrastructureDevicesSummary deviceSummary = applicationSummaryServiceAdapter.getInfrastructureDevicesSummary();
            if (deviceSummary != null) {
                List<InfrastructureDeviceSummary> idsList = deviceSummary.getInfrastructureDeviceSummary();
                responseObj.availableservers = deviceSummary.getServersAvailable();
                responseObj.deployedservers = deviceSummary.getServersDeployed();
                // Both scan times are optional. Each one is converted to a GregorianCalendar in
                // the GMT zone, with the default locale and no default fields, and then passed to
                // MappingUtils.getTime.
                if (deviceSummary.getLastComplianceScan() != null)
                    responseObj.lastcompliancescan = MappingUtils.getTime(deviceSummary.getLastComplianceScan().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
                if (deviceSummary.getLastInventoryScan() != null)
                    responseObj.lastinventoryscan = MappingUtils.getTime(deviceSummary.getLastInventoryScan().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
                // Entries are summed by device type, so several entries of one type add up: two
                // SERVER entries with totals 3 and 4 and critical counts 1 and 0 give servercount
                // 7 and servercriticalcount 1. Entries of any other device type are skipped. A
                // null list or a null device type throws here, and the catch turns the whole reply
                // into a failure.
                for (InfrastructureDeviceSummary ids: idsList) {
                    if (ids.getDeviceType().equals(DeviceType.SERVER)) {
                        responseObj.servercount += ids.getTotal();
                        responseObj.servercriticalcount += ids.getCritical();
                        responseObj.serverwarningcount += ids.getWarning();
                        responseObj.serverunknowncount += ids.getUnknown();
                        responseObj.serversuccesscount += ids.getOK();
                    } else if (ids.getDeviceType().equals(DeviceType.CHASSIS)) {
                        responseObj.chassiscount += ids.getTotal();
                        responseObj.chassiscriticalcount += ids.getCritical();
                        responseObj.chassiswarningcount += ids.getWarning();
                        responseObj.chassisunknowncount += ids.getUnknown();
                        responseObj.chassissuccesscount += ids.getOK();
                    } else if (ids.getDeviceType().equals(DeviceType.IOM)) {
                        responseObj.iomodulecount += ids.getTotal();
                        responseObj.iomodulecriticalcount += ids.getCritical();
                        responseObj.iomodulewarningcount += ids.getWarning();
                        responseObj.iomoduleunknowncount += ids.getUnknown();
                        responseObj.iomodulesuccesscount += ids.getOK();
                    }
                }
            }
            // The model is attached only when every call above succeeded; on failure jobResponse
            // is replaced and this model is dropped.
            jobResponse.responseObj = responseObj;
        } catch (Throwable t) {
            log.error("getInfrastructureDevicesSummaryData() - Exception from service call",t);
            jobResponse = addFailureResponseInfo(t);
        }
        // The JSON string is built by concatenation before the call, so toJSON runs even when
        // debug logging is off.
        log.debug("getInfrastructureDevicesSummaryData() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Builds the networking page data: the number of networks, per-network static address usage,
     * and MAC, iSCSI and FCoE identity pool totals together with their pool counts.
     */
    @RequestMapping(value = "networking/getnetworkinglandingpagedata", method = RequestMethod.GET)
    public @ResponseBody JobResponse getNetworkingSummaryData() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse(); 
        UINetworkingLandingPageData responseObj = new UINetworkingLandingPageData();
        try {
            // The count is the size of the returned list with null entries included, while the
            // loop below skips null entries, so the count can exceed the number of networks
            // listed.
            List<NetworkLandingSummary> nsList = applicationSummaryServiceAdapter.getNetworkingSummary();
            if (nsList != null)
                responseObj.activeNetworksCount = nsList.size(); /*getting active networks*/
            // When getNetworkingSummary returns null the guard below also skips this loop, so the
            // page gets an empty network list.
            if (nsList != null) for (NetworkLandingSummary ns: nsList) {
                if (ns != null) {
	                    UIAddressPoolSummary uiaps = new UIAddressPoolSummary();
	                    uiaps.addressesavailable = ns.getAddressesAvailable();
	                    uiaps.addressesinuse = ns.getAddressesInuse();
	                    uiaps.name = ns.getName();
	                    uiaps.id = ns.getId();
	                    // A network is listed only when the model's list exists; if that list is
	                    // null, networks are counted but not listed.
	                    if (responseObj.mostuseofstaticipaddresses != null)
	                        responseObj.mostuseofstaticipaddresses.add(uiaps);
                }
            }
            // The pool list is iterated without a null check, so a null result throws, and the
            // catch then replaces the reply with a failure and drops the network data gathered
            // above.
            List<PoolLandingSummary> psList = applicationSummaryServiceAdapter.getPoolSummary();
            int macPoolCount=0, iqnPoolCount=0, wwnPoolCount=0 ;
            // Each matching pool's figures are added to the single macpool, iqnpool or wwnpool
            // entry, so with two MAC pools the entry holds both totals while macPoolCount becomes 2.
            for (PoolLandingSummary ps : psList) {
            	if (ps != null) {
	            	if (ps.getIOIdentityType().equals(IOIdentityType.MAC_LAN)) {
	                    responseObj.macpool.addressesavailable += ps.getAddressesAvailable();
	                    responseObj.macpool.addressesinuse += ps.getAddressesInuse();
	                    // Pools of any other identity type are ignored and counted nowhere. The
	                    // display name comes from the inherited context by message key, with no
	                    // arguments and in the default locale, so it is set only when at least one
	                    // pool of that type exists.
	                    responseObj.macpool.name = context.getMessage("ApplianceSummary.MacAddressPoolName", null, Locale.getDefault());
	                    macPoolCount++;
	                }
	                else if (ps.getIOIdentityType().equals(IOIdentityType.ISCSI)) {
	                    responseObj.iqnpool.addressesavailable += ps.getAddressesAvailable();
	                    responseObj.iqnpool.addressesinuse += ps.getAddressesInuse();
	                    responseObj.iqnpool.name = context.getMessage("ApplianceSummary.IqnPoolName", null, Locale.getDefault());
	                    iqnPoolCount++;
	                }
	                else if (ps.getIOIdentityType().equals(IOIdentityType.FCOE)) {
	                    responseObj.wwnpool.addressesavailable += ps.getAddressesAvailable();
	                    responseObj.wwnpool.addressesinuse += ps.getAddressesInuse();
	                    responseObj.wwnpool.name = context.getMessage("ApplianceSummary.WwnPoolName", null, Locale.getDefault());
	                    wwnPoolCount++;
	                }
            	}
            }
            // The counts are copied after the loop, so each field holds the number of non-null
            // pools of its type: one MAC pool and two FCoE pools give 1, 0 and 2.
            responseObj.macAddressPoolsCount = macPoolCount; /*getting mac pool count*/
            responseObj.iqnPoolsCount = iqnPoolCount; /*getting iqn pool count*/
            responseObj.wwnPoolsCount = wwnPoolCount; /*getting wwn pool count*/
            
            jobResponse.responseObj = responseObj;
        } catch (Throwable t) {
            log.error("getNetworkingSummaryData() - Exception from service call",t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("getNetworkingSummaryData() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Builds the templates page data from the dashboard summary: active, error, draft and ready
     * counts, first for management templates and then for deployment templates.
     */
    @RequestMapping(value = "templates/gettemplateslandingpagedata", method = RequestMethod.GET)
    public @ResponseBody JobResponse getTemplatesLandingPageData () throws ServletException, IOException {
        UITemplateLandingPageData responseObj = new UITemplateLandingPageData();
        JobResponse jobResponse = new JobResponse(); 
        try {
                DashboardDataSummary data = applicationSummaryServiceAdapter.getDashboardDataSummary();
                // A null summary is not an error; the page gets the model with no counts copied.
                if (data != null) {
                	// The two count groups are independent. A missing group leaves its four fields
                	// untouched, and the other group is still copied.
                	if (data.getManagementTemplateCounts() != null) {
                    responseObj.activemanagementtemplatescount =  data.getManagementTemplateCounts().getActiveCount();
                    responseObj.errormanagementtemplatescount = data.getManagementTemplateCounts().getErrorCount();
				    responseObj.drafttemplatemanagementtemplatescount = data.getManagementTemplateCounts().getDraftCount();
				    responseObj.readymanagementtemplatescount = data.getManagementTemplateCounts().getReadyCount();
                }
                	if (data.getDeploymentTemplateCounts() != null) {   
                    responseObj.activedeploymenttemplatescount = data.getDeploymentTemplateCounts().getActiveCount();
                    responseObj.errordeploymenttemplatescount = data.getDeploymentTemplateCounts().getErrorCount();
                    responseObj.drafttemplatedeploymenttemplatescount = data.getDeploymentTemplateCounts().getDraftCount();
                    responseObj.readydeploymenttemplatescount = data.getDeploymentTemplateCounts().getReadyCount();
                	}
                
                }
            jobResponse.responseObj = responseObj;
        } catch (Throwable t) {
            log.error("getTemplatesLandingPageData() - Exception from service call",t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("getTemplatesLandingPageData() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Builds the dashboard from four adapter calls made in order: deployment templates, the newest
     * log messages, server availability, and summed IP address usage. An exception in one call
     * skips all the calls after it.
     */
    @RequestMapping(value = "dashboard/getdashboardlandingpagedata", method = RequestMethod.GET)
    public @ResponseBody JobResponse getDashboardLandingPageData() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        UIDashboard responseObj = new UIDashboard();

        try {
            //Object for deployment template
            DeploymentTemplateSummaries result = deploymentTemplateServiceAdapter.getDeploymentTemplates(null, null);
            // A null or empty template result leaves the dashboard's template list as the model
            // created it.
            if(result!=null && result.getTemplates()!=null && !result.getTemplates().isEmpty()){
                Iterator<SimpleDeploymentTemplate> iter = result.getTemplates().iterator();
                while (iter.hasNext()) {
                    SimpleDeploymentTemplate dt = iter.next();
                    UIDashboardDeploymentTemplate template = new UIDashboardDeploymentTemplate();
                    template.name = dt.getName();
                    // The template's reference count is what the dashboard shows as its device
                    // total.
                    template.totalDevices = dt.getReferenceCount();
                    responseObj.deploymentTemplates.add(template);
                }
            }

            //Object for log messages
            FriendlyLogMessagePagination pagination = new FriendlyLogMessagePagination();
            // Asks for the first page of at most five messages, sorted by creation date in
            // descending order, so the dashboard shows the newest messages first.
            pagination.setOffset(0);
            pagination.setLimit(5);
            pagination.setSortBy(FriendlyLogMessageSortField.CREATE_DATE);
            pagination.setAscending(false);
            FriendlyLogMessageList result1 = logServiceAdapter.getFriendlyLogMessages(pagination);

            if(result1!=null && result1.getFriendlyLogMessage()!=null && !result1.getFriendlyLogMessage().isEmpty()){
                Iterator<FriendlyLogMessage> iter = result1.getFriendlyLogMessage().iterator();
                while (iter.hasNext()) {
                    FriendlyLogMessage message = iter.next();
                    // Each field is copied only when present, so a message with no user keeps the
                    // notification's initial userName. The timestamp goes through a GMT calendar
                    // into MappingUtils.getISO8601Time.
                    UIDashboardNotification log = new UIDashboardNotification();
                    if(message.getDescription()!=null){
                        log.message = message.getDescription();
                    }
                    if(message.getUser()!=null){
                        log.userName = message.getUser();
                    }
                    if(message.getDateAndTime()!=null){
                        log.createdOn= MappingUtils.getISO8601Time(message.getDateAndTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"),Locale.getDefault(),null));
                    }
                    responseObj.notifications.add(log);
                }
            }

            //Object for devices
            InfrastructureDevicesSummary deviceSummary = applicationSummaryServiceAdapter.getInfrastructureDevicesSummary();
            if (deviceSummary != null) {
                responseObj.totalServersAvailable = deviceSummary.getServersAvailable();
                responseObj.totalServersInDeployments = deviceSummary.getServersDeployed();
            }

            //getting IP Address pool summary
            List<NetworkLandingSummary> nsList = applicationSummaryServiceAdapter.getNetworkingSummary();
            // Available and in-use addresses are summed across all non-null networks: networks
            // with 10 available and 5 in use and with 20 available and 0 in use give 30 available
            // and 5 in use.
            if (nsList != null) for (NetworkLandingSummary ns: nsList) {
                if (ns != null) {
                    responseObj.totalIpAddressesAvailable += ns.getAddressesAvailable();
                    responseObj.totalIpAddressesInUse += ns.getAddressesInuse();
                }
            }
        } catch (Throwable t) {
            log.error("getDashboardLandingPageData() - Exception from service call", t);
            // Only the response object is replaced; responseObj keeps whatever sections were
            // filled before the exception.
            jobResponse = addFailureResponseInfo(t);
        }
        // This line runs on both the success path and the failure path, so a failure response also
        // carries the partly filled dashboard model.
        jobResponse.responseObj = responseObj;
        log.debug("getDashboardLandingPageData() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }  
  
}
