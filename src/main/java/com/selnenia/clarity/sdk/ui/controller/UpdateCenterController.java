/*
 * Spring MVC controller behind the update center screens: it turns UI request models into calls on
 * web-service adapters and turns the service models back into UI models inside a JobResponse.
 * Long-running work follows a start-then-poll pattern: a start handler hands the request to an
 * adapter, and a matching poll handler looks up the finished javax.xml.ws.Response by the job id
 * the client sends, answering code 0 with a false or null responseObj while that lookup is null.
 * File downloads take two requests in the same HTTP session: a handler stores text under a session
 * attribute and returns a relative URL, and a GET handler streams that attribute back as an
 * attachment. Failures are caught per handler and reported inside the JobResponse body, except in
 * the streaming handlers.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.GridDataAdapter;
import com.selnenia.clarity.sdk.ui.adapter.GridDataAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.InfrastructureGroupingAdapter;
import com.selnenia.clarity.sdk.ui.adapter.InfrastructureGroupingAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.InventoryRefreshAdapter;
import com.selnenia.clarity.sdk.ui.adapter.InventoryRefreshAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.InventoryServiceAdapter;
import com.selnenia.clarity.sdk.ui.adapter.InventoryServiceAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.LcLogsAdapter;
import com.selnenia.clarity.sdk.ui.adapter.PartReplacementAdapter;
import com.selnenia.clarity.sdk.ui.adapter.RunUpdateAdapter;
import com.selnenia.clarity.sdk.ui.adapter.RunUpdateAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.UpdateCenterFilterAdapter;
import com.selnenia.clarity.sdk.ui.adapter.UpdateSourceAdapter;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UICreateUpdateRequest;
import com.selnenia.clarity.sdk.ui.model.UIDisplayLcLogs;
import com.selnenia.clarity.sdk.ui.model.UIDownloadLcLogFileRequest;
import com.selnenia.clarity.sdk.ui.model.UIExportCSVLCLog;
import com.selnenia.clarity.sdk.ui.model.UIExportCSVLCLogFile;
import com.selnenia.clarity.sdk.ui.model.UIExportInventoryXMLRequest;
import com.selnenia.clarity.sdk.ui.model.UIExportInventoryXMLResponse;
import com.selnenia.clarity.sdk.ui.model.UIGetLcLogFileContentRequest;
import com.selnenia.clarity.sdk.ui.model.UIGetLcLogFileSearchContentRequest;
import com.selnenia.clarity.sdk.ui.model.UIGetUpdateCenterDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIInfraDevice;
import com.selnenia.clarity.sdk.ui.model.UIInfraGroup;
import com.selnenia.clarity.sdk.ui.model.UIInfrastructureGroup;
import com.selnenia.clarity.sdk.ui.model.UIInfrastructureGroupList;
import com.selnenia.clarity.sdk.ui.model.UILcLogsRequest;
import com.selnenia.clarity.sdk.ui.model.UIPartReplacementRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollGetAllUpdateCenterDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollGetAvailableServersRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollGetInventoriesXML;
import com.selnenia.clarity.sdk.ui.model.UIPollLcLogsCollectionRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollLcLogsSearchCollectionRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollRefreshInventory;
import com.selnenia.clarity.sdk.ui.model.UIPollRunUpdateRequest;
import com.selnenia.clarity.sdk.ui.model.UIRefreshInventory;
import com.selnenia.clarity.sdk.ui.model.UIRefreshInventoryRequest;
import com.selnenia.clarity.sdk.ui.model.UIRunUpdateRequest;
import com.selnenia.clarity.sdk.ui.model.UISourceType;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterDataLevelOne;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterDataLevelThree;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterDataLevelTwo;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilerListResponse;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterList;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterOption;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterGridObj;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterRequest;
import com.selnenia.clarity.sdk.ui.model.UIUpdateGroupRequest;
import com.selnenia.clarity.sdk.ui.model.UIUpdateSource;
import com.selnenia.clarity.sdk.ui.model.UIUpdateSourceList;
import com.selnenia.clarity.sdk.ui.model.UIViewLcLogsRequest;
import com.selnenia.clarity.sdk.ui.model.UpdateCenterJobResponse;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsResponse;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersResponse;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.WSFilter;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.WSFilterType;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.WSFiltersByType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridDataFilter;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfraDevice;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.async.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.FTPUpateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.HTTPSUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.HTTPUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.InvFileUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.RMUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceTypeMap;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Each handler builds a fresh JobResponse (or UpdateCenterJobResponse) and catches Throwable, so a
 * service failure normally reaches the client as a responseCode and errorObj in the response body
 * rather than as an HTTP error. Handlers that start background work hand it to an adapter and
 * return the adapter's value as is; the matching poll handler later reads the outcome from
 * TejasUIAsyncJobContainer.
 */
@Controller
public class UpdateCenterController extends BaseController {

    private static final Logger log = Logger.getLogger(
            UpdateCenterController.class);
    /**
     * The Async adapters are the ones the start handlers hand work to; lcLogsAdapter plays the
     * same role for the LC log handlers even though its name lacks Async, and its results are also
     * read through poll handlers.
     */
    @Autowired
    InfrastructureGroupingAsyncAdapter infrastructureGroupingAsyncAdapter;
    @Autowired
    InfrastructureGroupingAdapter infrastructureGroupingAdapter;
    @Autowired
    UpdateSourceAdapter updateSourceAdapter;
    @Autowired
    PartReplacementAdapter partReplacementAdapter;
    @Autowired
    UpdateCenterFilterAdapter updateCenterFilterAdapter;
    @Autowired
    GridDataAdapter gridDataAdapter;
    @Autowired
    GridDataAsyncAdapter gridDataAsyncAdapter;
    @Autowired
    RunUpdateAdapter runUpdateAdapter;
    @Autowired
    InventoryServiceAdapter inventoryServiceAdapter;
    @Autowired
    InventoryServiceAsyncAdapter inventoryServiceAsyncAdapter;
    @Autowired
    RunUpdateAsyncAdapter runUpdateAsyncAdapter;
    @Autowired
    InventoryRefreshAdapter inventoryRefreshAdapter;
    @Autowired
    InventoryRefreshAsyncAdapter inventoryRefreshAsyncAdapter;
    @Autowired
    private LcLogsAdapter lcLogsAdapter;
    /**
     * Session attribute keys shared between handlers: a key written by a start or poll request is
     * read by a later GET in the same session, so both sides must use the same constant or the
     * download finds nothing.
     */
    private static final String INVENTORY_XML_ATTR = "updatecenter.inventoryXML";
    private static final String LC_LOG_CSV_ATTR = "updatecenter.lcLogCSV";
    /**
     * Holds the export type chosen in exportInventoryAsync; exportInventoryToXML names the file
     * Inventory.csv when this value contains csv or CSV and Inventory.xml otherwise.
     */
    private static final String INVENTORY_TYPE_ATTR = "updatecenter.inventoryType";
    /**
     * Written by downloadLcLogFileAsync with the requested name plus .xml and used as the
     * attachment filename in downloadLcLog.
     */
    private static final String LC_LOG_FILE_NAME_ATTR = "updatecenter.lcLogFileName";
    private static final String LC_LOG_FILE_XML_ATTR = "updatecenter.lcLogfileXml";
    /**
     * Fallback when no export type was stored in the session, which leads to the Inventory.xml
     * filename.
     */
    private static final String DEFAULT_INVENTORY_TYPE = "xml";
    private static final String ALLREC = "AllRecords";
    private static final String LOGEVENTS = "LCLogEvents";
    /**
     * Sent as errorMessage with responseCode -3 by pollRefreshInventoryTask when the refresh call
     * ended in a socket timeout, so the client can tell a timeout from other failures.
     */
    private static final String REFRESH_TIMEOUT_ERR = "REFRESH_TIMEOUT_ERR";
    private UpdateCenterJobResponse jobResponse;


