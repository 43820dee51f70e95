/*
 * Checks whether a server's iDRAC meets the configured support rules by enumerating its software
 * identities over WS-Man and scanning them for an installed iDRAC entry whose component ID and,
 * for the 11g entries, firmware version pass VersionsUtility checks against the thresholds held in
 * FirmwareVersions. isIDracVersionSupported fetches the list using the session's address and
 * credentials, then hands it to isIDracSupportedProcess, which can also be called directly with a
 * list fetched elsewhere.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class WSSupport {
	private final static Logger logger = Logger
			.getLogger(ApplyIDracConfigurationWsman.class);
	private static final String ELEMENT_NAME = "iDRAC";
	private static final String ELEMENT_NAME_12G = "Integrated Dell Remote Access Controller";
	
	/**
	 * Returns true at the first entry that matches one of three profiles; entries lacking any of
	 * component ID, version, status or element name are skipped, and an empty list yields false.
	 */
	public boolean isIDracSupportedProcess(List<DCIMSoftwareIdentityType> identityList,FirmwareVersions versions) throws Exception{
		logger.info("isIDracVersionSupported:trying know idrac is supported or not");
		boolean isSupported=false;
		String componentID="";
		String versionNumber="";
		String installedStatus="";
		String elementName="";

		for(DCIMSoftwareIdentityType ver:identityList){
			// Reset for every entry so that a field absent from this entry cannot keep the
			// previous entry's value.
			elementName="";
			installedStatus="";
			versionNumber="";
			componentID="";
			if(ver.getComponentID() != null){
				componentID=ver.getComponentID().getValue();
			}
			if(ver.getVersionString() != null){
				versionNumber=ver.getVersionString().getValue();
			}
			if(ver.getStatus() != null){
				installedStatus=ver.getStatus().getValue();
			}
			if(ver.getElementName() != null){
				elementName=ver.getElementName().getValue();
			}

			if(isNullOrEmpty(componentID) || isNullOrEmpty(versionNumber) || isNullOrEmpty(installedStatus) || isNullOrEmpty(elementName)){
				continue;
			}

			componentID=componentID.trim();
			versionNumber=versionNumber.trim();
			installedStatus=installedStatus.trim();
			elementName=elementName.trim();

			// The 12G profile checks only the component ID, the Installed status and the long
			// element name; the version string is not compared here.
			if(VersionsUtility.validateVersions(versions.getiDrac12gCompId().trim(),componentID)
					&&  installedStatus.equalsIgnoreCase("Installed")
					&& elementName.contains(ELEMENT_NAME_12G)){
				isSupported=true;
				break;
			}else if(VersionsUtility.validateVersions(versions.getiDracModular11gCompId().trim(),componentID)
					&& VersionsUtility.validateVersions(versions.getIdracModularFirmwareVersion(), versionNumber)
					&& installedStatus.equalsIgnoreCase("Installed")
					&& elementName.contains(ELEMENT_NAME)){
				// Reached for modular 11g entries, which, like the monolithic branch below, must
				// also pass the firmware version threshold and need only "iDRAC" in the element
				// name.
				isSupported=true;
				break;

			}else if(VersionsUtility.validateVersions(versions.getiDracMonolithic11gCompId(),componentID) 
						&& VersionsUtility.validateVersions(versions.getIdracMonolithicFirmwareVersion(), versionNumber) 
						&& installedStatus.equalsIgnoreCase("Installed") 
						&& elementName.contains(ELEMENT_NAME)){
				isSupported=true;
				break;	
			}
		}
		logger.info("IDrac is supported:="+isSupported);
		return isSupported;
	}
	/** This method is to check iDrac is LC 1.5 supported or not by firmware.
	 * 
	 * @param sessionDetail
	 * @param versions
	 * @return true if a supported iDRAC is installed
	 * @throws Exception
	 */
	public boolean isIDracVersionSupported(SessionDetail sessionDetail,FirmwareVersions versions) throws Exception{

		boolean isIDracSupported = false;
		List<DCIMSoftwareIdentityType> identityList=null;
		EnumerateSoftwareIdentityCmd identityCmd = new EnumerateSoftwareIdentityCmd(sessionDetail.getIpAddress(),sessionDetail.getUserName(),sessionDetail.getPassword());
		// Any failure of the enumeration is rethrown as a RuntimeSpectreException with a fixed
		// message, so callers see a single exception type.
		try {
			identityList =  identityCmd.execute();
		} catch (Exception e) {
			throw new RuntimeSpectreException("wsman command failed to execute to know LC 1.5 is supported or Not  ");
		}
		isIDracSupported = isIDracSupportedProcess(identityList,versions);
		return isIDracSupported;
	}

	/** This helper method is to check the given value is null or empty.
	 * 
	 * @param value
	 * @return true if the value is null, empty or whitespace only
	 */
	private boolean isNullOrEmpty(final String value) {

		if (value == null || StringUtils.isBlank(value) || StringUtils.isEmpty(value) || StringUtils.isWhitespace(value)) {
			return true;
		}
		return false;
	}
}
