package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.business.device.RaidConfigResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;

import java.util.List;
import java.util.Map;

/**
 * The Interface HardwareProfileMgr.
 */
public interface HardwareProfileMgr {

	/**
	 * Creates the hardware profile.
	 *
	 * @param hardwareProfile the hardware profile
	 * @return the id
	 * @throws Exception the exception
	 */
	public long createHardProfile(HardwareProfile hardwareProfile) throws Exception;
	

	/** It saves the HardwareProfile.
	 * 
	 * @param hardwareProfile
	 * @throws Exception
	 */
	public void updateHardProfile(HardwareProfile hardwareProfile) throws Exception;
	

	/**
	 * Delete hard ware profile.
	 *
	 * @param id the id
	 */
	public void deleteHardProfileById(long id);

	/**
	 * Delete hard ware profiles.
	 *
	 * @param descList the ids
	 */
	public void deleteHardProfileByIds(List<Long> descList);

	/**
	 * Find all hard profiles.
	 *
	 * @param filterType the filter type
	 * @return the list
	 */
	public List<HardwareProfile> findAllHardProfiles(String filterType);

	/**
	 * Find hard profile by id.
	 *
	 * @param id the id
	 * @return the hardware profile
	 */
	public HardwareProfile findHardProfileById(long id);


	/**
	 * Rename hardware profile.
	 *
	 * @param id the id
	 * @param hardwarename the hardwarename
	 * @param hardwareDesc the hardware description
	 * @throws Exception the exception
	 */
	public void renameHardwareProfile(long id, String hardwarename,String hardwareDesc) throws Exception;

	/** Edits a Hardware profile
	 * @param id
	 * @param hardwarename
	 * @param hardwareDesc
	 * @param initialHardwareName
	 * @param initialHardwareDesc
	 * @throws Exception
	 */
	void editHardwareProfileForNameAndDesc(long id, String hardwarename, String hardwareDesc, String initialHardwareName,
			String initialHardwareDesc) throws Exception;

	/**
	 * Find template names by profile.
	 *
	 * @param id the id
	 * @return the list
	 */
	public List<DeploymentTemplate> findTemplateNamesByProfile(long id);

	/**
	 * Duplicate hardware profile.
	 *
	 * @param id the id
	 * @param profileName the profile name
	 * @param profileDesc the profile desc
	 * @return the id
	 * @throws Exception the exception
	 */
	public long duplicateHardwareProfile(long id, String profileName, String profileDesc) throws Exception;

	/**
	 * Find boot order details.
	 *
	 * @param referenceServiceTag the reference service tag
	 * @return the string
	 */
	public String findBootOrderDetails(String referenceServiceTag);

	/**
	 * performRaidConfiguration makes the required Raid configuration on the target system.
	 * 
	 * @param hardwareProfile
	 * @param sessionDetail
	 * @return -error string
	 */
	public String performRaidConfiguration(HardwareProfile hardwareProfile, SessionDetail sessionDetail);

	/**
	 * Find raid topology details.
	 *
	 * @param referenceServiceTag the reference service tag
	 * @return the string
	 */
	public String findRaidTopologyDetails(String referenceServiceTag);

	/**
	 * Apply boot order changes.
	 *
	 * @param hardwareProfile the hardware profile
	 * @param sessionDetail the session detail
	 * @throws Exception the exception
	 */
	public void applyBootOrderChanges(HardwareProfile hardwareProfile, SessionDetail sessionDetail) throws Exception;

	/**
	 * Apply BIOS attributes.
	 *
	 * @param hpForBootInfo the hp for boot info
	 * @param sessionDetail the session detail
	 * @throws Exception the exception
	 */
	public void applyBIOSAttributes(HardwareProfile hpForBootInfo, SessionDetail sessionDetail) throws Exception;

	/**
	 * Apply idrac configuration.
	 *
	 * @param refDetail the ref detail
	 * @param targetSessionDetail the target session detail
	 * @param hardwareProfileConfigDetails the hardware profile config details
	 * @return the String
	 * @throws Exception the exception
	 */
	public String applyIdracConfiguration(SessionDetail refDetail, SessionDetail targetSessionDetail,
			HardwareProfileConfigDetails hardwareProfileConfigDetails) throws Exception;
	

	/**
	 * Modify and apply idrac configuration.
	 *
	 * @param sessionDetail the session detail
	 * @param hardwareProfileConfigDetails the hardware profile config details
	 * @param userName the user name
	 * @param password the password
	 * @return string array
	 * @throws Exception the exception
	 */
	public String[] modifyAndApplyIdracConfiguration(SessionDetail sessionDetail, HardwareProfileConfigDetails hardwareProfileConfigDetails, String userName, String password) throws Exception;


	
	/**
	 * Handles the service tag comparison for the session.
	 * 
	 * @param sessionDetail the session detail
	 */
	public void handleCompareServiceTag(SessionDetail sessionDetail) throws Exception;

	/**
	 * Find reference system raid topology.
	 *
	 * @param serviceTag the service tag
	 * @return the raid topology
	 */
	public RaidTopology findReferenceSystemRaidTopology(String serviceTag);

