/*
 * Business-layer service for operating system profiles, each tied to an SCVMM server by its FQDN.
 * Create, update, rename, duplicate and modify all end in createOrUpdateOSProfile, which checks
 * required fields, checks ISO share credentials for network boot types, and checks that the name
 * is unique per SCVMM server before upper-casing the name and saving it. Lookups and deletes go to
 * OperatingSystemProfileRepository, and deployment templates that reference a profile are removed
 * before the profile itself. Each public method rethrows a RuntimeSpectreException unchanged and
 * wraps any other exception with code 267027. The SCVMM host profile and group query is the only
 * call that goes out through the SCVMM integration adapter.
 */
package com.selnenia.pg.spectre.business.operatingsystemprofile;

import com.selnenia.pg.spectre.business.deployment.entity.WinPEBootTypeEnum;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.ScvmmDetails;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostProfilesAndGroups;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostProfilesAndGroups;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Holds no per-call state of its own; every method reads only its arguments, the injected
 * collaborators and, for the SCVMM query, the caller's request or thread context.
 */
public class OSProfileMgrImpl implements OSProfileMgr
{

    /**
     * Shared log4j logger; it also carries the USER_FACING_SUCCESS messages written after deletes.
     */
    private static final Logger log = Logger.getLogger(OSProfileMgrImpl.class);

    private OperatingSystemProfileRepository osProfileRepository;
    /**
     * Also set only through its setter; used to find and delete the templates attached to a
     * profile.
     */
    private DeploymentTemplateRepository deploymentTemplateRepository;
    /**
     * Field-injected by Spring, but the public setter can replace it, for example in tests.
     */
    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

    /**
     * Returns the id the repository gives back for the saved profile; the other write paths in
     * this class funnel through here, so these checks run for each of them.
     */
    @Override
    public long createOrUpdateOSProfile(OperatingSystemProfile osProfile)
    {
        try
        {
            log.info("Entering into business layer method createOrUpdateOSProfile");

            // A null or whitespace-only name is rejected first, because the uniqueness check and
            // the upper-casing below both use the name.
            if (osProfile.getName() == null || osProfile.getName().trim().equals(""))
            {
                log.error("OSProfile Name:" + osProfile.getName() + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267047,
                        new String[]
                        { osProfile.getName() + "" });
            }

            // Credentials are checked only for the NETWORK_ISO and VFLASH_NETWORK boot types, and
            // only when an ISO location that is not blank is set; any other boot type, or an empty
            // location, skips the check.
            if ((osProfile.getWinpeBootType() == WinPEBootTypeEnum.NETWORK_ISO
                    || osProfile.getWinpeBootType() == WinPEBootTypeEnum.VFLASH_NETWORK)
                    && (osProfile.getIsoLocation() != null && !osProfile.getIsoLocation().equals("")
                            && StringUtils.isNotEmpty(osProfile.getIsoLocation()) && StringUtils.isNotBlank(osProfile.getIsoLocation())))
            {
                // validate the user credentials
                if (!SpectreUtils.validateCifsUserinfo(osProfile.getIsoDomain(), osProfile.getIsoUsername(), osProfile.getIsoPassword()))
                {
                    // The error passes the ISO location as its argument, not the domain or user
                    // name that failed the check.
                    log.error("OSProfileMgrImpl::createOrUpdateOSProfile:ISO Location" + osProfile.getIsoLocation() + " could not be validated.");
                    ExceptionUtilities.handleSpectreRuntimeException(267048, new String[]
                    { osProfile.getIsoLocation() + "" });
                }
            }

            // The SCVMM FQDN is required because names are unique per SCVMM server, and
            // validateOSProfile looks them up by that pair.
            if (osProfile.getScvmmFqdn() == null || osProfile.getScvmmFqdn().trim().equals(""))
            {
                log.error("Scvmm Fqdn" + osProfile.getScvmmFqdn() + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267049,
                        new String[]
                        { osProfile.getScvmmFqdn() + "" });
            }
            // check if OS profile with same name exists.
            validateOSProfile(osProfile.getName(), osProfile.getScvmmFqdn(), osProfile.getOsProfileId());

            // The name is upper-cased only after validation, so stored names are upper case;
            // findOSProfileByNameAndVmmNetworkAddress upper-cases its argument to match this.
            osProfile.setName(osProfile.getName().toUpperCase());

            long id = getOsProfileRepository().createOrUpdateOSProfile(osProfile);

            log.info("Returning from business layer method createOrUpdateOSProfile");

            return id;

        } catch (RuntimeSpectreException re)
        {
            // Errors already raised with a specific code pass through untouched; without this
            // catch the generic handler below would replace them with 267027.
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }

    }

