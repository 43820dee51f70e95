package com.selnenia.pg.tetris.business.common;

import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * The LicenseConfigMgr class. Manages the license configurations.
 */
public class LicenseConfigMgr {
	
	/** The Constant logger. */
	private static final Logger logger = Logger.getLogger(LicenseConfigMgr.class);
	
	/** The configs. */
	private static LicenseConfigs configs = null;
	
	/** The mgr. */
	private static LicenseConfigMgr mgr = null;
	
	/**
	 * Instantiates a new license config mgr.
	 */
	private LicenseConfigMgr(){
	}
	
	/**
	 * Gets the single mgr instance.
	 *
	 * @return the mgr instance
	 */
	public synchronized static LicenseConfigMgr getInstance() {
		if(mgr == null){
			logger.info("[LicenseConfigMgr]++++++++++++++++++++++++ Initializing the License Config Mgr +++++++++++++++++++++++++");
			mgr = new LicenseConfigMgr();
			logger.info("[LicenseConfigMgr]++++++++++++++++++++++++ Loading the License Configs +++++++++++++++++++++++++");
			configs = loadLicenseConfigs();
			logger.info("[LicenseConfigMgr]++++++++++++++++++++++++ Loading the License Configs +++++++++++++++++++++++++");
		}
			
		return mgr;
	}
	
	/**
	 * Delete intanse step will destroy the static instance. 
	 */
	public synchronized static void deleteIntanse() {
		mgr = null;  
	}
	
	
	/**
	 * Gets the license configs.
	 *
	 * @return the license configs
	 */
	public LicenseConfigs getLicenseConfigs(){
		return configs;
	}
	
	/**
	 * Load license configs.
	 *
	 * @return the license configs
	 */
	private static LicenseConfigs loadLicenseConfigs(){
		logger.info("[LicenseConfigMgr] Entering the method loadLicenseConfigs()");
		ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
		CommandResponse response = null;
		try {
			response = tmpCmd.callCommand("gpg --decrypt "+CommonConstants.LICENSE_PATH);
			if(!StringUtils.equalsIgnoreCase(response.getReturnCode(), "0")){
				String errMsg = "System command: gpg --decrypt "+CommonConstants.LICENSE_PATH+" failed with error code - "+response.getReturnCode();
				RuntimeSpectreException exception = new RuntimeSpectreException(errMsg);
				exception.setErrorID(2000);
				throw exception;
			}
		} catch (RuntimeSpectreException rse) {
			logger.error(rse.getMessage());
			throw rse;
		} catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(2000);
		}
		logger.info("[LicenseConfigMgr] Exiting the method loadLicenseConfigs()");
		return LicenseConfigMgr.getLicenseConfigsObject(response.getReturnMessage());
	}
	
	/**
	 * Gets the license configs object.
	 *
	 * @param xml the xml
	 * @return the license configs object
	 */
	private static LicenseConfigs getLicenseConfigsObject(String xml) {
		Serializer serializer = new Persister();
		try {
			return serializer.read(LicenseConfigs.class,xml);
		} catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(2000);
		}
		return null;
	}
}
