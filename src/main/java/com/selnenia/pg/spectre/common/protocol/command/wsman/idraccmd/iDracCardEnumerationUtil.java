/*
 * Asks an iDRAC over WS-Man for its enumerated attributes and reports whether system lockdown is
 * on. isSystemLockDownModeEnabled calls getiDRACCardEnumAttribsCmd, which runs
 * EnumerateIDRACCardEnumCmd with the given address and credentials. It then scans each returned
 * attribute. Failures are logged rather than thrown, so callers only ever see false or a null
 * list.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIDRACCardEnumCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDRACCardStringView;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class iDracCardEnumerationUtil {
	
	private final static Logger logger = Logger.getLogger(iDracCardEnumerationUtil.class);
	/**
	 * Returns true only if some attribute is named SystemLockdown and its current value is
	 * Enabled, both compared case-insensitively. A failed query returns null, and the loop then
	 * throws. That exception is caught below, so the result is false and the caller cannot tell
	 * lockdown is off from the query failing.
	 */
	public boolean isSystemLockDownModeEnabled(String ipAddr, String userName, String passwd){
		logger.info("isSystemLockDownModeEnabled: know if configurations in idrac is supported or not");
		boolean isLockdownModeEnabled = false;
		
		try{
			List <IDRACCardStringView> iDracCardStringList = getiDRACCardEnumAttribsCmd(ipAddr, userName, passwd);
			for (IDRACCardStringView idracCardStringView : iDracCardStringList) {
				logger.info(idracCardStringView.getAttributeDisplayName()+"::"+idracCardStringView.getCurrentValue());
				// StringUtils.equalsIgnoreCase treats null as unequal to any text, so attributes
				// with null names or values are skipped. Once the flag is set, no later entry can
				// clear it.
				if(StringUtils.equalsIgnoreCase(idracCardStringView.getAttributeName(), "SystemLockdown") && StringUtils.equalsIgnoreCase(idracCardStringView.getCurrentValue(), "Enabled")){
					logger.info("SystemLockdown Enabled on iDrac");
					isLockdownModeEnabled = true;
				}
			}
	
		
		}catch (Exception e) {
			logger.info("Exception in isSystemLockDownModeEnabled:"+e.getMessage());
		}
		logger.info("System Lockdown mode Enabled:"+isLockdownModeEnabled);
		return isLockdownModeEnabled;

	}
	/**
	 * Returns the command's list, or null if execute throws. A null list from execute also ends up
	 * as null, because size() throws and the catch swallows it. Callers must check for null before
	 * iterating.
	 */
	public List <IDRACCardStringView> getiDRACCardEnumAttribsCmd(String ipAddr, String userName, String passwd){
		EnumerateIDRACCardEnumCmd iDracCardStringCmd = new EnumerateIDRACCardEnumCmd(ipAddr, userName, passwd);
		try{
			List <IDRACCardStringView> iDracCardStringList = iDracCardStringCmd.execute();
			logger.info("Size:"+iDracCardStringList.size());
			return iDracCardStringList;
				
		}catch (Exception e) {
			logger.info("getiDRACCardEnumAttribsCmd:="+e.getMessage());
		}
		return null;
	}
		
	
}
