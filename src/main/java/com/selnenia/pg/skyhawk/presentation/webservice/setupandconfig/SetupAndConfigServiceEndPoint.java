/*
 * SOAP endpoint that reads and records the progress of the setup-and-configuration steps, using a
 * SetupAndConfigMgr that must be injected through the setter. Both operations call
 * findConfiguration and use only the first record returned, converting between entity and model
 * with SetupAndConfigDTO. Setting a status checks the request, updates that record, and then
 * writes a user-facing log entry naming the step, with the user read from the injected
 * WebServiceContext. Any exception inside either operation's try block is logged and rethrown as
 * SpectreFaultMsg, keeping the message only for RuntimeSpectreException.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.SetupAndConfig;
import com.selnenia.pg.skyhawk.business.setup.SetupAndConfigMgr;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.GetSetupAndConfigStatusRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.GetSetupAndConfigStatusResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetSetupAndConfigStatusRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetSetupAndConfigStatusResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.StepStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service.SetupAndConfigPort;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service.SetupAndConfigPort")
@Service("setupAndConfigWebService")
public class SetupAndConfigServiceEndPoint implements SetupAndConfigPort {

	//Note that SAC steps are enumerated from 1 to 6
	private static final int SAC_CREATE_NEW_SUCCESS 		= 0;//This is equivalent to enum 1
	/**
	 * Compared in setSetupAndConfigStatus against the request's step ID minus one;
	 * SAC_CREATE_NEW_SUCCESS has no case of its own and is reached through the default branch.
	 */
	private static final int SAC_CONFIG_TZL_SUCCESS         = 1;//This is equivalent to enum 2
	private static final int SAC_CONFIG_PROXY_SUCCESS       = 2;//This is equivalent to enum 3
	private static final int SAC_CONFIG_FIRMWARE_SUCCESS    = 3;//This is equivalent to enum 4
	private static final int SAC_ADD_NETWORKS_SUCCESS       = 4;//This is equivalent to enum 5
	private static final int SAC_COMPLETE_INITIAL_SETUP     = 5;//This is equivalent to enum 6

	/**
	 * Injected by the container; used only to name the requesting user in the success log entry.
	 */
	@Resource
	WebServiceContext wsContext;

    
	//Spring dependency - Setup and Configuration Manager Component.
	private SetupAndConfigMgr setupAndConfigMgr;
	private static final Logger logger = Logger.getLogger(SetupAndConfigServiceEndPoint.class);
	  
	public SetupAndConfigMgr getSetupAndConfigMgr() {
		return setupAndConfigMgr;
	}

	/**
	 * If this is never set, findConfiguration fails with a NullPointerException, which the generic
	 * catch turns into a fault.
	 */
	public void setSetupAndConfigMgr(SetupAndConfigMgr setupAndConfigMgr) {
		this.setupAndConfigMgr = setupAndConfigMgr;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service.SetupAndConfigPort#setSetupAndConfigStatus(com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetSetupAndConfigStatusRequest parameters )*
	 */
	@Override
	public SetSetupAndConfigStatusResponse setSetupAndConfigStatus(SetSetupAndConfigStatusRequest parameters) throws SpectreFaultMsg { 

		List<SetupAndConfig> lstDaoSetupAndConfig;
		try {
			//Check for mandatory parameters
			if(null == parameters		|| 
					null == parameters.getSetupAndConfig() || 
					null == parameters.getSetupAndConfig().getStepStatus()) {
				logger.error(String.format("Invalid input arguments"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), "SetupAndConfig");
			}

			// A completed step must say which step it was; for any other status a missing step ID
			// is allowed, and the DTO stores it as -1.
			if(parameters.getSetupAndConfig().getStepStatus().equals(StepStatus.STEP_COMPLETED) &&
					null == parameters.getSetupAndConfig().getStepID()) {
				logger.error(String.format("Invalid input arguments. StepID cannot be null when stapStatus is STEP COMPLETED"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), "SetupAndConfig");
			}
			
			// Which record counts as first depends on the order findConfiguration returns.
			lstDaoSetupAndConfig = setupAndConfigMgr.findConfiguration();	

			//Only the first configuration record is updated
			Iterator iterator = lstDaoSetupAndConfig.iterator();
			// If no configuration record exists, nothing can be stored, so a fault is returned.
			if(iterator.hasNext()){
				SetupAndConfig daoSetupAndConfig = (SetupAndConfig) iterator.next();
				// The DTO writes into the fetched entity itself, so fields it does not touch keep
				// their stored values on the object passed to updateConfiguration.
				daoSetupAndConfig = (SetupAndConfig)SetupAndConfigDTO.translateWSObjectToDAOObject(daoSetupAndConfig,parameters.getSetupAndConfig());
				setupAndConfigMgr.updateConfiguration(daoSetupAndConfig);
			} else {
				logger.error("No configuration record found");
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), "SetupAndConfig");
			}
		} catch (RuntimeSpectreException ex) {
			logger.error("Runtime SpectreException caught: " + ex.getMessage(),ex);
			// The exception's localized message becomes the fault message, and the factory builds
			// the fault detail from the exception.
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		catch (Exception e) {
			logger.error("Other Exception caught: " + e.getLocalizedMessage(),e);
			// Other exceptions, including any NullPointerException, give a fault with a null
			// message, so only the factory-built detail describes the error.
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		
		// Reached only when the update succeeded, because each catch above rethrows.
		String logMsg="SAC_CREATE_NEW_SUCCESS";//Matches default value
		if(parameters.getSetupAndConfig().getStepID() != null)
		{
			// Shifts the one-based step ID onto the zero-based constants: step ID 4 gives 3, which
			// selects SAC_CONFIG_FIRMWARE_SUCCESS.
			switch(parameters.getSetupAndConfig().getStepID()-1)
			{
			case SAC_CONFIG_TZL_SUCCESS:
				logMsg="SAC_CONFIG_TZL_SUCCESS";
				break;
			case SAC_CONFIG_PROXY_SUCCESS:
				logMsg="SAC_CONFIG_PROXY_SUCCESS";
				break;
			case SAC_CONFIG_FIRMWARE_SUCCESS:
				logMsg="SAC_CONFIG_FIRMWARE_SUCCESS";
				break;
			case SAC_ADD_NETWORKS_SUCCESS:
				logMsg="SAC_ADD_NETWORKS_SUCCESS";
				break;
			case SAC_COMPLETE_INITIAL_SETUP:
				logMsg="SAC_COMPLETE_INITIAL_SETUP";
				break;
			// Covers step ID 1, which maps to SAC_CREATE_NEW_SUCCESS, and any ID outside 1 to 6,
			// for example 0 or 9.
			default:
				logMsg="SAC_CREATE_NEW_SUCCESS";
				break;
			}
		}
		// The message names the step by one of the SAC_ strings and is logged at the
		// USER_FACING_SUCCESS level, with the requesting user taken from the message context.
		FriendlyLogMessage flm = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION, FriendlyLogMessage.Category.APPLIANCE_CONF, SecurityHelper.getPermissionUser(wsContext.getMessageContext()),new String[] {logMsg});
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS,flm);
		
		// No response object is built; a successful call returns null.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service.SetupAndConfigPort#getSetupAndConfigStatus(com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.GetSetupAndConfigStatusRequest parameters )*
	 */
	@Override
	public GetSetupAndConfigStatusResponse getSetupAndConfigStatus(GetSetupAndConfigStatusRequest parameters) throws SpectreFaultMsg { 
		// Created before the lookup, so when no record exists the caller gets this response with
		// no SetupAndConfig set, unlike setSetupAndConfigStatus, which faults in that case.
		GetSetupAndConfigStatusResponse getSetupAndConfigStatusResponse = new GetSetupAndConfigStatusResponse();
		
		try {
			
			List<SetupAndConfig> lstDaoSetupAndConfig  = setupAndConfigMgr.findConfiguration();				

			//Only the first configuration record is returned
			Iterator iterator = lstDaoSetupAndConfig.iterator();
			if(iterator.hasNext()){
				SetupAndConfig daoSetupAndConfig = (SetupAndConfig) iterator.next();
				com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig setupAndConfig = new com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig();
				// translateDAOObjectToWSObject fills and returns the same instance created on the
				// line above.
				setupAndConfig = (com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig) SetupAndConfigDTO.translateDAOObjectToWSObject(daoSetupAndConfig, setupAndConfig);
				getSetupAndConfigStatusResponse.setSetupAndConfig(setupAndConfig);
			}
			return getSetupAndConfigStatusResponse;
		} catch (RuntimeSpectreException ex) {
			logger.error("Runtime SpectreException caught: " + ex.getMessage(),ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		catch (Exception e) {
			logger.error("Other Exception caught: " + e.getLocalizedMessage(),e);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}
}
