/*
 * Web service endpoint for RPM repository and upgrade operations. Each method delegates to the
 * injected RPMServiceMgr and turns any exception it raises into a SpectreFaultMsg carrying a SOAP
 * fault built by SpectreSoapFaultFactory, so callers get a fault rather than a raw exception.
 * setRpmServiceMgr must be called before requests arrive. setRepoURL also writes user-facing log
 * entries tagged with the calling user, taken from the request context.
 */
package com.selnenia.pg.spectre.presentation.webservice.rpmservice;

import com.selnenia.pg.spectre.business.rpmservice.RPMServiceMgr;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP")
public class RPMServiceEndPoint implements RPMServicesSOAP {

	private static final Logger logger = Logger
			.getLogger(RPMServiceEndPoint.class);
	/**
	 * Stays null until setRpmServiceMgr runs; getCurrentVersion and getAvailableVersion check for
	 * this, while the other methods let the resulting NullPointerException fall into their catch
	 * block and become a fault.
	 */
	private RPMServiceMgr rpmServiceMgr = null;

	/**
	 * Injected by the container; only setRepoURL reads it, to find the user named in the log
	 * entries.
	 */
	@Resource
	WebServiceContext wsContext;

	@Override
	public String getCurrentRepoURL() throws SpectreFaultMsg {
		logger.debug("Entering the method getCurrentRepoURL() ");
		String currentRepURL = null;
		try {
			currentRepURL = rpmServiceMgr.getCurrentRepoURL();
		} catch (Exception e) {
			logger.error("", e);
			// The exception message becomes the fault string, and the factory builds the fault
			// detail from the same exception.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					(SpectreSoapFaultFactory.getInstance())
							.createFaultInstance(e));
			throw msg;
		}
		logger.debug("Exiting the method getCurrentRepoURL() ");
		return currentRepURL;
	}

	@Override
	public void setRepoURL(String repoURLToSet) throws SpectreFaultMsg {
		logger.debug("Entering the method setRepoURL() ");
		//Getting the user name from the web service message context
		String userName=SecurityHelper.getPermissionUser(wsContext.getMessageContext());
		try {
			rpmServiceMgr.setCurrentRepoURL(repoURLToSet);	
			// The message key and the new URL are passed as arguments for the user-facing log
			// entry, which is written only after the manager has accepted the URL.
			FriendlyLogMessage flm = FriendlyLogMessage
					.createLogMessage(
							FriendlyLogMessage.Severity.INFORMATION,
							FriendlyLogMessage.Category.APPLIANCE_CONF,
							userName, new String[] {
									"AM_UPDATE_REPOSITORY_SUCCESS",
									repoURLToSet });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, flm);
		} catch (Exception e) {
			// Unlike the other methods, this path writes a user-facing critical entry instead of
			// the stack trace before rethrowing as a fault.
			FriendlyLogMessage flm = FriendlyLogMessage
					.createLogMessage(
							FriendlyLogMessage.Severity.CRITICAL,
							FriendlyLogMessage.Category.APPLIANCE_CONF,
							userName, new String[] {
									"AM_UPDATE_REPOSITORY_FAILURE",
									repoURLToSet });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, flm);			
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					(SpectreSoapFaultFactory.getInstance())
							.createFaultInstance(e));
			throw msg;
		}
		logger.debug("Exiting the method setRepoURL() ");
	}

	@Override
	public String getCurrentVersion() throws SpectreFaultMsg {
		logger.debug("Entering getCurrentVersion endpoint");
		String currentVersion;
		if (this.rpmServiceMgr == null) {
			logger.error("CRITICAL: The RPM Service Manager wasn't created.");
			// Both the message and the fault detail are null here, so the caller receives a fault
			// with no description of the missing manager.
			throw new SpectreFaultMsg(null, null);
		}
		 currentVersion = "0.0";
		try {
			currentVersion=rpmServiceMgr.getCurrentVersion();
			return currentVersion;
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null,
					(SpectreSoapFaultFactory.getInstance())
							.createFaultInstance(ex));
		}
	}

	@Override
	public UpgradePossibleInfo getAvailableVersion()
			throws SpectreFaultMsg {
		UpgradePossibleInfo upi=null;
		if (this.rpmServiceMgr == null) {
			logger.error("CRITICAL: The RPM Service Manager wasn't created.");
			throw new SpectreFaultMsg(null, null);
		}
		try {
			upi = rpmServiceMgr.getAvailableVersion();
			return upi;
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null,
					(SpectreSoapFaultFactory.getInstance())
							.createFaultInstance(ex));
		}
	}

	@Override
	public boolean upgrade() throws SpectreFaultMsg {
		logger.debug("Entering method upgrade() ");
		try {
			return rpmServiceMgr.upgrade();
		} catch (Exception e) {
			logger.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					(SpectreSoapFaultFactory.getInstance())
							.createFaultInstance(e));
			throw msg;
		}
	}

	public RPMServiceMgr getRpmServiceMgr() {
		return rpmServiceMgr;
	}

	public void setRpmServiceMgr(RPMServiceMgr rpmServiceMgr) {
		this.rpmServiceMgr = rpmServiceMgr;
	}

	

}//End of the RPMServiceEndPoint class
