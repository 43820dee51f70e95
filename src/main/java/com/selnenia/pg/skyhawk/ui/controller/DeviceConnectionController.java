/*
 * Runs and polls device connectivity checks for the UI through two POST endpoints that take a
 * JobDeviceConnectionRequest and return its requestObj, updated, inside a JobResponse.
 * saveDeviceConnectionJob starts a check. For a chassis it submits the address to the chassis
 * adapter, stores the returned job id and reads the status at once; for a server it runs a direct
 * check with no job. getDeviceConnectionJob then polls the chassis status with that job id. Both
 * fold the ConnectivityCheckResponse list into pending, successfulConnection, status and
 * statusDescription the same way, and both turn any Throwable into a failure response.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.ui.adapter.service.ChassisControllerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ServerTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobDeviceConnectionRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIDeviceConnection;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class DeviceConnectionController extends BaseController {

	private static final Logger log = Logger
			.getLogger(DeviceConnectionController.class);

	/**
	 * Used only by the server branch of saveDeviceConnectionJob, for a direct connectivity check.
	 */
	@Autowired
	ServerTemplateServiceAdapter serverTemplateServiceAdater;

	/**
	 * Starts chassis connectivity jobs and reports their status by job id; both endpoints use it.
	 */
	@Autowired
	ChassisControllerServiceAdapter chassisControllerServiceAdater;

	@Autowired
	IOMServiceAdapter iomServiceAdater;

	/**
	 * These accessors let the injected adapters be read or replaced after construction.
	 */
	public ServerTemplateServiceAdapter getServerTemplateServiceAdater() {
		return serverTemplateServiceAdater;
	}

	public void setServerTemplateServiceAdater(
			ServerTemplateServiceAdapter serverTemplateServiceAdater) {
		this.serverTemplateServiceAdater = serverTemplateServiceAdater;
	}

	public ChassisControllerServiceAdapter getChassisControllerServiceAdater() {
		return chassisControllerServiceAdater;
	}

	public void setChassisControllerServiceAdater(
			ChassisControllerServiceAdapter chassisControllerServiceAdater) {
		this.chassisControllerServiceAdater = chassisControllerServiceAdater;
	}

	public IOMServiceAdapter getIomServiceAdater() {
		return iomServiceAdater;
	}

	public void setIomServiceAdater(IOMServiceAdapter iomServiceAdater) {
		this.iomServiceAdater = iomServiceAdater;
	}

	/**
	 * Polls a check that is already running, so requestObj.jobId must be the id that
	 * saveDeviceConnectionJob stored. The request object itself is updated and returned, so any
	 * fields the client sent that are not touched here come back unchanged.
	 */
	@RequestMapping(value = "deviceconnection/getdeviceconnectionjob", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getDeviceConnectionJob(
			@RequestBody JobDeviceConnectionRequest data)
			throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		log.debug("getDeviceConnectionJob() - JobRequest recieved with following "
				+ data.toJSON());

		UIDeviceConnection responseObj = data.requestObj;
		// Cleared first so that pending reflects only this poll; the loop below can only set it
		// back to true.
		responseObj.pending = false;
		try {
			// Types other than chassis and iom make no service calls, and the request object comes
			// back with only pending cleared.
			if (data.requestObj != null && data.requestObj.type != null) {
				if (data.requestObj.type.equals("chassis")) {
					List<ConnectivityCheckResponse> response = chassisControllerServiceAdater
							.chassisConnectivityCheckStatus(data.requestObj.jobId);
					// Every entry is folded into the same object. successfulConnection becomes
					// true if any entry is READY, while status and statusDescription come from the
					// last entry that has them. For example, entries [READY, CONNECTIVITY_ERROR]
					// give successfulConnection true but a status mapped from CONNECTIVITY_ERROR.
					if (response != null && !response.isEmpty()) {
						for (ConnectivityCheckResponse connect : response) {
							// The short-circuit keeps pending true once any entry reports a
							// pending status, so later entries cannot clear it.
							if (!responseObj.pending)
								responseObj.pending = MappingUtils
										.isPendingStatus(connect);
							if (connect.getChassisStatusSeverity() != null) {
								if (connect.getChassisStatusSeverity().equals(
										OperationalStatus.READY)) {
									responseObj.successfulConnection = true;
								}
								responseObj.status = MappingUtils
										.getOperationalStatus(
												connect.getChassisStatusSeverity(),
										context);
							}
							if (connect.getChassisStatusDescription() != null) {
								responseObj.statusDescription = connect
										.getChassisStatusDescription();
							}
						}
					} else {
						// An empty or null status list is reported as still pending.
						responseObj.pending = true;
					}
				} else if (data.requestObj.type.equals("iom")) {
					// Returns the error response before responseObj is attached.
					return addInvalidRequestInfo(
							"error.ControllerCallHasNotBeenImplemented", null, null);
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getDeviceConnectionJob() - Exception from service call",
					t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getDeviceConnectionJob() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;
	}

	/**
	 * Starts a check. For a chassis, the job id from chassisConnectivityCheck is written into
	 * requestObj.jobId and the status is read once straight away, so the first reply may already
	 * say pending. getDeviceConnectionJob is then polled with that id.
	 */
	@RequestMapping(value = "deviceconnection/savedeviceconnectionjob", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse saveDeviceConnectionJob(
			@RequestBody JobDeviceConnectionRequest data)
			throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		log.debug("saveDeviceConnectionJob() - JobRequest recieved with following "
				+ data.toJSON());

		UIDeviceConnection responseObj = data.requestObj;

		try {
			if (data.requestObj != null && data.requestObj.type != null) {
				if (data.requestObj.type.equals("chassis")) {
					// The adapter takes a list of addresses, so a one-element list is passed for
					// the single device.
					List<String> ips = new ArrayList<String>();
					ips.add(data.requestObj.ipaddress);
					responseObj.jobId = chassisControllerServiceAdater
							.chassisConnectivityCheck(ips,
									data.requestObj.credentialsId, Boolean.TRUE);
					List<ConnectivityCheckResponse> response = chassisControllerServiceAdater
							.chassisConnectivityCheckStatus(responseObj.jobId);
					// This is the same folding as in getDeviceConnectionJob, except that pending
					// is not cleared first, so a true value sent in the request stays true.
					if (response != null && !response.isEmpty()) {
						for (ConnectivityCheckResponse connect : response) {
							if (!responseObj.pending)
								responseObj.pending = MappingUtils
										.isPendingStatus(connect);
							if (connect.getChassisStatusSeverity() != null) {
								if (connect.getChassisStatusSeverity().equals(
										OperationalStatus.READY)) {
									responseObj.successfulConnection = true;
								}
								responseObj.status = MappingUtils
										.getOperationalStatus(
												connect.getChassisStatusSeverity(),
										context);
							}
							if (connect.getChassisStatusDescription() != null) {
								responseObj.statusDescription = connect
										.getChassisStatusDescription();
							}
						}
					} else {
						responseObj.pending = true;
					}
				} else if (data.requestObj.type.equals("server")) {
					// The server check is synchronous and creates no job. jobId is set to "0",
					// pending to false, and status is mapped from READY or CONNECTIVITY_ERROR
					// according to the boolean result.
					responseObj.successfulConnection = serverTemplateServiceAdater
							.serverConnectivityCheck(data.requestObj.ipaddress,
									data.requestObj.credentialsId);
					responseObj.jobId = "0";
					responseObj.pending = false;
					if (responseObj.successfulConnection) 
						responseObj.status = MappingUtils
								.getOperationalStatus(
										OperationalStatus.READY, context);
				else
						responseObj.status = MappingUtils
								.getOperationalStatus(
										OperationalStatus.CONNECTIVITY_ERROR,
								context);
				} else if (data.requestObj.type.equals("iom")) {
					return addInvalidRequestInfo(
							"error.ControllerCallHasNotBeenImplemented", null,
							null);
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error(
					"saveDeviceConnectionJob() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("saveDeviceConnectionJob() - JobResponse sent with following "
				+ jobResponse.toJSON());

		return jobResponse;
	}
}
