/*
 * Declares the persistence and device-command layer beneath the hardware profile business code. It
 * covers storing and finding profiles by id, ids, name and VMM address. It also covers sending
 * commands through a SessionDetail for boot order, BIOS attributes, RAID, iDRAC configuration,
 * jobs and status. Many RAID calls take a List<KeyValuePair> of parameters and return another such
 * list, so values travel as generic key/value pairs rather than typed fields. Jobs are referred to
 * by String ids in jobStatusCheckCmd, jobStatusRaidCheckCmd, deleteJobCmd and setupJobQueue.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.hardwareprofile.entity.BiosAttributeMapping;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSIntegerType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSStringType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;
import java.util.Map;

/**
 * Access to hardware profiles and the related server configuration operations.
 * 
 */
public interface HardwareProfileRepository {

	/* HARDWARE PROFILE RELATED INFORMATION */

	public Long createOrUpdateHardProfile(HardwareProfile hardwareProfile);

	/**
	 * Takes the entity itself. The by-id variants below return a HardwareProfile, or a
	 * List<HardwareProfile> for a list of ids.
	 */
	public void deleteHardProfile(HardwareProfile hardwareProfile);

	public HardwareProfile deleteHardProfileById(Long id);

	public List<HardwareProfile> deleteHardProfileByIds(List<Long> hardwareProfileIds);

	/**
	 * Takes a boxed Long, so a null id can be passed here, unlike
	 * HardwareProfileMgr.findHardProfileById, which takes a primitive long.
	 */
	public HardwareProfile findHardProfileById(Long id);

	public String findHardProfileNameById(Long id);

	/**
	 * Returns a primitive long rather than a profile, so a missing match cannot be reported as
	 * null.
	 */
	public long findHardProfileByNameAndVmmAddress(String name, String ipAddress);

	public List<HardwareProfile> findAllHardProfiles(String vmmAddress);

	public void renameHardwareProfile(Long id, String newName, String newDescription);

	public List<HardwareProfile> findHardProfilesByIds(List<Long> selectedHardwareProfIds);

	public List<BootConfigSetting> findBootConfigSetting(SessionDetail sessiondetail) throws Exception;

	public List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception;

	/**
	 * Narrows findBootSourceSetting to one source string. Leaving out public changes nothing,
	 * since interface methods are implicitly public.
	 */
	List<BootSourceSettingDetails> findBootSourceSettingBySource(SessionDetail sessionDetailBySource, String source)
			throws Exception;

	public String findBootOrderDetail(String referenceIdracIP);

	/**
	 * Maps a numeric reference server id to a String. findBootOrderDetail and
	 * findRaidTopologyDetail take a String parameter named referenceIdracIP.
	 */
	public String getReferenceIDRACIP(long referenceServerId);

	public HardwareProfileConfigDetails getHardWareConfig(long hwConfigId);

	/**
	 * The caller supplies both the boot list string and the LINE_CHANGE_NOS list, and the result
	 * comes back as a String.
	 */
	public String applyBootOrderChange(SessionDetail sessionDetailTarget, String bootListValuesBySpectre,
			List<String> LINE_CHANGE_NOS) throws Exception;

	public String applyBootSourceEnableFlag(SessionDetail sessionDetailTarget, boolean isBootSpectreSourcesFirst,
			String biosAttrOrder, List<String> updatelineNos) throws Exception;

	/**
	 * The reboot choice is passed on each call. createBlockingConfigJob further down has the same
	 * parameters and return type.
	 */
	public ConfigJobDetail createConfigJob(SessionDetail sessionDetailPXEBoot, boolean isReboot) throws Exception;

	/**
	 * Takes the job id as a String and returns a boolean without declaring a checked exception.
	 */
	public boolean jobStatusCheckCmd(SessionDetail sessionDetailPXEBoot, String JobID);

	/**
	 * Returns a String keyed by IP, while getRaidTopologyDetail reads typed RaidConfigDetails
	 * through a session and may throw Exception.
	 */
	public String findRaidTopologyDetail(String referenceIdracIP);

	public List<RaidConfigDetails> getRaidTopologyDetail(SessionDetail sessionDetail) throws Exception;

	/**
	 * Typed views of controllers, physical disks and virtual disks, each read through a session
	 * with no checked exception.
	 */
	public List<RaidViewCtrlEntity> getRaidControllerView(SessionDetail sessionDetail);
	
	public List<RaidViewPDEntity> getRaidPDView(SessionDetail sessionDetail);
	
	public List<RaidViewVDEntity> virtualDiskView(SessionDetail sessionDetail);
	
	/**
	 * From here through clearForeignConfig, each call takes the caller's KeyValuePair list, so the
	 * compiler checks no parameter names or result keys. CreateVirtualDisk alone returns Object
	 * rather than a list.
	 */
	public List<KeyValuePair> getAvailablePhysicalDisks(SessionDetail sessionDetail, List<KeyValuePair> listKeyValuePairs);
	
	public List<KeyValuePair> resetConfig(SessionDetail sessionDetail, List<KeyValuePair> listKeyValuePairs);
	
	public List<KeyValuePair> getRaidLevel(SessionDetail sessionDetail, List<KeyValuePair> listKeyValuePairs);
	
	public List<KeyValuePair> setControllerKey(SessionDetail sessionDetail, List<KeyValuePair> listKeyValuePairs);
	
	/**
	 * Because the result is typed Object, callers must check or cast it before use.
	 */
	public Object CreateVirtualDisk(SessionDetail sessionDetail, List<KeyValuePair> listKeyValuePairs);
	
	public List<KeyValuePair> CreateHotSpare(SessionDetail sessionDetail, List<KeyValuePair> listKeyValuePairs);
	
