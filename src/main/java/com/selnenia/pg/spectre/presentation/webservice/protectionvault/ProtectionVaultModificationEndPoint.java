/*
 * Serves SOAP requests that delete or edit a protection vault, passing the work to
 * ProtectionVaultMngr. Each operation first resolves a console address, the request's console host
 * name or the ConsoleLogType.None label, and registers it with JobAndLogCenterHelper as
 * GENERICMULTICONSOLE log parameters. It calls the manager, and removes those log parameters in a
 * finally block whatever the outcome. Any exception from the manager is logged and rethrown as a
 * SpectreFaultMsg built by SpectreSoapFaultFactory, so callers get either a response with success
 * true or a fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.protectionvault;

import com.selnenia.pg.spectre.business.protectionvault.ProtectionVaultMngr;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVault;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultModificationPort;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Web service endpoint for deleting and editing protection vaults.
 *
 */
@WebService (endpointInterface="com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultModificationPort")
public class ProtectionVaultModificationEndPoint implements ProtectionVaultModificationPort{

	private static final Logger logger = Logger.getLogger(ProtectionVaultModificationEndPoint.class);
	
	// Injected by Spring; the public setters let the same dependencies be assigned by hand
	// instead.
	@Autowired
	ProtectionVaultMngr protectionVaultMngr;

    @Autowired
    JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * @return the jobAndLogCenterHelper
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	/**
	 * @param jobAndLogCenterHelper the jobAndLogCenterHelper to set
	 */
	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * @return the protectionVaultMngr
	 */
	public ProtectionVaultMngr getProtectionVaultMngr() {
		return protectionVaultMngr;
	}

	/**
	 * @param protectionVaultMngr the protectionVaultMngr to set
	 */
	public void setProtectionVaultMngr(ProtectionVaultMngr protectionVaultMngr) {
		this.protectionVaultMngr = protectionVaultMngr;
	}

	/**
	 * @param parameters - deleteProtectionVaultRequest as input.
	 * @return DeleteProtectionVaultResponse - "TRUE" if the delete is successful.
	 * @throws SpectreFaultMsg if there are any errors 
	 */
	public DeleteProtectionVaultResponse deleteProtectionVault(DeleteProtectionVaultRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering the method deleteProtectionVault()");
		DeleteProtectionVaultResponse response = new DeleteProtectionVaultResponse();
        try {
            // Fallback label used when the request carries no console context; otherwise the
            // console's host name replaces it.
            String consoleAddr = ConsoleLogType.None.getLabel();
            if (parameters.getConsoleContextParam() != null){
                consoleAddr =parameters.getConsoleContextParam().getHostName();
                logger.debug("consoleAddr in deleteProtectionVault:" + consoleAddr);
            }
            // Log parameters must be in place before the manager call so entries it writes are
            // tagged with this console; the matching removal is in the finally block.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			protectionVaultMngr.deleteProtectionVault(parameters.getProtectionVaultId());
		} catch (Exception exc) {
			logger.error("Exception occurred in the method deleteProtectionVault():"  + exc);
			// The fault object is built from the exception itself, while the message text is
			// exc.getMessage(), which may be null for exceptions created without a message.
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
			SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(), spectreFault);
			logger.error(exc.getMessage());
			throw msg;
		}finally {
            // Runs after both success and failure, so log parameters from this request do not
            // linger after the call ends.
            jobAndLogCenterHelper.removeLogDBParams();
        }
		
		logger.info("Exiting the method deleteProtectionVault()");
		// Reached only when the try block completed; every failure leaves by throwing, so a
		// returned response always reports success.
		response.setSuccess(true);
		return response;
	}


	/**
	 * @param parameters - editProtectionVaultRequest which contains an object of type ProtectionVault which is updated.
	 * @return - EditProtectionVaultResponse - "TRUE" if the edit is successful. 
	 * @throws SpectreFaultMsg if any errors occur.
	 */
	public EditProtectionVaultResponse editProtectionVault(EditProtectionVaultRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering the method editProtectionVault()");
		EditProtectionVaultResponse response = new EditProtectionVaultResponse();
		// This lookup sits outside the try block here, so an exception thrown while reading the
		// console context is not converted to a SpectreFaultMsg and skips the finally cleanup.
		String consoleAddr = ConsoleLogType.None.getLabel();
        if (parameters.getConsoleContextParam() != null){
            consoleAddr =parameters.getConsoleContextParam().getHostName();
            logger.debug("consoleAddr in editProtectionVault:" + consoleAddr);
        }
		try {
		    jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			ProtectionVault pv = parameters.getProtectionVault();
			// A null protection vault in the request raises a NullPointerException here, which the
			// catch below turns into a SpectreFaultMsg like any manager error.
			protectionVaultMngr.editProtectionVault(pv.getProtectionVaultId(),pv.getConnectionProfileId(),pv.getRollOverCount());
		}
		catch (Exception exc) {
			logger.error("Exception occurred in the method editProtectionVault():"  + exc);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
			SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(), spectreFault);
			logger.error(exc.getMessage());
			throw msg;
		}finally {
            // Clears the log parameters added before the edit, whether it succeeded or threw.
            jobAndLogCenterHelper.removeLogDBParams();
        }
		
		logger.info("Exiting the method editProtectionVault()");
		response.setSuccess(true);
		return response;
	}

}
