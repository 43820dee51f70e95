/*
 * Spring MVC controller for chassis management: every endpoint under configanddeploy passes its UI
 * request, together with the console parameters from getAllConsoleParameters, to
 * ChassisManagementAdapter and wraps the result in a JobResponse. The chassis and server listings
 * first turn the UI's page number and rows-per-page into an offset/limit pagination object, then
 * copy the service's total record count back into the request criteria so the response carries it.
 * Removal is two steps: deletechassis returns a string from the adapter, and polldeletechassis
 * looks up an asynchronous Response by job id and reports pending, success, partial failure or an
 * error. Failures are turned into a JobResponse by addFailureResponseInfo, so most endpoints
 * answer with an error payload instead of throwing.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.ChassisManagementAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.CriteriaObj;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIAllDiscoveredChassisRequest;
import com.selnenia.clarity.sdk.ui.model.UIAvailableChassisRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisServerDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisStorageDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisSwitchesDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIDeleteChassisRequest;
import com.selnenia.clarity.sdk.ui.model.UIRemoveChassisJobRequest;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.AllDiscoveredChassis;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisBladePagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisServerDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisStorageDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisSwitchDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisTypes;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.Pagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.SpectreFaultMsg;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ChassisManagementController extends BaseController {

    private static final Logger log = Logger.getLogger(ChassisManagementController.class);

    /**
     * Injected by Spring; every endpoint sends its work through this adapter, and this controller
     * keeps no other state between requests.
     */
    @Autowired
    private ChassisManagementAdapter chassisManagementAdapter;

    @RequestMapping(value = "/configanddeploy/getalldiscoveredchassis", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse getAllDiscoveredChassisData(@RequestBody UIAllDiscoveredChassisRequest request)
            throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();
        // The request is logged before the try block, so a null body raises a NullPointerException
        // out of the method instead of becoming a failure JobResponse.
        log.info("getAllDiscoveredChassisData() - UIAllDiscoveredChassisRequest " + request.toJSON());

        try {

            // Any Throwable here is caught below, including a null response or a null list
            // reaching toString on the next log line. So the caller always gets a JobResponse.
            GetAllDiscoveredChassisResponse getAllDiscoveredChassisResponse = chassisManagementAdapter
                    .getAllDiscoveredChassis(request, getAllConsoleParameters());

            List<AllDiscoveredChassis> chassisGroupList = getAllDiscoveredChassisResponse.getAllDiscoveredChassis();

            log.info("getAllDiscoveredChassisData:::chassisGroupList:::" + chassisGroupList.toString());
            jobResponse.responseObj = chassisGroupList;

        } catch (Throwable t) {
            log.error("getAllDiscoveredChassisData() - Exception from service call", t);
            // The failure response replaces the whole JobResponse, so no partial result survives
            // next to the error details.
            jobResponse = addFailureResponseInfo(t);
        }

        log.info("getAllDiscoveredChassisData() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;

    }

    @RequestMapping(value = "/configanddeploy/getchassisdata", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse getAllChassisData(@RequestBody UIAvailableChassisRequest request) throws ServletException,
            IOException {

        JobResponse jobResponse = new JobResponse();
        log.info("getAllChassisData() - UIAvailableChassisRequest " + request.toJSON());
        // A default, freshly built pagination object is used when the criteria or its
        // paginationObj is missing, or when building the real one fails.
        ChassisPagination pagination = new ChassisPagination();
        try {
            if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                pagination = getChassisPagination(request.criteriaObj);
            }
        } catch (Exception e) {
            log.info("Pagination for listing is null");

        }
        try {

            GetChassisDataResponse getChassisDataResponse = chassisManagementAdapter.getAllAvailableChassis(request,
                    getAllConsoleParameters(),pagination);

            List<ChassisDataDetail> chassisGroupList = getChassisDataResponse.getChassisDataDetail();
            int totalItemsCount = getChassisDataResponse.getTotalRecords();
            if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                request.criteriaObj.paginationObj.totalItemsCount = totalItemsCount;
            }

            log.info("getAllChassisData:::chassisGroupList:::" + chassisGroupList.toString() + "totalItemsCount:::" + totalItemsCount);

            jobResponse.responseObj = chassisGroupList;
            jobResponse.criteriaObj = request.criteriaObj;

        } catch (Throwable t) {
            log.error("getAllChassisData() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.info("getAllChassisData() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;

    }

    protected static ChassisPagination getChassisPagination(CriteriaObj request) {
        ChassisPagination chassispagination = null;
        log.info("getChassisPagination() - pagination request" + request.toString());
        if (request != null) {
            int index = 0;
            chassispagination = new ChassisPagination();
            Pagination page = new Pagination();
            chassispagination.setPagination(page);
            if (request.paginationObj != null) {

                // Pages are numbered from zero. For example, currentPage 2 and rowCountPerPage 25
                // give offset 50 and limit 25, while page 0 starts at offset 0.
                index = (request.paginationObj.currentPage) * (request.paginationObj.rowCountPerPage);

                // An offset past the known total sends the view back to the first page. For
                // example, with 40 items, page 2 of 25 rows gives offset 50 >= 40, so both the
                // offset and currentPage become 0. A total of zero or less counts as unknown, and
                // then no reset happens.
                if (request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount) {

                    index = 0;
                    request.paginationObj.currentPage = 0;
                }

                chassispagination.getPagination().setOffset(index);
                chassispagination.getPagination().setLimit(request.paginationObj.rowCountPerPage);
            }
        }
        return chassispagination;
    }

    @RequestMapping(value = "/configanddeploy/getchassisserverdata", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse getChassisServerData(@RequestBody UIChassisServerDataRequest request) throws ServletException,
            IOException {

        JobResponse jobResponse = new JobResponse();
        log.info("getChassisServerData() - UIChassisServerDataRequest " + request.toJSON());
        // Same default-and-fallback rule as the chassis listing, using the blade pagination type
        // for server data.
        ChassisBladePagination pagination = new ChassisBladePagination();
        try {
            if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                pagination = getChassisBladePagination(request.criteriaObj);
            }
        } catch (Exception e) {
            log.info("Pagination for listing is null");

        }
        try {

            // Server data is fetched with the blade pagination. As in getAllChassisData, the total
            // record count is then copied into the request's criteria, which go back in the
            // response.
            GetChassisServerDataResponse getChassisServerDataResponse = chassisManagementAdapter.getChassisServerData(
                    request, getAllConsoleParameters(),pagination);

            List<ChassisServerDataDetail> chassisServerData = getChassisServerDataResponse.getChassisServerDataDetail();
            int totalItemsCount = getChassisServerDataResponse.getTotalRecords();
            if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                request.criteriaObj.paginationObj.totalItemsCount = totalItemsCount;
            }

            log.info("getChassisServerData:::chassisServerData:::" + chassisServerData.toString() + "totalItemsCount:::" + totalItemsCount);

            jobResponse.responseObj = chassisServerData;
            jobResponse.criteriaObj = request.criteriaObj;

        } catch (Throwable t) {
            log.error("getChassisServerData() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.info("getChassisServerData() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;

    }

    /**
     * Same offset rules as getChassisPagination: offset is currentPage times rowCountPerPage, with
     * a reset to page 0 when that reaches a known total. The only difference is the
     * ChassisBladePagination wrapper the server listing needs, and it likewise mutates the
     * caller's criteria.
     */
    protected static ChassisBladePagination getChassisBladePagination(CriteriaObj request) {
        ChassisBladePagination chassisbladepagination = null;
        log.info("getChassisBladePagination() - pagination request" + request.toString());
        if (request != null) {
            int index = 0;
            chassisbladepagination = new ChassisBladePagination();
            Pagination page = new Pagination();
            chassisbladepagination.setPagination(page);
            if (request.paginationObj != null) {

                // For example, currentPage 1 with rowCountPerPage 10 asks the service for rows
                // starting at offset 10, limited to 10.
                index = (request.paginationObj.currentPage) * (request.paginationObj.rowCountPerPage);

                if (request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount) {

                    index = 0;
                    request.paginationObj.currentPage = 0;
                }

                chassisbladepagination.getPagination().setOffset(index);
                chassisbladepagination.getPagination().setLimit(request.paginationObj.rowCountPerPage);
            }
        }
        return chassisbladepagination;
    }

    /**
     * Switch data has no pagination and no request logging. The adapter returns the list directly,
     * and that list becomes the payload unchanged.
     */
    @RequestMapping(value = "/configanddeploy/getchassisswitchesdata", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse getChassisSwitchesData(@RequestBody UIChassisSwitchesDataRequest request) throws ServletException,
            IOException {
        JobResponse jobResponse = new JobResponse();
        try {

            List<ChassisSwitchDataDetail> chassisSwitchDataDetail = chassisManagementAdapter.getChassisSwitchesData(
                    request, getAllConsoleParameters());

            jobResponse.responseObj = chassisSwitchDataDetail;

        } catch (Throwable t) {
            log.error("getChassisSwitchesData() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.info("getChassisSwitchesData() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;

    }

    /**
     * Storage data follows the switch endpoint exactly: the unpaged list from the adapter is the
     * payload, and any Throwable becomes a failure response.
     */
    @RequestMapping(value = "/configanddeploy/getchassisstoragedata", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse getChassisStorageData(@RequestBody UIChassisStorageDataRequest request) throws ServletException,
            IOException {
        JobResponse jobResponse = new JobResponse();
        try {

            List<ChassisStorageDataDetail> chassisStorageDataDetail = chassisManagementAdapter.getChassisStorageData(
                    request, getAllConsoleParameters());

            jobResponse.responseObj = chassisStorageDataDetail;

        } catch (Throwable t) {
            log.error("getChassisStorageData() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.info("getChassisStorageData() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;

    }

    /**
     * A GET endpoint with no request body; the chassis type list depends only on the console
     * parameters.
     */
    @RequestMapping(value = "/configanddeploy/getchassistypes", method = RequestMethod.GET)
    @ResponseBody
    public JobResponse getChassisTypes() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        try {

            List<ChassisTypes> chassisTypesList = chassisManagementAdapter.getChassisTypes(getAllConsoleParameters());

            jobResponse.responseObj = chassisTypesList;

        } catch (Throwable t) {
            log.error("getChassisTypes() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        log.info("getChassisTypes() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;

    }

    /**
     * Starts chassis removal. A null body or a null requestObj causes a NullPointerException
     * before any service call, and an empty id list returns false without calling the adapter.
     */
    @RequestMapping(value = "configanddeploy/deletechassis", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse removeChassis(@RequestBody UIDeleteChassisRequest request) {

        log.debug("removeChassis() - JobRequest recieved ");
        JobResponse jobResponse = new JobResponse();

        List<String> chassisIds = request.requestObj;

        // check if user has selected any chassis
        if (chassisIds.isEmpty()) {
            log.info("removeChassis() - No chassis selected by the user");
            jobResponse.responseObj = Boolean.valueOf(false);
            return jobResponse;
        }

        try {
            // get all the console parameters
            ConsoleParameters consoleParameters = getAllConsoleParameters();

            // The string returned by the adapter is sent back as the payload. polldeletechassis
            // takes a job id from its request and uses it to find the result.
            String id = chassisManagementAdapter.removeChassis(chassisIds, consoleParameters);
            jobResponse.responseObj = id;
        } catch (SpectreFaultClientException e) {
            log.debug("got exception while calling Webservice for saving Params" + e.getStackTrace());
            log.error("got exception while calling Webservice for saving Params" + e.getMessage());
            // Set Error Code and Message in Response object
            jobResponse = addFailureResponseInfo(e);
        }
        log.debug("removeChassis() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;

    }

    @RequestMapping(value = "configanddeploy/polldeletechassis", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse pollRemoveChassis(@RequestBody UIRemoveChassisJobRequest request) {

        log.debug("pollRemoveChassis() - JobRequest recieved ");
        String jobId = request.requestObj.id;
        log.info("polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();

        // The asynchronous web-service Response is looked up by job id in
        // TejasUIAsyncJobContainer; a null result takes the pending branch at the end.
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);

        // if job response is null , service call is still in progress
        if (res != null) {

            log.info(" delete chassis is in progress. Retriving the result");
            try {
                // Response.get blocks until the call finishes. A payload of another type fails the
                // cast, and that ClassCastException lands in the Throwable handler.
                DeleteChassisResponse chassis = (DeleteChassisResponse) res.get();

                // create success response to be send to UI
                if (chassis.getInvalidDeviceIds() == null || chassis.getInvalidDeviceIds().isEmpty()) {
                    log.info("pollRemoveChassis() - Successfully removed chassis from Spectre DB");

                    jobResponse.responseObj = Boolean.valueOf(true);
                    return jobResponse;
                }
                // create failure response if invalid chassis ids are present
                else {
                    jobResponse.responseObj = Boolean.valueOf(false);
                    // Code -2 marks a finished delete that reported invalid chassis ids. The UI
                    // can then tell it apart from pending (0) and from the generic failures built
                    // by addFailureResponseInfo.
                    jobResponse.responseCode = -2;

                    jobResponse.errorObj = new ErrorObj();
                    jobResponse.errorObj.errorMessage = "Delete call returned some invalid chassis ids";
                    return jobResponse;
                }

            } catch (ExecutionException e) {
                log.error(" error while deleting chassis : " + e.getCause());
                e.printStackTrace();
                log.error("pollRemoveChassis() - Exception from service call", e);

                // The fully qualified name picks the chassis-management SpectreFaultMsg, not the
                // provisioning-service SpectreFaultMsg imported at the top. Only this one is
                // unpacked through its fault info by createErrorResponseForAsyncRequest.
                if (e.getCause() instanceof com.selnenia.pg.spectre.presentation.webservice.chasismanagement.async.service.SpectreFaultMsg) {
                    com.selnenia.pg.spectre.presentation.webservice.chasismanagement.async.service.SpectreFaultMsg spectrefaultMsg =
                            (com.selnenia.pg.spectre.presentation.webservice.chasismanagement.async.service.SpectreFaultMsg) e.getCause();
                    // create error response for client
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    // Any other cause falls back to the generic failure built from the
                    // ExecutionException itself.
                    jobResponse = addFailureResponseInfo(e);
                }
                return jobResponse;
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollRemoveChassis() - Exception from service call", t);
                // Set Error Code and Message in Response object
                jobResponse = addFailureResponseInfo(t);
                return jobResponse;
            }

        }

        // if response object is null, the service call is still in progress
        log.info(" delete chassis is in progress");
        // A null payload with code 0 is the pending state; it differs from the Boolean payloads
        // and the -2 code returned once the job has finished.
        jobResponse.responseObj = null;
        jobResponse.responseCode = 0;
        return jobResponse;

    }

}