	/**
	 * Gets the session detail from svc tag.
	 *
	 * @param referenceServiceTag the reference service tag
	 * @return the session detail from svc tag
	 */
	public SessionDetail getSessionDetailFromSvcTag(String referenceServiceTag);

	/**
	 * Gets the bios attribute details.
	 *
	 * @param sessionDetailLocal the session detail local
	 * @param skipQueueCall the skip queue call flag
	 * @return the bios attribute details
	 */
	public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetailLocal, boolean skipQueueCall)
			throws Exception;

	/**
	 * This method is called for getting the biosAttribute details
	 * 
	 * @param profileName
	 * @return the bios attribute details
	 */
	public BiosAttributeDetail findBIOSAttributeDetail(String profileName)throws Exception;

	/**
	 * Apply boot order changes.
	 *
	 * @param bootDetailFiltered the boot detail filtered
	 * @param sessionDetail the session detail
	 * @param bootMode the boot mode
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	public boolean applyBootOrderChanges(BootOrderDetails bootDetailFiltered, SessionDetail sessionDetail,
			String bootMode) throws Exception;

	/**
	 * Apply boot order changes.
	 *
	 * @param boot the boot
	 * @param sessionDetail the session detail
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	public boolean applyBootOrderChanges(BootOrderDetails boot, SessionDetail sessionDetail) throws Exception;

	/**
	 * Bool apply boot order changes.
	 *
	 * @param h the h
	 * @param sessionDetail the session detail
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	public boolean boolApplyBootOrderChanges(HardwareProfile h, SessionDetail sessionDetail) throws Exception;

	/**
	 * Checks if is idrac config enabled.
	 *
	 * @param sessionDetail the session detail
	 * @param hardwareprofileconfigdetail the hwp configdetail
	 */

	public boolean isIDRACConfigEnabled(SessionDetail sessionDetail, HardwareProfileConfigDetails hardwareprofileconfigdetail);

	/**
	 * Removes the hypervisor.
	 *
	 * @param sessionDetail the session detail
	 */
	public void RemoveHypervisor(SessionDetail sessionDetail);

	/**
	 * Gets the firmware versions.
	 *
	 * @param sessionDetail the session detail
	 * @return the firmware versions
	 */
	public InstalledVersions getFirmwareVersions(SessionDetail sessionDetail);
	
	/**
	 * Sets the CSIOR status.
	 * 
	 * @param sessionDetail
	 * @param tab
	 */
	public void setCSIORStatus(SessionDetail sessionDetail, String tab);

	/**
	 * Checks whether the system is ready for the next command.
	 * 
	 * @param sessionDetail
	 * @return true, if ready
	 */
	public boolean isReadyForNextCmd(SessionDetail sessionDetail);

	/**
	 * Enumerate installed hypervisor software identity.
	 *
	 * @param ipAddress the ip address
	 * @param userName the user name
	 * @param password the password
	 * @return the map
	 * @throws Exception the exception
	 */
	public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String ipAddress, String userName,
			String password) throws Exception;

	// Raid Configuration
	RaidTopology getRaidDetails(SessionDetail sessionDetail) throws Exception;

	/**
	 * Overload of the String-returning performRaidConfiguration; this one takes explicit RAID
	 * levels and returns a structured response.
	 */
	RaidConfigResponse performRaidConfiguration(SessionDetail sessionDetail, RaidLevels raidTopology) throws Exception;
	
	/**
	 * Retry count and interval control how long the job is polled.
	 */
	String createRebootJob(SessionDetail sessionDetail, int configPollRetryCount, int configPollRetryInterval);

	/**
	 * Polls the named virtual disk, bounded by the retry count and interval and by maxNoOfSeconds;
	 * returns whether it reached the expected status.
	 */
	boolean poolForVDStatus(SessionDetail sessionDetail, String virtualDiskName,int configPoolRetryCount,int configPoolretryInterval, int maxNoOfSeconds);
	
	/**
	 * Polls the hot-spare status on the named controller, using the given retry count and
	 * interval.
	 */
	boolean poolForHotSpareStatus(SessionDetail sessionDetail, String targetRaidTopologyControllerName,int configPoolRetryCount,int configPoolretryInterval);

	/**
	 * The StringBuilder carries the CIM XML file path used for the express configuration.
	 */
	String performExpressRaidConfiguration(SessionDetail sessionDetail, StringBuilder cimXMLFilePath);

	/*
	 * gets the status of remote service api per a session.
	 */
	GetRemoteServicesAPIStatusCmd.RSAPIStatusEnum  getRemoteServicesAPIStatusCmd(SessionDetail sessionDetail)throws Exception;

	/**
	 * Session-only variant; BootConfigMgr's version also takes installed firmware versions.
	 */
	public BootOrderDetails getBootOrderDetails(SessionDetail sessionDetail)throws Exception;

	/**
	 * Creates a reboot job of the given type.
	 * @param configPollRetryCount
	 * @param configPollRetryInterval
	 * @param rebootJobType
	 * @return the job result
	 * 
	 */

	String createRebootJob(SessionDetail sessionDetail, int configPollRetryCount, int configPollRetryInterval,RebootJobType rebootJobType);

}
