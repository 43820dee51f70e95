package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceDefaultActionType;
import com.selnenia.pg.spectre.utilities.XmlHelper;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class HardwareProfileMgrImpl implements HardwareProfileMgr
{
    private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    protected HardwareProfileRepository hardProfileRepository;

    private DeploymentTemplateRepository templateRepository;

    private BiosConfigMgr biosConfigMgr;

    private BootConfigMgr bootConfigMgr;

    /**
     * Returns true when the profile has no config object or when either the boot order XML or the
     * RAID config XML is blank (null, empty or whitespace only). A caller treats true as "the
     * stored config is incomplete and must be rebuilt".
     */
    private boolean isAnyOfHardwareConfigNull(HardwareProfile hardProfile)
    {
        log.info("Entering isAnyOfHardwareConfigNull()");
        if (null != hardProfile.getHwProfileConfig())
        {
            HardwareProfileConfigDetails configDetails = hardProfile.getHwProfileConfig();
            String bootOrderXML = configDetails.getBootOrderDetailsXml();
            String raidConfigXML = configDetails.getRaidConfigXml();
            if (StringUtils.isBlank(bootOrderXML) || StringUtils.isBlank(raidConfigXML))
            {
                log.info("Returning true from isAnyOfHardwareConfigNull()");
                return true;
            }
            log.info("Returning false from isAnyOfHardwareConfigNull()");
            return false;
        } else
            log.info("Returning true from isAnyOfHardwareConfigNull() as hardwareProfileConfig is null");
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#updateHardProfile(com.selnenia.pg.spectre.business
     * .hardwareprofile.entity.HardwareProfile)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void updateHardProfile(HardwareProfile hardProfile) throws Exception
    {
        // The check happens before the first dereference. The code after it relies on
        // handleInvalidArgs throwing, since nothing here returns.
        if (hardProfile == null)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile");
        }
        log.info("Updating Hardware Profile " + hardProfile.getHardProfileId());

        // The name is checked against the profile's own id so that keeping its current name does
        // not count as a clash with itself.
        validateHWProfile(hardProfile.getName(), hardProfile.getVmmServerAddress(), hardProfile.getHardProfileId());
        // Both lookups use the id carried by the incoming profile. A config id of 0 or less is
        // taken to mean no config row is stored yet.
        String existingiDRACRef = hardProfileRepository.getReferenceIDRACIP(hardProfile.getHardProfileId());
        long hardwareProfileConfigId = hardProfileRepository.getHardWareConfigId(hardProfile.getHardProfileId());
        /*
         * If the Hardware Profile exists in the DB then existingiDRACRef holds its reference IP.
         * Compare it with the reference received. If it is not modified and the stored config is complete,
         * the Hardware Profile Config data is not rebuilt. Otherwise it is created anew.
         */
        HardwareProfileConfigDetails hardWareProfileConfig = hardProfile.getHwProfileConfig();

        // If Hardware Profile is already existing in DB and there is no change in Reference IP, then no need to update
        // other hardware config details as it is not changed.
        /** Assign existing hardwareConfigProfileId so that it does update. */
        if (hardwareProfileConfigId > 0 && StringUtils.equalsIgnoreCase(existingiDRACRef, hardProfile.getReferenceIDracIP())
            && !isAnyOfHardwareConfigNull(hardProfile))
        {
            // Setting the existing id makes createOrUpdateHardProfile update the stored config row
            // instead of inserting a new one.
            if (hardwareProfileConfigId > 0)
                hardWareProfileConfig.setHwProfileConfigDetailsId(hardwareProfileConfigId);
        } else
        { // Hardware configs are not existing in DB or IP is changed then rebuild them

            // A fresh config object replaces the incoming one when none was supplied or the
            // reference IP changed. When the IP is unchanged but the XML was incomplete, the
            // incoming object is reused and only refilled.
            if (null == hardWareProfileConfig || !StringUtils.equalsIgnoreCase(existingiDRACRef, hardProfile.getReferenceIDracIP()))
            {
                hardWareProfileConfig = new HardwareProfileConfigDetails();
                hardProfile.setHwProfileConfig(hardWareProfileConfig);
            }
            updateHardWareConfigDetails(hardProfile);
        }
        // The save happens on both branches, after the config has been either pinned to its
        // existing id or rebuilt.
        getHardProfileRepository().createOrUpdateHardProfile(hardProfile);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#findHardProfileById(long)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public HardwareProfile findHardProfileById(long hardProfileId)
    {

        log.info("Find Hardware Profile " + hardProfileId);
        if (hardProfileId <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }

        HardwareProfile hardwareProfile = getHardProfileRepository().findHardProfileById(hardProfileId);
        if (null == hardwareProfile)
        {
            log.error("HardwareProfile with Id " + hardProfileId + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, hardProfileId
                + "");
        }

        // A second lookup runs even though hardwareProfile above already holds the same row; the
        // null check applies only to the first result.
        HardwareProfile hwProfile = getHardProfileRepository().findHardProfileById(hardProfileId);

        String msg = FriendlyLogMessage.createLogMessage(
            "FIND_HARDWARE_PROFILE_BY_ID", new String[] { Long.toString(hardProfileId) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return hwProfile;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#deleteHardProfileById(long)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteHardProfileById(long hardProfileId)
    {

        log.info("Delete Hardware Profile " + hardProfileId);

        if (hardProfileId <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }
        getHardProfileRepository().deleteHardProfileById(hardProfileId);
        String msg = FriendlyLogMessage.createLogMessage(
            "DELETE_HARDWARE_PROFILE_BY_ID", new String[] { Long.toString(hardProfileId) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#deleteHardProfileByIds(java.util.List)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteHardProfileByIds(List<Long> hardProfileIds)
    {

        log.info("Delete Hardware Profiles " + hardProfileIds);

        // if arraylist size is less than or equal to 0
        if (hardProfileIds == null || hardProfileIds.size() <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile IDs");
        }

        getHardProfileRepository().deleteHardProfileByIds(hardProfileIds);
        String msg = FriendlyLogMessage.createLogMessage(
            "DELETE_HARDWARE_PROFILE_BY_IDs", new String[] { "DELETE_PROFILES_SIZES: "
                + hardProfileIds.size() });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#findAllHardProfiles(java.lang.String)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<HardwareProfile> findAllHardProfiles(String vmmServerAddress)
    {

        log.info("Find Hardware Profile for VMMServerAdress " + vmmServerAddress);
        if (vmmServerAddress == null || vmmServerAddress.trim().equals(""))
        {
            ExceptionUtilities.handleInvalidArgs("VMM Server Address");
        }
        List<HardwareProfile> list = getHardProfileRepository().findAllHardProfiles(vmmServerAddress);
        // A null result from the repository becomes an empty list, so callers never receive null.
        if (list == null)
        {
            list = new ArrayList<HardwareProfile>();
        }
        String msg = FriendlyLogMessage.createLogMessage(
            "FIND_ALL_HARDWARE_PROFILES", new String[] { vmmServerAddress });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return list;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#duplicateHardwareProfile(long,
     * java.lang.String, java.lang.String)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public long duplicateHardwareProfile(long profileID, String profileName, String updateUser) throws Exception
    {

        log.info("Duplicate Hardware Profile " + profileID);
        if (profileID <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }
        if (profileName == null || profileName.trim().equals(""))
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
        }
        HardwareProfile profile = findHardProfileById(profileID);

        // The copy must not take the source's name. The comparison ignores case, so a change in
        // case only is rejected as well.
        if (profileName.equalsIgnoreCase(profile.getName()))
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
        }
        HardwareProfile existingHardwareprofile = hardProfileRepository.findHardProfileById(profileID);
        if (null == existingHardwareprofile)
        {
            log.error("HardwareProfile with Id " + profileID + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, profileID
                + "");
        }
        // Passing -1 means no existing profile is excluded from the name check, because the copy
        // has no id yet.
        validateHWProfile(profileName, profile.getVmmServerAddress(), -1);

        // The clone supplies every field except name and updater. It is saved through
        // createOrUpdateHardProfile, and the returned id is handed to the caller.
        HardwareProfile newProfile = (HardwareProfile) profile.clone();
        newProfile.setName(profileName);
        newProfile.setUpdatedBy(updateUser);
        long id = hardProfileRepository.createOrUpdateHardProfile(newProfile);
        String msg = FriendlyLogMessage.createLogMessage(
            "DUPLICATE_HARDWARE_PROFILE", new String[] { (profileName) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#renameHardwareProfile(long,
     * java.lang.String, java.lang.String)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void renameHardwareProfile(long profileID, String profileName, String updateUser) throws Exception
    {

        log.info("Rename Hardware Profile " + profileID);
        if (profileID <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }
        if (profileName == null || profileName.trim().equals(""))
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
        }
        HardwareProfile existingHardwareprofile = hardProfileRepository.findHardProfileById(profileID);
        if (null == existingHardwareprofile)
        {
            log.error("HardwareProfile with Id " + profileID + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, profileID
                + "");
        }
        // The rename is validated within the profile's own VMM server address and excludes the
        // profile's own id.
        validateHWProfile(profileName, existingHardwareprofile.getVmmServerAddress(), profileID);
        getHardProfileRepository().renameHardwareProfile(profileID, profileName, updateUser);
        String msg = FriendlyLogMessage.createLogMessage(
            "RENAME_HARDWARE_PROFILE", new String[] { (profileName) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#findTemplateNamesByProfile(long)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<DeploymentTemplate> findTemplateNamesByProfile(long profileID)
    {
        log.info("Finding Templates by Profile " + profileID);
        if (profileID <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }
        List<DeploymentTemplate> templates = templateRepository.findAllDeploymentTemplatesByHWProfileId(profileID);
        String msg = FriendlyLogMessage.createLogMessage(
            "FIND_TEMPLATE_NAMES_BY_PROFILE", new String[] { Long.toString(profileID) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return templates;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public String findBootOrderDetails(String profileName)
    {
        log.info("FindBootOrderDetails by profile " + profileName);

        if (StringUtils.isBlank(profileName))
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
        }
        String bootOrderDetails = getHardProfileRepository().findBootOrderDetail(profileName);
        String msg = FriendlyLogMessage.createLogMessage(
            "FIND_BOOT_ORDER_DETAILS", new String[] { profileName });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return bootOrderDetails;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void applyBIOSAttributes(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail)
        throws Exception
    {
        biosConfigMgr.applyBIOSAttributes(sourceHardwareProfile, destServerdetail);
    }

    @Override
    public BiosAttributeDetail findBIOSAttributeDetail(String hardwareProfileName) throws Exception
    {
        return biosConfigMgr.findBIOSAttributeDetail(hardwareProfileName);
    }

    @Override
    public void handleCompareServiceTag(SessionDetail sessionDetail) throws Exception
    {
        // A null session or a blank service tag skips the check completely, with no error.
        if (null != sessionDetail && StringUtils.isNotBlank(sessionDetail.getServiceTag()))
        {
            try
            {
                boolean isCorrectServiceTag = hardProfileRepository.compareServiceTagCmd(sessionDetail);
                if (!isCorrectServiceTag)
                {
                    log.error("iDRAC with IP " + sessionDetail.getIpAddress()
                            + " doesn't belong to Servicetag " + sessionDetail.getServiceTag());

                    // Error 267081 carries the IP address first and then the service tag.
                    handleSpectreRuntimeException(267081, sessionDetail
                        .getIpAddress(), sessionDetail.getServiceTag());
                }
            } catch (Exception e)
            {
                // The exception is logged here and rethrown unchanged, so callers see the original
                // type.
                log.error("", e);
                throw e;
            }
        }
    }

    /**
     * Always throws. The error id and each attribute value, in the order given, go into the
     * exception's attribute list. With no attributes, only the id is set.
     */
    public static void handleSpectreRuntimeException(int errorID, String... attributeValues)
        throws RuntimeSpectreException
    {
        RuntimeSpectreException exception = new RuntimeSpectreException();
        exception.setErrorID(errorID);

        for (String attribute : attributeValues)
        {
            exception.getAttributesList().add(attribute);
        }
        throw exception;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void applyBootOrderChanges(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail)
        throws Exception
    {
        if (null == sourceHardwareProfile || null == destServerdetail)
        {
            log.error("Received null input parameter ");
            ExceptionUtilities.handleSpectreRuntimeException(267028);
        }

        log.info("applyBootOrderChanges by profile " + sourceHardwareProfile.getName());
        String bootOrderDetailsXml = findBootOrderDetails(sourceHardwareProfile.getName());
        // "No boot order associated" is reported in two cases: when the stored XML is blank and
        // when it does not parse into an object. Neither case throws.
        if (StringUtils.isNotBlank(bootOrderDetailsXml))
        {
            // The instance returned here is not used. The call is kept ahead of the static
            // xmlToObject call.
            XmlHelper.GetInstance();
            BootOrderDetails sourceBootOrder = (BootOrderDetails) XmlHelper.xmlToObject(
                bootOrderDetailsXml, false, BootOrderDetails.class);
            if (null != sourceBootOrder)
            {
                if (sourceBootOrder.isIncludeBootOrderInProfile())
                {
                    // The service tag is verified before any boot change is sent to the
                    // destination, so a mismatch throws and nothing is applied.
                    handleCompareServiceTag(destServerdetail);
                    log.debug("Trying to update the Boot Order Changes");
                    applyBootOrderChanges(sourceBootOrder, destServerdetail);
                    String msg = FriendlyLogMessage.createLogMessage(
                        "COMPLETED_APPLYING_BOOTORDER", new String[] {
                            destServerdetail.getIpAddress(), sourceHardwareProfile.getName() });
                    log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                } else
                {
                    log.info("IncludeBootOrder for the profile " + sourceHardwareProfile.getName() + "is false");
                    String msg = FriendlyLogMessage.createLogMessage(
                        "BOOTORDER_NOT_INCLUDED_IN_PROFILE", new String[] { sourceHardwareProfile.getName() });
                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                }
            } else
            {
                log.info("There is no associated boot order for the profile");
                String msg = FriendlyLogMessage.createLogMessage(
                    "NO_BOOT_ORDER_ASSOCIATED", new String[] { sourceHardwareProfile.getName() });
                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            }
        } else
        {
            log.info("There is no associated boot order for the profile");
            String msg = FriendlyLogMessage.createLogMessage(
                "NO_BOOT_ORDER_ASSOCIATED", new String[] { sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }
    }

    /**
     * Returns true if either the boot source sequence step or the BIOS attribute step rebooted the
     * server. Both steps always run, and the boot sequence step runs first.
     */
    @Override
    public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder, SessionDetail destServerSession)
        throws Exception
    {
        log.info("Entering applyBootOrderChanges () ");
        boolean isRebooted = false;
        BootOrderDetails destBootOrder = getBootOrderDetails(destServerSession);
        log.info("After getBootOrderDetails () " + destServerSession.getIpAddress());
        // A destination with no boot order is reported as error 267029 before any change is made.
        if (null == destBootOrder)
        {
            log.error("There is no boot order defined in the destination server");
            ExceptionUtilities.handleSpectreRuntimeException(267029);
        }

        isRebooted = bootConfigMgr.applyBootSourcesSequence(destServerSession, sourceBootOrder, destBootOrder);
        boolean isRebootedForBiosAttributes = biosConfigMgr.updateBIOSAttributesForBootOrderChange(destServerSession,
            sourceBootOrder.getBootSequenceRetry(), sourceBootOrder.getCurrentBootMode(), true);
        log.info("Retuning from applyBootOrderChanges() Completed ");
        return (isRebooted || isRebootedForBiosAttributes);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public String findRaidTopologyDetails(String profileName)
    {
        try
        {
            log.info("findRaidTopologyDetails(String profileName):" + profileName);

            if (StringUtils.isBlank(profileName))
            {
                ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
            }

            String raidDetails = getHardProfileRepository().findRaidTopologyDetail(profileName);
            String msg = FriendlyLogMessage.createLogMessage(
                "FIND_RAID_TOPOLOGY_DETAILS", new String[] { profileName });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            return raidDetails;
        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267085, e);
        }

    }

    private void validateInputsForRaid(HardwareProfile sourceHardwareProfile, SessionDetail destServerSession)
    {

        if (sourceHardwareProfile == null)
        {
            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_CONFIGURATION_FAILED", new String[] {});
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities.getSpectreRuntimeException(267087);
        }
        if (destServerSession == null)
        {
            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_INVALID_SESSION", new String[] {});
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities.getSpectreRuntimeException(267088);
        }
        // All four session fields (IP, user name, password and resource URI) must be non-null and
        // non-blank after trimming. Any failure gives error 267089.
        if (destServerSession.getIpAddress() == null
            || destServerSession.getIpAddress().trim().equals("")
            || destServerSession.getUserName() == null
            || destServerSession.getUserName().trim().equals("")
            || destServerSession.getPassword() == null
            || destServerSession.getPassword().trim().equals("")
            || destServerSession.getResourceURI() == null
            || destServerSession.getResourceURI().trim().equals(""))
        {
            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_INVALID_PARAMERTERS", new String[] {});
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities
                .getSpectreRuntimeException(267089);
        }
    }

    @Override
    public String performRaidConfiguration(HardwareProfile sourceHardwareProfile, SessionDetail destServerSession)
    {
        try
        {
            String raidXml = "";
            StringBuilder raidMessages = new StringBuilder();
            // Validation and the service tag check both come before reading the default action, so
            // a null profile or session fails with a RAID-specific error instead of a
            // NullPointerException.
            validateInputsForRaid(sourceHardwareProfile, destServerSession);
            handleCompareServiceTag(destServerSession);
            // Express defaults and custom default share one path and use the RAID XML stored in
            // the profile's config. Clone reference server reloads the RAID XML by profile name.
            // Any other action falls through and returns an empty string.
            if (sourceHardwareProfile.getProfileDefaultAction().equalsIgnoreCase(
                ReferenceDefaultActionType.EXPRESS_DEFAULTS.value())
                || sourceHardwareProfile.getProfileDefaultAction().equalsIgnoreCase(
                    ReferenceDefaultActionType.CUSTOM_DETAULT.value()))
            {
                RaidTopology sourceTopology = findReferenceSystemRaidTopology(sourceHardwareProfile
                    .getHwProfileConfig().getRaidConfigXml());
                // When the reference topology excludes RAID, nothing is configured and the
                // returned messages stay empty.
                if (sourceTopology.isIncludeRaidInProfile())
                {
                    performExpressRaidConfiguration(destServerSession,raidMessages);
                } else
                {
                    log.log(SpectreLogLevel.USER_FACING_INFO, "No raid deployment selected.");
                }

            } else if (sourceHardwareProfile.getProfileDefaultAction().equalsIgnoreCase(
                ReferenceDefaultActionType.CLONE_REF_SERVER.value()))

            {
                if (sourceHardwareProfile.getName() == null
                    || sourceHardwareProfile.getName().trim().equals(""))
                {
                    String msg = FriendlyLogMessage.createLogMessage(
                        "RAID_CONFIGURATION_FAILED", new String[] {});
                    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    throw ExceptionUtilities
                        .getSpectreRuntimeException(267091);
                }
                raidXml = findRaidTopologyDetails(sourceHardwareProfile.getName());

                // A missing RAID topology for a cloned profile is an error (267090), unlike a
                // missing boot order, which only logs.
                if (raidXml == null || raidXml.trim().equals(""))

                {
                    String msg = FriendlyLogMessage.createLogMessage(
                        "RAID_CONFIGURATION_FAILED_FOR_PROFILE", new String[] { sourceHardwareProfile
                            .getName() });
                    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    throw ExceptionUtilities.getSpectreRuntimeException(
                        267090, sourceHardwareProfile.getName());
                }
                performReferenceRaidConfiguration(raidXml, destServerSession, raidMessages);
            }
            return raidMessages.toString();
        } catch (RuntimeSpectreException se)
        {
            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_CONFIGURATION_FAILED_WITH_ERROR",
                new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() });

            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw se;
        } catch (Exception e)
        {

            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { e.getMessage() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities.getSpectreRuntimeException(267027,
                e, e.getMessage());
        }

    }
}