    /**
     * Enforces name uniqueness per SCVMM server. An osProfileId of zero or less means a new
     * profile, and any match fails. A positive id means an update, and it fails only when the
     * match belongs to a different profile. For example, if the name is held by id 7, an update
     * with id 7 passes, an update with id 9 fails, and a create with -1 fails.
     */
    private void validateOSProfile(String osProfileName, String vmmServerAddress, long osProfileId) throws Exception
    {
        log.info("Entering method validateOSProfile() Name - " + osProfileName + " Vmm " + vmmServerAddress);

        // The -1 sentinel stands for "no profile holds this name", and the > 0 test below relies
        // on it.
        long existingOSProfile = -1L;

        // The name is passed as given, not upper-cased, so whether a match is found depends on how
        // the repository compares names.
        OperatingSystemProfile op = osProfileRepository.findOSProfileByNameAndVmmNetworkAddressNew(osProfileName, vmmServerAddress);
        if (op != null)
        {
            existingOSProfile = op.getOsProfileId();
        }
        if (existingOSProfile > 0)
        {
            if (osProfileId > 0)
            {
                // an update is allowed only for the profile that already holds this name
                if (osProfileId != existingOSProfile)
                {
                    log.error("OS profile with name : " + osProfileName + " already exists in the system ");
                    ExceptionUtilities.handleSpectreRuntimeException(267096, new String[]
                    { osProfileName });
                }
            }
            else
            {
                log.error("OS profile with name : " + osProfileName + " already exists in the system ");
                ExceptionUtilities.handleSpectreRuntimeException(267096, new String[]
                { osProfileName });
            }
        }

        log.info("Exiting method validateOSProfile()");
    }

