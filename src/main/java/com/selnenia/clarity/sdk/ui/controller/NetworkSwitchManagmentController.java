/*
 * Serves three POST endpoints for network switch devices: a listing that returns every device from
 * the adapter with the caller's criteria echoed back, a removal that hands device ids to the
 * adapter and returns the string it gives back, and a poll that reads the async response stored
 * under a job id in TejasUIAsyncJobContainer. A poll finding no stored response reports the job as
 * still in progress with code 0. Adapter and async failures are turned into error JobResponses
 * through BaseController helpers.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.NetworkSwitchManagmentAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.CriteriaObj;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIDeleteSwitchDeviceRequest;
import com.selnenia.clarity.sdk.ui.model.UINetworkSwitchDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIRemoveNetworkSwitchJobRequest;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.NetworkSwitchData;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.NetworkSwitchPagination;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.Pagination;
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

/**
 * Used for listing and removing network switch devices
 */
@Controller
public class NetworkSwitchManagmentController extends BaseController {

	private static final Logger log = Logger.getLogger(NetworkSwitchManagmentController.class);

	/**
	 * Injected by Spring; the listing and removal endpoints call it, while polling goes only
	 * through the job container.
	 */
	@Autowired
	NetworkSwitchManagmentAdapter adapter;


	// request for getting all the network switch data
	@RequestMapping(value = "/configanddeploy/getnetworkswitchdata", method = RequestMethod.POST)
	@ResponseBody
	// get all the data for network switch
	JobResponse getNetworkSwitchData(@RequestBody UINetworkSwitchDataRequest request)
			throws javax.servlet.ServletException, java.io.IOException {

		// Starts with no error fields set; every failure path replaces it wholesale rather than
		// editing it.
		JobResponse jobResponse = new JobResponse();
		
		// filters
		NetworkSwitchPagination pagination = new NetworkSwitchPagination();
		// Any exception while building the pagination is only logged, so a malformed criteria
		// object never stops the listing.
		try {
			if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
				pagination = getNetworkSwitchPagination(request.criteriaObj);
			}
		} catch (Exception e) {
			log.info("Pagination for listing is null");
		}
		try {
			// call to adapter to get all the data
			List<NetworkSwitchData> dataList = this.adapter.getNetworkSwitchDevices();

			// set the total items count in UI object
			int totalItemsCount = dataList.size();
			// Writes the full device count back into the caller's paginationObj, so 37 devices
			// gives totalItemsCount 37 whatever page was asked for.
			if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
				request.criteriaObj.paginationObj.totalItemsCount = totalItemsCount;
			}
			log.info("total item count.." + totalItemsCount);