	public List<KeyValuePair> GetDHSDisks(SessionDetail sessionDetail, List<KeyValuePair> listKeyValuePairs);
	
	public List<KeyValuePair> CheckVDValues(SessionDetail sessionDetail, List<KeyValuePair> hashMapCheckVDValues);
	
	/**
	 * Same String-id-to-boolean shape as jobStatusCheckCmd, declared as a separate method.
	 */
	public boolean jobStatusRaidCheckCmd(SessionDetail sessionDetail, String jobID);
	
	public List<KeyValuePair> CreateTargetedConfigJob(SessionDetail sessionDetail, List<KeyValuePair> createTargetedConfigJobParams);
	
	public List<KeyValuePair> DeleteJobQueue(SessionDetail sessionDetail, List<KeyValuePair> param);

	public List<KeyValuePair> clearForeignConfig(SessionDetail sessionDetail, List<KeyValuePair> param);
	
	/**
	 * Single-attribute form. updateBIOSAttributes below takes a list of names and a list of
	 * values. Both return a String and take isReboot.
	 */
	public String updateBIOSAttribute(SessionDetail sessionDetailTarget, String biosAttributeNameRef, String attributeValueToBeApplied, boolean isReboot) throws Exception;

	/**
	 * Filtered by name, while the integer and string attribute getters below take only the
	 * session.
	 */
	public List<DCIMBIOSEnumerationType> getBiosAttributes(SessionDetail sessionDetail, String name)
			throws Exception;

	/**
	 * Takes a profile id and returns a long. getHardWareConfig takes a parameter named hwConfigId.
	 */
	public long getHardWareConfigId(long hardwareProfileId);

	public String findBiosAttributesDetail(String name);

	public String updateBIOSAttributes(SessionDetail sessionDetailTarget, List<String> biosEnumAttrNames,
			List<String> biosEnumAttrValues, boolean isReboot) throws Exception;

	public List<DCIMBIOSIntegerType> getBiosIntegerAttributes(SessionDetail sessionDetail)
			throws Exception;
	
	public List<DCIMBIOSStringType> getBiosStringAttributes(SessionDetail sessionDetail)
			throws Exception;

	/**
	 * The getter returns the setting as a String and the setter takes a String setting, so both
	 * use one representation.
	 */
	public String getIdracConfigSetting(SessionDetail sessiondetail) throws Exception;

	public String setIdracConfigSetting(SessionDetail sessiondetailTarget, String setting) throws Exception;

	public String findIdracSetting(String serviceTag);
	
	/**
	 * Returns an int rather than a boolean, and takes the session under the name heService.
	 */
	public int deleteJobCmd(SessionDetail heService,String jobId) throws Exception;

	public boolean compareServiceTagCmd(SessionDetail sessionDetailTarget) throws Exception;
	
	public String getiDRACCardDetail(SessionDetail sessionDetailTarget) throws Exception;
	
	public boolean isiDRACWsmanSupported(SessionDetail sessionDetail, FirmwareVersions firmwareVersions) throws Exception;
	
	public String getIDracWsmanConfiguration(SessionDetail sessionDetail) throws Exception;
	
	/**
	 * Takes an IDracConfigWsman object, while getIDracWsmanConfiguration returns a String.
	 */
	public String applyIDracWsmanConfiguration(SessionDetail sessionDetail, IDracConfigWsman idracConfgWsmanTarget) throws Exception;

	/**
	 * Takes mgmtCardIP with the id, unlike renameHardwareProfile, which takes only the id, name
	 * and description.
	 */
	public void updateNameAndDescription(long id, String mgmtCardIP, String name, String description) throws Exception;
	
	/**
	 * This and getRemoteServicesAPIStatus each return a nested enum of their command class and
	 * declare no checked exception.
	 */
	public GetRSStatusCmd.RSStatusEnum getRSStatus(SessionDetail sessionDetailTarget);
	
	public Object bootToPXEsimple(SessionDetail sessionDetail) throws Exception;

	public ConfigJobDetail createBlockingConfigJob(SessionDetail sessionDetailPXEBoot, boolean reboot)
			throws Exception;

	public String resetIdrac(SessionDetail sessionDetailTarget, String string);

	public String getRaidDTKResourceFile();

	/**
	 * Same KeyValuePair in/out shape as the RAID calls above, but declares throws Exception, as do
	 * convertToRaidOrNoRaid and deletePendingConfiguration.
	 */
	public List<KeyValuePair> CreateRebootJob(SessionDetail sessionDetail,
			List<KeyValuePair> param) throws Exception ;
	
	/**
	 * Every argument is a String or a list of Strings, including the start time, and the result is
	 * a String.
	 */
	public String setupJobQueue(String jobQueueName, String targetedDeviceName, String scheduledStartTime,
			List<String> jobIds);
	
	public List<BiosAttributeMapping> getBiosAttributeMapping(String biosAttriName);
	
	public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(
			String hypervisorHost, String domainUserName, String password) throws Exception;
	
	public ServerDevice getServerDetail(SessionDetail sessionDetail);
	
	/**
	 * The boolean parameter is named like the method and is primitive, so it is always true or
	 * false.
	 */
	public List<KeyValuePair> convertToRaidOrNoRaid(SessionDetail sessionDetail,
			List<KeyValuePair> params, boolean convertToRaidOrNoRaid) throws Exception;
	
	public List<KeyValuePair> deletePendingConfiguration(SessionDetail sessionDetail, List<KeyValuePair> params) throws Exception;
	
	public GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum getRemoteServicesAPIStatus
	(SessionDetail sessionDetailTarget);

}