    /**
     * Never returns null; a null from the repository becomes an empty list.
     */
    @Override
    public List<OperatingSystemProfile> findAllOSProfiles()
    {
        try
        {
            log.info("Entering into business layer method findAllOSProfiles");

            List<OperatingSystemProfile> list = getOsProfileRepository().findAllOSProfiles();
            if (list == null)
                list = new ArrayList<OperatingSystemProfile>();

            log.info("Returning from business layer method findAllOSProfiles");

            return list;
        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Lists only the profiles bound to one SCVMM server; a blank FQDN is rejected before the
     * repository is queried.
     */
    @Override
    public List<OperatingSystemProfile> findAllOSProfilesByScvmm(String scvmmFqdn)
    {
        try
        {
            log.info("Entering into business layer method findAllOSProfilesByScvmm");

            if (scvmmFqdn == null || scvmmFqdn.trim().equals(""))
            {
                log.error("Scvmm Fqdn" + scvmmFqdn + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267051,
                        new String[]
                        { scvmmFqdn + "" });
            }

            List<OperatingSystemProfile> list = getOsProfileRepository().findOSProfilesByScvmm(scvmmFqdn);
            // A null result is normalised to an empty list, so callers can iterate without a null
            // check.
            if (list == null)
                list = new ArrayList<OperatingSystemProfile>();

            log.info("Returning from business layer method findAllOSProfilesByScvmm");

            return list;
        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Ids of zero or less are rejected before any lookup. A missing profile comes back as whatever
     * the repository returns, and the callers in this class test that result for null.
     */
    @Override
    public OperatingSystemProfile findOSProfileById(long osProfileId)
    {
        try
        {
            log.info("Entering into business layer method findOSProfileById");

            if (osProfileId <= 0)
            {
                log.error("OSProfile Id:" + osProfileId + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267050, new String[]
                { osProfileId + "" });
            }

            OperatingSystemProfile osProfile = getOsProfileRepository().findOSProfileById(osProfileId);

            log.info("Returning from business layer method findOSProfileById");

            return osProfile;

        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Resolves the profile in two steps: the repository first maps the name and address to an id,
     * and that id is then loaded as a full entity.
     */
    @Override
    public OperatingSystemProfile findOSProfileByNameAndVmmNetworkAddress(String osProfileName, String vmmNetworkAddress)
    {
        try
        {
            log.info("Entering into business layer method findOSProfileByName");

            if (osProfileName == null || osProfileName.trim().equals(""))
            {
                log.error("OSProfile Name:" + osProfileName + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267047,
                        new String[]
                        { osProfileName + "" });
            }

            // The name is upper-cased because createOrUpdateOSProfile stores names in upper case;
            // vmmNetworkAddress is passed through without validation.
            long osProfile = getOsProfileRepository().findOSProfileByNameAndVmmNetworkAddress(osProfileName.toUpperCase(), vmmNetworkAddress);

            log.info("Returning from business layer method findOSProfileByName");

            return getOsProfileRepository().findOSProfileById(osProfile);

        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Deletes several profiles at once, then writes one user-facing success message that names
     * every profile the repository reports as deleted.
     */
    @Override
    public void deleteOSProfileByIds(List<Long> osProfileIds)
    {
        try
        {
            log.info("Entering into business layer method deleteOSProfileByIds");

            // A null or empty id list is rejected, since there would be nothing to delete or
            // report.
            if (osProfileIds == null || osProfileIds.size() <= 0)
            {
                log.error("List of OS Profiles to be deleted is empty.");
                ExceptionUtilities.handleSpectreRuntimeException(267051, new String[]
                { "" });
            }
            log.debug("Profiles[] to be deleted: " + osProfileIds.toString());

            // delete the attached deployment templates before deleting the profiles
            for (int j = 0; j < osProfileIds.size(); j++)
            {
                List<DeploymentTemplate> templateList = getDeploymentTemplateRepository().findAllDeploymentTemplatesByOSProfileId(osProfileIds.get(j).longValue());
                
                // A null template list means the profile has no templates, and the profile is
                // still deleted.
                if(null != templateList){
                	for (int i = 0; i < templateList.size(); i++)
                    {
                        getDeploymentTemplateRepository().deleteById(templateList.get(i).getDeploymentTemplateId());
                        String msg = "Successfully deleted deployment template " + templateList.get(i).getName() + " with id "
                                + templateList.get(i).getDeploymentTemplateId();
                        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                    }
                }
                
            }

            // The repository returns the entities it deleted, and their names and ids, not the
            // requested ids, feed the success message.
            List<OperatingSystemProfile> osProfiles = getOsProfileRepository().deleteOSProfileByIds(osProfileIds);
            List<String> profileNames = new ArrayList<String>();
            List<String> profileIds = new ArrayList<String>();
            if (osProfiles != null && osProfiles.size() > 0)
            {
                for (OperatingSystemProfile tmpProfile : osProfiles)
                {
                    profileNames.add(tmpProfile.getName());
                    log.debug("deleted list returned os.getName = " + tmpProfile.getName());
                    profileIds.add(String.valueOf(tmpProfile.getOsProfileId()));
                    log.debug("deleted list returned os.ID = " + tmpProfile.getOsProfileId());
                }

            }

            String msg = "";
            // If the repository deleted nothing, the request is treated as naming no existing
            // profile, and no success message is written.
            if (osProfiles == null || osProfiles.isEmpty())
            {
                log.debug("os profile does not exist. Invalid ProfileID:" + osProfileIds.toString());
                ExceptionUtilities.handleSpectreRuntimeException(267054, new String[]
                { "" });
            }

            // The message key depends on the count. One profile uses its plain name and id.
            // Several use List.toString, so profiles A and B with ids 3 and 4 give "[A, B]" and
            // "[3, 4]".
            if (profileNames.size() == 1)
            {
                msg = FriendlyLogMessage.createLogMessage("DELETED_HYPERVISOR_PROFILE", new String[]
                { profileNames.get(0), profileIds.get(0) });
            }
            else
                if (profileNames.size() > 1)
                {
                    msg = FriendlyLogMessage.createLogMessage("DELETED_HYPERVISOR_PROFILES", new String[]
                    { profileNames.toString(), profileIds.toString() });
                }
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

            log.debug("Returning from business layer method deleteOSProfileByIds");

            return;

        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Deletes one profile through the repository. Unlike deleteOSProfileByIds, this path deletes
     * no attached templates first.
     */
    @Override
    public void deleteOSProfileById(Long osProfileId)
    {
        try
        {
            log.info("Entering into business layer method deleteOSProfileById");
            // Unboxing a null Long here throws NullPointerException, which the generic handler
            // below wraps with code 267027.
            if (osProfileId <= 0)
            {
                log.error("Provided os profile id is invalid.");
                ExceptionUtilities.handleSpectreRuntimeException(267080, new String[] { osProfileId.toString() });
            }
            getOsProfileRepository().deleteOSProfileById(osProfileId);
            log.info("Returning from business layer method deleteOSProfileById");
            return;

        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Returns the deployment templates that reference the given profile, or an empty list when
     * there are none.
     */
    @Override
    public List<DeploymentTemplate> getAttachedDeploymentTemplates(long osProfileId)
    {
        try
        {
            log.info("Entering into business layer method getAttachedDeploymentTemplates");

            if (osProfileId <= 0)
            {
                log.error("OSProfileId Id" + osProfileId + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267050,
                        new String[]
                        { osProfileId + "" });
            }

            List<DeploymentTemplate> lstStr = getDeploymentTemplateRepository().findAllDeploymentTemplatesByOSProfileId(osProfileId);

            if (lstStr == null)
                lstStr = new ArrayList<DeploymentTemplate>();

            log.info("Returning from business layer method getAttachedDeploymentTemplates");

            return lstStr;
        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Copies an existing profile under a new name on the same SCVMM server and returns the new
     * profile's id.
     */
    @Override
    public long duplicateOSProfileById(long id, String newName, String updatedBy)
    {
        try
        {
            log.info("Entering into business layer method duplicateOSProfileById");

            if (id <= 0)
            {
                log.error("OSProfileId Id" + id + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267050,
                        new String[]
                        { id + "" });
            }
            // The new name is checked before the lookup, so a bad name fails without touching the
            // repository.
            if (newName == null || newName.trim().equals(""))
            {
                log.error("OSProfile's New Name does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267052, new String[]
                { "" });
            }

            // make sure original os profile exists
            OperatingSystemProfile profileEntity = findOSProfileById(id);
            if (profileEntity == null)
            {
                log.error("OSProfile Id: " + id + " does not exist");
                ExceptionUtilities.handleSpectreRuntimeException(267050, new String[]
                { id + "" });
            }
            // Make sure its not the same name in the request, for a duplication
            if (newName.equalsIgnoreCase(profileEntity.getName()))
            {
                log.error("OSProfile Names:" + newName + " and " + profileEntity.getName() + " are unique.");
                ExceptionUtilities.handleRuntimeSpectre(267053, new String[]
                { newName, profileEntity.getName() });
            }
            // Passing -1 makes the check treat this as a creation, so any profile already holding
            // newName on that server makes it fail.
            validateOSProfile(newName, profileEntity.getScvmmFqdn(), -1);

            // Associate all details to this new entity from the one which is being duplicated
            OperatingSystemProfile targetEntity = createTargetEntity(profileEntity, newName, updatedBy);

            // The copy then goes through the full create validation, which checks the name again
            // and upper-cases it before saving.
            long profileId = createOrUpdateOSProfile(targetEntity);
            log.info("Returning from business layer method duplicateOSProfileById");
            return profileId;

        } catch (RuntimeSpectreException re)
        {
            throw re;

        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Does the same as duplicateOSProfileById, but finds the source by name and SCVMM address
     * instead of by id.
     */
    @Override
    public long duplicateOSProfileByName(String existingName, String newName, String updatedBy, String vmmNetworkAddress)
    {
        try
        {
            log.info("Entering into business layer method duplicateOSProfileByName");

            if (existingName == null || existingName.trim().equals(""))
            {
                log.error("OSProfile's existing Name:" + existingName + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267047, new String[]
                { existingName + "" });
            }
            if (newName == null || newName.trim().equals(""))
            {
                log.error("OSProfile's New Name does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267052, new String[]
                { "" });
            }
            // Make sure its not the same name in the request, for a duplication
            if (existingName.equalsIgnoreCase(newName))
            {
                log.error("OSProfile Names:" + newName + " and " + existingName + " are unique.");
                ExceptionUtilities.handleRuntimeSpectre(267053, new String[]
                { newName, existingName });
            }

            // The finder upper-cases the name again, which has no further effect; a name that
            // doesn't exist shows up as a null entity here.
            OperatingSystemProfile profileEntity = findOSProfileByNameAndVmmNetworkAddress(existingName.toUpperCase(), vmmNetworkAddress);
            if (profileEntity == null)
            {
                log.error("OSProfile does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267054, new String[]
                { "" });
            }

            // Check for duplicate name
            validateOSProfile(newName, profileEntity.getScvmmFqdn(), -1);

            // Associate all details to this new entity from the one which is being duplicated
            OperatingSystemProfile targetEntity = createTargetEntity(profileEntity, newName, updatedBy);

            long profileId = createOrUpdateOSProfile(targetEntity);
            log.info("Returning from business layer method duplicateOSProfileByName");
            return profileId;

        } catch (RuntimeSpectreException re)
        {
            throw re;

        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Changes only the name, the updater and the update date of an existing profile; every other
     * field keeps its stored value.
     */
    @Override
    public void renameOSProfile(long id, String newName, String updatedBy)
    {
        try
        {
            log.info("Entering into business layer method renameOSProfile");

            if (id <= 0)
            {
                log.error("OSProfileId Id" + id + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267050,
                        new String[]
                        { id + "" });
            }

            if (newName == null || newName.trim().equals(""))
            {
                log.error("OSProfile New Name does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267052, new String[]
                { "" });
            }

            // get hold of the original entity from database
            OperatingSystemProfile profileEntity = findOSProfileById(id);
            if (profileEntity == null)
            {
                log.error("OSProfile does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267054, new String[]
                { "" });
            }

            // Passing the profile's own id lets a rename to its current name pass, since the only
            // holder of that name is the profile itself.
            validateOSProfile(newName, profileEntity.getScvmmFqdn(), id);

            // replace the old name with the new one
            profileEntity.setName(newName);
            profileEntity.setUpdatedBy(updatedBy);
            profileEntity.setUpdateDate(new Date());

            createOrUpdateOSProfile(profileEntity);
            log.info("Returning from business layer method renameOSProfile");

        } catch (RuntimeSpectreException re)
        {
            throw re;

        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    /**
     * Merges the values from the request into the stored entity and saves the result. The request
     * must carry the id of an existing profile; an id of zero or less is rejected inside
     * findOSProfileById before the checks below run.
     */
    @Override
    public void modifyOSProfile(OperatingSystemProfile osProfile)
    {

        try
        {
            log.info("Entering into business layer method modifyOSProfile");

            OperatingSystemProfile profileEntity = findOSProfileById(osProfile.getOsProfileId());
            if (profileEntity == null)
            {
                log.error("OSProfile does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267054, new String[]
                { "" });
            }

            if (profileEntity.getOsProfileId() <= 0)
            {
                log.error("OSProfileId Id" + profileEntity.getOsProfileId() + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267050,
                        new String[]
                        { profileEntity.getOsProfileId() + "" });
            }

            // This checks the name of the stored profile, not the one in the request; the
            // request's name is checked later, when the merged entity goes through
            // createOrUpdateOSProfile.
            if (profileEntity.getName() == null || profileEntity.getName().trim().equals(""))
            {
                log.error("OSProfile Name:" + profileEntity.getName() + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267047,
                        new String[]
                        { profileEntity.getName() + "" });
            }

            if (osProfile.getScvmmFqdn() == null || osProfile.getScvmmFqdn().trim().equals(""))
            {
                log.error("Scvmm Fqdn" + osProfile.getScvmmFqdn() + " does not exist.");
                ExceptionUtilities.handleSpectreRuntimeException(267049,
                        new String[]
                        { osProfile.getScvmmFqdn() + "" });
            }

            // Here the credentials are checked only when the stored profile already has an ISO
            // location and the request supplies one that is not blank. No boot type is required.
            // The boot-type check in createOrUpdateOSProfile still runs on the merged entity
            // afterwards.
            if (profileEntity.getIsoLocation() != null && osProfile.getIsoLocation() != null && !osProfile.getIsoLocation().equals("")
                    && StringUtils.isNotEmpty(osProfile.getIsoLocation()) && StringUtils.isNotBlank(osProfile.getIsoLocation()))
            {
                // validate the user credentials
                if (!SpectreUtils.validateCifsUserinfo(osProfile.getIsoDomain(), osProfile.getIsoUsername(), osProfile.getIsoPassword()))
                {
                    log.error("OSProfileMgrImpl::modifyOSProfile:ISO Location" + osProfile.getIsoLocation() + " could not be validated.");
                    ExceptionUtilities.handleSpectreRuntimeException(267048, new String[]
                    { osProfile.getIsoLocation() + "" });
                }
            }

            // Modify the target entity for all values passed in the request entity
            OperatingSystemProfile targetEntity = createSourceEntityWithModification(profileEntity, osProfile);
            createOrUpdateOSProfile(targetEntity);
            log.info("Returning from business layer method modifyOSProfile");

        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            // catch-all exception-handler
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }

    }

    /**
     * Finds the caller's credentials. A bound Spring request is tried first, and the thread-local
     * user context is tried only when no request is bound. It returns null unless both a name and
     * a password are found.
     */
    public UserDetail getUserFromCurrentThreadContext()
    {

        String username = null;
        String pswd = null;
        UserDetail user = null;

        if (RequestContextHolder.getRequestAttributes() != null)
        {
            log.info(" getting current user from RequestContext");
            // Scope 0 is RequestAttributes.SCOPE_REQUEST. The value stored under "USER_ID" is used
            // as the password.
            username = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", 0);
            pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID", 0);
        } else
        {
            /*
             * getting the login-username and pwd from the thread-local context when no request context is bound
             */
            log.info(" getting current user from  threadLocal");
            Context ctx;
            // A null context leaves both values null, so the method returns null.
            ctx = TejasUserContext.getUserContext();
            if (ctx != null)
            {
                log.info("got context from threadLocal" + ctx);
                username = ctx.getUserName();
                pswd = ctx.getUserPwd();
                log.info("Getting context user name :" + ctx.getUserName());
            } else
            {
                log.error("getUserFromCurrentThreadContext: unable to get user context");
            }
        }
        if (username != null && pswd != null)
        {
            user = new UserDetail();
            user.setName(username);
            user.setPassword(pswd);
        }

        return user;
    }

    /**
     * Asks the SCVMM integration layer for host profiles and host groups on behalf of the current
     * user, and always returns a response object or throws.
     */
    @Override
    public ResGetHostProfilesAndGroups findAllHostProfileAndHostGroupsFromSCVMM()
    {
        try
        {
            ReqGetHostProfilesAndGroups request = new ReqGetHostProfilesAndGroups();

            log.info("Entering into business layer method findAllHostProfileAndHostGroupsFromSCVMM");

            // The request object is sent empty. If no user can be resolved, getName() throws
            // NullPointerException, which the catch below turns into a connection-failure error.
            ResGetHostProfilesAndGroups resp = getScvmmIntegrationAdapter().postResponse(false, "GetHostProfilesAndGroups", request, ResGetHostProfilesAndGroups.class,
                    getUserFromCurrentThreadContext().getName());
            // A null reply becomes an empty response, so callers never have to handle null.
            if (resp == null)
            {
                log.info("findAllHostProfileAndHostGroupsFromSCVMM() - Got Null response from SCVMM, creating a new object");
                resp = new ResGetHostProfilesAndGroups();
            } else
            {
                log.info("findAllHostProfileAndHostGroupsFromSCVMM() - Got response from SCVMM with error code:" + resp.getERRORCODE() + " Error Description:"
                        + resp.getERRORDESCRIPTION());
                log.debug("findAllHostProfileAndHostGroupsFromSCVMM() - Response raw format:" + resp.toString());
            }
            log.info("Returning from business layer method findAllHostProfileAndHostGroupsFromSCVMM");
            return resp;
        } catch (Exception e)
        {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            throw exception;
        }
    }

    /**
     * @return the scvmmIntegrationAdapter
     */
    public SCVMMIntegrationAdapter getScvmmIntegrationAdapter()
    {
        return scvmmIntegrationAdapter;
    }

    /**
     * @param scvmmIntegrationAdapter
     *            the scvmmIntegrationAdapter to set
     */
    public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter)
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
     * @param osProfileRepository
     *            the osProfileRepository to set
     */
    public void setOsProfileRepository(OperatingSystemProfileRepository osProfileRepository)
    {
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
     * @param deploymentTemplateRepository
     *            the deploymentTemplateRepository to set
     */
    public void setDeploymentTemplateRepository(DeploymentTemplateRepository deploymentTemplateRepository)
    {
        this.deploymentTemplateRepository = deploymentTemplateRepository;
    }

    /**
     * Builds a new, unsaved profile that copies the source's settings under a new name. The
     * creation and update dates are set to now, and updatedBy comes from the caller. No id is
     * copied, so saving it creates a new record.
     */
    private OperatingSystemProfile createTargetEntity(OperatingSystemProfile profileEntity, String newName, String updatedBy)
    {
        // Make sure duplication happens only for unique names
        if (newName.equals(profileEntity.getName()))
        {
            log.error("OSProfile Names:" + newName + " and " + profileEntity.getName() + " are unique.");
            ExceptionUtilities.handleRuntimeSpectre(267053, new String[]
            { newName, profileEntity.getName() });
        }

        OperatingSystemProfile targetEntity = new OperatingSystemProfile();
        targetEntity.setName(newName);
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

        // A new ScvmmDetails is always attached, so the copy never shares the source's details
        // object. When the source has no details, the copy gets one that holds only a creation
        // date.
        ScvmmDetails scvmmDetails = new ScvmmDetails();
        scvmmDetails.setCreateDate(new Date());

        if (profileEntity.getScvmmDetails() != null)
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

    /**
     * Despite the parameter names, the first argument is the stored entity and is overwritten in
     * place. Every listed field takes the request's value, even a null, so a caller that leaves a
     * field out clears it.
     */
    private OperatingSystemProfile createSourceEntityWithModification(OperatingSystemProfile targetEntity, OperatingSystemProfile providedEntity)
    {
        targetEntity.setName(providedEntity.getName());
        targetEntity.setDescription(providedEntity.getDescription());
        targetEntity.setScvmmFqdn(providedEntity.getScvmmFqdn());
        targetEntity.setUpdateDate(new Date());
        targetEntity.setUpdatedBy(providedEntity.getUpdatedBy());
        targetEntity.setIsoDomain(providedEntity.getIsoDomain());
        targetEntity.setIsoLocation(providedEntity.getIsoLocation());
        targetEntity.setIsoUsername(providedEntity.getIsoUsername());
        targetEntity.setIsoPassword(providedEntity.getIsoPassword());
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

        // The details are updated field by field inside the stored entity's existing ScvmmDetails,
        // so that object must be non-null whenever the request carries details. When the request
        // has no details, the stored ones stay as they are.
        if (providedEntity.getScvmmDetails() != null)
        {
            targetEntity.getScvmmDetails().setHostProfile(providedEntity.getScvmmDetails().getHostProfile());
            targetEntity.getScvmmDetails().setLibServerPassword(providedEntity.getScvmmDetails().getLibServerPassword());
            targetEntity.getScvmmDetails().setRunasAccount(providedEntity.getScvmmDetails().getRunasAccount());
            targetEntity.getScvmmDetails().setLibServerFqdn(providedEntity.getScvmmDetails().getLibServerFqdn());
            targetEntity.getScvmmDetails().setLibServerShare(providedEntity.getScvmmDetails().getLibServerShare());
            targetEntity.getScvmmDetails().setLibServerUser(providedEntity.getScvmmDetails().getLibServerUser());
            targetEntity.getScvmmDetails().setHostGroup(providedEntity.getScvmmDetails().getHostGroup());
        }
        return targetEntity;
    }
}
