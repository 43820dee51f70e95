package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {

    private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    protected HardwareProfileRepository hardProfileRepository;

    private DeploymentTemplateRepository templateRepository;

    private InventoryService inventoryService;

    private void setBootSeqRetry(final BootOrderDetails bootOrderDetails, final List<DCIMBIOSEnumerationType> bootSeqRetry) {

        log.info("Entering into setBootSeqRetry() ");
        // Does nothing for a null or empty list. Only the first enumeration and its first current
        // value are used, so an empty current-value list fails here.
        if (!CollectionUtils.isEmpty(bootSeqRetry)) {
            BootOrderDetails.BootSequenceRetry value = new BootOrderDetails.BootSequenceRetry();
            DCIMBIOSEnumerationType bootSeqRetryType = bootSeqRetry.get(0);
            List<CimString> currentValues = bootSeqRetryType.getCurrentValue();
            value.setCurrentValue(currentValues.get(0).getValue());
            List<CimString> possibleValues = bootSeqRetryType.getPossibleValues();
            for (CimString cimString : possibleValues) {
                value.getPossibleValues().add(cimString.getValue());
            }
            bootOrderDetails.setBootSequenceRetry(value);
        }
        log.info("Returning from setBootSeqRetry() ");
    }

    private void createBootSourcesByBootModes(final BootOrderDetails bootOrderDetails) {

        // Creates the container only once, so sources already added are kept.
        if (null == bootOrderDetails.getBootSourcesByBootModes()) {
            BootOrderDetails.BootSourcesByBootModes bootSources = new BootOrderDetails.BootSourcesByBootModes();
            bootOrderDetails.setBootSourcesByBootModes(bootSources);
        }
    }

    private void createBootOrderHardDrives(final BootOrderDetails bootOrderDetails) {

        if (null == bootOrderDetails.getHardDrives()) {
            BootOrderDetails.HardDrives hardDrives = new BootOrderDetails.HardDrives();
            bootOrderDetails.setHardDrives(hardDrives);
        }
    }

    /**
     * Returns a boot mode entry whose BootSources container is already attached, so callers can
     * add sources without a null check.
     */
    private BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode createBootSourcesByBootMode() {

        BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode();
        BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources bootSources = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources();
        bootSourcesByBootMode.setBootSources(bootSources);
        return bootSourcesByBootMode;
    }

    /**
     * The result maps each source type to its boot sources. Each call returns a new map.
     */
    private Map<String, List<BootSourcesType>> getBootSourcesByBootMode(final List<BootSourceSettingDetails> bootSourceSettings) {

        log.info("Entering getBootSourcesByBootMode () ");
        HashMap<String, List<BootSourcesType>> bootSourcesMap = new HashMap<String, List<BootSourcesType>>();

        for (BootSourceSettingDetails bootSourceSetting : bootSourceSettings) {
            // Sources are grouped by the part of the instance id before the first ':'. Entries
            // keep their input order within each group.
            String bootSourceName = getSourceType(bootSourceSetting.getInstanceId());
            List<BootSourcesType> bootSourcesList = bootSourcesMap.get(bootSourceName);
            if (null == bootSourcesList) {
                bootSourcesList = new ArrayList<BootSourcesType>();
                bootSourcesMap.put(bootSourceName, bootSourcesList);
            }
            bootSourcesList.add(createBootSourcesType(bootSourceSetting));
        }
        log.info("Retuning the map from getBootSourcesByBootMode()");
        return bootSourcesMap;
    }

    private BootSourcesType createBootSourcesType(final BootSourceSettingDetails bootSourceSetting) {

        BootSourcesType bootSource = new BootSourcesType();
        // Stored as text so it matches the string field of BootSourcesType; sorting parses it back
        // to an int.
        bootSource.setCurrentSequence(bootSourceSetting.getCurrentSequence() + "");
        // An enabled state of exactly 1 counts as enabled; every other value counts as disabled.
        bootSource.setEnabled(bootSourceSetting.getCurrentEnabledState() == 1);
        bootSource.setInstanceId(bootSourceSetting.getInstanceId());
        bootSource.setType(getSourceType(bootSourceSetting.getInstanceId()));
        bootSource.setName(bootSourceSetting.getBootString());
        return bootSource;
    }

    /**
     * Returns the part of the instance id before the first ':'.
     *
     * @param instanceID
     * @return the source type
     */
    private String getSourceType(final String instanceID) {

        // StringUtils.split drops empty tokens, so a leading ':' yields the first non-empty token.
        // A null id gives null and an empty id gives an empty array, so indexing [0] fails on an
        // empty id.
        String[] splitStrings = StringUtils.split(instanceID, ":");
        return splitStrings[0];
    }

    private String getCurrentBootSourceConfig(final List<BootConfigSetting> bootConfigSettings) {

        log.info("Entering getCurrentBootSourceConfig () ");
        for (BootConfigSetting bootConfig : bootConfigSettings) {
            // Returns the first entry flagged current ("1", case ignored). The instance id "IPL"
            // is reported as "BIOS"; every other id is passed through as it is. Returns null when
            // no entry is current or the list is empty.
            if (StringUtils.equalsIgnoreCase(bootConfig.getIsCurrent(), "1")) {
                log.info("Retuning from getCurrentBootSourceConfig () ");
                if (StringUtils.equalsIgnoreCase(bootConfig.getInstanceID(), "IPL"))
                    return "BIOS";
                else
                    return bootConfig.getInstanceID();
            }
        }
        log.info("Retuning from getCurrentBootSourceConfig () : null ");
        return null;
    }

    private String getiDRACModelInformation(final SessionDetail sessionDetail, final InstalledVersions versions) throws Exception {

        try {
            String model;
            model = hardProfileRepository.getiDRACCardDetail(sessionDetail);
            return model;
        }
        catch (Exception e) {
            // This helper is expected to throw, so the empty string below is reached only if it
            // returns normally.
            HPUtils.logAndThrowError("Unable to extract iDrac model information from reference server "
                + sessionDetail.getIpAddress(), "iDrac Model",
                sessionDetail.getIpAddress(), versions);
        }
        return "";
    }

    private SessionDetail getSessionDetail(final HardwareProfile hardProfile) throws Exception {

        SessionDetail session = new SessionDetail();
        session.setIpAddress(hardProfile.getReferenceIDracIP());
        IDRACInfo idracInfo = null;
        // If the reference server host is set, credentials are looked up by that host. Otherwise
        // they are looked up by the reference iDRAC IP.
        if (StringUtils.isNotBlank(hardProfile.getReferenceServerIPOrHostName())
            && StringUtils.isNotBlank(hardProfile.getReferenceServerIPOrHostName())) {
            idracInfo = inventoryService.getIDracInfoForHostIP(hardProfile.getReferenceServerIPOrHostName());
            if (null == idracInfo) {
                log.error("IP " + hardProfile.getReferenceServerIPOrHostName()
                    + " doesn't return a valid username and password for the iDRAC");
                // Raised when the lookup gives no credentials. The null check below keeps the
                // username and password unset if this call returns instead of throwing.
                ExceptionUtilities.handleSpectreRuntimeException(267082,
                    new String[] { hardProfile.getReferenceServerIPOrHostName() });
            }
        }
        else {
            idracInfo = inventoryService.getIDracInfoForHostIP(hardProfile.getReferenceIDracIP());
            if (null == idracInfo) {
                log.error("IP " + hardProfile.getReferenceIDracIP()
                    + " doesn't return a valid username and password for the iDRAC");
                ExceptionUtilities.handleSpectreRuntimeException(267082,
                    new String[] { hardProfile.getReferenceIDracIP() });
            }
        }
        if (null != idracInfo) {
            session.setUserName(idracInfo.getUserName());
            session.setPassword(idracInfo.getPassword());
        }
        return session;
    }

    private boolean isAnyOfHardwareConfigNull(final HardwareProfile hardProfile) {

        log.info("Entering isAnyOfHardwareConfigNull()");
        if (null != hardProfile.getHwProfileConfig()) {
            HardwareProfileConfigDetails configDetails = hardProfile.getHwProfileConfig();
            String bootOrderXML = configDetails.getBootOrderDetailsXml();
            String raidConfigXML = configDetails.getRaidConfigXml();
            // Both the boot order XML and the RAID XML must be non-blank for the config to count
            // as complete. isBlank also covers the empty and null cases.
            if (!StringUtils.isEmpty(bootOrderXML) && !StringUtils.isBlank(bootOrderXML)
                && !StringUtils.isEmpty(raidConfigXML) && !StringUtils.isBlank(raidConfigXML)) {
                log.info("Returning false from isAnyOfHardwareConfigNull()");
                return false;
            }
            else {
                log.info("Returning true from isAnyOfHardwareConfigNull()");
                return true;
            }
        }
        else {
            log.info("Returning true from isAnyOfHardwareConfigNull() as hardwareProfileConfig is null");
            return true;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void updateHardProfile(final HardwareProfile hardProfile) throws Exception {

        if (hardProfile == null) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE" });
        }
        if (hardProfile.getName() == null || hardProfile.getName().trim().equals("")) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }

        log.info("Updating Hardware Profile " + hardProfile.getHardProfileId());
        // Checks the name and VMM address against other profiles, excluding this profile's own id.
        validateHWProfile(hardProfile.getName(), hardProfile.getVmmServerAddress(),
            hardProfile.getHardProfileId());
        String existingiDRACRef = hardProfileRepository.getReferenceIDRACIP(hardProfile.getHardProfileId());
        long hardwareProfileConfigId = hardProfileRepository.getHardWareConfigId(hardProfile.getHardProfileId());

        HardwareProfileConfigDetails hardWareProfileConfig = hardProfile.getHwProfileConfig();
        // The hardware config is rebuilt when no config row exists (id <= 0), when the reference
        // iDRAC IP changed (case ignored), or when either XML is missing. Otherwise only the RAID
        // settings are refreshed, and the stored config id is kept.
        if (hardwareProfileConfigId <= 0
            || !StringUtils.equalsIgnoreCase(existingiDRACRef, hardProfile.getReferenceIDracIP())
            || isAnyOfHardwareConfigNull(hardProfile)) {
            // A fresh config object replaces a missing one, or one tied to a different iDRAC, so
            // settings from the old reference server are not carried over.
            if (null == hardWareProfileConfig
                || !StringUtils.equalsIgnoreCase(existingiDRACRef, hardProfile.getReferenceIDracIP())) {
                hardWareProfileConfig = new HardwareProfileConfigDetails();
                hardProfile.setHwProfileConfig(hardWareProfileConfig);
            }
            updateHardWareConfigDetails(hardProfile);
        }
        else {
            if (hardwareProfileConfigId > 0) {
                updateRaidConfigurationOnEdit(hardWareProfileConfig, hardProfile.getReferenceIDracIP());
                // Setting the existing id makes the save below update the current config row
                // instead of inserting a new one.
                hardWareProfileConfig.setHwProfileConfigDetailsId(hardwareProfileConfigId);
            }

        }
        // The profile is saved on every path, including when the config was rebuilt.
        getHardProfileRepository().createOrUpdateHardProfile(hardProfile);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public HardwareProfile findHardProfileById(final long hardProfileId) {

        log.info("Find Hardware Profile " + hardProfileId);

        if (hardProfileId <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        HardwareProfile hardwareProfile = getHardProfileRepository().findHardProfileById(hardProfileId);
        // An unknown id raises error 267042 instead of returning null.
        if (null == hardwareProfile) {
            log.error("HardwareProfile with Id " + hardProfileId + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, hardProfileId + "");
        }
        HardwareProfile hwProfile = getHardProfileRepository().findHardProfileById(hardProfileId);
        return hwProfile;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteHardProfileById(final long hardProfileId) {

        log.info("Delete Hardware Profile " + hardProfileId);
        if (hardProfileId <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        HardwareProfile hardwareProfile = getHardProfileRepository().deleteHardProfileById(hardProfileId);

        // This assumes the repository returns the deleted profile. A null return would fail here
        // after the delete has already run.
        String msg = FriendlyLogMessage.createLogMessage("DELETED_HARDWARE_PROFILE", new String[] { " " + hardwareProfile.getName(),
            hardProfileId + "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteHardProfileByIds(final List<Long> hardProfileIds) {

        log.info("Delete Hardware Profiles " + hardProfileIds);
        // A null or empty id list is rejected before any delete.
        if (hardProfileIds == null || hardProfileIds.size() <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        List<HardwareProfile> hwProfiles = getHardProfileRepository().deleteHardProfileByIds(hardProfileIds);

        // With names a and b this builds "[,a,b]": every name is preceded by a comma, including
        // the first. An empty result gives "[]".
        String profileNames = new String("[");
        if (hwProfiles != null && hwProfiles.size() > 0) {
            for (HardwareProfile hw : hwProfiles) {
                profileNames = profileNames + "," + hw.getName();
            }
        }
        profileNames = profileNames + "]";
        String msg = FriendlyLogMessage.createLogMessage("DELETE_HARDWARE_PROFILE_BY_IDs", new String[] { profileNames });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<HardwareProfile> findAllHardProfiles(final String vmmServerAddress) {

        log.info("Find Hardware Profile for VMMServerAdress " + vmmServerAddress);
        if (vmmServerAddress == null || vmmServerAddress.trim().equals("")) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "VMM_SERVER_ADDRESS" });
        }

        List<HardwareProfile> list = getHardProfileRepository().findAllHardProfiles(vmmServerAddress);

        // Never returns null; a null result from the repository becomes an empty list.
        if (list == null) {
            list = new ArrayList<HardwareProfile>();
        }
        return list;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public long duplicateHardwareProfile(final long profileID, final String profileName, String updateUser)
        throws Exception {

        log.info("Duplicate Hardware Profile " + profileID);

        if (profileID <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        if (profileName == null || profileName.trim().equals("")) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }

        HardwareProfile profile = findHardProfileById(profileID);
        // A copy may not reuse the source's name, compared without case.
        if (profileName.equalsIgnoreCase(profile.getName())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }
        HardwareProfile existingHardwareprofile = hardProfileRepository.findHardProfileById(profileID);

        if (null == existingHardwareprofile) {
            log.error("HardwareProfile with Id " + profileID + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, profileID + "");
        }
        // An id of -1 means no existing profile is excluded, so the name must be unique among all
        // profiles for that VMM address.
        validateHWProfile(profileName, profile.getVmmServerAddress(), -1);
        // The copy is saved as a new profile, with its own name and updating user.
        HardwareProfile newProfile = (HardwareProfile) profile.clone();
        newProfile.setName(profileName);
        newProfile.setUpdatedBy(updateUser);

        long id = hardProfileRepository.createOrUpdateHardProfile(newProfile);
        String msg = FriendlyLogMessage.createLogMessage("DUPLICATED_HARDWARE_PROFILE", new String[] { profileName, profileID + "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        return id;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void renameHardwareProfile(final long profileID, final String profileName, String updateUser)
        throws Exception {

        log.info("Rename Hardware Profile " + profileID);

        if (profileID <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        if (profileName == null || profileName.trim().equals("")) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }

        HardwareProfile existingHardwareprofile = hardProfileRepository.findHardProfileById(profileID);
        if (null == existingHardwareprofile) {
            log.error("HardwareProfile with Id " + profileID + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, profileID + "");
        }
        // Excludes this profile's own id, so renaming to the current name is not reported as a
        // duplicate.
        validateHWProfile(profileName, existingHardwareprofile.getVmmServerAddress(), profileID);
        getHardProfileRepository().renameHardwareProfile(profileID, profileName, updateUser);

        String msg = FriendlyLogMessage.createLogMessage("RENAME_HARDWARE_PROFILE", new String[] { profileName, profileID + "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<DeploymentTemplate> findTemplateNamesByProfile(long profileID) {

        log.info("Finding Templates by Profile " + profileID);

        if (profileID <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        // This is a read-only transaction; the success message is logged even when no template
        // refers to the profile.
        List<DeploymentTemplate> templates = templateRepository.findAllDeploymentTemplatesByHWProfileId(profileID);

        String msg = FriendlyLogMessage.createLogMessage("FIND_TEMPLATE_NAMES_BY_PROFILE", new String[] { Long.toString(profileID) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return templates;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public String findBootOrderDetails(String profileName) {

        log.debug("FindBootOrderDetails by profile " + profileName);

        // isBlank already covers null, empty and whitespace-only names.
        if (StringUtils.isEmpty(profileName) || StringUtils.isBlank(profileName)) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }

        String bootOrderDetails = getHardProfileRepository().findBootOrderDetail(profileName);

        return bootOrderDetails;
    }

    /**
     * Sorts the boot sources in place by their current sequence (bubble sort).
     *
     * @param bootSourcesToSort
     */
    protected void sortBootSourcesBySequence(final List<BootSourcesType> bootSourcesToSort) {

        log.info("Entering into sortBootSourcesBySequence() ");
        int arrLength = bootSourcesToSort.size();
        // After pass i the largest i+1 sequences sit at the end, so the inner loop stops at
        // arrLength - i - 1. An empty or one-element list skips the swaps.
        for (int i = 0; i < arrLength; i++) {
            for (int j = 0; j < arrLength - i - 1; j++) {
                BootSourcesType bootSource = bootSourcesToSort.get(j);
                BootSourcesType nextBootSource = bootSourcesToSort.get(j + 1);
                // NumberUtils.toInt turns a null or non-numeric sequence into 0, so such entries
                // sort ahead of all positive sequences. Because only strictly greater values swap,
                // equal sequences keep their input order.
                if (NumberUtils.toInt(bootSource.getCurrentSequence()) > NumberUtils.toInt(nextBootSource
                    .getCurrentSequence())) {
                    // Swaps neighbours j and j+1 in place: removing j shifts the next element down
                    // to j, so it is set back at j, then the old element goes in at j+1. The list
                    // size never changes, so the loop bounds stay valid. The list must support
                    // remove and add.
                    bootSourcesToSort.remove(j);
                    bootSourcesToSort.add(j, nextBootSource);
                    bootSourcesToSort.remove(j + 1);
                    bootSourcesToSort.add(j + 1, bootSource);
                }
            }
        }

        log.info("Retuning from sortBootSourcesBySequence() ");
    }

}
