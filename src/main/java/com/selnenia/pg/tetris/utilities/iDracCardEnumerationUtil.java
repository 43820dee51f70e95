/*
 * Reads the iDRAC card's enumeration attributes through a remote management command and checks the
 * SystemLockdown attribute. Both public queries call getiDRACCardEnumAttribsCmd, so each call runs
 * a fresh enumeration with the given address and credentials. When that helper returns null, the
 * caller's loop throws, the exception is caught and logged, and the caller returns its default.
 */
package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIDRACCardEnumCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDRACCardStringView;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class iDracCardEnumerationUtil {
	private static final Logger logger = Logger.getLogger(iDracCardEnumerationUtil.class);	
	/**
	 * Returned by getLockdownAttributeValue when no entry is named SystemLockdown or the
	 * enumeration fails.
	 */
	private static final String NOT_AVAILABLE = "Not Available";
	/**
	 * Compared case-insensitively with each attribute name, so "systemlockdown" also matches.
	 */
	private static final String LOCKDOWN_ATTRIB_NAME = "SystemLockdown";
	
	/**
	 * This method checks if the configurations on server can be changed or not.
	 * 
	 * @param ipAddr
	 * @param userName
	 * @param passwd
	 * @return boolean
	 */
	public boolean isSystemLockDownModeEnabled(String ipAddr, String userName,
			String passwd) {
		logger.info("isSystemLockDownModeEnabled: know if configurations in idrac is supported or not");
		// Stays false unless a matching entry is found, so any failure reads as "not locked down".
		boolean isLockdownModeEnabled = false;
		try {
			// A null list from a failed enumeration makes the loop throw, and the catch below
			// turns that into false.
			List<IDRACCardStringView> iDracCardStringList = getiDRACCardEnumAttribsCmd(ipAddr, userName, passwd);
			for (IDRACCardStringView idracCardStringView : iDracCardStringList) {
				logger.info(idracCardStringView.getAttributeDisplayName()+"::"+idracCardStringView.getCurrentValue());
				
				// The loop does not stop at a match; one entry named SystemLockdown with value
				// "ENABLED" or "enabled" is enough to return true.
				if (StringUtils.equalsIgnoreCase(idracCardStringView.getAttributeName(), LOCKDOWN_ATTRIB_NAME) && StringUtils.equalsIgnoreCase(idracCardStringView.getCurrentValue(),"Enabled")){
					logger.info("SystemLockdown Enabled on iDrac");
					isLockdownModeEnabled=true;
				}
			}			
		} catch (Exception e) {
			logger.info("Exception in isSystemLockDownModeEnabled:"	+ e.getMessage());
		}
		logger.info("System Lockdown mode Enabled:"+ isLockdownModeEnabled);
		return isLockdownModeEnabled;
	}	
	
	/**
	 * This method gets the value of System Lockdown attribute
	 * 
	 * @param ipAddr
	 * @param userName
	 * @param passwd
	 * @return String
	 */
	public String getLockdownAttributeValue(String ipAddr, String userName,
			String passwd) {
		logger.info("Inside getLockdownAttributeValue");		
		// Overwritten only when a SystemLockdown entry is found.
		String lockDownAttribVal = NOT_AVAILABLE;
		try {
			List<IDRACCardStringView> iDracCardStringList = getiDRACCardEnumAttribsCmd(ipAddr, userName, passwd);
			
			for (IDRACCardStringView idracCardStringView : iDracCardStringList) {				
				
				logger.info(idracCardStringView.getAttributeDisplayName()+"::"+idracCardStringView.getCurrentValue());
				
				// Without a break, the last matching entry in the list sets the returned value.
				if (StringUtils.equalsIgnoreCase(idracCardStringView.getAttributeName(), LOCKDOWN_ATTRIB_NAME)){
					logger.info("SystemLockdown attrib supported on iDrac");					
					lockDownAttribVal=idracCardStringView.getCurrentValue().toString();
				}
			}			
		} catch (Exception e) {
			logger.info("Exception in getLockdownAttributeValue:" + e.getMessage());
		}
		logger.info("System Lockdown mode status:" + lockDownAttribVal);
		return lockDownAttribVal;
	}
	
	/**
	 * This method returns the iDrac card enumeration attributes list
	 * 
	 * @param ipAddr
	 * @param userName
	 * @param passwd
	 * @return List<IDRACCardStringView>, or null if the enumeration fails
	 */
	public List<IDRACCardStringView> getiDRACCardEnumAttribsCmd(String ipAddr,String userName, String passwd){
		logger.info("Inside getiDRACCardEnumAttribsCmd:=");

		try {
			// A new command is built on each call, and no results are cached.
			EnumerateIDRACCardEnumCmd iDracCardStringCmd = new EnumerateIDRACCardEnumCmd(
					ipAddr, userName, passwd);
			List<IDRACCardStringView> iDracCardStringList = iDracCardStringCmd
					.execute();
			logger.info("Size:" + iDracCardStringList.size());
			return iDracCardStringList;
		} catch (Exception e) {
			logger.error("getiDRACCardEnumAttribsCmd:=" + e.getMessage());
		}
		// Reached only when building, running or sizing the result throws.
		return null;	
	}
}
