package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import java.util.List;
import java.util.Map;

/**
 * The Interface HardwareProfileMgr.
 */
public interface HardwareProfileMgr {

  /**
   * Creates the hard profile.
   *
   * @param hardwareProfile the hardware profile
   * @param validateBios the validate bios
   * @param validateBootOrder the validate boot order
   * @param validateRaid the validate raid
   * @param validateIdrac the validate idrac
   * @return the long
   * @throws Exception the exception
   */
  public long createHardProfile(HardwareProfile hardwareProfile, boolean validateBios,
      boolean validateBootOrder, boolean validateRaid, boolean validateIdrac) throws Exception;

	/**
	 * Creates the hard profile.
	 *
	 * @param hardwareProfile
	 *            the hardware profile
	 * @param validateBios
	 * @param validateBootOrder
	 * @param validateRaid
	 * @param validateIdrac
	 * @param dhsCount
	 * @param dhsStrategy
	 * @return the long
	 * @throws Exception
	 *             the exception
	 */
	public long createHardProfile(HardwareProfile hardwareProfile,
			boolean validateBios, boolean validateBootOrder,
			boolean validateRaid, boolean validateIdrac, int dhsCount,
			DHSStrategy dhsStrategy) throws Exception;

  /**
   * Update hard profile.
   *
   * @param hardwareProfile the hardware profile
   * @throws Exception the exception
   */
  public void updateHardProfile(HardwareProfile hardwareProfile) throws Exception;

  /**
   * Delete hard profile by id.
   *
   * @param hardProfileId the hard profile id
   */
  public void deleteHardProfileById(long hardProfileId);

  /**
   * Delete hard profile by ids.
   *
   * @param hardProfileIds the hard profile ids
   */
  public void deleteHardProfileByIds(List<Long> hardProfileIds);

  /**
   * Find all hard profiles.
   *
   * @param searchText the search text
   * @return the list
   */
  public List<HardwareProfile> findAllHardProfiles(String searchText);

  /**
   * Find hard profile by id.
   *
   * @param hardProfileId the hard profile id
   * @return the hardware profile
   */
  public HardwareProfile findHardProfileById(long hardProfileId);

  /**
   * Edits the profile.
   *
   * @param id the id
   * @param name the name
   * @param description the description
   * @param createdBy the created by
   * @param modifiedBy the modified by
   * @throws Exception the exception
   */
  public void editHardwareProfileForNameAndDesc(long id, String name, String description,
      String createdBy, String modifiedBy) throws Exception;

  /**
   * Find template names by profile.
   *
   * @param id the id
   * @return the list
   */
  public List<DeploymentTemplate> findTemplateNamesByProfile(long id);

  /**
   * Rename the hardware profile.
   *
   * @param id the id
   * @param name the name
   * @param clonedProfileDescription the cloned profile description
   * @throws Exception the exception
   */
  public void renameHardwareProfile(long id, String name, String clonedProfileDescription)
      throws Exception;

  /**
   * Duplicate hardware profile.
   *
   * @param hardwareProfileId the hardware profile id
   * @param clonedProfileName the cloned profile name
   * @param clonedProfileDescription the cloned profile description
   * @return the long
   * @throws Exception the exception
   */
  public long duplicateHardwareProfile(long hardwareProfileId, String clonedProfileName,
      String clonedProfileDescription) throws Exception;

  /**
   * Find boot order details.
   *
   * @param ipAddress the ip address
   * @return the string
   */
  public abstract String findBootOrderDetails(String ipAddress);
  
  /**
   * Find raid topology details.
   *
   * @param ipAddress the ip address
   * @return the string
   */
  public String findRaidTopologyDetails(String ipAddress);
  
  /**
   * @param hardwareProfile
   * @param sd
   * @return returns job ID
   */
  public String performRaidConfiguration(HardwareProfile hardwareProfile, SessionDetail sd);

  /**
   * Apply boot order changes.
   *
   * @param hardwareProfile the hardware profile
   * @param sessionDetail the session detail
   * @throws Exception the exception
   */
  public void applyBootOrderChanges(final HardwareProfile hardwareProfile,
      final SessionDetail sessionDetail) throws Exception;

  /**
   * Apply bios attributes.
   *
   * @param hardwareProfile the hardware profile
   * @param sessionDetail the session detail
   * @throws Exception the exception
   */
  public void applyBIOSAttributes(final HardwareProfile hardwareProfile,
      final SessionDetail sessionDetail) throws Exception;

