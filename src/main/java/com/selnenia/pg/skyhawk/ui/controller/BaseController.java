package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.model.ErrorObj;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.spectre.fault.SpectreFault;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Base of the UI controllers: turns failures and invalid requests into the JobResponse the UI
 * reads, with the messages of the application context.
 */
public abstract class BaseController {

	@Autowired
	ApplicationContext context;

	private static final Logger log = Logger.getLogger(BaseController.class);

	public void setApplicationContext(ApplicationContext context) {
		this.context = context;
	}

	/**
	 * The response for a failed call: the first SpectreFault's ID, message and details when the
	 * back end sent one, else the SOAP fault string; any other failure gives the general error.
	 */
	public JobResponse addFailureResponseInfo(Throwable t) {
		JobResponse jobResponse = new JobResponse();
		ErrorObj errObj = new ErrorObj();
		if (t instanceof SpectreFaultClientException) {
			SpectreFaultClientException e = (SpectreFaultClientException) t;
			if (e.getSpectreFaults() != null && !e.getSpectreFaults().isEmpty()) {
				SpectreFault fault = e.getSpectreFaults().get(0);
				jobResponse.responseCode = fault.getID();
				errObj.errorMessage = fault.getMessage();
				errObj.errorDetails = fault.getDetails();
			} else {
				jobResponse.responseCode = -1;
				errObj.errorMessage = e.getFaultStringOrReason();
			}
		} else {
			jobResponse.responseCode = -1;
			if (context != null) {
				errObj.errorMessage = getMessage("SystemError.general");
			} else {
				errObj.errorMessage = t.getLocalizedMessage();
			}
		}
		jobResponse.errorObj = errObj;
		return jobResponse;
	}

	/**
	 * The response for a request the controller refuses: the message of messageKey, and as details
	 * the message of detailsKey naming the field, when given.
	 */
	public JobResponse addInvalidRequestInfo(String messageKey, String detailsKey, String field) {
		JobResponse jobResponse = new JobResponse();
		ErrorObj errObj = new ErrorObj();
		jobResponse.responseCode = -1;
		errObj.errorMessage = getMessage(messageKey);
		if (detailsKey != null) {
			errObj.errorDetails = field == null ? getMessage(detailsKey) : field + ": " + getMessage(detailsKey);
		}
		jobResponse.errorObj = errObj;
		log.debug("addInvalidRequestInfo() - " + errObj.errorMessage);
		return jobResponse;
	}

	/**
	 * Marks the response as failed with the message of messageKey.
	 */
	public void addErrorMessage(JobResponse jobResponse, String messageKey) {
		ErrorObj errObj = new ErrorObj();
		errObj.errorMessage = getMessage(messageKey);
		jobResponse.responseCode = -1;
		jobResponse.errorObj = errObj;
	}

	/**
	 * An empty response when the request names an ID, else the invalid-request response.
	 */
	public JobResponse validateIDRequest(JobIDRequest request) {
		if (request == null || request.requestObj == null || request.requestObj.id == null) {
			return addInvalidRequestInfo("error.invalidRequest", "error.NullRequest", "requestObj");
		}
		return new JobResponse();
	}

	private String getMessage(String key) {
		if (context == null) {
			return key;
		}
		return context.getMessage(key, null, key, LocaleContextHolder.getLocale());
	}
}
