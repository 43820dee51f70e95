/*
 * Declares the operations a hardware profile backend must offer, in two groups. Methods taking a
 * HardwareProfile, an id or a vmm address read and write stored profile records. Most others take
 * a SessionDetail and return boot, RAID, BIOS, iDRAC, job or power results for that session. A
 * large group of controller, disk and job methods share one shape, taking and returning a List of
 * KeyValuePair, and many session methods declare throws Exception, so callers must handle checked
 * failures. The interface itself imposes no call order.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.BiosAttributeMapping;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSIntegerType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSStringType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.util.List;
import java.util.Map;

public interface HardwareProfileRepository {

	/**
	 * A single entry point for both insert and update, returning a boxed Long rather than the
	 * saved entity, so the caller gets only that value back.
	 */
	public Long createOrUpdateHardProfile(HardwareProfile hwProfile);

	/**
	 * Delete comes in three variants: by entity, by one id, and by a list of ids.
	 */
	public void deleteHardProfile(HardwareProfile hardwareprofile);

	public void deleteHardProfileById(Long hardwareProfileId);

	public void deleteHardProfileByIds(List<Long> targetedProfiles);

	public HardwareProfile findHardProfileById(Long hardwareProfileId);

	/**
	 * Unlike findHardProfileById, this returns a primitive long, so it can never return null and a
	 * caller must rely on the implementation's value for no match.
	 */
	public long findHardProfileByNameAndVmmAddress(String profileName, String vmmAddress);

	public List<HardwareProfile> findAllHardProfiles(String vmmAddress);

	/**
	 * Declares no checked exception, unlike updateNameAndDescription below, which also takes a
	 * userId and throws Exception.
	 */
	public void renameHardwareProfile(Long hwProfileId, String profileName, String description);

	public List<HardwareProfile> findHardProfilesByIds(List<Long> hardProID);

	/**
	 * Boot reads run against the live session and declare throws Exception;
	 * findBootSourceSettingBySource returns the same result type narrowed by one source FQDD
	 * string.
	 */
	public List<BootConfigSetting> findBootConfigSetting(SessionDetail sessionDetail) throws Exception;

	public List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception;

	public List<BootSourceSettingDetails> findBootSourceSettingBySource(SessionDetail sessionDetail, String sourceFQDD) throws Exception;

	/**
	 * Like findRaidTopologyDetail, findBiosAttributesDetail and findIdracSetting, this maps one
	 * String to a String without any session.
	 */
	public String findBootOrderDetail(String num);

	/**
	 * Takes a primitive long, so null cannot be passed; HardwareProfile.getHardProfileId of an
	 * unsaved profile supplies -1 here instead.
	 */
	public String getReferenceIDRACIP(long arg);

	public HardwareProfileConfigDetails getHardWareConfig(long arg);

	/**
	 * Both boot change methods return a String and declare throws Exception; the attribute
	 * settings arrive as a List of String.
	 */
	public String applyBootOrderChange(SessionDetail sessionDetail, String changeJobType, List<String> setAttrArray) throws Exception;

	public String applyBootSourceEnableFlag(SessionDetail sessionDetail, boolean enabledFlag, String bootSettingFQDD, List<String> jobQueueMap) throws Exception;

	/**
	 * createConfigJob and createBlockingConfigJob have the same parameter types, a session and a
	 * boolean, and the same ConfigJobDetail result.
	 */
	public ConfigJobDetail createConfigJob(SessionDetail sessionDetail, boolean blocked) throws Exception;

	/**
	 * Neither this nor jobStatusRaidCheckCmd declares a checked exception, and both reduce the
	 * status of a named job to a boolean.
	 */
	public boolean jobStatusCheckCmd(SessionDetail sessionDetail, String finalJobName);

	public String findRaidTopologyDetail(String bios1);

	public List<RaidConfigDetails> getRaidTopologyDetail(SessionDetail sessionDetail) throws Exception;

	/**
	 * The three RAID views declare no checked exception, unlike getRaidTopologyDetail above.
	 */
	public List<RaidViewCtrlEntity> getRaidControllerView(SessionDetail sessionDetail);

	public List<RaidViewPDEntity> getRaidPDView(SessionDetail sessionDetail);

	public List<RaidViewVDEntity> virtualDiskView(SessionDetail sessionDetail);

	/**
	 * From here the controller methods take and return a List of KeyValuePair, so at the type
	 * level one call's result can be handed to the next.
	 */
	public List<KeyValuePair> getAvailablePhysicalDisks(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSetting);

	public List<KeyValuePair> resetConfig(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSetting);

	public List<KeyValuePair> getRaidLevel(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSetting);

	public List<KeyValuePair> setControllerKey(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList);

	public List<KeyValuePair> CreateVirtualDisk(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList);

	public List<KeyValuePair> CreateHotSpare(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList);

	public List<KeyValuePair> GetDHSDisks(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList);

	public List<KeyValuePair> CheckVDValues(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList);

	public boolean jobStatusRaidCheckCmd(SessionDetail sessionDetail, String finalJobName);

	public List<KeyValuePair> CreateTargetedConfigJob(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList);

	public List<KeyValuePair> DeleteJobQueue(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList);

	public List<KeyValuePair> clearForeignConfig(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList);

	/**
	 * Single-string form; updateBIOSAttributes below takes attribute names and selected values as
	 * two separate lists instead.
	 */
	public String updateBIOSAttribute(SessionDetail sessionDetail, String orderAttrList, String bootListName, boolean enabledFlag) throws Exception;

	/**
	 * Returns only enumeration-typed BIOS attributes; integer and string attributes have their own
	 * methods further down.
	 */
	public List<DCIMBIOSEnumerationType> getBiosAttributes(SessionDetail sessionDetail, String bootListName) throws Exception;

	/**
	 * Maps a profile id to a config id, both primitive long, so neither can be null.
	 */
	public long getHardWareConfigId(long hardwareprofileId) ;

	public String findBiosAttributesDetail(String profBios);

	public String updateBIOSAttributes(SessionDetail sessionDetail, List<String> objEnumerationTypeName, List<String> objEnumerationTypeSelectedValue, boolean enabledFlag) throws Exception;

	public List<DCIMBIOSIntegerType> getBiosIntegerAttributes(SessionDetail sessionDetail) throws Exception;

	public List<DCIMBIOSStringType> getBiosStringAttributes(SessionDetail sessionDetail) throws Exception;

	/**
	 * The read returns a String, and the write takes the setting as one String named
	 * idracsettingXml and returns a String.
	 */
	public String getIdracConfigSetting(SessionDetail sessionDetail) throws Exception;

	public String setIdracConfigSetting(SessionDetail sessionDetail, String idracsettingXml) throws Exception;

	public String findIdracSetting(String idrac2);

	/**
	 * Returns an int rather than a boolean for the delete of one job id.
	 */
	public int deleteJobCmd(SessionDetail sessionDetail, String jobDeleteID) throws Exception;

	public boolean compareServiceTagCmd(SessionDetail sessionDetail) throws Exception;

	public String getiDRACCardDetail(SessionDetail sessionDetail) throws Exception;

	/**
	 * Method to Check whether iDRAC Wsman is supported.
	 * 
	 * @param sessionDetailIdrac
	 * @param idracFirmwareDetail
	 * @return
	 * @throws Exception
	 */
	public boolean isiDRACWsmanSupported(SessionDetail sessionDetailIdrac, FirmwareVersions idracFirmwareDetail) throws Exception;

	/**
	 * Method to get iDRAC Configuration by iDRAC Wsman.
	 * 
	 * @param sessionDetailIdrac
	 * @return
	 * @throws Exception
	 */
	public String getIDracWsmanConfiguration(SessionDetail sessionDetailIdrac) throws Exception;

	/**
	 * Method to apply iDRAC Configuration by iDRAC Wsman.
	 * 
	 * @param sessionDetailIdrac
	 * @param idracConfig
	 * @return
	 * @throws Exception
	 */
	public String applyIDracWsmanConfiguration(SessionDetail sessionDetailIdrac, IDracConfigWsman idracConfig) throws Exception;

	/**
	 * This method finds the HW and updates name and description of it
	 * 
	 * @param hardwareProfileId
	 * @param name
	 * @param description
	 * @throws Exception
	 */
	public void updateNameAndDescription(long hardwareProfileId, String name, String description, String userId) throws Exception;

	/**
	 * This method will get the status of an iDracStatus.
	 * 
	 * @param sessionDetail
	 * @return
	 */
	public GetRSStatusCmd.RSStatusEnum getRSStatus(SessionDetail sessionDetail) ;
	
	/**
	 * Declared to return Object, so callers must cast or inspect the result.
	 */
	public Object bootToPXEsimple(SessionDetail sessionDetail) throws Exception;
	
	public ConfigJobDetail createBlockingConfigJob(SessionDetail sessionDetail, boolean isBlocked) throws Exception;

	/**
	 * Unlike the session reads around it, this declares no checked exception and takes an assetTag
	 * string alongside the session.
	 */
	public String resetIdrac(SessionDetail sessionDetail, String assetTag);

	/**
	 * Takes no session or id at all.
	 */
	public String getRaidDTKResourceFile();

	/**
	 * Unlike the KeyValuePair methods declared before it, this one declares throws Exception.
	 */
	public List<KeyValuePair> CreateRebootJob(SessionDetail sessionDetail, List<KeyValuePair> dcimControllerSettingList) throws Exception;

	/**
	 * Works from a file path and a list of file names instead of a session.
	 */
	public String setupJobQueue(String dtfilePath, String assetTag, String applyUpdateMode, List<String> dtFileList);

	public List<BiosAttributeMapping> getBiosAttributeMapping(String string);

	/**
	 * Takes host name, user name and password directly instead of a SessionDetail and returns a
	 * Map of String to String.
	 */
	public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String hostname, String userName, String password) throws Exception;

	public Server getServerDetail(SessionDetail sessionDetail);

	/**
	 * Declared without public, which changes nothing since interface methods are implicitly
	 * public; isProfileUpdate is the only input beyond the session and the list.
	 */
	List<KeyValuePair> convertToRaidOrNoRaid(SessionDetail sessionDetail, List<KeyValuePair> dcimRequestStringList,boolean isProfileUpdate) throws Exception ;

	List<KeyValuePair> deletePendingConfiguration(SessionDetail sessionDetail, List<KeyValuePair> dcimRequestStringList)	throws Exception;
	
	public GetRemoteServicesAPIStatusCmd.RSAPIStatusEnum getRemoteServicesAPIStatusCmd(final SessionDetail sessionDetail) throws Exception;

	public boolean deletePendingConfigurationForBios(SessionDetail sessionDetail) throws Exception;

	/**
	 * Returns a primitive long for the requested power state change.
	 */
	public long requestPowerStateChange(SessionDetail sessionDetail, String powerState) throws Exception;

}
