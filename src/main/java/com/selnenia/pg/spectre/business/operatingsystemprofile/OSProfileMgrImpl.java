/*
 * Business-layer operations on operating system profiles: it validates input, keeps profile names
 * unique per console address, and delegates storage to an OperatingSystemProfileRepository. It
 * also checks lifecycle templates before deletion and lists deployment templates that use a
 * profile. All writes go through createOrUpdateOSProfile: rename, modify and both duplicate
 * methods build or adjust an entity and pass it there, so its checks and its upper-casing of the
 * name apply to every save. Each profile operation lets RuntimeSpectreException pass out unchanged
 * and wraps any other exception with id 267027. A separate method asks the gateway adapter for
 * host profiles, groups, shares and version lists, using the user taken from the request or
 * thread-local context, and reshapes the key/value reply into a response object.
 */
package com.selnenia.pg.spectre.business.operatingsystemprofile;

import com.selnenia.pg.spectre.business.deployment.entity.WinPEBootTypeEnum;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.ScvmmDetails;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HostGroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HostGroupsType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HostProfileDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HostProfilesType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HypervVersionDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HypervVersionsType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LibShareDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LibSharesType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostProfilesAndGroups;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostProfilesAndGroups;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.CSVBasicValidation;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
   * This class is business layer implementation for all the operations on the OSProfile entity.
 */
public class OSProfileMgrImpl implements OSProfileMgr
{

  /** Standard Logger object */
  private static final Logger log = Logger.getLogger(OSProfileMgrImpl.class);

  /* Os Profile Data access object */
  private OperatingSystemProfileRepository osProfileRepository;

  /* Deployment Template Data access object */
  private DeploymentTemplateRepository deploymentTemplateRepository;

  /**
   * Used only by findAllHostProfileAndHostGroupsFromSCVMM; it is field-injected, while the two
   * repositories above are supplied through setters.
   */
  @Autowired
  private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

  /**
   * Source of lifecycle templates whose component config JSON is searched for a profile id before
   * that profile may be deleted.
   */
  @Autowired
  private LctDaoRepository lctRepository;

  @Autowired
  private JobAndLogCenterHelper jobAndLogCenterHelper;


