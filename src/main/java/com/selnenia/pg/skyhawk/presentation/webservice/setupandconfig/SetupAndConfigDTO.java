/*
 * Copies the step ID, step status and description between the SetupAndConfig persistence entity
 * and its web-service model, in both directions. Each method fills and returns the target object
 * it was given, typed as Object, so callers cast the result.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig;

import com.selnenia.pg.skyhawk.business.entity.SetupAndConfig;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.StepStatus;

import org.apache.log4j.Logger;

public class SetupAndConfigDTO {

	private static Logger logger = Logger.getLogger(SetupAndConfigDTO.class);
	
	/**
	 * Stored as the step ID when the incoming request has none.
	 */
	private static final int iWizardID = -1;
	
	public static Object translateWSObjectToDAOObject(
			com.selnenia.pg.skyhawk.business.entity.SetupAndConfig daoSetupAndConfig, 
			com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig wsSetupAndConfig) 
					throws Exception {
		logger.debug("Entering translateWSObjectToDAOObject() method");

		if(null == wsSetupAndConfig.getStepID()) {
			daoSetupAndConfig.setStepId(iWizardID);
		} else {
			daoSetupAndConfig.setStepId(wsSetupAndConfig.getStepID());	
		}
						
		// getStepStatus() must be non-null or value() throws NullPointerException; the endpoint
		// checks this before calling.
		daoSetupAndConfig.setSetupStatus(wsSetupAndConfig.getStepStatus().value());
		daoSetupAndConfig.setDescription(wsSetupAndConfig.getDescription());


		logger.debug("Exiting translateWSObjectToDAOObject() method");
		return daoSetupAndConfig;
	}
	
	public static Object translateDAOObjectToWSObject(
			com.selnenia.pg.skyhawk.business.entity.SetupAndConfig daoSetupAndConfig, 
			com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig wsSetupAndConfig) 
					throws Exception { 
		logger.debug("Entering translateDAOObjectToWSObject() method");

		wsSetupAndConfig.setStepID(daoSetupAndConfig.getStepId());
		// The stored status string is turned back into the enum with fromValue, the inverse of
		// value() above.
		wsSetupAndConfig.setStepStatus(StepStatus.fromValue(daoSetupAndConfig.getSetupStatus()));
		wsSetupAndConfig.setDescription(daoSetupAndConfig.getDescription());

		
		logger.debug("Exiting translateDAOObjectToWSObject() method");
		
		return wsSetupAndConfig;
	}
}