	/**
	 * Apply idrac configuration.
	 *
	 * @param sd
	 *            the sd
	 * @param refSd
	 *            the ref sd
	 * @param dto
	 *            the dto
	 * @return the hardware profile iDRAC respond
	 * @throws Exception
	 *             the exception
	 */
	public String applyIdracConfiguration(SessionDetail sd, SessionDetail refSd,
			HardwareProfileConfigDetails dto) throws Exception;

  /**
   * Modify and apply idrac configuration.
   *
   * @param sd the session detail object that details the iDRAC change is applied to
   * @param dto the dto
   * @param attributeName the attribute name
   * @param attributeValue the attribute value
   * @return String[] that has job-id at zeroth and message at first index.
   * @throws Exception the exception
   */
  public String[] modifyAndApplyIdracConfiguration(SessionDetail sd,
      HardwareProfileConfigDetails dto, String attributeName, String attributeValue) throws Exception;

  /**
   * Handle compare service tag.
   *
   * @param sessionDetail the session detail
   * @throws Exception the exception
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
   * @param ipAddress the ip address
   * @return the session detail from svc tag
   */
  public SessionDetail getSessionDetailFromSvcTag(String ipAddress);

  /**
   * Gets the bios attribute details.
   *
   * @param sessionDetail the session detail
   * @param forceRefresh the force refresh
   * @return the bios attribute details
   * @throws Exception the exception
   */
  public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail,
      boolean forceRefresh) throws Exception;

  /**
   * Find BIOS attribute detail.
   *
   * @param name the name
   * @return the bios attribute detail
   * @throws Exception the exception
   */
  public BiosAttributeDetail findBIOSAttributeDetail(String name) throws Exception;

  /**
   * Apply boot order changes.
   *
   * @param bootDetails the boot details
   * @param detail the detail
   * @param inputArgs the input args that will be used for setting BIOS attributes internally
   * @return true, if successful
   * @throws Exception the exception
   */
  public boolean applyBootOrderChanges(BootOrderDetails bootDetails, SessionDetail detail, String inputArgs)
      throws Exception;

  /**
   * Apply boot order changes.
   *
   * @param bootDetails the boot details
   * @param detail the detail
   * @return true, if successful
   * @throws Exception the exception
   */
  public boolean applyBootOrderChanges(BootOrderDetails bootDetails, SessionDetail detail)
      throws Exception;
;
  /**
   * Apply boot order changes.
   *
   * @param hwrPrf the Hardware profile for which boot order needs to be set
   * @param detail the detail
   * @return true, if successful
   * @throws Exception the exception
   */
  public boolean boolApplyBootOrderChanges(HardwareProfile hwrPrf, SessionDetail detail)
      throws Exception;

  /**
   * Decides from the session and the profile's configuration details whether iDRAC configuration
   * is enabled, with a plain boolean result.
   */
  boolean isIDRACConfigEnabled(SessionDetail sessionDetail, HardwareProfileConfigDetails dto);

  /**
   * Acts on the target system identified by the session. Nothing is returned to confirm the
   * outcome.
   */
  void RemoveHypervisor(SessionDetail sessionDetail);

  /**
   * Reads the installed firmware versions for the session's system. HPUtils.logAndThrowError picks
   * its error code according to whether the BIOS, iDRAC and Lifecycle Controller versions are
   * known, so any blank or "unknown" value here leads to the generic error code.
   */
  InstalledVersions getFirmwareVersions(SessionDetail sessionDetail);

  /**
   * The CSIOR setting is passed as a string value rather than a boolean, so the caller supplies
   * the exact attribute value to write.
   */
  void setCSIORStatus(SessionDetail sessionDetail, String csiorEnableValue);

  /**
   * Reports whether the system behind the session is ready for its next command. It gives a plain
   * boolean rather than throwing.
   */
  boolean isReadyForNextCmd(SessionDetail sessionDetail);

  /**
   * This is the Lifecycle Controller counterpart of isReadyForNextCmd and is reported separately
   * from it.
   */
  boolean isReadyForNextLCCmd(SessionDetail sessionDetail);

  /**
   * Lists the installed hypervisor software identities.
   *
   * @param iDracIPAddress the iDRAC ip address
   * @param iDracUserName the iDRAC user name
   * @param iDracPassword the iDRAC password
   * @return the hypervisor software identities
   * @throws Exception the exception
   */
  public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String iDracIPAddress, String iDracUserName, String iDracPassword) throws Exception;
}