			// assign to job response
			jobResponse.responseObj = dataList;
			// Returns the caller's criteria with the updated count; a null request yields null
			// criteria.
			jobResponse.criteriaObj = request != null ? request.criteriaObj : null;
		} catch (Throwable t) {
			// Any Throwable from the adapter or the count becomes a failure response instead of
			// reaching the servlet container.
			log.error("error in getting switch data list.." + t);
			jobResponse = addFailureResponseInfo(t);
		}

		return jobResponse;
	}

	/**
	 * Builds the offset and limit from the UI criteria; resets to the first page
	 * when the offset lies past the total item count.
	 * 
	 * @param request
	 * @return the pagination, or null when the criteria is null
	 */
	protected NetworkSwitchPagination getNetworkSwitchPagination(CriteriaObj request) {

		NetworkSwitchPagination networkSwitchPagination = null;
		if (request != null) {
			int index = 0;
			networkSwitchPagination = new NetworkSwitchPagination();
			Pagination page = new Pagination();
			networkSwitchPagination.setPagination(page);
			// Without a paginationObj the Pagination keeps its default offset and limit.
			if (request.paginationObj != null) {
				// The offset is page times page size: currentPage 3 with rowCountPerPage 10 gives
				// 30.
				index = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;
				// Resets only when a total is known and the offset passes it: total 25 with offset
				// 30 goes back to offset 0 and page 0, changing the caller's criteria too; offset
				// 20 with total 20 is kept.
				if (request.paginationObj.totalItemsCount > 0 && index > request.paginationObj.totalItemsCount) {
					index = 0;
					request.paginationObj.currentPage = 0;
				}
				networkSwitchPagination.getPagination().setOffset(index);
				networkSwitchPagination.getPagination().setLimit(request.paginationObj.rowCountPerPage);
			}
		}

		return networkSwitchPagination;
	}

	@RequestMapping(value = "configanddeploy/deletenetworkswitch", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse removeNetworkSwitchDevice(@RequestBody UIDeleteSwitchDeviceRequest request) {
		log.info("removeNetworkSwitchDevice>>>>");
		JobResponse jobResponse = new JobResponse();

		// The request and its requestObj must be non-null. An empty list returns responseObj false
		// without calling the adapter.
		List<String> deviceIds = request.requestObj;
		log.info("device ids list>>>" + deviceIds);
		if (deviceIds.isEmpty()) {
			log.info("device ids list is empty>>");
			jobResponse.responseObj = false;
			return jobResponse;
		}

		try {
			ConsoleParameters consoleParameters = getAllConsoleParameters();
			// The console parameters come from BaseController and travel with the ids to the
			// adapter.
			String id =adapter.removeNetworkSwitchDevice(deviceIds, consoleParameters);
			jobResponse.responseObj = id;
		} catch (SpectreFaultClientException e) {
			log.error("Exception in removing network switch devices.." + e);
			jobResponse = addFailureResponseInfo(e);
		}
		return jobResponse;
	}

	/**
	 * Poll the job and get the async response
	 * 
	 * @param request
	 * @return the jobResponse after polling
	 */
	@RequestMapping(value = "configanddeploy/polldeletenetworkswitch", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse pollRemoveNetworkSwitchDevice(@RequestBody UIRemoveNetworkSwitchJobRequest request) {

		String jobId = request.requestObj.id;
		log.info("polling for Job request  " + jobId);
		JobResponse jobResponse = new JobResponse();
		// A null result means the container holds nothing for this id yet.
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);

		if (res != null) {
			try {
				// Response is a Future, so get() waits until the async delete has finished.
				DeleteNetworkSwitchResponse deleteResponse = (DeleteNetworkSwitchResponse) res.get();
				// Success needs the invalid-id list to be null or empty; otherwise the reply
				// carries responseObj false, code -2 and an error message.
				if (deleteResponse.getInvalidDeviceIds() == null || deleteResponse.getInvalidDeviceIds().isEmpty()) {
					log.info(
							"pollremovenetworkswitch() - Successfully removed net work switch device from Spectre DB");
					jobResponse.responseObj = true;
				} else {
					jobResponse.responseObj = false;
					jobResponse.responseCode = -2;
					jobResponse.errorObj = new ErrorObj();
					jobResponse.errorObj.errorMessage = "Delete call returned some invalid network switch ids";
				}

			} catch (ExecutionException e) {
				log.error(" error while deleting network switch : " + e.getCause());
				e.printStackTrace();
				log.error("pollRemovenetworkswitch() - Exception from service call", e);
				// The matched fault type is the one from the networkswitch async service, not the
				// provisioningservice SpectreFaultMsg imported above; its fault info is mapped by
				// createErrorResponseForAsyncRequest.
				if (e.getCause() instanceof com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service.SpectreFaultMsg) {
					com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service.SpectreFaultMsg spectrefaultMsg =
							(com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service.SpectreFaultMsg) e.getCause();

					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				} else {
					jobResponse = addFailureResponseInfo(e);
				}
			} catch (Throwable t) {
				t.printStackTrace();
				log.error("pollRemoveChassis() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}
		} else {
			log.info(" delete chassis is in progress");
			// A null responseObj with code 0 is how the poll reports work still in progress.
			jobResponse.responseObj = null;
			jobResponse.responseCode = 0;
		}
		return jobResponse;
	}
}
