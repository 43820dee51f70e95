/*
 * Drives the chassis discovery step: lists wiring schemes, starts a connectivity check against a
 * set of chassis IP addresses, and polls its status, turning each service
 * ConnectivityCheckResponse into a UIChassisConfiguration row. Starting the check and polling
 * share the same row mapping, so the first call returns the job id plus whatever results already
 * exist, and later calls with that id refresh them. A job is reported pending when any row has a
 * pending status or when no rows have arrived yet. Service failures become the response from
 * addFailureResponseInfo rather than exceptions.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.service.ChassisControllerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobChassisConnectionCheckRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIChassisConfiguration;
import com.selnenia.pg.skyhawk.ui.model.UIChassisConfigurationStatus;
import com.selnenia.pg.skyhawk.ui.model.UIWiringScheme;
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
public class ChassisConfigurationController extends BaseController {
	
	private static final Logger log = Logger.getLogger(ChassisConfigurationController.class);
	
	/**
	 * Starts connectivity checks and reports their per-chassis results.
	 */
	@Autowired
	ChassisControllerServiceAdapter chassisControllerServiceAdater;
	/**
	 * Supplies fabric connectivity templates, which this controller presents as wiring schemes.
	 */
	@Autowired
	IOMServiceAdapter iomServiceAdater;
	public IOMServiceAdapter getIomServiceAdater() {
		return iomServiceAdater;
	}
	public void setIomServiceAdater(IOMServiceAdapter iomServiceAdater) {
		this.iomServiceAdater = iomServiceAdater;
	}

	public ChassisControllerServiceAdapter getChassisControllerServiceAdater() {
		return chassisControllerServiceAdater;
	}
	public void setChassisControllerServiceAdater(
			ChassisControllerServiceAdapter chassisControllerServiceAdater) {
		this.chassisControllerServiceAdater = chassisControllerServiceAdater;
	}
	
	/**
	 * Lists the templates the adapter returns for a null IOM count as id and name pairs; a null or
	 * empty result gives an empty list, not an error. The request body is only logged.
	 */
	@RequestMapping(value = "chassisconfiguration/getwiringschemes", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getWiringSchemes(@RequestBody JobRequest request) throws ServletException, IOException {
		log.debug("getWiringSchemes() - JobRequest recieved with following "+request.toJSON());
		JobResponse jobResponse = new JobResponse(); 
		List<UIWiringScheme> responseObj = new ArrayList<UIWiringScheme>() ;
		try {
			List<FabricConnectivityTemplate> result = iomServiceAdater.getFabircConnectivityBriefTemplates(null);
			if(result != null && !result.isEmpty()){
				for (FabricConnectivityTemplate template : result) {
					UIWiringScheme scheme = new UIWiringScheme();
					if(template.getId() != null)
						scheme.wiringSchemeId = template.getId();
					if(template.getName() != null)
						scheme.wiringSchemeName = template.getName();
					
					responseObj.add(scheme);
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getWiringSchemes() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		log.debug("getWiringSchemes() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value = "chassisconfiguration/getchassisconfigurations", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getChassisConfigurations(@RequestBody JobChassisConnectionCheckRequest request) throws ServletException, IOException {
		log.debug("getChassisConfigurations() - JobRequest recieved with following "+request.toJSON());
		JobResponse jobResponse = new JobResponse();
		UIChassisConfigurationStatus responseObj = new UIChassisConfigurationStatus();
		try {
			// Starts the check with the given addresses and credential, then polls once straight
			// away so the first response already carries any results. The job id and credential id
			// are returned so the client can keep polling through getChassisConfigurationsStatus.
			responseObj.jobId = chassisControllerServiceAdater.chassisConnectivityCheck(request.requestObj.ipAddresses, request.requestObj.credentialId, Boolean.FALSE);
			responseObj.credentialId = request.requestObj.credentialId;
			List<ConnectivityCheckResponse> response = chassisControllerServiceAdater.chassisConnectivityCheckStatus(responseObj.jobId);
			if(response != null && !response.isEmpty())
			{
				for (ConnectivityCheckResponse connect : response) {
					// Once one row is pending the flag stays true and later rows are no longer
					// tested, though every row is still mapped and added.
					if(!responseObj.pending)
						responseObj.pending = MappingUtils.isPendingStatus(connect);
					responseObj.chassisConfigurations.add(parseConnectivityCheckResponseToJson(connect));
				}
			}
			else
				responseObj.pending = true;
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getDefaultChassisTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		log.debug("getChassisConfigurations() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Builds one row; fields whose source value is null keep their defaults. The chassis IP serves
	 * as both the row id and the address.
	 */
	private UIChassisConfiguration parseConnectivityCheckResponseToJson(
			ConnectivityCheckResponse response) {
		UIChassisConfiguration config = new UIChassisConfiguration();
		if(response.getChassisIP() != null) {
			config.chassisConfigurationId = response.getChassisIP();
			config.ipAddress = response.getChassisIP();
		}
		if(response.getNumberOfSupportedIOM() != null && response.getNumberOfSupportedIOM() >= 0)
			config.numberOfIOMs = response.getNumberOfSupportedIOM().toString();
		// Severity decides validity: NOT_SUPPORTED marks the row unsupported, NON_COMPLIANT marks
		// it non-compliant, ERROR and CONNECTIVITY_ERROR make it just invalid, and any other value
		// is valid. Only READY rows are preselected, and READY always keeps isCompliant true. With
		// a null severity, status, valid and selected stay at their defaults.
		if(response.getChassisStatusSeverity() != null) {
			config.status	= MappingUtils.getOperationalStatus(response.getChassisStatusSeverity(), context);	
			config.isCompliant = true;
			if(response.getChassisStatusSeverity().equals(OperationalStatus.NOT_SUPPORTED)){
				config.valid = false;
				config.isUnsupported = true;
			}
			else if (response.getChassisStatusSeverity().equals(OperationalStatus.NON_COMPLIANT)){
				config.valid = false;
				config.isCompliant = false;
			}
			else if (response.getChassisStatusSeverity().equals(OperationalStatus.ERROR) 
					|| response.getChassisStatusSeverity().equals(OperationalStatus.CONNECTIVITY_ERROR))
				config.valid = false;
			else {
				if (response.getChassisStatusSeverity().equals(OperationalStatus.READY))
					config.selected = true;
				config.valid = true;
			}
			if (response.getChassisStatusSeverity().equals(OperationalStatus.READY) && config.isCompliant)
				config.selected = true;
		}
		if(response.getTotalBlades() != null)
			config.blades = response.getTotalBlades().toString();
		if(response.getCurrentFirmware() != null)
			config.version = response.getCurrentFirmware();
		if(response.getChassisStatusDescription() != null)
			config.statusDescription = response.getChassisStatusDescription();
		//Get the matching wiring scheme
		if(response.getNumberOfSupportedIOM() != null && response.getNumberOfSupportedIOM() >= 0){
			try {
				// Looks up templates matching this IOM count. A failure here is only logged, and
				// the row is still returned without a wiringSchemeId, so one bad lookup does not
				// fail the whole poll.
				List<FabricConnectivityTemplate> result = iomServiceAdater.getFabircConnectivityBriefTemplates(response.getNumberOfSupportedIOM());
				if(result != null && !result.isEmpty())
				{
					//Support only first option.
					FabricConnectivityTemplate template = result.get(0);
					if(template.getId() != null)
						config.wiringSchemeId = template.getId();
				}
			}catch (Throwable t) {
				log.error("parseConnectivityCheckResponseToJson() - Unable to get Wiring Scheme", t);
			}
		}
		return config;
	}

	/**
	 * Polls an existing check by job id. validateIDRequest runs before anything is logged, and its
	 * error response is returned as is; otherwise that same JobResponse carries the result. Unlike
	 * the first call, the credential id is not echoed back.
	 */
	@RequestMapping(value = "chassisconfiguration/getchassisconfigurationsstatus", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getChassisConfigurationsStatus(@RequestBody JobIDRequest request) throws ServletException, IOException {
		JobResponse jobResponse = validateIDRequest(request);
		if(jobResponse.errorObj != null)
			return jobResponse;
		log.debug("getChassisConfigurationsStatus() - JobRequest recieved with following "+request.toJSON());
		UIChassisConfigurationStatus responseObj = new UIChassisConfigurationStatus();
		try {
			List<ConnectivityCheckResponse> response = chassisControllerServiceAdater.chassisConnectivityCheckStatus(request.requestObj.id);
			responseObj.jobId = request.requestObj.id;
			if(response != null && !response.isEmpty())
			{
				for (ConnectivityCheckResponse connect : response) {
					if(!responseObj.pending)
						responseObj.pending = MappingUtils.isPendingStatus(connect);
					responseObj.chassisConfigurations.add(parseConnectivityCheckResponseToJson(connect));
				}
				
			}
			else
				responseObj.pending = true;
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getChassisConfigurationsStatus() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		log.debug("getChassisConfigurationsStatus() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

}