    /**
     * Reads every maintenance-center filter type from the service and reshapes it into the
     * two-level list the UI filter panel uses: one UIUpdateCenterFilterList per type with its
     * numeric type id as a string, and one option per filter with its filter id as a string. For
     * example a type with id 3 holding filters 7 and 9 becomes id "3" with options "7" and "9".
     * The same ids come back later in filterObj and are parsed again by
     * MapUIGridDataRequestToWSGridDataRequest, so they must stay decimal strings.
     */
    @RequestMapping(value = "/updatecenter/getallfilters",
            method = RequestMethod.GET)
    public
    @ResponseBody
    JobResponse getAllFilters() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllFilters()- JobRequest Recieved");
        try {
            GetMaintenanceCenterFiltersResponse response = updateCenterFilterAdapter.getAllMaintenanceCenterFilters();
            UIUpdateCenterFilerListResponse uIUpdateCenterFilerListResponse = new UIUpdateCenterFilerListResponse();
            List<UIUpdateCenterFilterList> uIUpdateCenterFilterLists = new ArrayList<UIUpdateCenterFilterList>();
            UIUpdateCenterFilterList uIUpdateCenterFilterList = null;
            UIUpdateCenterFilterOption uIUpdateCenterFilterOption = null;
            List<UIUpdateCenterFilterOption> uIUpdateCenterFilterOptions = null;
            // A null filter list from the service makes the for-each throw, which the catch turns
            // into a failure response.
            List<WSFiltersByType> filters = response.getWsFilters();
            for (WSFiltersByType wSFiltersByType : filters) {
                log.info("Iterating thorugh WSFiltersByType list.");
                WSFilterType wSFilterType = wSFiltersByType.getFilterType();
                uIUpdateCenterFilterList = new UIUpdateCenterFilterList();

                log.info("Filter Type ID: " + wSFilterType.getTypeId());
                log.info("Filter Type Label: " + wSFilterType.getTypeLabel());

                uIUpdateCenterFilterList.setId(Integer.toString(wSFilterType.getTypeId()));
                uIUpdateCenterFilterList.setName(wSFilterType.getTypeLabel());

                List<WSFilter> options = wSFiltersByType.getFilters();
                // A new options list per type keeps each type's filters separate; sharing one list
                // would place every option under every type.
                uIUpdateCenterFilterOptions = new ArrayList<UIUpdateCenterFilterOption>();
                for (WSFilter wSFilter : options)
                {
                    log.info("Iterating thorugh WSFilter options list.");
                    uIUpdateCenterFilterOption = new UIUpdateCenterFilterOption();
                    log.info("Filter Type ID within the main filter type: " + wSFilter.getFilterId());
                    log.info("Filter Type Label within the main filter type: " + wSFilter.getFilterLabel());
                    uIUpdateCenterFilterOption.setId(Integer.toString(wSFilter.getFilterId()));
                    uIUpdateCenterFilterOption.setName(wSFilter.getFilterLabel());
                    uIUpdateCenterFilterOptions.add(uIUpdateCenterFilterOption);

                }
                log.info("Adding filter details list to the filter list.");
                uIUpdateCenterFilterList.setOptions(uIUpdateCenterFilterOptions);
                log.info("Adding filters to filters list.");
                uIUpdateCenterFilterLists.add(uIUpdateCenterFilterList);

            }
            log.info("Setting all filters list the uIUpdateCenterFilerListResponse.");
            uIUpdateCenterFilerListResponse.setUIUpdateCenterFilterList(uIUpdateCenterFilterLists);
            // Only the inner list is sent to the client; the response wrapper serves just as a
            // holder here.
            jobResponse.responseObj = uIUpdateCenterFilerListResponse.getUIUpdateCenterFilterList();
        } catch (Throwable t) {
            log.error("getAllFilters() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("getAllFilters() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }



    /**
     * Builds one entry per GroupType constant, in enum order, each listing that type's update
     * groups as options; the entry id is the constant's ordinal as a string and the name is its
     * value() label. Ordinals are also what getAllGroupTypes sends and saveUpdateGroup compares
     * against, so reordering GroupType changes these ids. One adapter call is made per group type.
     */
    @RequestMapping(value = "/updatecenter/getallupdategrouptypes",
            method = RequestMethod.GET)
    public
    @ResponseBody
    JobResponse getAllInfrastructureGroups() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllInfrastructureGroups()- JobRequest Recieved");
        List<UIInfrastructureGroupList> responseObj = new ArrayList<UIInfrastructureGroupList>();
        try {
            for (GroupType type : GroupType.values()) {
                UIInfrastructureGroupList uiGroupTypeList = new UIInfrastructureGroupList();
                uiGroupTypeList.id = Integer.toString(type.ordinal());
                uiGroupTypeList.name = type.value();
                // Console parameters are fetched anew for each group type, just before that type's
                // adapter call.
                ConsoleParameters consoleParameters = getAllConsoleParameters();
                List<InfrastructureGroup> groupListFromWS = infrastructureGroupingAdapter.getAllUpdateGroups(type,
                        consoleParameters);
                uiGroupTypeList.options = new ArrayList<>();
                // A null or empty group list still yields an entry with an empty options list, and
                // null groups inside the list are skipped, so every group type appears in the
                // answer.
                if (groupListFromWS != null && groupListFromWS.size() > 0) {
                    for (InfrastructureGroup group : groupListFromWS) {
                        if (group != null) {
                            UIInfrastructureGroup uiGroup = new UIInfrastructureGroup();
                            uiGroup.id = Long.toString(group.getGroupId());
                            uiGroup.name = group.getGroupName();
                            uiGroupTypeList.options.add(uiGroup);
                        }
                    }
                }
                responseObj.add(uiGroupTypeList);
            }
        } catch (Throwable t) {
            log.error("getAllInfrastructureGroups() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // Set after the try, so even when a service call fails the failure response carries the
        // entries built for the types handled before the error.
        jobResponse.responseObj = responseObj;
        log.info("getAllInfrastructureGroups() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Lists the group types a user may pick when creating a group: every GroupType except chassis
     * and cluster update groups, with the ordinal string as id and value() as name. No service
     * call is made, so the catch only guards the enum loop. The ids sent here are the values
     * saveUpdateGroup later compares grouptype with.
     */
    @RequestMapping(value = "/updatecenter/getupdategrouptypes",
            method = RequestMethod.GET)
    public
    @ResponseBody
    JobResponse getAllGroupTypes() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllGroupTypes()- JobRequest Recieved");
        List<com.selnenia.clarity.sdk.ui.model.UIUpdateGroupType> responseObj = new ArrayList<com.selnenia.clarity.sdk.ui.model.UIUpdateGroupType>();
        try {
            for (GroupType type : GroupType.values()) {
                if (type.ordinal() != GroupType.CHASSIS_UPDATE_GROUPS.ordinal()
              		  && type.ordinal() != GroupType.CLUSTER_UPDATE_GROUPS.ordinal())
                	{
                	com.selnenia.clarity.sdk.ui.model.UIUpdateGroupType updateGroupType = new com.selnenia.clarity.sdk.ui.model.UIUpdateGroupType();
	                updateGroupType.id = Integer.toString(type.ordinal());
	                updateGroupType.name = type.value();
	                responseObj.add(updateGroupType);
                	}
            }
        } catch (Throwable t) {
            log.error("getAllGroupTypes() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        jobResponse.responseObj = responseObj;
        log.info("getAllGroupTypes() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Starts the available-servers lookup with the whole client request and the console
     * parameters; the adapter's return value goes to the client unchanged as responseObj, and
     * results are read later through pollavailableservers. A missing request or requestObj gives
     * responseCode -1 with the same text in errorMessage and errorDetails, a shape every start
     * handler in this controller repeats.
     */
    @RequestMapping(value = "/updatecenter/getavailableservers",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getAvailableServersAsync(@RequestBody UIRequestObject request)
            throws
            ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("getAvailableServersAsync()- JobRequest Recieved " + request.toJSON());
                ConsoleParameters consoleParameters = getAllConsoleParameters();
                jobResponse.responseObj = infrastructureGroupingAsyncAdapter.getAvailableservers(request,
                        consoleParameters);
            } else {
                log.debug("getavailableservers() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("getAvailableServersAsync() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("getAvailableServersAsync() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Returns responseObj false with code 0 while the job lookup is null. Once a Response exists,
     * the result may be either of two device-list response types; both are flattened into
     * UIInfraDevice entries carrying device id, name as ipaddress, service tag and the
     * scheduled-update flag. Any other result type is only logged and yields an empty list.
     */
    @RequestMapping(value = "/updatecenter/pollavailableservers", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollGetAvailableServers(@RequestBody UIPollGetAvailableServersRequest request) throws
            ServletException, IOException {
        // Precondition: request and its requestObj are non-null; this read happens before any try
        // block, unlike the null checks in the start handlers.
        String jobId = request.requestObj.id;
        log.info(
                "polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        List<UIInfraDevice> responseObj = new ArrayList<UIInfraDevice>();
        if (res == null) {
            log.info(
                    " poll Get Available Servers is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            log.info(
                    " poll Get Available Servers is done. Retriving the result");
            try {
                List<InfraDevice> deviceList = new ArrayList<InfraDevice>();
                // get() returns the service response of a completed call; for a failed call it
                // throws ExecutionException wrapping the service fault, handled in the first catch
                // below.
                if (res.get() instanceof GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse) {
                    log.info(" Instance of GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse");
                    GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse response = (
                            GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse) res.get();
                    deviceList.addAll(response.getDevices());
                } else if (res.get() instanceof GetAllDevicesByGroupIdResponse) {
                    log.info(" Instance of GetAllDevicesByGroupIdResponse");

                    GetAllDevicesByGroupIdResponse response = (GetAllDevicesByGroupIdResponse) res.get();
                    deviceList.addAll(response.getDevices());
                } else {
                    log.info(
                            "Response is neither instance of GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse or GetAllDevicesByGroupIdResponse");
                }
                log.info("size of devicelist returned is:" + deviceList.size());
                for (InfraDevice device : deviceList) {
                    UIInfraDevice uiDevice = new UIInfraDevice();
                    uiDevice.setId(Long.toString(device.getDeviceId()));
                    uiDevice.setIpaddress(device.getName());
                    uiDevice.setServicetag(device.getDeviceServiceTag());
                    uiDevice.setIsupdatescheduled(device.isIsUpdatesScheduled());
                    log.info("IP:" + device.getDeviceId() + ", isupdatescheduled:" + device.isIsUpdatesScheduled());

                    log.info("uiDevice IP:" + uiDevice.getIpaddress() + ", uiDevice isupdatescheduled:"
                            + uiDevice.isIsupdatescheduled());
                    responseObj.add(uiDevice);
                }
            } catch (ExecutionException e) {
                log.error(" error while pollGetAvailableServers: " + e.getCause());
                e.printStackTrace();
                log.error("pollGetAvailableServers() - Exception from service call", e);
                com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.async.service.SpectreFaultMsg spectrefaultMsg =
                        (com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.async.service.SpectreFaultMsg) e.getCause();
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollGetAvailableServers() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
            // responseObj is set after both catches, so an error response still carries the device
            // list, which is empty or partly filled when mapping stopped early.
            jobResponse.responseObj = responseObj;
            log.info(
                    "getAvailableServers() - JobResponse sent with following " + jobResponse.toJSON());
        }
        return jobResponse;

    }


    /**
     * Returns every update group with its member servers. The adapter is called once for the group
     * list and then once per group for its servers, so the number of service calls grows with the
     * group count. The group type is sent as its value() label here, while getGroupDetailById
     * sends the ordinal string for the same field.
     */
    @RequestMapping(value = "/updatecenter/getallupdategroups",
            method = RequestMethod.GET)
    public
    @ResponseBody
    JobResponse getAllUpdateGroups() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllUpdateGroups()- JobRequest Recieved");
        // Fetched outside the try, so a failure while reading console parameters leaves the
        // handler as an exception rather than a failure response.
        ConsoleParameters consoleParameters = getAllConsoleParameters();
        List<UIInfraGroup> responseObj = new ArrayList<UIInfraGroup>();
        try {
            List<InfrastructureGroup> infraGroupList = infrastructureGroupingAdapter.getAllUpdateGroups(
                    consoleParameters);
            for (InfrastructureGroup infraGroup : infraGroupList) {
                UIInfraGroup uiInfraGroup = new UIInfraGroup();
                uiInfraGroup.servers = new ArrayList<>();
                List<InfraDevice> infraDeviceList = infrastructureGroupingAdapter.getAllServersByGroupId(
                        infraGroup.getGroupId(), consoleParameters);
                List<UIInfraDevice> uiInfraDeviceList = new ArrayList<UIInfraDevice>();
                for (InfraDevice infraDevice : infraDeviceList) {
                    UIInfraDevice uiDevice = new UIInfraDevice();
                    uiDevice.setId(Long.toString(infraDevice.getDeviceId()));
                    uiDevice.setIpaddress(infraDevice.getName());
                    uiDevice.setServicetag(infraDevice.getDeviceServiceTag());
                    uiInfraDeviceList.add(uiDevice);
                }
                uiInfraGroup.setId(Long.toString(infraGroup.getGroupId()));
                uiInfraGroup.setDescription(infraGroup.getGroupDescription());
                uiInfraGroup.setName(infraGroup.getGroupName());
                // noofservers is the count of mapped devices as a string, e.g. a group with three
                // servers gets "3".
                uiInfraGroup.setNoofservers(Integer.toString(uiInfraDeviceList.size()));
                uiInfraGroup.servers.addAll(uiInfraDeviceList);
                uiInfraGroup.setGrouptype(infraGroup.getGroupType().value());
                // A group is flagged predefined when it is predefined or the service marks it as
                // not editable; otherwise the flag keeps the UIInfraGroup default.
                if(infraGroup.isIsPreDefined() || !infraGroup.isCanEdit()){
                	uiInfraGroup.setIspredefined(true);
                }
                responseObj.add(uiInfraGroup);
            }

        } catch (Throwable t) {
            log.error("getAllUpdateGroups() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        jobResponse.responseObj = responseObj;
        log.info("getAllUpdateGroups() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Looks up one group by the numeric id in requestObj by scanning the full update-group list,
     * then loads its servers including the scheduled-update flag. If no group matches, responseObj
     * is an empty UIInfraGroup rather than an error. The group type is sent as the ordinal string
     * so the edit form can match it against the ids from getupdategrouptypes.
     */
    @RequestMapping(value = "updatecenter/getgroupdetailsbyid",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getGroupDetailById(@RequestBody UIRequestObject request)
            throws
            ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getgroupdetailsbyid()- JobRequest Recieved");
        UIInfraGroup responseObj = new UIInfraGroup();
        // Parsed before the try block, so a non-numeric id throws NumberFormatException out of the
        // handler instead of producing an errorObj.
        long groupID = Long.parseLong(request.requestObj);
        ConsoleParameters consoleParameters = getAllConsoleParameters();
        try {
            List<InfrastructureGroup> infraGroupList = infrastructureGroupingAdapter.getAllUpdateGroups(
                    consoleParameters);
            for (InfrastructureGroup infraGroup : infraGroupList) {
                // Ids are compared as longs; should two groups share an id, the later one
                // overwrites the earlier because servers is reset for each match.
                if (infraGroup.getGroupId() == groupID) {
                    responseObj.servers = new ArrayList<>();
                    List<InfraDevice> infraDeviceList = infrastructureGroupingAdapter.getAllServersByGroupId(
                            infraGroup.getGroupId(), consoleParameters);
                    List<UIInfraDevice> uiInfraDeviceList = new ArrayList<UIInfraDevice>();
                    for (InfraDevice infraDevice : infraDeviceList) {
                        UIInfraDevice uiDevice = new UIInfraDevice();
                        uiDevice.setId(Long.toString(infraDevice.getDeviceId()));
                        uiDevice.setIpaddress(infraDevice.getName());
                        uiDevice.setServicetag(infraDevice.getDeviceServiceTag());
                        uiDevice.setIsupdatescheduled(infraDevice.isIsUpdatesScheduled());
                        uiInfraDeviceList.add(uiDevice);
                    }
                    responseObj.setId(Long.toString(infraGroup.getGroupId()));
                    responseObj.setDescription(infraGroup.getGroupDescription());
                    responseObj.setName(infraGroup.getGroupName());
                    responseObj.setNoofservers(Integer.toString(uiInfraDeviceList.size()));
                    responseObj.servers.addAll(uiInfraDeviceList);
                    responseObj.setGrouptype(Integer.toString(infraGroup.getGroupType().ordinal()));
                    log.info("group type id :" + responseObj.getGrouptype());
                    if(infraGroup.isIsPreDefined() || !infraGroup.isCanEdit()){
                    	responseObj.setIspredefined(true);
                    }
                }
            }

        } catch (Throwable t) {
            log.error("getAllUpdateGroups() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        jobResponse.responseObj = responseObj;
        log.info("getgroupdetailsbyid() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }


    /**
     * Builds the update-source chooser: one entry per source type the service reports, with the
     * SourceType ordinal as id and the map's label as name, and that type's sources as options. A
     * source id comes from getSourceId().longValue() and its sourceType from
     * UISourceType.getSourceTypeId. Null maps and null sources are skipped, and a type with no
     * sources still appears with an empty options list.
     */
    @RequestMapping(value = "/updatecenter/getallupdatesourcetypes",
            method = RequestMethod.GET)
    public
    @ResponseBody
    JobResponse getAllUpdateSources() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllUpdateSources()- JobRequest Recieved");
        List<UIUpdateSourceList> responseObj = new ArrayList<UIUpdateSourceList>();
        try {
            List<SourceTypeMap> sourceTypeMapList = updateSourceAdapter.getAllUpdateSourceTypes();
            if (sourceTypeMapList != null) {
                for (SourceTypeMap sourceTypeMap : sourceTypeMapList) {
                    if (sourceTypeMap != null) {
                        UIUpdateSourceList uiSourceTypeList = new UIUpdateSourceList();
                        uiSourceTypeList.id = Integer.toString(sourceTypeMap.getSourceType().ordinal());
                        uiSourceTypeList.name = sourceTypeMap.getLabel();
                        // One extra adapter call per source type, filtered by that type.
                        List<UpdateSource> sourceListFromWS = updateSourceAdapter.getAllUpdateSources(
                                sourceTypeMap.getSourceType());
                        uiSourceTypeList.options = new ArrayList<>();
                        if (sourceListFromWS != null && sourceListFromWS.size() > 0) {
                            for (UpdateSource source : sourceListFromWS) {
                                if (source != null) {
                                    UIUpdateSource uiSource = new UIUpdateSource();
                                    uiSource.id = Long.toString(source.getSourceId().longValue());
                                    uiSource.name = source.getSourceName();
                                    uiSource.isDefault = source.isIsDefault();
                                    uiSource.sourceType = UISourceType.getSourceTypeId(source.getSourceType());
                                    uiSourceTypeList.options.add(uiSource);
                                }
                            }
                        }
                        responseObj.add(uiSourceTypeList);
                    }
                }
            }
        } catch (Throwable t) {
            log.error("getAllUpdateGroups() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // As in getAllInfrastructureGroups, a failure response still carries the entries built
        // before the error.
        jobResponse.responseObj = responseObj;
        log.info("getAllUpdateSources() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }


    /**
     * Starts the grid-data fetch for the update center tree. The UI request is translated into a
     * RequestRowData carrying the console parameters, the node or update group to expand, the grid
     * source and any filters, then handed with the chosen update source to gridDataAsyncAdapter,
     * whose return value goes to the client as responseObj. An unknown nodetype or gridsource name
     * makes the mapping throw, which the catch reports as a failure.
     */
    @RequestMapping(value = "updatecenter/getAllUpdateCenterData",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getAllUpdateCenterData(@RequestBody UIGetUpdateCenterDataRequest request)
            throws
            ServletException, IOException {
        log.info("getAllUpdateCenterData()- JobRequest Recieved ");
        jobResponse = new UpdateCenterJobResponse();
        JobResponse response = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.debug("getAllUpdateCenterData()- JobRequest Recieved " + request.toJSON());
                UIUpdateCenterRequest requestObj = request.requestObj;
                RequestRowData rowDataRequest = new RequestRowData();
                // Console parameters go into the request before the mapping step so the service
                // call carries the current console context.
                ConsoleParameters consoleParameters = getAllConsoleParameters();
                rowDataRequest.setConsoleContextParam(consoleParameters);
                MapUIGridDataRequestToWSGridDataRequest(requestObj, rowDataRequest);
                if (rowDataRequest.getType() == RowType.ALL) {
                    jobResponse.rows = new ArrayList<>();
                } else if (rowDataRequest.getType() == RowType.GROUP) {
                    jobResponse.rows = new ArrayList<>();
                } else if (rowDataRequest.getType() == RowType.SERVER) {
                    jobResponse.rows = new ArrayList<>();
                }
                response.responseObj = gridDataAsyncAdapter.getGridData(rowDataRequest, requestObj.updatesource);
            } else {
                log.debug("getAllUpdateCenterData() - request/requestObj received is null");
                response.responseCode = -1;
                response.errorObj = new ErrorObj();
                response.errorObj.errorMessage = "Request sent from client is null";
                response.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("getAllUpdateCenterData() - Exception from service call", t);
            response = addFailureResponseInfo(t);
        }
        log.info("getAllUpdateCenterData() - JobResponse sent with following " + response.toJSON());
        return response;
    }

    /**
     * Returns an UpdateCenterJobResponse whose rows list is always created, so the client can read
     * rows while the job runs or after an error as well. While the lookup is null, responseObj is
     * null with code 0; after success responseObj is true and rows holds one UI row per service
     * row, in service order.
     */
    @RequestMapping(value = "updatecenter/pollUpdateCenterData",
            method = RequestMethod.POST)
    public
    @ResponseBody
    UpdateCenterJobResponse pollGetAllUpdateCenterData(@RequestBody UIPollGetAllUpdateCenterDataRequest request)
            throws
            ServletException, IOException {
        String jobId = request.requestObj.id;
        log.info("polling for getAllUpdateCenterData Job request  " + jobId);
        UpdateCenterJobResponse jobResponse = new UpdateCenterJobResponse();
        jobResponse.rows = new ArrayList<>();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null) {
            log.info(" GetAllUpdateCenterData job is in progress.");
            jobResponse.responseObj = null;
            jobResponse.responseCode = 0;
        } else {
            log.info(" GetAllUpdateCenterData job is done. Retriving the result");
            try {
                // The finished result must be a GetGridRowDataResponse; any other type fails the
                // cast and is reported through the Throwable branch.
                GetGridRowDataResponse response = (GetGridRowDataResponse) res.get();
                List<ResponseRowData> wsRowList = response.getResponse();
                jobResponse.responseCode = 0;
                jobResponse.responseObj = true;
                if (wsRowList != null) {
                    for (ResponseRowData rowData : wsRowList) {
                        // Row type picks the UI level: COMPONENT rows become level-three component
                        // rows, SERVER rows level-two server rows, and every other type, such as
                        // GROUP, a level-one group row.
                        if (rowData.getType() == RowType.COMPONENT) {
                            UIUpdateCenterDataLevelThree uiGridData = new UIUpdateCenterDataLevelThree();
                            MapWSGridDataToUIGridDataLevelThree(rowData, uiGridData);
                            // rowid is the row's position in the service list as found by indexOf,
                            // which scans from the start of the list for each row; e.g. the third
                            // of three distinct rows gets "2".
                            uiGridData.rowid = Integer.toString(wsRowList.indexOf(rowData));
                            jobResponse.rows.add(uiGridData);
                        } else if (rowData.getType() == RowType.SERVER) {
                            UIUpdateCenterDataLevelTwo uiGridData = new UIUpdateCenterDataLevelTwo();
                            MapWSGridDataToUIGridDataLevelTwo(rowData, uiGridData);
                            uiGridData.rowid = Integer.toString(wsRowList.indexOf(rowData));
                            jobResponse.rows.add(uiGridData);
                        } else {
                            UIUpdateCenterDataLevelOne uiGridData = new UIUpdateCenterDataLevelOne();
                            MapWSGridDataToUIGridDataLevelOne(rowData, uiGridData);
                            uiGridData.rowid = Integer.toString(wsRowList.indexOf(rowData));
                            jobResponse.rows.add(uiGridData);
                        }
                    }
                }
                log.info(" got response for getAllUpdateCenterData()");
            } catch (ExecutionException e) {
                log.error(" error while getting updatecenter data: " + e.getCause());
                e.printStackTrace();
                log.error("pollGetAllUpdateCenterData() - Exception from service call", e);
                JobResponse failureInfo;
                // Only a grid-data SpectreFaultMsg carries the fault info
                // createErrorResponseForAsyncRequest needs; any other cause goes through
                // addFailureResponseInfo.
                if (e.getCause() instanceof com.selnenia.pg.tetris.presentation.webservice.griddata.async.service.SpectreFaultMsg) {
                    com.selnenia.pg.tetris.presentation.webservice.griddata.async.service.SpectreFaultMsg spectrefaultMsg =
                            (com.selnenia.pg.tetris.presentation.webservice.griddata.async.service.SpectreFaultMsg) e.getCause();
                    failureInfo = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    failureInfo = addFailureResponseInfo(e);
                }
                // Only the code and error object are copied from the failure response, so this
                // handler keeps returning an UpdateCenterJobResponse with its rows list.
                jobResponse.responseCode = failureInfo.responseCode;
                jobResponse.errorObj = failureInfo.errorObj;
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollGetAllUpdateCenterData() - Exception from service call", t);
                JobResponse failureInfo = addFailureResponseInfo(t);
                jobResponse.responseCode = failureInfo.responseCode;
                jobResponse.errorObj = failureInfo.errorObj;
            }
        }

        return jobResponse;
    }


    /**
     * Starts a firmware update through runUpdateAsyncAdapter with the whole client request and the
     * console parameters; the adapter's return value is sent as responseObj and the outcome is
     * read later through pollRunUpdate.
     */
    @RequestMapping(value = "/updatecenter/runUpdate",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse runUpdate(@RequestBody UIRunUpdateRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("runUpdate()- JobRequest Recieved " + request.toJSON());
                ConsoleParameters consoleParams = getAllConsoleParameters();
                log.info("consoleParams:" + consoleParams);
                // The host name is logged only when console parameters exist, so the log line
                // never dereferences null.
                if (consoleParams != null) {
                    log.info("consoleParams hostname:" + consoleParams.getHostName());
                }
                jobResponse.responseObj = runUpdateAsyncAdapter.runUpdate(request, consoleParams);
            } else {
                log.debug("runUpdate() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("runUpdate() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("runUpdate() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * While the lookup is null, responseObj false with code 0 means the update is still being
     * started. Once done, success is reported only as responseObj true; the TriggerUpgradeResponse
     * content is not sent to the client. A failure whose cause is the update-config
     * SpectreFaultMsg becomes an error response built from its fault info; any other cause goes to
     * addFailureResponseInfo.
     */
    @RequestMapping(value = "/updatecenter/pollRunUpdate", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollRunUpdate(@RequestBody UIPollRunUpdateRequest request) throws ServletException, IOException {
        String jobId = request.requestObj.id;
        log.info("polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null) {
            log.info(" Run Update is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            log.info(" Run Update is done. Retriving the result");
            try {
                TriggerUpgradeResponse response = (TriggerUpgradeResponse) res.get();
                jobResponse.responseObj = true;
                jobResponse.responseCode = 0;
                log.info(" got jobids created in backend");
            } catch (ExecutionException e) {
                log.error(" error while running firmware update : " + e.getCause());
                e.printStackTrace();
                log.error("pollRunUpdate() - Exception from service call", e);
                if (e.getCause() instanceof SpectreFaultMsg) {
                    SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    jobResponse = addFailureResponseInfo(e);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollRunUpdate() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        return jobResponse;
    }


    /**
     * First step of the inventory export: stores the requested export type in the session for the
     * later download and starts the inventory fetch. The type is stored before the service call,
     * so it is in the session even when the call fails.
     */
    @RequestMapping(value = "/updatecenter/exportinventories",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse exportInventoryAsync(@RequestBody UIExportInventoryXMLRequest request)
            throws
            ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("exportInventoryAsync()- JobRequest Recieved " + request.toJSON());
                String inventoryType = request.requestObj.exportInventoryType;
                putSessionValue(INVENTORY_TYPE_ATTR, inventoryType);
                log.info("inventory type is: " + inventoryType);
                ConsoleParameters consoleParameters = getAllConsoleParameters();
                jobResponse.responseObj = inventoryServiceAsyncAdapter.getInventoryXML(request, consoleParameters);
            } else {
                log.debug("exportInventoryAsync() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("exportInventoryAsync() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("exportInventoryAsync() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Second step of the inventory export: when the job has finished, stores the returned text in
     * the session under INVENTORY_XML_ATTR and returns the relative URL of exportInventoryToXML
     * for the browser to open. An empty or null inventory gives responseCode -1 with a
     * no-inventory message instead of the URL. While the lookup is null, responseObj is null with
     * code 0.
     */
    @RequestMapping(value = "/updatecenter/pollExportInventories",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollExportInventories(@RequestBody UIPollGetInventoriesXML request) throws
            ServletException,
            IOException {
        String jobId = request.requestObj.id;
        log.info("polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res != null) {
            log.info(
                    " poll Get Inventories XML is done. Retriving the result");
            try {
                GetSoftwareInventoryXmlResponse xmlResponse = (GetSoftwareInventoryXmlResponse) res.get();
                String inventoryXML = xmlResponse.getInventoryXML();
                // Stored before the emptiness check, so an empty result still replaces any
                // inventory left in the session by an earlier export.
                putSessionValue(INVENTORY_XML_ATTR, inventoryXML);
                UIExportInventoryXMLResponse response = new UIExportInventoryXMLResponse();
                // Must match the GET mapping of exportInventoryToXML, which reads the value stored
                // just above.
                response.url = "tejasconsole/updatecenter/exportinventory";
                if (inventoryXML != null && !inventoryXML.isEmpty()) {
                    jobResponse.responseObj = response;
                } else {
                    log.debug("Inventory xml response is null.");
                    jobResponse.responseCode = -1;
                    jobResponse.errorObj = new ErrorObj();
                    jobResponse.errorObj.errorMessage = "No software inventory available for selected server(s)/group(s).";
                    jobResponse.errorObj.errorDetails = "Selected server(s)/group(s) does not have updatable components.";
                }
                log.info(
                        "exportInventories() - JobResponse sent with following " + jobResponse.toJSON());
                return jobResponse;
            } catch (ExecutionException e) {
                log.error(" error while pollExportInventories: " + e.getCause());
                e.printStackTrace();
                log.error("pollExportInventories() - Exception from service call", e);
                // Casts the cause to the inventory-service SpectreFaultMsg to reach its fault
                // info.
                com.selnenia.pg.spectre.presentation.webservice.inventoryservice.async.service.SpectreFaultMsg spectrefaultMsg =
                        (com.selnenia.pg.spectre.presentation.webservice.inventoryservice.async.service.SpectreFaultMsg) e.getCause();
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollExportInventories() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
            log.info("pollExportInventories() - JobResponse sent with following " + jobResponse.toJSON());
            return jobResponse;
        } else {
            log.info(
                    " poll Get Inventories XML is in progress.");
            jobResponse.responseObj = null;
            jobResponse.responseCode = 0;
        }
        return jobResponse;
    }


    /**
     * Final step of the inventory export: a GET that writes the text stored by
     * pollExportInventories as an attachment. The filename depends on the stored export type:
     * "csv" gives Inventory.csv, "xml" gives Inventory.xml, and no stored type falls back to xml.
     * Both values must have been put in this same session by the earlier requests.
     */
    @RequestMapping(value = "tejasconsole/updatecenter/exportinventory",
            method = RequestMethod.GET)
    public void exportInventoryToXML(HttpServletResponse response,
                                     HttpServletRequest request)
            throws ServletException, IOException {
        log.info("exportInventorySecondRequest()- JobRequest Recieved ");
        response.setContentType("text/xml");
        String inventoryFileName = "Inventory.xml";
        String inventoryType = getSessionValue(INVENTORY_TYPE_ATTR);
        if (inventoryType == null) {
            inventoryType = DEFAULT_INVENTORY_TYPE;
        }
        if (inventoryType.contains("csv") || inventoryType.contains("CSV")) {
            inventoryFileName = "Inventory.csv";
        }
        log.info("Inventory file type is: " + inventoryFileName);
        final String headerKey = "Content-Disposition";
        final String headerValue = String.format("attachment; filename=\"%s\"", inventoryFileName);
        response.setHeader(headerKey, headerValue);
        try {
            OutputStream outputStream = response.getOutputStream();
            String outputResult = getSessionValue(INVENTORY_XML_ATTR);
            // getBytes() encodes with the platform default charset. If no inventory is stored in
            // the session, getBytes on null throws and the catch only logs it.
            outputStream.write(outputResult.getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (Throwable t) {
            log.error("exportInventorySecondRequest() - Exception from service call", t);
        }
    }

    /**
     * Builds an LC log CSV from rows the client sends and stores it in the session under
     * LC_LOG_CSV_ATTR; the client then opens the returned URL, which exportCSVLCLog serves.
     * Columns are message id, time stamp, severity, message, category and comment. Values are not
     * quoted, so commas, <br> and newlines are stripped or replaced in message and comment to keep
     * each record on one line with six fields; the other columns are written as received.
     */
    @RequestMapping(value = "/updatecenter/exporttocsvlclogfile",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse exportToCSVLCLogFile(@RequestBody UIExportCSVLCLog request)
            throws
            ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        // responseObj stays null with code 0 unless the CSV is stored, so after any exception the
        // client gets neither a URL nor an error code.
        jobResponse.responseObj = null;
        jobResponse.responseCode = 0;
        log.info(
                " inside exportToCSVLCLogFile ");
        StringBuffer strBuffer = new StringBuffer();
        try {
            UIExportInventoryXMLResponse response = new UIExportInventoryXMLResponse();
            response.url = "tejasconsole/updatecenter/exportcsvlclog";
            strBuffer.append("Message ID,Time Stamp,Severity,Message,Category,Comment");
            List<UIExportCSVLCLogFile> exportlclogList = request.requestObj;
            Iterator<UIExportCSVLCLogFile> exportlclogIterator = exportlclogList.iterator();
            UIExportCSVLCLogFile exportlclogObj = new UIExportCSVLCLogFile();
            log.info("exportlclogList size: " + exportlclogList.size());
            log.info("Adding data to csv file");
            while (exportlclogIterator.hasNext()) {
                exportlclogObj = exportlclogIterator.next();
                String comment = "";
                String message = "";
                // Cleaning example: a comment "Disk ok,<br>checked" with a trailing newline
                // becomes "Disk ok checked": the comma is dropped, <br> turns into a space and the
                // newline is dropped. A null comment or message is written as an empty field.
                if (exportlclogObj.comment != null) {
                    comment = exportlclogObj.comment;
                    if (comment.indexOf(",") >= 0) {
                        comment = comment.replaceAll(",", "");
                    }
                    if (comment.indexOf("<br>") >= 0) {
                        comment = comment.replaceAll("<br>", " ");
                    }
                    if (comment.indexOf("\n") >= 0) {
                        comment = comment.replaceAll("\n", "");
                    }
                }
                if (exportlclogObj.message != null) {
                    message = exportlclogObj.message;
                    if (message.indexOf(",") >= 0) {
                        message = message.replaceAll(",", "");
                    }
                    if (message.indexOf("<br>") >= 0) {
                        message = message.replaceAll("<br>", " ");
                    }
                    if (message.indexOf("\n") >= 0) {
                        message = message.replaceAll("\n", "");
                    }
                }
                // Each record begins with a newline, so the text has no trailing line break; a
                // null value in the other columns is appended as the text null.
                strBuffer.append("\n").append(exportlclogObj.messageId).append(",")
                        .append(exportlclogObj.timeStamp)
                        .append(",").append(exportlclogObj.severity).append(",")
                        .append(message)
                        .append(",").append(exportlclogObj.category).append(",").append(comment);
            }
            // Both CSV export handlers use this key, so the last CSV built in the session replaces
            // the previous one.
            putSessionValue(LC_LOG_CSV_ATTR, strBuffer.toString());
            jobResponse.responseObj = response;
            log.info(
                    "exportToCSVLCLogFile() - JobResponse sent with following " + jobResponse.toJSON());
        } catch (Exception e) {
            log.error(" error while exportToCSVLCLogFile: " + e.getCause());
            e.printStackTrace();
            log.info(
                    "exportToCSVLCLogFile() - JobResponse sent with following " + jobResponse.toJSON());
        }
        return jobResponse;
    }

    /**
     * Same as exportToCSVLCLogFile but for search results across servers: each record starts with
     * the row's serviceTag under a Server Identifier column, giving seven fields per line. It
     * writes the same session key, so the exportcsvlclog download serves whichever CSV was built
     * last in the session.
     */
    @RequestMapping(value = "/updatecenter/exporttocsvlclogsearch",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse exportToCSVLCLogSearch(@RequestBody UIExportCSVLCLog request)
            throws
            ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        jobResponse.responseObj = null;
        jobResponse.responseCode = 0;
        log.info(
                " inside exportToCSVLCLogSearch ");
        StringBuffer strBuffer = new StringBuffer();
        try {
            UIExportInventoryXMLResponse response = new UIExportInventoryXMLResponse();
            response.url = "tejasconsole/updatecenter/exportcsvlclog";
            strBuffer.append("Server Identifier, Message ID,Time Stamp,Severity,Message,Category,Comment");
            List<UIExportCSVLCLogFile> exportlclogList = request.requestObj;
            Iterator<UIExportCSVLCLogFile> exportlclogIterator = exportlclogList.iterator();
            UIExportCSVLCLogFile exportlclogObj = new UIExportCSVLCLogFile();
            log.info("exportlclogList size: " + exportlclogList.size());
            log.info("Adding data to csv file");
            while (exportlclogIterator.hasNext()) {
                exportlclogObj = exportlclogIterator.next();
                String comment = "";
                String message = "";
                // Same cleaning as the single-file export: commas removed, <br> replaced with a
                // space, newlines removed, and null written as an empty field.
                if (exportlclogObj.comment != null) {
                    comment = exportlclogObj.comment;
                    if (comment.indexOf(",") >= 0) {
                        comment = comment.replaceAll(",", "");
                    }
                    if (comment.indexOf("<br>") >= 0) {
                        comment = comment.replaceAll("<br>", " ");
                    }
                    if (comment.indexOf("\n") >= 0) {
                        comment = comment.replaceAll("\n", "");
                    }
                }
                if (exportlclogObj.message != null) {
                    message = exportlclogObj.message;
                    if (message.indexOf(",") >= 0) {
                        message = message.replaceAll(",", "");
                    }
                    if (message.indexOf("<br>") >= 0) {
                        message = message.replaceAll("<br>", " ");
                    }
                    if (message.indexOf("\n") >= 0) {
                        message = message.replaceAll("\n", "");
                    }
                }

                strBuffer.append("\n").append(exportlclogObj.serviceTag).append(",")
                        .append(exportlclogObj.messageId).append(",").append(exportlclogObj.timeStamp).append(",")
                        .append(exportlclogObj.severity).append(",").append(message)
                        .append(",").append(exportlclogObj.category).append(",").append(comment);
            }
            putSessionValue(LC_LOG_CSV_ATTR, strBuffer.toString());
            jobResponse.responseObj = response;
            log.info(
                    "exportToCSVLCLogSearch() - JobResponse sent with following " + jobResponse.toJSON());
        } catch (Exception e) {
            log.error(" error while exportToCSVLCLogSearch: " + e.getCause());
            e.printStackTrace();
            log.info(
                    "exportToCSVLCLogSearch() - JobResponse sent with following " + jobResponse.toJSON());
        }
        return jobResponse;
    }

    /**
     * Streams the CSV stored by either CSV export handler as lclog.csv. A failure, such as no CSV
     * in the session, sends HTTP 500 when nothing of the response has been committed yet; once
     * bytes have gone out, only the log records it.
     */
    @RequestMapping(value = "tejasconsole/updatecenter/exportcsvlclog",
            method = RequestMethod.GET)
    public void exportCSVLCLog(HttpServletResponse response,
                               HttpServletRequest request)
            throws ServletException, IOException {
        log.info("exportCSVLCLog()- JobRequest Recieved ");
        response.setContentType("text/csv");
        String lclogFileName = "lclog.csv";
        log.info("lc log file name is: " + lclogFileName);
        final String headerKey = "Content-Disposition";
        final String headerValue = String.format("attachment; filename=\"%s\"", lclogFileName);
        response.setHeader(headerKey, headerValue);
        try {
            OutputStream outputStream = response.getOutputStream();
            String outputResult = getSessionValue(LC_LOG_CSV_ATTR);
            outputStream.write(outputResult.getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (Throwable t) {
            log.error("exportCSVLCLog() - Exception", t);
            if (!response.isCommitted()) {
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }
    }


    /**
     * Starts a software-inventory refresh for the tree nodes selected in the grid. A server node
     * contributes its own id; a group node with an empty children list contributes its group id,
     * while a group with loaded children contributes only its server children's ids; a group with
     * null children and nodes of any other or null type contribute nothing. Example: selecting
     * server 5 and an expanded group holding servers 7 and 8 gives deviceIDs [5, 7, 8] and no
     * group ids.
     */
    @RequestMapping(value = "updatecenter/refreshUpdateCenterData",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse refreshInventory(@RequestBody UIRefreshInventoryRequest request)
            throws
            ServletException, IOException {
        log.info("refreshInventory()- JobRequest Recieved ");
        JobResponse response = new JobResponse();
        try {
            // There is no null check on request or requestObj; a null here throws and the catch
            // reports it as a failure response.
            log.info("refreshInventory() - JobRequest Recieved " + request.toJSON());
            UIRefreshInventory refreshInv = request.requestObj;
            log.info("Request Object for Refresh Inventory: " + refreshInv.toJSON());
            List<UIUpdateCenterGridObj> selectedNodes = refreshInv.gridObj;
            List<Long> deviceIDs = new ArrayList<>();
            List<Long> groupIDs = new ArrayList<>();
            for (UIUpdateCenterGridObj node : selectedNodes) {
                if (null != node) {
                    if ((null != node.nodetype) && (node.nodetype.equalsIgnoreCase("server"))) {
                        // Node ids must be decimal longs; a non-numeric id throws and the whole
                        // refresh is reported as a failure before any service call.
                        deviceIDs.add(Long.parseLong(node.id));
                        log.info("Added Server to List: " + node.id);
                    } else if ((null != node.nodetype) && (node.nodetype.equalsIgnoreCase("group"))) {
                        if (node.children != null) {
                            // An empty children list sends the group id itself; loaded children
                            // are sent one by one as servers, and child nodes that are not servers
                            // are skipped.
                            if (node.children.isEmpty()) {
                                groupIDs.add(Long.parseLong(node.id));
                                log.info("Added Group to List: " + node.id);
                            } else {
                                for (UIUpdateCenterGridObj childNode : node.children) {
                                    if ((childNode != null)
                                            && (null != childNode.nodetype)
                                            && (childNode.nodetype.equalsIgnoreCase("server"))) {
                                        deviceIDs.add(Long.parseLong(childNode.id));
                                        log.info("Added Server to List: " + childNode.id);
                                    }
                                }
                            }
                        }
                    } else {
                        log.info("Selected List of Servers is empty");
                    }
                }
            }
            log.info("Number of selected servers:" + deviceIDs.size());
            log.info("Number of selected groups :" + groupIDs.size());
            ConsoleParameters consoleParameters = getAllConsoleParameters();
            response.responseObj = inventoryRefreshAsyncAdapter.refreshInventory(deviceIDs, groupIDs,
                    consoleParameters);

        } catch (Throwable t) {
            log.error("refreshInventory() - Exception from service call", t);
            response = addFailureResponseInfo(t);
        }
        log.info(
                "refreshInventory - JobResponse sent with following " + response.toJSON());
        return response;
    }


    /**
     * Maps the refresh result to the codes the UI checks: responseObj true when no ids were
     * reported invalid, false with code -2 when some were, false with -3 and REFRESH_TIMEOUT_ERR
     * when the call ended in a socket timeout, and the usual fault mapping otherwise. While the
     * lookup is null, responseObj is null with code 0.
     */
    @RequestMapping(value = "updatecenter/pollRefreshUpdateCenterData",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollRefreshInventoryTask(@RequestBody UIPollRefreshInventory request)
            throws
            ServletException, IOException {
        String jobId = request.requestObj.id;
        log.info("Polling for Refresh Inventory Job Request:  " + jobId);
        JobResponse jobResponse = new JobResponse();

        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res != null) {
            log.info("Refresh Inventory task completed: ");

            try {
                RefreshSoftwareInventoryResponse response = (RefreshSoftwareInventoryResponse) res.get();
                // A null and an empty invalid-id list both count as success for all devices.
                if ((response.getInvalidIds() == null) || (response.getInvalidIds().isEmpty())) {
                    log.info("refreshInventory()-Successfuly completed for all selected devices");

                    jobResponse.responseObj = true;
                    return jobResponse;
                }
                jobResponse.responseObj = false;
                jobResponse.responseCode = -2;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Call returned some invalid IDs";
                return jobResponse;
            } catch (ExecutionException e) {
                log.error(" error while refreshing inventory of selected devices : " + e.getCause());
                // The timeout is recognised by text: the cause's toString must contain
                // java.net.SocketTimeoutException; this check runs before the fault mapping so a
                // timeout never reaches it.
                if ((e.getCause() != null) && (e.getCause().toString().contains("java.net.SocketTimeoutException"))) {
                    log.info(" SocketTimeoutException Occured");

                    jobResponse.responseObj = false;
                    jobResponse.responseCode = -3;
                    jobResponse.errorObj = new ErrorObj();
                    jobResponse.errorObj.errorMessage = REFRESH_TIMEOUT_ERR;
                    return jobResponse;
                }
                e.printStackTrace();
                log.error("pollrefreshInventory - Exception from service call", e);
                if (e.getCause() instanceof com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.async.SpectreFaultMsg) {
                    com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.async.SpectreFaultMsg spectrefaultMsg =
                            (com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.async.SpectreFaultMsg) e.getCause();
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    jobResponse = addFailureResponseInfo(e);
                }
               return jobResponse;
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollrefreshInventory - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
                return jobResponse;
            }
        }
        // Reached only when the lookup is null, because every branch for a finished job returns
        // above.
        log.info(" Refresh Inventory Task is in progress: ");
        jobResponse.responseObj = null;
        jobResponse.responseCode = 0;

        return jobResponse;
    }


    /**
     * Lists every configured update source for the sources grid through mapWStoUIUpdateSource,
     * which sends the connection profile name and the source type label. A null list from the
     * adapter throws inside the try and comes back as a failure response.
     */
    @RequestMapping(value = "/updatecenter/getallupdatesources",
            method = RequestMethod.GET)
    public
    @ResponseBody
    JobResponse getAllUpdateSourcesDetails() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllUpdateSourcesDetails()- JobRequest Recieved");
        List<UIUpdateSource> uiUpdatesourceList = new ArrayList<UIUpdateSource>();
        try {
            List<UpdateSource> wsUpdateSourceList = updateSourceAdapter.getAllUpdateSources();
            for (UpdateSource wsUpdateSource : wsUpdateSourceList) {
                uiUpdatesourceList.add(mapWStoUIUpdateSource(wsUpdateSource));

            }
            jobResponse.responseObj = uiUpdatesourceList;
        } catch (Throwable t) {
            log.info("getAllUpdateSourcesDetails() - Job Response ERROR;.");
            log.error(t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info(
                "getAllUpdateSourcesDetails() - Job Response Sent as " + jobResponse);
        return jobResponse;
    }
    
    /**
     * Same listing, leaving out inventory-file sources when a source is chosen for firmware
     * updates.
     */
    @RequestMapping(value = "/updatecenter/getallfirmwareupdatableupdatesources",
            method = RequestMethod.GET)
    public
    @ResponseBody
    JobResponse getAllFirmwareUpdatableUpdateSourcesDetails() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllFirmwareUpdatableUpdateSourcesDetails()- JobRequest Recieved");
        List<UIUpdateSource> uiUpdatesourceList = new ArrayList<UIUpdateSource>();
        try {
            List<UpdateSource> wsUpdateSourceList = updateSourceAdapter.getAllUpdateSources();
            for (UpdateSource wsUpdateSource : wsUpdateSourceList) {
            	// Compared by enum identity; every other source type is kept.
            	if(wsUpdateSource.getSourceType() != SourceType.INV_FILE)
            	{
            		uiUpdatesourceList.add(mapWStoUIUpdateSource(wsUpdateSource));
            	}
            }
            jobResponse.responseObj = uiUpdatesourceList;
        } catch (Throwable t) {
            log.info("getAllFirmwareUpdatableUpdateSourcesDetails() - Job Response ERROR;.");
            log.error(t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info(
                "getAllFirmwareUpdatableUpdateSourcesDetails() - Job Response Sent as " + jobResponse);
        return jobResponse;
    }

    /**
     * Loads one update source by the numeric id in requestObj for the edit form. It uses
     * mapWStoUIUpdateSourceForEdit, which sends ids rather than labels for credentials, proxy
     * credentials and source type, the form mapUItoWSUpdateSource parses back when the form is
     * saved.
     */
    @RequestMapping(value = "/updatecenter/getUpdateSource",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getAllUpdateSource(@RequestBody UIRequestObject request)
            throws ServletException,
            IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllUpdateSource()- JobRequest Recieved");
        UIUpdateSource uiUpdatesource = new UIUpdateSource();
        try {
            log.info(request);
            // Parsed inside the try, so a non-numeric id comes back as a failure response.
            long updateSourceId = Long.parseLong(request.requestObj);
            UpdateSource wsUpdateSource = updateSourceAdapter.getUpdateSource(updateSourceId);
            uiUpdatesource = mapWStoUIUpdateSourceForEdit(wsUpdateSource);
            jobResponse.responseObj = uiUpdatesource;
        } catch (Throwable t) {
            log.info("getAllUpdateSourcesDetails() - Job Response ERROR;.");
            log.error(t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info(
                "getAllUpdateSourcesDetails() - Job Response Sent as " + jobResponse);
        return jobResponse;
    }

    /**
     * Returns the fixed source-type list from UISourceType without calling the service.
     */
    @RequestMapping(value = "/updatecenter/getallsourcetypes",
            method = RequestMethod.GET)
    public
    @ResponseBody
    JobResponse getAllUpdateSourcesTypes() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("getAllUpdateSourcesTypes()- JobRequest Recieved");
        try {
            jobResponse.responseObj = UISourceType.getAllUISourceType();
        } catch (Throwable t) {
            log.info("getAllUpdateSourcesTypes() - Job Response ERROR;.");
            jobResponse = addFailureResponseInfo(t);
        }
        log.info(
                "getAllUpdateSourcesTypes() - Job Response Sent");
        return jobResponse;
    }


    /**
     * Maps the submitted source exactly as a save would and starts the connection test; the
     * adapter's return value is sent as responseObj and the result is read through
     * polltestconnection.
     */
    @RequestMapping(value = "/updatecenter/testconnection",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse testUpdateSource(@RequestBody UICreateUpdateRequest request)
            throws
            ServletException, IOException {
        log.info("in testUpdateSource request " + request.requestObj);
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("testUpdateSource()- JobRequest Recieved " + request.toJSON());
                // Uses the save mapping, so an id that fails to parse fails the test the same way
                // it would fail a save.
                UpdateSource updateSource = mapUItoWSUpdateSource(request.requestObj);
                jobResponse.responseObj = updateSourceAdapter.testUpdateSource(updateSource);
            } else {
                log.debug("testUpdateSource() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("testUpdateSource() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("testUpdateSource() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * While the lookup is null, responseObj is false with code 0. A passing test gives true; a
     * failing test becomes a fault built from error id 420004 through ExceptionUtilities and
     * SpectreSoapFaultFactory, and any ExecutionException becomes a fault with error id 700004
     * whatever its cause.
     */
    @RequestMapping(value = "/updatecenter/polltestconnection", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollTestUpdateSource(@RequestBody UIPollRunUpdateRequest request) throws ServletException, IOException {
        String jobId = request.requestObj.id;
        log.info("polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null) {
            log.info(" Testing update source is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            log.info(" Test update source done. Retriving the result");
            try {
                TestUpdateSourceResponse response = (TestUpdateSourceResponse) res.get();
                log.info(" result is " + response.isTestResponse());
                if (response.isTestResponse()) {
                    jobResponse.responseObj = true;
                    jobResponse.responseCode = 0;
                } else {
                    log.info("Throwing exception");
                    // The fault is built locally so createErrorResponseForAsyncRequest yields the
                    // same error shape as for a fault returned by the service.
                    RuntimeSpectreException couldNotConnectException = ExceptionUtilities.getSpectreRuntimeException(
                            420004);
                    SpectreFaultMsg spectrefaultMsg = new SpectreFaultMsg(couldNotConnectException.getMessage(),
                            SpectreSoapFaultFactory.getInstance().createFaultInstance(couldNotConnectException));
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                }
            } catch (ExecutionException e) {
                log.error(" error while test update source : " + e.getCause());
                e.printStackTrace();
                log.error("pollTestUpdateSource() - Exception from service call", e);
                RuntimeSpectreException spaceInFolderNameException = new RuntimeSpectreException();
                spaceInFolderNameException.setErrorID(700004);
                SpectreFaultMsg spectrefaultMsg = new SpectreFaultMsg(spaceInFolderNameException.getMessage(),
                        SpectreSoapFaultFactory.getInstance().createFaultInstance(spaceInFolderNameException));
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollTestUpdateSource() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        return jobResponse;
    }

    /**
     * Creates or edits an update source depending on whether the form carries an id: a non-empty
     * id calls editUpdateSource with the form's forceEdit flag, an empty or null id calls
     * createUpdateSource. The adapter's boolean result is returned as responseObj.
     */
    @RequestMapping(value = "/updatecenter/saveUpdateSource",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse saveUpdateSource(@RequestBody UICreateUpdateRequest request)
            throws
            ServletException, IOException {
        log.info("in saveUpdateSource request " + request.requestObj);
        JobResponse jobResponse = new JobResponse();
        boolean isSuccess = false;
        try {
            ConsoleParameters consoleParameters = getAllConsoleParameters();
            UIUpdateSource param = request.requestObj;
            UpdateSource updateSource = mapUItoWSUpdateSource(param);
            if (param.id != null && !param.id.isEmpty()) {
                isSuccess = updateSourceAdapter.editUpdateSource(updateSource, param.forceEdit, consoleParameters);// for
                // edit
                // update
                // source
            } else {
                isSuccess = updateSourceAdapter.createUpdateSource(updateSource, consoleParameters);
            }

            // Boolean.valueOf wraps the adapter result; an exception instead becomes a failure
            // response, so a false result and an errorObj are separate outcomes.
            jobResponse.responseObj = Boolean.valueOf(isSuccess);
        } catch (Throwable t) {
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("exit saveUpdateSource");
        return jobResponse;
    }


    /**
     * Creates or edits an update group. The UI sends grouptype as an ordinal string; only the
     * generic and host group ordinals are translated into the constant names passed to
     * saveInfraGroup, and any other value leaves groupType empty. Editing passes name, description
     * and servers but no type.
     */
    @RequestMapping(value = "/updatecenter/saveUpdateGroup",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse saveUpdateGroup(@RequestBody UIUpdateGroupRequest request)
            throws
            ServletException, IOException {
        log.info("in saveUpdateGroup request ");
        ConsoleParameters consoleParameters = getAllConsoleParameters();
        JobResponse jobResponse = new JobResponse();
        boolean isSuccess = false;
        try {
            com.selnenia.clarity.sdk.ui.model.UIUpdateGroup uiUpdateGroup = request.requestObj;
            log.info("uiUpdateGroup to json:" + uiUpdateGroup.toJSON());
            String groupName = uiUpdateGroup.name;
            String groupDesc = uiUpdateGroup.description;
            String groupType = "";
            // A null grouptype throws here and is reported as a failure response.
            if (uiUpdateGroup.grouptype.equalsIgnoreCase(Integer.toString(GroupType.GENERIC_UPDATE_GROUPS.ordinal()))) {
                groupType = "GENERIC_UPDATE_GROUPS";
            } else if (uiUpdateGroup.grouptype.equalsIgnoreCase(Integer.toString(GroupType.HOST_UPDATE_GROUPS.ordinal()))) {
                groupType = "HOST_UPDATE_GROUPS";
            }

            // Server ids already arrive as longs in the request model and are passed unchanged for
            // both create and edit.
            List<Long> serverIds = uiUpdateGroup.servers;

            // A non-empty id means edit; Long.valueOf throws for a non-numeric id, which the catch
            // reports as a failure.
            if (uiUpdateGroup.id != null && !uiUpdateGroup.id.isEmpty()) {
                log.info("Edit update group has been called");
                isSuccess = infrastructureGroupingAdapter.editInfraGroup(Long.valueOf(uiUpdateGroup.id), groupName,
                        groupDesc, serverIds, consoleParameters);
            } else {
                log.info("Create update group has been called");
                isSuccess = infrastructureGroupingAdapter.saveInfraGroup(groupName, groupDesc, groupType, serverIds,
                        consoleParameters);
            }
            jobResponse.responseObj = Boolean.valueOf(isSuccess);
        } catch (Throwable t) {
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("exit saveUpdateGroup");
        return jobResponse;
    }

    /**
     * Deletes one update source; the adapter's boolean result becomes responseObj.
     */
    @RequestMapping(value = "/updatecenter/deleteUpdateSources",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse deleteUpdateSource(@RequestBody UIRequestObject request)
            throws
            ServletException, IOException {
        log.info("In deleteUpdateSource - " + request.requestObj);
        JobResponse response = new JobResponse();
        try {
            // Parsed as an int, so an id outside the int range fails here, while the multi-delete
            // handler parses longs.
            int updateSourceId = Integer.parseInt(request.requestObj);
            ConsoleParameters consoleParameters = getAllConsoleParameters();
            boolean isDeleted = updateSourceAdapter.deleteUpdateSource(updateSourceId, consoleParameters);
            response.responseObj = Boolean.valueOf(isDeleted);
        } catch (Throwable t) {
            log.error(
                    "Exception deleteUpdateSource - " + t.getMessage());
            response = addFailureResponseInfo(t);
        }
        log.info("Exit deleteUpdateSource");
        return response;
    }

    /**
     * Deletes one update group by its long id; the adapter's boolean result becomes responseObj.
     */
    @RequestMapping(value = "/updatecenter/deleteUpdateGroups",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse deleteUpdateGroup(@RequestBody UIRequestObject request)
            throws
            ServletException, IOException {
        log.info("In deleteUpdateGroup - " + request.requestObj);
        ConsoleParameters consoleParameters = getAllConsoleParameters();
        JobResponse response = new JobResponse();
        try {
            Long updateGroupId = Long.parseLong(request.requestObj);
            boolean isDeleted = infrastructureGroupingAdapter.deleteUpdateGroup(updateGroupId, consoleParameters);
            response.responseObj = Boolean.valueOf(isDeleted);
        } catch (Throwable t) {
            log.error(
                    "Exception deleteUpdateGroup - " + t.getMessage());
            response = addFailureResponseInfo(t);
        }
        log.info("Exit deleteUpdateGroup");
        return response;
    }

    @RequestMapping(value = "/updatecenter/deleteMultiUpdateSources",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse deleteMultipleUpdateSource(@RequestBody UIListRequestObject request)
            throws
            ServletException, IOException {
        log.info("In deleteUpdateSource - " + request.requestObj);
        JobResponse response = new JobResponse();
        List<Long> updateSourceIdList = new ArrayList<Long>();
        try {
            // Every id is parsed before the service is called, so one non-numeric id fails the
            // whole request and no delete is sent.
            for (String id : request.requestObj) {
                updateSourceIdList.add(Long.valueOf(Long.parseLong(id)));
            }
            ConsoleParameters consoleParameters = getAllConsoleParameters();
            boolean isDeleted = updateSourceAdapter.deleteUpdateSource(updateSourceIdList, consoleParameters);
            response.responseObj = Boolean.valueOf(isDeleted);
        } catch (Throwable t) {
            log.error(
                    "Exception deleteUpdateSource - " + t.getMessage());
            response = addFailureResponseInfo(t);
        }
        log.info("Exit deleteUpdateSource");
        return response;
    }

    /**
     * Stores a string in the HTTP session of the request bound to the current thread.
     * RequestContextHolder.currentRequestAttributes throws IllegalStateException when no request
     * is bound, so these helpers work only inside a handler call.
     */
    private static void putSessionValue(String key, String value) {
        RequestContextHolder.currentRequestAttributes().setAttribute(key, value, RequestAttributes.SCOPE_SESSION);
    }

    /**
     * Reads back a value stored by putSessionValue, or null when nothing was stored in this
     * session; the cast assumes the attribute is a String.
     */
    private static String getSessionValue(String key) {
        return (String) RequestContextHolder.currentRequestAttributes().getAttribute(key,
                RequestAttributes.SCOPE_SESSION);
    }

    /**
     * Maps a service update source to the display form for lists: credentials holds the connection
     * profile name and sourceType the type label from UISourceType. Only the FTP settings are
     * read, for the cache directory.
     */
    private UIUpdateSource mapWStoUIUpdateSource(UpdateSource wsUpdateSource) {
        UIUpdateSource uiSource = new UIUpdateSource();
        uiSource.id = Long.toString(wsUpdateSource.getSourceId().longValue());
        uiSource.name = wsUpdateSource.getSourceName();
        uiSource.isDefault = wsUpdateSource.isIsDefault();
        uiSource.description = wsUpdateSource.getSourceDesc();
        uiSource.credentials = wsUpdateSource.getConnectionProfileName();
        uiSource.location = wsUpdateSource.getSourceLocation();
        uiSource.sourceType = UISourceType.getSourceTypeLabel(wsUpdateSource.getSourceType());
        if (wsUpdateSource.getFTPParam() != null) {
            uiSource.cachedirectory = wsUpdateSource.getFTPParam().getCacheLocation();
        }
        return uiSource;
    }

    /**
     * Maps a source for the edit form with ids instead of labels: credentials holds the connection
     * profile id and sourceType the type id, as mapUItoWSUpdateSource parses them back. Cache
     * directory and proxy credentials come from the FTP or HTTP settings; when both exist, the
     * HTTP values win because they are read second.
     */
    private UIUpdateSource mapWStoUIUpdateSourceForEdit(UpdateSource wsUpdateSource) {
        UIUpdateSource uiSource = new UIUpdateSource();
        uiSource.id = Long.toString(wsUpdateSource.getSourceId().longValue());
        uiSource.name = wsUpdateSource.getSourceName();
        uiSource.isDefault = wsUpdateSource.isIsDefault();
        uiSource.description = wsUpdateSource.getSourceDesc();
        uiSource.credentials = String.valueOf(wsUpdateSource.getConnectionProfileId());
        uiSource.location = wsUpdateSource.getSourceLocation();
        uiSource.sourceType = UISourceType.getSourceTypeId(wsUpdateSource.getSourceType());
        if (wsUpdateSource.getFTPParam() != null) {
            uiSource.cachedirectory = wsUpdateSource.getFTPParam().getCacheLocation();
            uiSource.proxyCredentials = String.valueOf(wsUpdateSource.getFTPParam().getProxyConnectionProfileId());
        }
        if (wsUpdateSource.getHTTPParam() != null) {
            uiSource.cachedirectory = wsUpdateSource.getHTTPParam().getCacheLocation();
            uiSource.proxyCredentials = String.valueOf(wsUpdateSource.getHTTPParam().getProxyConnectionProfileId());
        }
        return uiSource;
    }

    /**
     * Builds the service update source from the form. An empty id leaves the source id unset for a
     * new source. credentials must be an int id and proxyCredentials a long id, or
     * NumberFormatException is thrown. One type-specific settings object is attached by source
     * type, e.g. HTTP with proxyCredentials "12" gives an HTTPUpdateSource with proxy required and
     * profile 12; a type outside the five handled gets none.
     */
    private UpdateSource mapUItoWSUpdateSource(UIUpdateSource uiParam) {
        UpdateSource wsUpdateSource = new UpdateSource();
        if (uiParam.id != null && !uiParam.id.isEmpty()) {
            wsUpdateSource.setSourceId(Long.parseLong(uiParam.id));
        }
        wsUpdateSource.setSourceName(uiParam.name);
        wsUpdateSource.setSourceDesc(uiParam.description);
        // The form's sourceType is converted by UISourceType.getSourceType; the type-specific
        // branches below key off the result.
        SourceType uiSourceType = UISourceType.getSourceType(uiParam.sourceType);
        log.info("Type is " + uiSourceType);
        wsUpdateSource.setSourceType(uiSourceType);
        wsUpdateSource.setSourceLocation(uiParam.location);
        // An empty or null credentials value leaves the connection profile unset.
        if (uiParam.credentials != null && !uiParam.credentials.isEmpty()) {
            wsUpdateSource.setConnectionProfileId(Integer.parseInt(uiParam.credentials));
        }
        wsUpdateSource.setIsDefault(uiParam.isDefault);
        if (uiSourceType == SourceType.FTP) {
            FTPUpateSource ftpParam = new FTPUpateSource();
            // Proxy use is inferred from proxy credentials being present; empty or null means no
            // proxy.
            boolean isProxy = uiParam.proxyCredentials != null && !uiParam.proxyCredentials.isEmpty();
            ftpParam.setIsProxyRequired(isProxy);
            if (isProxy) {
                ftpParam.setProxyConnectionProfileId(Long.parseLong(uiParam.proxyCredentials));
            }
            ftpParam.setCacheLocation(uiParam.cachedirectory);
            wsUpdateSource.setFTPParam(ftpParam);
        } else if (uiSourceType == SourceType.RM) {
            RMUpdateSource rmParam = new RMUpdateSource();
            wsUpdateSource.setRMParam(rmParam);
        } else if (uiSourceType == SourceType.INV_FILE) {
            InvFileUpdateSource invFileParam = new InvFileUpdateSource();
            wsUpdateSource.setInventoryFileParam(invFileParam);
        } else if (uiSourceType == SourceType.HTTP) {
            HTTPUpdateSource httpParam = new HTTPUpdateSource();
            boolean isProxy = uiParam.proxyCredentials != null && !uiParam.proxyCredentials.isEmpty();
            httpParam.setIsProxyRequired(isProxy);
            if (isProxy) {
                httpParam.setProxyConnectionProfileId(Long.parseLong(uiParam.proxyCredentials));
            }
            httpParam.setCacheLocation(uiParam.cachedirectory);
            wsUpdateSource.setHTTPParam(httpParam);
        } else if (uiSourceType == SourceType.HTTPS) {
            HTTPSUpdateSource httpsParam = new HTTPSUpdateSource();
            boolean isProxy = uiParam.proxyCredentials != null && !uiParam.proxyCredentials.isEmpty();
            httpsParam.setIsProxyRequired(isProxy);
            if (isProxy) {
                httpsParam.setProxyConnectionProfileId(Long.parseLong(uiParam.proxyCredentials));
            }
            httpsParam.setCacheLocation(uiParam.cachedirectory);
            wsUpdateSource.setHTTPSParam(httpsParam);
        }
        return wsUpdateSource;
    }

    /**
     * Fills the service grid request from the UI request. An empty nodeId asks for the whole tree
     * of the selected update group, so the group goes in as content id with RowType.ALL; otherwise
     * the clicked node id is sent and nodetype names the row type, e.g. "server" becomes
     * RowType.SERVER. gridsource is upper-cased into a GridSource the same way, and an unknown
     * name makes valueOf throw IllegalArgumentException into the caller's catch.
     */
    private void MapUIGridDataRequestToWSGridDataRequest(UIUpdateCenterRequest uiGridDataRequest,
                                                         RequestRowData wsGridDataRequest) {
        // "".equals keeps a null nodeId from throwing here; a null nodeId takes the node branch
        // rather than the whole-tree branch.
        if ("".equals(uiGridDataRequest.nodeId)) {
            wsGridDataRequest.setContentId(uiGridDataRequest.updategroup);
            wsGridDataRequest.setType(RowType.ALL);
        } else {
            wsGridDataRequest.setContentId(uiGridDataRequest.nodeId);
            wsGridDataRequest.setType(RowType.valueOf(uiGridDataRequest.nodetype.toUpperCase()));
        }
        wsGridDataRequest.setGridSource(GridSource.valueOf(uiGridDataRequest.gridsource.toUpperCase()));
        List<UIUpdateCenterFilterList> uIUpdateCenterFilterLists = uiGridDataRequest.filterObj;
        // Each UI filter type becomes one GridDataFilter holding its selected options as grid-data
        // WSFilter entries, with ids parsed as decimal integers. Without filterObj the request
        // carries no filters.
        if (uIUpdateCenterFilterLists != null) {
            log.info("Filter object coming is not null.");
            GridDataFilter gridDataFilter = null;
            for (UIUpdateCenterFilterList uIUpdateCenterFilterList : uIUpdateCenterFilterLists) {
                log.info("Iterating over different filter type. The type id for current iteration is : "
                        + uIUpdateCenterFilterList.getId());
                gridDataFilter = new GridDataFilter();
                gridDataFilter.setFilterTypeId(Integer.parseInt(uIUpdateCenterFilterList.getId()));
                List<UIUpdateCenterFilterOption> uIUpdateCenterFilterOptions = uIUpdateCenterFilterList.getOptions();
                com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter wsFilter = null;
                for (UIUpdateCenterFilterOption uIUpdateCenterFilterOption : uIUpdateCenterFilterOptions) {
                    log.info("Irerating the internal filter id's filters based on its type and the id is:"
                            + uIUpdateCenterFilterOption.getId());
                    log.info("Irerating the internal filter id's filters based on its type and the name is:"
                            + uIUpdateCenterFilterOption.getName());
                    wsFilter = new com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter();
                    wsFilter.setFilterId(Integer.parseInt(uIUpdateCenterFilterOption.getId()));
                    wsFilter.setFilterLabel(uIUpdateCenterFilterOption.getName());
                    // Adds to the lists returned by getFilters() and getGridDataFilters(), relying
                    // on those getters returning live lists.
                    gridDataFilter.getFilters().add(wsFilter);
                }
                log.info("Adding Filter Type ID " + uIUpdateCenterFilterList.getId() + "to the grid filter.");
                wsGridDataRequest.getGridDataFilters().add(gridDataFilter);

            }
        } else {
            log.info("Filter object coming is null. Hence the flow is as usual.");
        }
    }


    /**
     * Sends part-replacement settings through partReplacementAdapter with the whole request and
     * console parameters, answering in the same request; the adapter's return value becomes
     * responseObj.
     */
    @RequestMapping(value = "/updatecenter/partReplacement",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse partReplacement(@RequestBody UIPartReplacementRequest request)
            throws
            ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info(
                        "PR()- JobRequest Recieved " + request.toJSON());

                jobResponse.responseObj = partReplacementAdapter.configurePRSettings(request,
                        getAllConsoleParameters());
            } else {
                log.debug(
                        "partreplacement() - request/requestObj received is null");

                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("partreplacement() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info(
                "partreplacement() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Maps a group-level row. data holds, by position, the subgroup count, server count and
     * updatable component count, then the update counts read by getApplicableUpdateSummary. A
     * missing, null or empty entry counts as 0, while a non-numeric one throws. Example: data
     * starting "1","3","5" gives numOfSubGroups "1", numOfServers "3", numOfComponents "5",
     * childnodes "4" and summary "3 Devices".
     */
    private void MapWSGridDataToUIGridDataLevelOne(ResponseRowData wsGridData, UIUpdateCenterDataLevelOne uiGridData) {
        uiGridData.id = wsGridData.getContentId();
        uiGridData.name = wsGridData.getName();
        uiGridData.nodetype = wsGridData.getType().toString().toLowerCase();
        // childnodes defaults to "0" and is replaced only when data is present.
        uiGridData.childnodes = "0";
        uiGridData.parentid = wsGridData.getParent();
        if (wsGridData.getData() != null) {
            // The first entry is checked with isEmpty on the element itself and the others after
            // toString; both treat "" as 0.
            int numOfSubGroups = wsGridData.getData().size() < 1 ? 0 : (wsGridData.getData()
                    .get(0) == null || wsGridData.getData().get(0).isEmpty()) ? 0
                    : Integer.parseInt(wsGridData.getData().get(0).toString());
            int numOfServers = wsGridData.getData().size() < 2 ? 0 : (wsGridData.getData()
                    .get(1) == null || wsGridData.getData().get(1).toString().isEmpty()) ? 0
                    : Integer.parseInt(wsGridData.getData().get(1).toString());
            int numOfUpdatableComponents = wsGridData.getData().size() < 3 ? 0 : (wsGridData.getData()
                    .get(2) == null || wsGridData.getData().get(2).toString().isEmpty()) ? 0
                    : Integer.parseInt(wsGridData.getData().get(2).toString());
            String availableUpdateSummary = getApplicableUpdateSummary(numOfUpdatableComponents, wsGridData.getData());
            int totalchildnodes = numOfSubGroups + numOfServers;
            String subGroupDetails = numOfSubGroups > 1 ? numOfSubGroups + " Subgroups, " : numOfSubGroups
                    + " Subgroup, ";
            // Plural only above one: 0 gives "0 Device", 1 gives "1 Device", 2 gives "2 Devices".
            String ServerDetails = numOfServers > 1 ? numOfServers + " Devices" : numOfServers + " Device";

            uiGridData.numOfServers = String.valueOf(numOfServers);
            uiGridData.numOfSubGroups = String.valueOf(numOfSubGroups);
            uiGridData.numOfComponents = String.valueOf(numOfUpdatableComponents);
            uiGridData.childnodes = String.valueOf(totalchildnodes);
            uiGridData.summary = ServerDetails;
            uiGridData.availableupdates = availableUpdateSummary;
        }
    }

    /**
     * Maps a server-level row: data holds the model name, the number of components to display and
     * the number of updatable components, followed by the update counts. Example: data starting
     * "R640","12","7" gives summary "R640, 12 Components", childnodes "12" and numOfComponents
     * "7".
     */
    private void MapWSGridDataToUIGridDataLevelTwo(ResponseRowData wsGridData, UIUpdateCenterDataLevelTwo uiGridData) {
        uiGridData.id = wsGridData.getContentId();
        uiGridData.name = wsGridData.getName();
        uiGridData.nodetype = wsGridData.getType().toString().toLowerCase();
        uiGridData.childnodes = "0";
        uiGridData.parentid = wsGridData.getParent();
        if (wsGridData.getData() != null) {
            // A data list with no entries gives model "0", while a null or empty first entry gives
            // an empty model, so the summary then starts with ", ".
            String model = wsGridData.getData().size() < 1 ? "0" : (wsGridData.getData()
                    .get(0) == null || wsGridData.getData().get(0).toString().isEmpty()) ? ""
                    : wsGridData.getData().get(0).toString();
            int numOfDisplayableComponents = wsGridData.getData().size() < 2 ? 0 : (wsGridData.getData()
                    .get(1) == null || wsGridData.getData().get(1).toString().isEmpty()) ? 0
                    : Integer.parseInt(wsGridData.getData().get(1).toString());
            int numOfUpdatableComponents = wsGridData.getData().size() < 3 ? 0 : (wsGridData.getData()
                    .get(2) == null || wsGridData.getData().get(2).toString().isEmpty()) ? 0
                    : Integer.parseInt(wsGridData.getData().get(2).toString());
            String componentDetails = numOfDisplayableComponents > 1 ? numOfDisplayableComponents + " Components"
                    : numOfDisplayableComponents + " Component";
            String summary = model + ", " + componentDetails;
            String availableUpdateSummary = getApplicableUpdateSummary(numOfUpdatableComponents, wsGridData.getData());

            uiGridData.childnodes = String.valueOf(numOfDisplayableComponents);
            uiGridData.numOfComponents = String.valueOf(numOfUpdatableComponents);
            uiGridData.summary = summary;
            uiGridData.availableupdates = availableUpdateSummary;
        }
    }

    /**
     * Builds the availableupdates text as three parts joined by semicolons: a per-criticality
     * breakdown, a count label and a status word. Positions 3 to 7 of data hold counts of
     * same-version, critical (shown as Urgent), recommended, optional and downgrade updates;
     * missing, null or empty entries count as 0. Same-version entries are added to the received
     * total but left out of the applicable count.
     */
    private String getApplicableUpdateSummary(int numOfComponents, List<String> data) {
        String availableUpdateSummary = "";
        int updates_same = data.size() < 4 ? 0 : (data.get(3) == null || data.get(3).toString().isEmpty()) ? 0
                : Integer.parseInt(data.get(3).toString());
        int updates_critical = data.size() < 5 ? 0 : (data.get(4) == null || data.get(4).toString().isEmpty()) ? 0
                : Integer.parseInt(data.get(4).toString());
        int updates_recommended = data.size() < 6 ? 0 : (data.get(5) == null || data.get(5).toString().isEmpty()) ? 0
                : Integer.parseInt(data.get(5).toString());
        int updates_optional = data.size() < 7 ? 0 : (data.get(6) == null || data.get(6).toString().isEmpty()) ? 0
                : Integer.parseInt(data.get(6).toString());
        int updates_downgrade = data.size() < 8 ? 0 : (data.get(7) == null || data.get(7).isEmpty()) ? 0
                : Integer.parseInt(data.get(7).toString());
        int totalrecievedUpdates = updates_critical + updates_recommended + updates_optional + updates_downgrade
                + updates_same;
        int applicableupdates = totalrecievedUpdates - updates_same;
        log.info("In getApplicableUpdateSummary :: totalrecievedUpdates= " + totalrecievedUpdates);
        log.info("In getApplicableUpdateSummary :: updates_same= " + updates_same);
        log.info("In getApplicableUpdateSummary :: updates_critical= " + updates_critical);
        log.info("In getApplicableUpdateSummary :: updates_recommended= " + updates_recommended);
        log.info("In getApplicableUpdateSummary :: updates_optional= " + updates_optional);
        log.info("In getApplicableUpdateSummary :: updates_downgrade= " + updates_downgrade);
        String updateDetails = "Urgent:" + updates_critical + " Recommended:" + updates_recommended + " Optional:"
                + updates_optional + " Downgrade:" + updates_downgrade;
        // Plural only above one, so 0 or 1 applicable updates read "Update".
        String totalupdates = applicableupdates > 1 ? applicableupdates + " Updates" : applicableupdates + " Update";
        // No counts at all gives NA;NA;NA. When the same-version count equals the component count,
        // e.g. 4 and 4, the result is NA;NA;healthy. Otherwise any critical update marks the row
        // critical, else warning. Example: same 1, critical 2, recommended 0, optional 1,
        // downgrade 0 with 4 components gives total 4, applicable 3 and Urgent:2 Recommended:0
        // Optional:1 Downgrade:0;3 Updates;critical.
        if (totalrecievedUpdates == 0) {
            availableUpdateSummary = "NA;NA;NA";
        } else if (updates_same == numOfComponents) {
            availableUpdateSummary = "NA;NA;healthy";
        } else {
            if (updates_critical > 0) {
                availableUpdateSummary = updateDetails + ";" + totalupdates + ";critical";
            } else {
                availableUpdateSummary = updateDetails + ";" + totalupdates + ";warning";
            }
        }

        return availableUpdateSummary;
    }

    /**
     * Maps a component row: data positions 0, 1 and 2 hold version, baseline and criticality. Each
     * missing position is shown as "-", e.g. data ["2.1"] gives version 2.1 with baseline and
     * criticality "-". When data is null, none of the three fields is set.
     */
    private void MapWSGridDataToUIGridDataLevelThree(ResponseRowData wsGridData,
                                                     UIUpdateCenterDataLevelThree uiGridData) {
        uiGridData.id = wsGridData.getContentId();
        uiGridData.component = wsGridData.getName();
        uiGridData.nodetype = wsGridData.getType().toString().toLowerCase();
        uiGridData.parentid = wsGridData.getParent();
        if (wsGridData.getData() != null) {
            if (wsGridData.getData().size() >= 1) {
                uiGridData.version = wsGridData.getData().get(0);
                if (wsGridData.getData().size() >= 2) {
                    uiGridData.baseline = wsGridData.getData().get(1);
                    if (wsGridData.getData().size() >= 3) {
                        uiGridData.criticality = wsGridData.getData().get(2);
                    } else {
                        uiGridData.criticality = "-";
                    }
                } else {
                    uiGridData.baseline = "-";
                    uiGridData.criticality = "-";
                }
            } else {
                uiGridData.version = "-";
                uiGridData.baseline = "-";
                uiGridData.criticality = "-";
            }
        }
        // Component rows always report no child nodes.
        uiGridData.childnodes = "0";
    }

    /**
     * Starts an LC log collection on the selected servers through lcLogsAdapter; completion is
     * read through pollLcLogsCollectionJob.
     */
    @RequestMapping(value = "/updatecenter/collectlclogs",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse collectLcLogs(@RequestBody UILcLogsRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("collectLcLogs()- JobRequest Recieved " + request.toJSON());
                jobResponse.responseObj = lcLogsAdapter.collectLcLogs(request, getAllConsoleParameters());
            } else {
                log.debug("collectLcLogs() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("collectLcLogs() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("collectLcLogs() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * While the lookup is null, responseObj false with code 0 means still collecting. A finished
     * job reports true without passing the ExportLCLogsResponse content on; on failure the cause
     * is cast to the LC logs SpectreFaultMsg for its fault info.
     */
    @RequestMapping(value = "/updatecenter/pollLcLogsCollectionJob", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollLcLogsCollection(@RequestBody UIPollLcLogsCollectionRequest request) throws
            ServletException,
            IOException {
        String jobId = request.requestObj.id;
        log.info(
                "polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null) {
            log.info(
                    " Run LC logs collection is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            log.info(
                    " Run LC logs collection is done. Retriving the result");
            try {
                ExportLCLogsResponse response = (ExportLCLogsResponse) res.get();
                jobResponse.responseObj = true;
                jobResponse.responseCode = 0;
                log.info(
                        " got jobids created in backend");
            } catch (ExecutionException e) {
                log.error(" error while collecting LC logs : " + e.getCause());
                e.printStackTrace();
                log.error("pollLcLogsCollection() - Exception from service call", e);
                com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg spectrefaultMsg =
                        (com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg) e.getCause();
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollLcLogsCollection() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        return jobResponse;
    }

    /**
     * Starts a request for the LC logs of the selected servers; results come back through
     * pollviewlclogs.
     */
    @RequestMapping(value = "/updatecenter/viewlclogs",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse viewLcLogsAsync(@RequestBody UIViewLcLogsRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("viewLcLogsAsync()- JobRequest Recieved " + request.toJSON());
                jobResponse.responseObj = lcLogsAdapter.viewLcLogs(request, getAllConsoleParameters());
            } else {
                log.debug("viewLcLogsAsync() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("viewLcLogsAsync() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("viewLcLogsAsync() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }


    /**
     * On success responseObj is the per-server log list from getSelectedServersLogs; in-progress
     * and failure answers follow the collection poll.
     */
    @RequestMapping(value = "/updatecenter/pollviewlclogs", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollViewLcLogsJob(@RequestBody UIPollLcLogsCollectionRequest request) throws
            ServletException,
            IOException {
        String jobId = request.requestObj.id;
        log.info(
                "polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null) {
            log.info(
                    " Run LC logs view is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            log.info(
                    " Run view LC logs is done. Retriving the result");
            try {
                ViewLCLogsResponse response = (ViewLCLogsResponse) res.get();
                jobResponse.responseObj = response.getSelectedServersLogs();
                jobResponse.responseCode = 0;
                log.info(
                        " got jobids created in backend");
            } catch (ExecutionException e) {
                log.error(" error while viewing the LC logs : " + e.getCause());
                e.printStackTrace();
                log.error("pollViewLcLogsJob() - Exception from service call", e);
                com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg spectrefaultMsg =
                        (com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg) e.getCause();
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollViewLcLogsJob() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        return jobResponse;
    }

    /**
     * Starts reading one LC log file's content; its events come back through polldisplaylclogfile.
     */
    @RequestMapping(value = "/updatecenter/displaylclogfile",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getLcLogFileContent(@RequestBody UIGetLcLogFileContentRequest request) throws
            ServletException,
            IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("viewLcLogsAsync()- JobRequest Recieved " + request.toJSON());
                jobResponse.responseObj = lcLogsAdapter.getLcLogFileContent(request, getAllConsoleParameters());
            } else {
                log.debug("getLcLogFileContent() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("getLcLogFileContentAync() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("getLcLogFileContentAsync() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Returns getLogEvents() in responseObj once the job is done, and false with code 0 while it
     * runs.
     */
    @RequestMapping(value = "/updatecenter/polldisplaylclogfile", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollgetLcLogFileContent(@RequestBody UIPollLcLogsCollectionRequest request) throws
            ServletException,
            IOException {
        String jobId = request.requestObj.id;
        log.info(
                "polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null) {
            log.info(
                    " poll display LC logs is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            log.info(
                    " Poll LC logs is done. Retriving the result");
            try {
                DisplayFileResponse response = (DisplayFileResponse) res.get();
                jobResponse.responseObj = response.getLogEvents();
                log.info(
                        "response object: " + jobResponse.responseObj);
                jobResponse.responseCode = 0;
            } catch (ExecutionException e) {
                log.error(" error while polling display LC logs : " + e.getCause());
                e.printStackTrace();
                log.error("pollgetLcLogFileContent() - Exception from service call", e);
                com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg spectrefaultMsg =
                        (com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg) e.getCause();
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollgetLcLogFileContent() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }

        return jobResponse;
    }

    /**
     * Starts a search across LC log files; matches come back through pollsearchlclogfiles.
     */
    @RequestMapping(value = "/updatecenter/searchlclogfiles",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getLcLogFileSearchContent(@RequestBody UIGetLcLogFileSearchContentRequest request) throws
            ServletException,
            IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("searchLcLogsAsync()- JobRequest Recieved " + request.toJSON());
                jobResponse.responseObj = lcLogsAdapter.getLcLogFileSearchContent(request, getAllConsoleParameters());
            } else {
                log.debug("getLcLogFileSearchSContent() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("getLcLogFileSearchContentAync() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("getLcLogFileSearchContentAsync() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Returns the event map from getEventMap once the search finishes; failures map the LC logs
     * SpectreFaultMsg as in the other LC log polls.
     */
    @RequestMapping(value = "/updatecenter/pollsearchlclogfiles", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollgetLcLogFileSearchContent(@RequestBody UIPollLcLogsSearchCollectionRequest request) throws
            ServletException,
            IOException {
        String jobId = request.requestObj.id;
        log.info(
                "polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null) {
            log.info(
                    " poll search LC logs is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            log.info(
                    " Poll Search LC logs is done. Retriving the result");
            try {
                SearchLCLogsResponse response = (SearchLCLogsResponse) res.get();
                jobResponse.responseObj = response.getEventMap();
                log.info(
                        "response object: " + jobResponse.responseObj);
                jobResponse.responseCode = 0;
            } catch (ExecutionException e) {
                log.error(" error while polling search LC logs : " + e.getCause());
                e.printStackTrace();
                log.error("pollgetLcLogFileSearchContent() - Exception from service call", e);
                com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg spectrefaultMsg =
                        (com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg) e.getCause();
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollgetLcLogFileSearchContent() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        return jobResponse;
    }

    /**
     * First step of an LC log file download: stores the attachment name, the requested fileName
     * plus .xml, in the session and starts fetching the file content by id. Only the id is copied
     * into a new UIGetLcLogFileContentRequest, the request type downloadFileContent takes. For
     * example fileName "server1_log" is saved as server1_log.xml.
     */
    @RequestMapping(value = "/updatecenter/downloadlclogfile",
            method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse downloadLcLogFileAsync(@RequestBody UIDownloadLcLogFileRequest request) throws
            ServletException,
            IOException {
        JobResponse jobResponse = new JobResponse();
        try {
            if (request != null && request.requestObj != null) {
                log.info("downloadLcLogFileAsync()- JobRequest Recieved " + request.toJSON());
                String lcLogFileName = request.requestObj.fileName + ".xml";
                // Stored before the service call, so the name is set even when the fetch fails;
                // downloadLcLog reads it for the Content-Disposition header.
                putSessionValue(LC_LOG_FILE_NAME_ATTR, lcLogFileName);
                log.info("LC log file name is: " + lcLogFileName);
                UIGetLcLogFileContentRequest fileContentRequest = new UIGetLcLogFileContentRequest();
                fileContentRequest.requestObj = new UIDisplayLcLogs();
                log.info("ID is " + request.requestObj.id);
                fileContentRequest.requestObj.id = request.requestObj.id;
                jobResponse.responseObj = lcLogsAdapter.downloadFileContent(fileContentRequest,
                        getAllConsoleParameters());
            } else {
                log.debug("downloadLcLogFileAsync() - request/requestObj received is null");
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null";
            }
        } catch (Throwable t) {
            log.error("downloadLcLogFileAsync() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("downloadLcLogFileAsync() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Second step: stores the finished file content in the session under LC_LOG_FILE_XML_ATTR and
     * returns the URL served by downloadLcLog; empty or null content gives responseCode -1 with a
     * no-logs message instead of the URL. responseObj is null with code 0 while the job runs.
     */
    @RequestMapping(value = "/updatecenter/polldownloadlclogfile", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse pollDownloadLcLogFile(@RequestBody UIPollLcLogsCollectionRequest request) throws
            ServletException,
            IOException {
        String jobId = request.requestObj.id;
        log.info(
                "polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res != null) {
            log.info("Poll LC log file is done. Retriving the result");
            try {
                DownloadFileResponse response = (DownloadFileResponse) res.get();
                String lcLogfileXml = response.getFileContent();
                // Stored before the emptiness check, replacing any earlier file content in this
                // session.
                putSessionValue(LC_LOG_FILE_XML_ATTR, lcLogfileXml);
                UIExportInventoryXMLResponse downloadLcLogResponse = new UIExportInventoryXMLResponse();
                downloadLcLogResponse.url = "tejasconsole/updatecenter/downloadlclog";
                if (lcLogfileXml != null && !lcLogfileXml.isEmpty()) {
                    jobResponse.responseObj = downloadLcLogResponse;
                } else {
                    log.debug("LC logs download response is null.");
                    jobResponse.responseCode = -1;
                    jobResponse.errorObj = new ErrorObj();
                    jobResponse.errorObj.errorMessage = "No LC logs available for the selected server.";
                    jobResponse.errorObj.errorDetails = "Selected server does not have LC logs collected.";
                }
                log.info(
                        "pollDownloadLcLogFile() - JobResponse sent with following " + jobResponse.toJSON());
                return jobResponse;
            } catch (ExecutionException e) {
                log.error(" error while pollDownloadLcLogFile: " + e.getCause());
                e.printStackTrace();
                log.error("pollDownloadLcLogFile() - Exception from service call", e);
                com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg spectrefaultMsg =
                        (com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.SpectreFaultMsg) e.getCause();
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollDownloadLcLogFile() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
            log.info("pollDownloadLcLogFile() - JobResponse sent with following " + jobResponse.toJSON());
            return jobResponse;
        } else {
            log.info("Poll download LC log file is in progress is in progress.");
            jobResponse.responseObj = null;
            jobResponse.responseCode = 0;
        }
        return jobResponse;
    }


    /**
     * Final step: writes the stored LC log XML as an attachment named from the session. With no
     * stored name, String.format writes the text null as the filename; with no stored content,
     * getBytes on null throws and the catch sends HTTP 500 when the response is not yet committed.
     */
    @RequestMapping(value = "tejasconsole/updatecenter/downloadlclog",
            method = RequestMethod.GET)
    public void downloadLcLog(HttpServletResponse response,
                              HttpServletRequest request)
            throws ServletException, IOException {
        log.info("downloadLcLog()- JobRequest Recieved ");
        response.setContentType("text/xml");
        final String headerKey = "Content-Disposition";
        final String headerValue = String.format("attachment; filename=\"%s\"",
                getSessionValue(LC_LOG_FILE_NAME_ATTR));
        response.setHeader(headerKey, headerValue);
        try {
            OutputStream outputStream = response.getOutputStream();
            String outputResult = getSessionValue(LC_LOG_FILE_XML_ATTR);
            outputStream.write(outputResult.getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (Throwable t) {
            log.error("downloadLcLog() - Exception from service call", t);
            if (!response.isCommitted()) {
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }
    }
}