  /**
   * Checks run in a fixed order: name, ISO credentials, console FQDN, then uniqueness. The name is
   * upper-cased before the repository save, so stored names are upper case. For example, a new
   * profile named "web" on console "vmm1" is checked for a clash and stored as "WEB". The id
   * reported by the repository is returned.
   */
  @Override
  public long createOrUpdateOSProfile(final OperatingSystemProfile osProfile)
  {

    try
    {
      // A null profile fails on this line with a NullPointerException, which the generic catch
      // below wraps with id 267027.
      log.info("Entering into business layer method createOrUpdateOSProfile" + osProfile.getCredentialId());
      // Validate OSProfile, Name, Domain etc.

      if((osProfile.getName() == null) || osProfile.getName().trim().equals(""))
      {
        // A null or whitespace-only name is rejected; appending "" turns a null name into the text
        // "null" in the message arguments.
        log.error("OSProfile Name:" + osProfile.getName() + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267047, new String[]{osProfile.getName() + ""});
      }

      // Validate ISO location only if Network-ISO or VFlash-Network boot is selected
      if(((osProfile.getWinpeBootType() == WinPEBootTypeEnum.NETWORK_ISO) || (osProfile
          .getWinpeBootType() == WinPEBootTypeEnum.VFLASH_NETWORK))
          && (osProfile.getIsoLocation() != null) && (!osProfile.getIsoLocation().equals(""))
          && org.apache.commons.lang.StringUtils.isNotEmpty(osProfile.getIsoLocation())
          && StringUtils.isNotBlank(osProfile.getIsoLocation())
          && (!SpectreUtils.validateCifsUserinfo(osProfile.getIsoDomain(),
              osProfile.getIsoUsername(), osProfile.getIsoPassword())))
      {
        // The CIFS credential check runs only when the boot type is NETWORK_ISO or VFLASH_NETWORK
        // and the ISO location is not blank. For any other boot type, or a blank location, the ISO
        // domain, user and password are not examined.
        log.error("OSProfileMgrImpl::createOrUpdateOSProfile:ISO Location" + osProfile.getIsoLocation()
            + " could not be validated.");
        ExceptionUtilities.handleSpectreRuntimeException(267048, new String[]{osProfile.getIsoLocation() + ""});
      }

      // The console FQDN uses the same null-or-blank test as the name, with its own error id.
      if(osProfile.getScvmmFqdn() == null || osProfile.getScvmmFqdn().trim().equals(""))
      {
        log.error("Scvmm Fqdn" + osProfile.getScvmmFqdn() + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267049, new String[]{osProfile.getScvmmFqdn() + ""});
      }

      // The profile's own id is passed so that saving an existing profile under its current name
      // is not taken as a clash with itself; the name is passed as given, before upper-casing.
      validateOSProfile(osProfile.getName(), osProfile.getScvmmFqdn(), osProfile.getOsProfileId());
      // Upper-casing here is why findOSProfileByNameAndVmmNetworkAddress upper-cases its query
      // name before the lookup.
      osProfile.setName(osProfile.getName().toUpperCase());

      final long id = this.getOsProfileRepository().createOrUpdateOSProfile(osProfile);

      log.info("Returning from business layer method createOrUpdateOSProfile");
      return id;
    }
    catch(final RuntimeSpectreException re)
    {
      // Rethrowing keeps the specific error id raised by a validation step instead of replacing it
      // with the generic one below.
      throw re;
    }
    catch(final Exception e)
    {
      // Any other failure, including repository errors, is wrapped with id 267027 and carries the
      // original message.
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  /**
   * Looks up a profile with the same name and console address and decides whether it blocks the
   * caller. A match blocks when the caller's id is zero or negative (a new profile) or differs
   * from the match. Example: renaming profile 5 to a name held by profile 5 passes, a name held by
   * profile 7 raises 267096, and the duplicate methods pass -1 so any match raises it.
   */
  private void validateOSProfile(String osProfileName, String vmmServerAddress, long osProfileId) throws Exception
  {
      log.info("Entering method validateOSProfile() Name - " + osProfileName + " Vmm " + vmmServerAddress);
      // -1 means no match; a stored profile with an id of zero or less is treated the same way,
      // because only ids above zero count.
      long existingOSProfile = -1;
      
      OperatingSystemProfile op = osProfileRepository
              .findOSProfileByNameAndVmmNetworkAddressNew(osProfileName, vmmServerAddress);
      if (op != null) {
          existingOSProfile = op.getOsProfileId();
      }
      if (existingOSProfile > 0) {
          // The caller names an existing record, so only a different record with this name is a
          // clash.
          if (osProfileId > 0) {
              if (osProfileId != existingOSProfile) {
                  log.error("OS profile with name : " + osProfileName + " already exists in the system ");
                  ExceptionUtilities
                          .handleSpectreRuntimeException(267096,
                                  new String[] { osProfileName });
              }
          } else {
              // A new profile (id zero or less) clashes with any existing record of the same name
              // on this console.
              log.error("OS profile with name : " + osProfileName + " already exists in the system ");
              ExceptionUtilities
                      .handleSpectreRuntimeException(267096,
                              new String[] { osProfileName });
          }
      }
      log.info("Exiting method validateOSProfile()");
  }
  /**
   * A null result from the repository becomes an empty list, so callers can iterate without a null
   * check.
   */
  @Override
  public List<OperatingSystemProfile> findAllOSProfiles()
  {
    try
    {
      log.info("Entering into business layer method findAllOSProfiles");
      List<OperatingSystemProfile> list = this.getOsProfileRepository().findAllOSProfiles();

      if(list == null)
      {
        list = new ArrayList<OperatingSystemProfile>();
      }

      log.info("Returning from business layer method findAllOSProfiles");
      return list;
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  /**
   * A blank FQDN is rejected before the query; a null result again becomes an empty list.
   */
  @Override
  public List<OperatingSystemProfile> findAllOSProfilesByScvmm(final String scvmmFqdn)
  {
    try
    {
      log.info("Entering into business layer method findAllOSProfilesByScvmm");
      if(scvmmFqdn == null || scvmmFqdn.trim().equals(""))
      {
        log.error("Scvmm Fqdn" + scvmmFqdn + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267051, new String[]{scvmmFqdn + ""});
      }

      List<OperatingSystemProfile> list = this.getOsProfileRepository().findOSProfilesByScvmm(scvmmFqdn);

      if(list == null)
      {
        list = new ArrayList<OperatingSystemProfile>();
      }

      log.info("Returning from business layer method findAllOSProfilesByScvmm");
      return list;
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  /**
   * Ids of zero or less are rejected before any lookup; the repository result is returned as is
   * and may be null, which the duplicate, rename and modify methods test for.
   */
  @Override
  public OperatingSystemProfile findOSProfileById(final long osProfileId)
  {
    try
    {
      log.info("Entering into business layer method findOSProfileById");
      if(osProfileId <= 0)
      {
        log.error("OSProfile Id:" + osProfileId + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267050, new String[]{osProfileId + ""});
      }
      final OperatingSystemProfile osProfile = this.getOsProfileRepository().findOSProfileById(osProfileId);
      log.info("Returning from business layer method findOSProfileById");
      return osProfile;
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  /**
   * Two steps: the repository resolves the upper-cased name and address to an id, then the profile
   * is loaded by that id. Upper-casing matches the form createOrUpdateOSProfile stores; the
   * address is passed unchanged and is not validated here.
   */
  @Override
  public OperatingSystemProfile findOSProfileByNameAndVmmNetworkAddress(
      final String osProfileName, final String vmmNetworkAddress)
  {
    try
    {
      log.info("Entering into business layer method findOSProfileByName");
      if((osProfileName == null) || osProfileName.trim().equals(""))
      {
        log.error("OSProfile Name:" + osProfileName + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267047, new String[]{osProfileName + ""});
      }
      // This id goes straight to the repository's findOSProfileById, not through this class's
      // check for ids of zero or less.
      final long osProfile =
          this.getOsProfileRepository().findOSProfileByNameAndVmmNetworkAddress(osProfileName.toUpperCase(),
              vmmNetworkAddress);

      log.info("Returning from business layer method findOSProfileByName");
      return this.getOsProfileRepository().findOSProfileById(osProfile);
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }
  }

  /**
   * Each id is handled on its own: if any lifecycle template references it, it is kept and a
   * user-facing error is logged; otherwise it is deleted and a user-facing success is logged.
   * Example: for ids [3, 8] where only 8 is referenced, 3 is deleted, 8 is kept, and error 235016
   * is raised at the end. Deletions already made are not undone by that error.
   */
  @Override
  public void deleteOSProfileByIds(final List<Long> osProfileIds)
  {
    try
    {
      log.info("Entering into business layer method deleteOSProfileByIds");
      boolean isLCTAssociated = false;
      boolean isAllProfileDeleted = true;
      String osProfileName = "";
      long osProfileId = 0;
      // A null or empty id list is rejected before any template is read.
      if(osProfileIds == null || osProfileIds.size() <= 0)
      {
        log.error("List of OS Profiles to be deleted is empty.");
        ExceptionUtilities.handleSpectreRuntimeException(267051,
            new String[]{""});
      }

      // need to fetch all LCT metadata
      final List<Lct> lctList = lctRepository.getAllLifeCycleTemplate();
      // The lifecycle templates are fetched once, before this loop, and reused for every id.
      for(int i = 0; i < osProfileIds.size(); i++)
      {
        osProfileId = osProfileIds.get(i);
        // The flag is reset for each id so that one referenced profile does not block the next
        // one.
        isLCTAssociated = false;
        log.info("check for isLCTAssociated for osProfileId : " + osProfileId);

        // The name is fetched only for the log messages below.
        osProfileName = this.getOsProfileRepository().findOSProfileNameById(osProfileId);

        // The scan does not stop at the first match; later templates are still checked, which
        // leaves the flag's outcome unchanged.
        for(int j = 0; j < lctList.size(); j++)
        {
          final boolean compare =
              CSVBasicValidation.checkHypervisorProfileInLctMetaData(lctList.get(j).getLctComponentConfig()
                  .getLctComponentConfigJson(), osProfileId);

          if(compare)
          {
            isLCTAssociated = true;
          }
        }
        if(isLCTAssociated)
        {
          // os profile is attached to lct so can't delete
          log.debug("OS Profile is in use so cannot delete : " + osProfileName);
          // The failure is recorded, but the loop goes on so that the remaining ids are still
          // processed.
          isAllProfileDeleted = false;

          final String msg =
              FriendlyLogMessage.createLogMessage("OS_PROFILE_CANNOT_DELETE",
                  new String[]{osProfileName, String.valueOf(osProfileId)});

          log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        }
        else
        {
          log.debug("OS Profile can be deleted : " + osProfileName);
          // Deleting through deleteOSProfileById reuses its id check and its exception wrapping.
          this.deleteOSProfileById(osProfileId);

          final String msg =
              FriendlyLogMessage.createLogMessage("DELETED_HYPERVISOR_PROFILE",
                  new String[]{osProfileName, String.valueOf(osProfileId)});

          log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }
      }

      // Raised only after all ids have been processed, so the caller learns of a partial result
      // through this error id.
      if(!isAllProfileDeleted)
      {
        log.info("Not all the OSProfile deleted");

        // The error is built directly with its id, not through ExceptionUtilities.
        final RuntimeSpectreException error = new RuntimeSpectreException();
        error.setErrorID(235016);

        throw error;
      }
      log.debug("Returning from business layer method deleteOSProfileByIds");
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  @Override
  public void deleteOSProfileById(final Long osProfileId)
  {
    try
    {

      log.info("Entering into business layer method deleteOSProfileById");

      lctRepository.getAllLifeCycleTemplate();


      // The parameter is a boxed Long; a null id would fail on unboxing here and be wrapped with
      // id 267027.
      if(osProfileId <= 0)
      {
        log.error("Provided os profile id is invalid.");
        ExceptionUtilities.handleSpectreRuntimeException(267080,
            new String[]{osProfileId.toString()});
      }

      // No association check is made here; deleteOSProfileByIds performs that check before it
      // calls this method.
      this.getOsProfileRepository().deleteOSProfileById(osProfileId);

      log.info("Returning from business layer method deleteOSProfileById");
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  @Override
  public List<DeploymentTemplate> getAttachedDeploymentTemplates(final long osProfileId)
  {
    try
    {
      log.info("Entering into business layer method getAttachedDeploymentTemplates");
      // Ids of zero or less are rejected; a null list from the repository becomes an empty list.
      if(osProfileId <= 0)
      {
        log.error("OSProfileId Id" + osProfileId + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267050, new String[]{osProfileId + ""});
      }
      List<DeploymentTemplate> lstStr =
          this.getDeploymentTemplateRepository().findAllDeploymentTemplatesByOSProfileId(osProfileId);
      if(lstStr == null)
      {
        lstStr = new ArrayList<DeploymentTemplate>();
      }

      log.info("Returning from business layer method getAttachedDeploymentTemplates");
      return lstStr;
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  /**
   * Copies an existing profile under a new name on the same console and returns the new id. The
   * new name must differ from the source name ignoring case; for example, duplicating "WEB" as
   * "web" is rejected with 267053. The copy is saved through createOrUpdateOSProfile, which
   * repeats the name, FQDN and uniqueness checks and upper-cases the name.
   */
  @Override
  public long duplicateOSProfileById(final long id, final String newName,
      final String updatedBy)
  {
    try
    {
      log.info("Entering into business layer method duplicateOSProfileById");

      if(id <= 0)
      {
        log.error("OSProfileId Id" + id + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267050, new String[]{id + ""});
      }

      if((newName == null) || newName.trim().equals(""))
      {
        log.error("OSProfile's New Name does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267052, new String[]{""});
      }
      // This goes through this class's findOSProfileById, so its id check and error ids apply, and
      // its RuntimeSpectreException passes straight through.
      final OperatingSystemProfile profileEntity = findOSProfileById(id);

      if(profileEntity == null)
      {
        log.error("OSProfile Id: " + id + " does not exist");
        ExceptionUtilities.handleSpectreRuntimeException(267050, new String[]{id + ""});
      }

      if(newName.equalsIgnoreCase(profileEntity.getName()))
      {
        log.error("OSProfile Names:" + newName + " and " + profileEntity.getName() + " are unique.");
        ExceptionUtilities.handleRuntimeSpectre(267053, new String[]{newName, profileEntity.getName()});
      }

      // -1 marks the copy as new, so any existing profile with the new name on the source's
      // console blocks the copy.
      validateOSProfile(newName, profileEntity.getScvmmFqdn(), -1);
      final OperatingSystemProfile targetEntity = createTargetEntity(profileEntity, newName, updatedBy);
      final long profileId = createOrUpdateOSProfile(targetEntity);
      log.info("Returning from business layer method duplicateOSProfileById");
      return profileId;
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  @Override
  public long duplicateOSProfileByName(final String existingName,
      final String newName, final String updatedBy, final String vmmNetworkAddress)
  {
    try
    {
      log.info("Entering into business layer method duplicateOSProfileByName");

      // Both names are checked before any lookup; the equal-names test ignores case.
      if((existingName == null) || existingName.trim().equals(""))
      {
        log.error("OSProfile's existing Name:" + existingName + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267047, new String[]{existingName + ""});
      }

      if((newName == null) || newName.trim().equals(""))
      {
        log.error("OSProfile's New Name does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267052, new String[]{""});
      }

      if(existingName.equalsIgnoreCase(newName))
      {
        log.error("OSProfile Names:" + newName + " and " + existingName + " are unique.");
        ExceptionUtilities.handleRuntimeSpectre(267053, new String[]{newName, existingName});
      }

      // The existing name is upper-cased to match the stored form; the console address comes from
      // the caller.
      final OperatingSystemProfile profileEntity =
          findOSProfileByNameAndVmmNetworkAddress(existingName.toUpperCase(), vmmNetworkAddress);

      if(profileEntity == null)
      {
        log.error("OSProfile does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267054, new String[]{""});
      }

      // The new name is checked against the source profile's own FQDN, not against the
      // vmmNetworkAddress argument.
      validateOSProfile(newName, profileEntity.getScvmmFqdn(), -1);
      final OperatingSystemProfile targetEntity = createTargetEntity(profileEntity, newName, updatedBy);

      final long profileId = createOrUpdateOSProfile(targetEntity);

      log.info("Returning from business layer method duplicateOSProfileByName");
      return profileId;
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  /**
   * Renames a profile in place. The profile's own id is passed to validateOSProfile, so a profile
   * may keep its name in a different case. The name is set as given and upper-cased when saved;
   * for example, renaming profile 5 to "web2" stores "WEB2".
   */
  @Override
  public void renameOSProfile(final long id, final String newName, final String updatedBy)
  {
    try
    {
      log.info("Entering into business layer method renameOSProfile");
      if(id <= 0)
      {
        log.error("OSProfileId Id" + id + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267050, new String[]{id + ""});
      }

      if((newName == null) || newName.trim().equals(""))
      {
        log.error("OSProfile New Name does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267052, new String[]{""});
      }
      final OperatingSystemProfile profileEntity = findOSProfileById(id);
      if(profileEntity == null)
      {
        log.error("OSProfile does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267054, new String[]{""});
      }

      validateOSProfile(newName, profileEntity.getScvmmFqdn(), id);

      profileEntity.setName(newName);
      profileEntity.setUpdatedBy(updatedBy);
      // The update date is stamped here, and createOrUpdateOSProfile then runs its checks again on
      // the renamed entity.
      profileEntity.setUpdateDate(new Date());

      createOrUpdateOSProfile(profileEntity);

      log.info("Returning from business layer method renameOSProfile");
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }

  /**
   * Loads the stored profile by the supplied id, validates the stored record, checks the supplied
   * ISO credentials, copies the supplied fields onto the stored entity and saves it. A null
   * argument fails on the first call and is wrapped with id 267027.
   */
  @Override
  public void modifyOSProfile(final OperatingSystemProfile osProfile)
  {
    try
    {
      log.info("Entering into business layer method modifyOSProfile");
      OperatingSystemProfile profileEntity = findOSProfileById(osProfile.getOsProfileId());
      if(profileEntity == null)
      {
        log.error("OSProfile does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267054, new String[]{""});
      }

      // The id, name and FQDN tests here apply to the stored entity; the supplied values are
      // checked later, when the merged entity is saved.
      if(profileEntity.getOsProfileId() <= 0)
      {
        log.error("OSProfileId Id" + profileEntity.getOsProfileId() + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267050, new String[]{profileEntity.getOsProfileId() + ""});
      }
      if((profileEntity.getName() == null) || profileEntity.getName().trim().equals(""))
      {
        log.error("OSProfile Name:" + profileEntity.getName() + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267047, new String[]{profileEntity.getName() + ""});
      }

      if(profileEntity.getScvmmFqdn() == null || profileEntity.getScvmmFqdn().trim().equals(""))
      {
        log.error("Scvmm Fqdn" + profileEntity.getScvmmFqdn() + " does not exist.");
        ExceptionUtilities.handleSpectreRuntimeException(267049,
            new String[]{profileEntity.getScvmmFqdn() + ""});
      }

      // Unlike creation, this credential check does not look at the boot type; it runs whenever
      // the stored profile has an ISO location and the supplied location is not blank.
      if((profileEntity.getIsoLocation() != null) && (osProfile.getIsoLocation() != null)
          && (!osProfile.getIsoLocation().equals(""))
          && org.apache.commons.lang.StringUtils.isNotEmpty(osProfile.getIsoLocation())
          && StringUtils.isNotBlank(osProfile.getIsoLocation())
          && (!SpectreUtils.validateCifsUserinfo(osProfile.getIsoDomain(),
              osProfile.getIsoUsername(), osProfile.getIsoPassword())))
      {
        log.error("OSProfileMgrImpl::modifyOSProfile:ISO Location" + osProfile.getIsoLocation()
            + " could not be validated.");
        ExceptionUtilities.handleSpectreRuntimeException(267048, new String[]{osProfile.getIsoLocation() + ""});
      }

      // The stored entity is overwritten with the supplied values, including nulls, and its id is
      // kept.
      profileEntity = createSourceEntityWithModification(profileEntity, osProfile);

      // Saving runs the creation checks on the merged values, using the stored id, so keeping the
      // same name does not count as a clash.
      createOrUpdateOSProfile(profileEntity);

      log.info("Returning from business layer method modifyOSProfile");
    }
    catch(final RuntimeSpectreException re)
    {
      throw re;
    }
    catch(final Exception e)
    {
      throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
    }

  }


  /**
   * Get the user from the current request if there is one, otherwise from the thread-local user
   * context.
   * 
   * @return the current user, or null if no name and password could be found
   */

  public UserDetail getUserFromCurrentThreadContext()
  {
    String username = null;
    String pswd = null;
    UserDetail user = null;

    // Request attributes take priority; the thread-local context is read only when no request is
    // bound to the current thread.
    if(RequestContextHolder.getRequestAttributes() != null)
    {
      /**
       * a request is present, so we get the user from the request
       */
      log.info(" getting current user from RequestContext");
      // Both values are read in request scope and cast to String, so a non-String attribute would
      // raise a ClassCastException, which is not caught here.
      username =
          (String) RequestContextHolder.getRequestAttributes().getAttribute(
              "USER_LOGGED", RequestAttributes.SCOPE_REQUEST);
      pswd =
          (String) RequestContextHolder.getRequestAttributes().getAttribute(
              "USER_ID", RequestAttributes.SCOPE_REQUEST);
    }
    else
    {

      log.info(" getting current user from  threadLocal");
      // else, threadlocal
      final Context ctx = TejasUserContext.getUserContext();
      // With no context, both values stay null and the method returns null.
      if(ctx != null)
      {
        log.info("got context from threadLocal" + ctx);
        username = ctx.getUserName();
        pswd = ctx.getUserPwd();
        log.info("Getting context user name :" + ctx.getUserName());
      }
      else
      {
        log.error("getUserFromCurrentThreadContext: unable to get user context");
      }
    }
    // A UserDetail is built only when both values were found; if either is missing, null is
    // returned.
    if((username != null) && (pswd != null))
    {
      user = new UserDetail();
      user.setName(username);
      user.setPassword(pswd);

    }
    return user;
  }

  /**
   * Sends an empty GetHostProfilesAndGroups request to the console named by consoleFQDN, as the
   * current user, and converts the key/value reply. Count keys fill the counts. List keys hold
   * entries separated by ';'. Profile and group entries have the form name&id, while share and
   * version entries are plain strings. Example: HostProfileList "P1&11;P2&12" with
   * HostProfileCount "2" gives two profile details, (P1, 11) and (P2, 12).
   */
  @Override
  public ResGetHostProfilesAndGroups findAllHostProfileAndHostGroupsFromSCVMM(
      final String consoleFQDN)
  {
    try
    {
      final ReqGetHostProfilesAndGroups request = new ReqGetHostProfilesAndGroups();
      log.info("Entering into business layer method findAllHostProfileAndHostGroupsFromSCVMM");
      final ResGetHostProfilesAndGroups resp = new ResGetHostProfilesAndGroups();
      // If no user can be resolved, the call to getName fails here, and the catch below turns the
      // failure into the connection-failure error.
      GatewayResponse response =
          this.getScvmmIntegrationAdapter().postResponse(false, "GetHostProfilesAndGroups", request,
              ResGetHostProfilesAndGroups.class, this.getUserFromCurrentThreadContext().getName(), consoleFQDN);

      if(response != null)
      {
        log.info("Response is not NULL response : " + response.getCode().toString());
        // The code and description are copied whatever the outcome, so on failure the caller
        // receives them with no lists.
        resp.setERRORCODE(response.getCode().toString());
        resp.setERRORDESCRIPTION(response.getDescription());
        if(response.getCode().equals(PsResponseEnum.SUCCESS))
        {
          log.info("Response is SUCCESS");
          final List<PSObject> pslist = response.getConsoleDetails();

          // Every pair is tested against every key; the lists and holder types below are created
          // for each pair but attached to the response only when the key matches.
          for(final PSObject psobject : pslist)
          {
            if(psobject.getKey().equals("HostProfileCount"))
            {
              resp.setProfilesCount(psobject.getValue());

            }
            if(psobject.getKey().equals("HostGroupCount"))
            {
              resp.setGroupsCount(psobject.getValue());

            }
            if(psobject.getKey().equals("LibraryShareCount"))
            {
              resp.setLibSharesCount(psobject.getValue());

            }
            if(psobject.getKey().equals("HyperVCount"))
            {
              resp.setHypervVersionsCount(psobject.getValue());

            }
            final List<HostProfileDetail> profileDetailList = new ArrayList<HostProfileDetail>();
            final HostProfilesType profileType = new HostProfilesType();
            // Integer.parseInt reads the count stored from an earlier pair, so HostProfileCount
            // must come before HostProfileList; a missing count throws NumberFormatException,
            // which ends in the catch below.
            if(psobject.getKey().equals("HostProfileList") && Integer.parseInt(resp.getProfilesCount()) > 0)
            {
              final String[] pd = psobject.getValue().split(";");
              for(final String one : pd)
              {
                HostProfileDetail profileDetails = new HostProfileDetail();
                // Each entry is split twice on '&'; an entry without '&' raises
                // ArrayIndexOutOfBoundsException, which is also caught below.
                profileDetails.setName(one.split("&")[0]);
                profileDetails.setId(one.split("&")[1]);
                profileDetailList.add(profileDetails);
                log.info("Profile Detail : " + profileDetails.getName());
              }
              profileType.getHostProfileDetail().addAll(profileDetailList);
              resp.setHostProfilesList(profileType);

            }
            final List<HostGroupDetail> groupDetailList = new ArrayList<HostGroupDetail>();
            final HostGroupsType grouptype = new HostGroupsType();
            // Group entries follow the same name&id rule, gated on the group count parsed from an
            // earlier HostGroupCount pair.
            if(psobject.getKey().equals("HostGroupList") && Integer.parseInt(resp.getGroupsCount()) > 0)
            {
              final String[] pd = psobject.getValue().split(";");
              for(final String one : pd)
              {
                HostGroupDetail groupDetail = new HostGroupDetail();
                groupDetail.setName(one.split("&")[0]);
                groupDetail.setId(one.split("&")[1]);
                groupDetailList.add(groupDetail);
                log.info("Group Detail : " + groupDetail.getName());
              }
              grouptype.getHostGroupDetail().addAll(groupDetailList);
              resp.setHostGroupsList(grouptype);
            }
            final List<LibShareDetail> shareDetailList = new ArrayList<LibShareDetail>();
            final LibSharesType shareType = new LibSharesType();
            // Share entries are used whole as paths; this list is gated on LibraryShareCount,
            // which must also come earlier in the reply.
            if(psobject.getKey().equals("LibraryShareList") && Integer.parseInt(resp.getLibSharesCount()) > 0)
            {
              final String[] pd = psobject.getValue().split(";");
              for(final String one : pd)
              {
                final LibShareDetail sharedetail = new LibShareDetail();
                sharedetail.setPath(one);
                shareDetailList.add(sharedetail);
              }
              shareType.getLibShareDetail().addAll(shareDetailList);
              resp.setLibSharesList(shareType);
            }
            log.info("HyperVList");
            final List<HypervVersionDetail> hypervVersionDetailList = new ArrayList<HypervVersionDetail>();
            final HypervVersionsType hypervVersionsType = new HypervVersionsType();
            // The version list is not gated on HyperVCount; each ';'-separated entry becomes one
            // version detail.
            if(psobject.getKey().equals("HyperVList"))
            {
              final String[] pd = psobject.getValue().split(";");
              for(final String one : pd)
              {
                final HypervVersionDetail hypervVersionDetail = new HypervVersionDetail();
                log.info("one : " + one);
                hypervVersionDetail.setVersion(one);
                log.info("hypervVersionDetail : " + hypervVersionDetail);
                hypervVersionDetailList.add(hypervVersionDetail);
              }
              log.info("hypervVersionDetailList loop :::::::::: " + hypervVersionDetailList);
              hypervVersionsType.getHypervVersionDetail().addAll(hypervVersionDetailList);
              log.info("hypervVersionsType :::::::::: " + hypervVersionsType.getHypervVersionDetail());
              resp.setHypervVersionsList(hypervVersionsType);
              log.info("hypervVersionDetailList :::::::::: " + hypervVersionDetailList);
            }
          }
        }
        else
        {
          log.info("Response is FAILURE");
        }

      }
      log.info("Adding done");

      log.info("Returning from business layer method findAllHostProfileAndHostGroupsFromSCVMM");
      return resp;
    }
    catch(final Exception e)
    {
      // Every failure in this method, including parse errors, ends here; only the message is
      // logged.
      log.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
      final RuntimeSpectreException exception = new RuntimeSpectreException();
      // A new exception carries only the connection-failure id; the original exception is not
      // attached to it.
      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
      throw exception;
    }
  }

  public SCVMMIntegrationAdapter getScvmmIntegrationAdapter()
  {
    return scvmmIntegrationAdapter;
  }

  public void setScvmmIntegrationAdapter(final SCVMMIntegrationAdapter scvmmIntegrationAdapter)
  {
    this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
  }

  /**
   * @return the osProfileRepository
   */
  public OperatingSystemProfileRepository getOsProfileRepository()
  {
    return osProfileRepository;
  }

  /**
   * @param osProfileRepository the osProfileRepository to set
   */
  public void setOsProfileRepository(final OperatingSystemProfileRepository osProfileRepository)
  {
    // The profile methods call the repository without a null check, so it must be set before any
    // of them runs.
    this.osProfileRepository = osProfileRepository;
  }

  /**
   * @return the deploymentTemplateRepository
   */
  public DeploymentTemplateRepository getDeploymentTemplateRepository()
  {
    return deploymentTemplateRepository;
  }

  /**
   * @param deploymentTemplateRepository the deploymentTemplateRepository to set
   */
  public void setDeploymentTemplateRepository(
      final DeploymentTemplateRepository deploymentTemplateRepository)
  {
    // Used only by getAttachedDeploymentTemplates.
    this.deploymentTemplateRepository = deploymentTemplateRepository;
  }

  // Private Methods
  private OperatingSystemProfile createTargetEntity(final OperatingSystemProfile profileEntity,
      final String newName, final String updatedBy)
  {
    // This comparison is case-sensitive; both callers have already rejected names that are equal
    // ignoring case.
    if(newName.equals(profileEntity.getName()))
    {
      log.error("OSProfile Names:" + newName + " and " + profileEntity.getName() + " are unique.");
      ExceptionUtilities.handleRuntimeSpectre(267053, new String[]{newName, profileEntity.getName()});
    }
    // A fresh entity is built by copying fields one by one; neither the id nor the credential id
    // is among the copied fields.
    final OperatingSystemProfile targetEntity = new OperatingSystemProfile();
    targetEntity.setName(newName);
    // Creation and update dates are both set to the current time; updatedBy comes from the caller,
    // not from the source.
    targetEntity.setCreationDate(new Date());
    targetEntity.setDescription(profileEntity.getDescription());
    targetEntity.setIsoDomain(profileEntity.getIsoDomain());
    targetEntity.setIsoLocation(profileEntity.getIsoLocation());
    targetEntity.setScvmmFqdn(profileEntity.getScvmmFqdn());
    targetEntity.setIsoPassword(profileEntity.getIsoPassword());
    targetEntity.setShareType(profileEntity.getShareType());
    targetEntity.setUpdateDate(new Date());
    targetEntity.setUpdatedBy(updatedBy);
    targetEntity.setIsoUsername(profileEntity.getIsoUsername());
    targetEntity.setStagingFolder(profileEntity.getStagingFolder());
    targetEntity.setHypervVersion(profileEntity.getHypervVersion());
    targetEntity.setPartitionIndex(profileEntity.getPartitionIndex());
    targetEntity.setInstallOmsa(profileEntity.isInstallOmsa());
    targetEntity.setUseLCDrivers(profileEntity.isUseLCDrivers());
    targetEntity.setWinpeBootType(profileEntity.getWinpeBootType());
    targetEntity.setOmsaMsiPath(profileEntity.getOmsaMsiPath());
    targetEntity.setOmsaPathDomain(profileEntity.getOmsaPathDomain());
    targetEntity.setOmsaPathUser(profileEntity.getOmsaPathUser());
    targetEntity.setOmsaPathPassword(profileEntity.getOmsaPathPassword());

    // A new ScvmmDetails is always attached, even when the source has none, so the copy never
    // shares a details object with the source.
    final ScvmmDetails scvmmDetails = new ScvmmDetails();
    scvmmDetails.setCreateDate(new Date());
    if(profileEntity.getScvmmDetails() != null)
    {
      scvmmDetails.setHostProfile(profileEntity.getScvmmDetails().getHostProfile());
      scvmmDetails.setLibServerPassword(profileEntity.getScvmmDetails().getLibServerPassword());
      scvmmDetails.setRunasAccount(profileEntity.getScvmmDetails().getRunasAccount());
      scvmmDetails.setLibServerFqdn(profileEntity.getScvmmDetails().getLibServerFqdn());
      scvmmDetails.setLibServerShare(profileEntity.getScvmmDetails().getLibServerShare());
      scvmmDetails.setLibServerUser(profileEntity.getScvmmDetails().getLibServerUser());
      scvmmDetails.setHostGroup(profileEntity.getScvmmDetails().getHostGroup());
    }
    targetEntity.setScvmmDetails(scvmmDetails);
    return targetEntity;
  }

  private OperatingSystemProfile createSourceEntityWithModification(
      final OperatingSystemProfile targetEntity, final OperatingSystemProfile providedEntity)
  {
    // Each listed field is overwritten with the supplied value, including nulls; the id and
    // creation date of the stored entity are left as they were.
    targetEntity.setName(providedEntity.getName());
    targetEntity.setDescription(providedEntity.getDescription());
    targetEntity.setScvmmFqdn(providedEntity.getScvmmFqdn());
    targetEntity.setUpdateDate(new Date());
    targetEntity.setUpdatedBy(providedEntity.getUpdatedBy());
    targetEntity.setIsoDomain(providedEntity.getIsoDomain());
    targetEntity.setIsoLocation(providedEntity.getIsoLocation());
    targetEntity.setIsoUsername(providedEntity.getIsoUsername());
    targetEntity.setIsoPassword(providedEntity.getIsoPassword());


    // Unlike createTargetEntity, this copies the credential id from the supplied profile.
    targetEntity.setCredentialId(providedEntity.getCredentialId());


    targetEntity.setStagingFolder(providedEntity.getStagingFolder());
    targetEntity.setShareType(providedEntity.getShareType());

    targetEntity.setHypervVersion(providedEntity.getHypervVersion());
    targetEntity.setPartitionIndex(providedEntity.getPartitionIndex());

    targetEntity.setInstallOmsa(providedEntity.isInstallOmsa());
    targetEntity.setUseLCDrivers(providedEntity.isUseLCDrivers());
    targetEntity.setWinpeBootType(providedEntity.getWinpeBootType());
    targetEntity.setOmsaMsiPath(providedEntity.getOmsaMsiPath());
    targetEntity.setOmsaPathDomain(providedEntity.getOmsaPathDomain());
    targetEntity.setOmsaPathUser(providedEntity.getOmsaPathUser());
    targetEntity.setOmsaPathPassword(providedEntity.getOmsaPathPassword());

    // When the supplied profile carries ScvmmDetails and the stored one has none, a new details
    // object with a fresh creation date is attached before the values are copied.
    if(providedEntity.getScvmmDetails() != null)
    {
      if(targetEntity.getScvmmDetails() == null)
      {
        final ScvmmDetails scvmmDetails = new ScvmmDetails();
        scvmmDetails.setCreateDate(new Date());
        targetEntity.setScvmmDetails(scvmmDetails);
      }
      targetEntity.getScvmmDetails().setHostProfile(providedEntity.getScvmmDetails().getHostProfile());
      targetEntity.getScvmmDetails().setLibServerPassword(
          providedEntity.getScvmmDetails().getLibServerPassword());
      targetEntity.getScvmmDetails().setRunasAccount(providedEntity.getScvmmDetails().getRunasAccount());
      targetEntity.getScvmmDetails().setLibServerFqdn(providedEntity.getScvmmDetails().getLibServerFqdn());
      targetEntity.getScvmmDetails().setLibServerShare(providedEntity.getScvmmDetails().getLibServerShare());
      targetEntity.getScvmmDetails().setLibServerUser(providedEntity.getScvmmDetails().getLibServerUser());
      targetEntity.getScvmmDetails().setHostGroup(providedEntity.getScvmmDetails().getHostGroup());
    }
    // When the supplied profile has no ScvmmDetails, the stored details keep their values; the
    // same stored object is returned.
    return targetEntity;
  }

}
