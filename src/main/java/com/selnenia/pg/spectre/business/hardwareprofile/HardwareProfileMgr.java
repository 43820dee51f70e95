/*
 * Declares the business operations on hardware profiles: creating, editing, duplicating, listing
 * and deleting stored profiles, and pushing their BIOS, boot order, RAID and iDRAC settings onto a
 * server. Stored profiles are looked up by a numeric id, and reference data by a string key such
 * as a service tag or IP. Device operations such as applyBIOSAttributes or getRaidDetails take a
 * SessionDetail, which getSessionDetailFromSvcTag can produce from a service tag. Several names
 * are overloaded: createHardProfile, applyBootOrderChanges, performRaidConfiguration and
 * createRebootJob. Their variants differ in parameters, return types and declared exceptions.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.business.device.RaidConfigResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import java.util.List;
import java.util.Map;

public interface HardwareProfileMgr {

	/**
	 * Takes the profile plus one boolean per settings group and returns a long. The overload
	 * further down adds an int sizeOfEBDs and a DHSStrategy.
	 */
	public long createHardProfile(HardwareProfile hardwareProfile, boolean biosSettings, boolean bootSettings,
			boolean raidSettings, boolean isIDracSettings) throws Exception;

	public void updateHardProfile(HardwareProfile hardwareProfile) throws Exception;

	/**
	 * Neither delete variant declares a checked exception, unlike the create, update and rename
	 * methods.
	 */
	public void deleteHardProfileById(long id);

	public void deleteHardProfileByIds(List<Long> ids);

	public List<HardwareProfile> findAllHardProfiles(String vmmAddress);

	/**
	 * Takes a primitive long, so a null id cannot reach this method, whereas the repository's
	 * lookup takes a boxed Long.
	 */
	public HardwareProfile findHardProfileById(long id);

	public void renameHardwareProfile(long id, String name, String description) throws Exception;

	/**
	 * Unlike renameHardwareProfile, this takes both the old and the new name and description.
	 */
	public void editHardwareProfileForNameAndDesc(long id, String oldName, String oldDescription, String newName,
			String newDescription) throws Exception;

	public List<DeploymentTemplate> findTemplateNamesByProfile(long id);

	/**
	 * Takes the source profile's id and the name and description for the copy, and returns a long
	 * like createHardProfile.
	 */
	public long duplicateHardwareProfile(long id, String name, String description) throws Exception;

	public String findBootOrderDetails(String refTargetIp);

	/**
	 * Keyed by service tag and returns a String. findReferenceSystemRaidTopology takes the same
	 * kind of key but returns a RaidTopology object.
	 */
	public String findRaidTopologyDetails(String serviceTag);

	/**
	 * Returns a String and declares no checked exception. The overload at the end of the interface
	 * instead takes a SessionDetail and RaidLevels, returns a RaidConfigResponse and throws
	 * Exception.
	 */
	public String performRaidConfiguration(HardwareProfile hardwareProfile, SessionDetail sessionDetail);

	/**
	 * This variant returns nothing. boolApplyBootOrderChanges takes the same arguments but returns
	 * a boolean, as do the two BootOrderDetails overloads of this name.
	 */
	public void applyBootOrderChanges(HardwareProfile hardwareProfile, SessionDetail sessionDetail) throws Exception;

	public void applyBIOSAttributes(HardwareProfile hardwareProfile, SessionDetail sessionDetail) throws Exception;

	/**
	 * Takes two sessions, one for the target and one for the reference, plus the stored config
	 * details, and returns a single String.
	 */
	public String applyIdracConfiguration(SessionDetail sessionDetailTarget, SessionDetail sessionDetailRef,
			HardwareProfileConfigDetails hardwareProfileConfigDetails) throws Exception;

	/**
	 * Takes only the target session, with the target's service tag and an attribute value, and
	 * returns a String array.
	 */
	public String[] modifyAndApplyIdracConfiguration(SessionDetail sessionDetailTarget,
			HardwareProfileConfigDetails hardwareProfileConfigDetails, String serviceTagTarget,
			String attrValueTarget) throws Exception;

	/**
	 * Takes only the reference session and returns nothing. The repository's compareServiceTagCmd
	 * takes a target session and returns a boolean.
	 */
	public void handleCompareServiceTag(SessionDetail sessionDetailRef) throws Exception;

	public RaidTopology findReferenceSystemRaidTopology(String referenceServiceTag);

	public SessionDetail getSessionDetailFromSvcTag(String referenceServiceTag);

	public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean true1) throws Exception;

	public BiosAttributeDetail findBIOSAttributeDetail(String name) throws Exception;

	/**
	 * The three-argument overload adds a bootListValuesBySpectre string to the details and
	 * session.
	 */
	public boolean applyBootOrderChanges(BootOrderDetails bootOrderDetails, SessionDetail sessionDetail,
			String bootListValuesBySpectre) throws Exception;

	public boolean applyBootOrderChanges(BootOrderDetails bootOrderDetails, SessionDetail sessionDetail)
			throws Exception;

	public boolean boolApplyBootOrderChanges(HardwareProfile hardwareProfile, SessionDetail sessionDetail)
			throws Exception;

	/**
	 * Declares no checked exception, so an implementation cannot let one escape and must handle
	 * device errors itself.
	 */
	public boolean isIDRACConfigEnabled(SessionDetail sessionDetail,
			HardwareProfileConfigDetails hardwareProfileConfigDetails);

	public void RemoveHypervisor(SessionDetail sessionDetail);

	public InstalledVersions getFirmwareVersions(SessionDetail sessionDetail);

	public void setCSIORStatus(SessionDetail sessionDetail, String data);

	/**
	 * This, isReadyForNextLCCmd and isReadyForNextLCServiceCmd each take only a session, return a
	 * boolean and declare no checked exception.
	 */
	public boolean isReadyForNextCmd(SessionDetail sessionDetail);

	public boolean isReadyForNextLCCmd(SessionDetail sessionDetail);

	/**
	 * Takes a host address and credentials directly rather than a SessionDetail. The repository
	 * declares a method of the same name with the same parameter types.
	 */
	public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String ipAddress, String userName,
			String password) throws Exception;

	public long createHardProfile(HardwareProfile hardwareProfiledbase, boolean biosSettings, boolean bootSettings,
			boolean raidSettings, boolean isIDracSettings, int sizeOfEBDs, DHSStrategy DHSStrategy) throws Exception;
	
	public boolean isReadyForNextLCServiceCmd(SessionDetail sessionDetail);


	// Raid Configuration (the member of the 005 copy that the skyhawk template managers call)
	RaidTopology getRaidDetails(SessionDetail sessionDetail) throws Exception;

	// members of the 005 copy that the skyhawk server services call
	String createRebootJob(SessionDetail sessionDetail, int configPollRetryCount, int configPollRetryInterval);

	/**
	 * Same as the three-argument form plus a RebootJobType. Both take a poll retry count and
	 * interval as ints and return a String.
	 */
	String createRebootJob(SessionDetail sessionDetail, int configPollRetryCount, int configPollRetryInterval, RebootJobType rebootJobType);

	GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum getRemoteServicesAPIStatusCmd(SessionDetail sessionDetail) throws Exception;

	/**
	 * Takes a controller FQDD, the count no_of_vd and two int timing values, and reports the
	 * outcome as a boolean without a checked exception.
	 */
	boolean poolForVDStatus(SessionDetail session, String providedCtrlFqdd, int no_of_vd, int sleep_time, int retry_delay);

	/**
	 * Same shape as poolForVDStatus, but for one disk named by pdFQDD and with no count.
	 */
	boolean poolForHotSpareStatus(SessionDetail session, String pdFQDD, int sleep_time, int retry_delay);

	/**
	 * Makes one virtual disk of the given RAID level on the target system's controller, with a dedicated hot spare
	 * where a disk is left, and creates the controller's configuration job (not run).
	 */
	RaidConfigResponse performRaidConfiguration(SessionDetail sessionDetail, RaidLevels raidTopology) throws Exception;
}
