/*
 * Builds and applies BIOS settings for hardware profiles. The read path asks the repository for a
 * server's enumeration, string and integer BIOS attributes, merges them with group, display and
 * help data from the BIOS registry XML, sorts them, and stores the result as XML in a profile's
 * configuration details. The apply path takes a profile's stored attributes, pairs each with the
 * same attribute read live from the target server, and sends only the names whose trimmed values
 * differ to the repository. It then re-reads the target to verify, retrying once on mismatch. All
 * server reads and writes go through the injected repository; the registry file is reloaded from
 * its Resource on each use.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.hardwareprofile.entity.BiosAttributeMapping;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.REGISTRY;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeAttributeAbstract;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeValueAbstract;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeValueAtomic;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeValueOverride;
import com.selnenia.pg.spectre.common.protocol.command.wsman.CreateConfigJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.entity.BIOSConfiguration;
import com.selnenia.pg.spectre.common.protocol.entity.Group;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.AttributeLevelSettings;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDependencyData;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosSetting;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosSettingLogic;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosSettingType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ChildAttributeDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IntegerPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ParentValueMapping;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.StringPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueLevelSettings;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSIntegerType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSStringType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @see com.selnenia.pg.spectre.business.hardwareprofile.BiosConfigMgr
 * 
 */
public class BiosConfigMgrImpl implements BiosConfigMgr
{
    private static final Logger   log = Logger.getLogger(BiosConfigMgrImpl.class);
    /*
     * Configuration property listing the BIOS attributes that are not displayed in the UI.
     */
    private static final String   DONOT_DISPLAY_BIOS_ATTRIBUTES                            = "DONOT_DISPLAY_BIOS_ATTRIBUTES";

    /**
     * Group name given to an attribute when neither the server (12G path) nor the registry
     * supplies a group.
     */
    private static final String   MISCELLANEOUS_GROUP_NAME                                 = "Miscellaneous Settings";

    /**
     * Fixed display order given to attributes the registry does not know about, on the non-12G
     * path.
     */
    private static final Integer  MISCELLANEOUS_DISPLAY_ORDER                              = 100000;

    /**
     * This attribute is compared and applied even when flagged read-only. It is the only attribute
     * written when a profile excludes BIOS, and it is stored in profiles as read-only with value
     * Enabled.
     */
    private static final String   PROC_VIRTUALIZATION_ATTR                                 = "ProcVirtualization";
    /**
     * Asset tags are excluded from both apply paths, so a profile never copies the reference
     * server's tag onto a target.
     */
    private static final String   ASSET_TAG_ATTR                                           = "AssetTag";
    /**
     * When the target reports this attribute as OFF, it is left out of the pairing in
     * applyBIOSAttributes, so the profile value is not pushed to it.
     */
    private static final String   INTERNAL_SD_CARD                                         = "InternalSDCard";
    private static final String   OFF                                                      = "OFF";
    private static final String   iDRAC_12g_COMPONENT_ID                                   = "25227";

    /**
     * Every BIOS read and write against a server goes through this repository, as do stored
     * profile XML, parent/child mappings and the server record used for 12G detection.
     */
    @Autowired
    private HardwareProfileRepository   hardProfileRepository;

    /**
     * Used only to read the list of attribute names hidden when filtering is requested.
     */
    @Autowired
    private ConfigurationService  configurationService;
    
    /**
     * Supplies the service tag check run before applying, and the firmware versions used as the
     * 12G fallback.
     */
    @Autowired
    private HardwareProfileMgr hardwareProfileMgr;

    /**
     * Registry XML describing groups, display names, help text and value names; it is read from
     * its file on every call to loadBIOSRegistryConfig and is wired only through its setter.
     */
    private Resource              biosRegistryConfigXML;

    /**
     * Applies the bios attribute values stored for the specified hardware profile to the specified destination
     * server. This method gets the bios attributes details from database. It gets the bios current values of
     * destination server. Finally it compares the two sets of values and updates all the updatable bios attributes
     * on the destination server, retrying once if some attributes failed to be set.
     * @param sourceHardwareProfile is the H/W profile whose bios attribute details are found from the DB.
     * @param destServerdetail is the detail(ip address and credential) of the destination server.
     * @return a negative value if no attributes were modified, otherwise 0 or greater.
     * @throws Exception in case of any error.
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED, readOnly=false)
    public int applyBIOSAttributes(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail) throws Exception
    {
        // Stays 0 when the profile has no stored BIOS data, so that case counts as success for the
        // caller.
        int returnValue = 0;
        // Both inputs are required; the profile name is used right after this check for logging
        // and lookup.
        if (null == sourceHardwareProfile || null == destServerdetail)
        {
            log.error("Received null input parameter ");
            ExceptionUtilities.handleSpectreRuntimeException(267028);
        }
        log.info("applyBIOSAttributes by profile " + sourceHardwareProfile.getName());
        // Null here means the repository held blank XML for the profile, which leads to the
        // informational branch at the end.
        BiosAttributeDetail biosAttributeDtl = findBIOSAttributeDetail(sourceHardwareProfile.getName());
        /*
         * biosAttributeDtl is null when no BIOS settings are stored for the profile.
         */
        if (null != biosAttributeDtl)
        {
            // At most two attempts: i is 2 on the first and 1 on the second, so "i > 1" below
            // means another attempt remains. For example, a read-write failure at i=2 logs a
            // retry, and the same failure at i=1 is rethrown.
            for (int i = 2; i > 0; i--)
            {
                try
                {
                    // A negative result means nothing was sent, or ProcVirtualization was
                    // confirmed set despite a job failure; either way it returns at once without
                    // verification.
                    returnValue = applyBIOSAttributes(biosAttributeDtl, destServerdetail,sourceHardwareProfile.getName());
                    if (returnValue < 0)
                    {
                        return returnValue;
                    }

                    // Verification re-reads the target with the hide list applied and compares
                    // values case-insensitively; an empty list means every stored value is now
                    // present.
                    List<String> attributesNotSet = checkIfBiosAttributesAreSet(destServerdetail, biosAttributeDtl.getBiosAttributes());

                    // A non-empty list does not throw; the loop simply runs again. After the
                    // second pass the method falls through and returns the last helper result.
                    if (CollectionUtils.isEmpty(attributesNotSet))
                    {
                        return returnValue;
                    }
                }
                catch (RuntimeSpectreException rse)
                {
                    /*
                     * At this point we can only assume all of the attributes failed to be set. Try applying the
                     * attributes one more time, and if we fail again, we know that the failing attribute is one are we
                     * interested in
                     */
                    if (rse.getErrorID() == 267139)
                    {
                        // For this error ID the exception alone is not trusted. If a fresh read
                        // shows every value already set, the job is reported as a success;
                        // otherwise the original exception propagates.
                        if (CollectionUtils.isEmpty(checkIfBiosAttributesAreSet(destServerdetail, biosAttributeDtl
                                .getBiosAttributes())))
                        {
                            String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BIOSATTRIBUTES",
                                    new String[] { destServerdetail.getIpAddress(), sourceHardwareProfile.getName() });
                            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                            return 0;
                        }
                        else
                        {
                            throw rse;
                        }
                    }
                    else if ((rse.getErrorID() == 267068) ||(rse.getErrorID() == 267033))
                    {
                        // For these two error IDs, the attributes still not set are split by the
                        // target's read-only flag, because read-only failures alone may be
                        // tolerated.
                        List<BiosAttribute> readonlyFailuresList = new ArrayList<BiosAttribute>();
                        List<BiosAttribute> readWriteFailuresList = new ArrayList<BiosAttribute>();
                        // If the target already holds every value despite the exception, the apply
                        // is treated as complete.
                        List<String> failedToSetList = checkIfBiosAttributesAreSet(destServerdetail, biosAttributeDtl.getBiosAttributes());
                        if (CollectionUtils.isEmpty(failedToSetList))
                        {
                            // Changes happened as no bios attributes failed to be set
                            return 0;
                        }
                        // The unfiltered target read supplies the read-only flags. Names are
                        // matched case-insensitively, and a failed name missing from this read
                        // lands in neither list.
                        List<BiosAttribute> attributes = getBiosAttributeDetails(destServerdetail, false).getBiosAttributes();
                        for (String failedToSetAttribute : failedToSetList)
                        {
                            for (BiosAttribute ba : attributes)
                            {
                                if (failedToSetAttribute.equalsIgnoreCase(ba.getAttributeName()))
                                {
                                    if (ba.isIsReadOnly())
                                    {
                                        readonlyFailuresList.add(ba);
                                    }
                                    else
                                    {
                                        readWriteFailuresList.add(ba);
                                    }
                                }
                            }
                        }
                        StringBuilder errStr;
                        // Any read-write failure drives retry-or-throw. Read-only failures are
                        // only logged alongside it in this branch.
                        if (!readWriteFailuresList.isEmpty())
                        {
                            errStr = new StringBuilder("Failed to set the following BIOS attributes on target server:");
                            for (BiosAttribute ba : readWriteFailuresList)
                            {
                                errStr.append(" | ").append(ba.getAttributeName());
                            }
                            log.error(errStr.toString());
                            if (!readonlyFailuresList.isEmpty())
                            {
                                errStr = new StringBuilder(
                                        "Failed to set the following (Read Only) BIOS attributes on target server:");
                                for (BiosAttribute ba : readonlyFailuresList)
                                {
                                    errStr.append(" | ").append(ba.getAttributeName());
                                }
                                log.error(errStr.toString());
                            }
                            // On the first attempt the loop continues and the whole helper runs
                            // again, recomputing differences against the target's new state.
                            if (i > 1)
                            {
                                log.info("Retrying to apply bios attributes...");
                            }
                            else
                            {
                                // The second attempt failed too, so a user-facing error is logged
                                // and the original exception is rethrown with its ID intact.
                                String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BIOSATTRIBUTES",
                                        new String[] { destServerdetail.getIpAddress(), sourceHardwareProfile.getName() });
                                log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                                log.debug(msg + " with error: " + SpectreSoapFaultFactory.getInstance().createFaultInstance(rse).getMessage());
    
                                throw rse;
                            }
                        }
                        /*
                         * if there were no failures with ReadWrite attributes, we need to log a warning with the failed
                         * ReadOnly attributes
                         */
                        else if (!readonlyFailuresList.isEmpty())
                        {
                            // Only read-only attributes failed, so the failure is logged as a
                            // warning rather than an error.
                            errStr = new StringBuilder(
                                    "Failed to set the following (Read Only) BIOS attributes on target server:");
                            for (BiosAttribute ba : readonlyFailuresList)
                            {
                                errStr.append(" | ").append(ba.getAttributeName());
                            }
                            log.warn(errStr.toString());
                            // A sole MemPwrPerf failure is accepted with a warning and returns 0.
                            // A sole failure on any other read-only attribute matches neither
                            // branch, so the loop goes on to its next attempt or ends.
                            if (readonlyFailuresList.size() == 1
                                    && readonlyFailuresList.get(0).getAttributeName().equalsIgnoreCase("MemPwrPerf"))
                            {
                                String msg = FriendlyLogMessage.createLogMessage(
                                        "ERROR_WHILE_APPLYING_BIOSATTRIBUTES", new String[] {
                                                destServerdetail.getIpAddress(), sourceHardwareProfile.getName(),
                                                "MemPwrPerf is read only and will not be modified" });
                                log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
                                log.debug(msg + " with error: " + " MemPwrPerf is read only and will not be modified");
                                return 0;
                            }
                            else if (readonlyFailuresList.size() != 1)
                            {
                                // Reached with two or more read-only failures; these are treated
                                // as fatal and the exception is rethrown.
                                String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BIOSATTRIBUTES",
                                        new String[] { destServerdetail.getIpAddress(), sourceHardwareProfile.getName() });
                                log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                                log.debug(msg + " with error: " + SpectreSoapFaultFactory.getInstance().createFaultInstance(rse).getMessage());
    
                                throw rse;
                            }
    
                        }
                    }                    
                    else
                    {
                        // Any other error ID is passed up unchanged, with no verification or
                        // retry.
                        throw rse;
                    }
                }
            }
        }
        else
        {
            // No stored BIOS data for the profile: the user is informed and 0 is returned.
            String msg = FriendlyLogMessage.createLogMessage("APPLY_BIOS_ATTRIBUTES", new String[] { sourceHardwareProfile.getName()});
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            log.info("No BIOS Attribute to apply for the profile " + sourceHardwareProfile.getName());

        }
        // Reached after two passes that ended without an early return or throw; returnValue keeps
        // the last value the helper returned, initially 0.
        return returnValue;
    }

    /**
     * this is helper method which is used by method applyBIOSAttributes(HardwareProfile,SessionDetail)
     * to apply the BIOS attributes on the target server.
     *
     * @param biosAttributeDtl
     *            the Bios Attribute details
     * @param destServerdetail
     *            the target server details
     * @param sourceProfileName
     *            the name of the source hardware profile
     * @return -1 if no attributes were modified, 0 if attributes were updated, 1 if the update failed and continue on
     *         error is selected
     * @throws Exception
     *             in case of any error
     */
    private int applyBIOSAttributes(BiosAttributeDetail biosAttributeDtl, SessionDetail destServerdetail,String sourceProfileName)
            throws Exception
    {
        // -1 means no write was attempted, 0 means a write was sent, and 1 means the write failed
        // but continue-on-error allowed it.
        int attributesModified = -1;
        // The service tag check runs before the target is read or written.
        hardwareProfileMgr.handleCompareServiceTag(destServerdetail);
        // When the profile excludes BIOS, only ProcVirtualization is written (the else branch);
        // the stored attribute list is ignored.
        if (biosAttributeDtl.isIncludeBiosInProfile())
        {
            List<BiosAttribute> biosAttributesList = biosAttributeDtl.getBiosAttributes();
            // Decides below whether a repository failure is rethrown or turned into the result 1.
            boolean coEFlag = biosAttributeDtl.isContinueOnError();
            List<String> attributeNameList = new ArrayList<String>();
            List<String> attributeValueList = new ArrayList<String>();
            /*
             * The Map stores a list of attributes in which the first element is the source server's attributes and the
             * second element is the target servers current attributes
             */
            Map<String, List<BiosAttribute>> attributeMap = new HashMap<String, List<BiosAttribute>>();
            // A stored attribute enters the map unless it is AssetTag, is read-only
            // (ProcVirtualization excepted), or has no current value. If a name repeats in the
            // profile, the later entry replaces the earlier one.
            for (BiosAttribute biosAttribute : biosAttributesList)
            {
        	if(isAssetTagAttribute(biosAttribute))
        	{
        	    continue;
        	}
                if ((!isVTAttribute(biosAttribute) && biosAttribute.isIsReadOnly()) || null == biosAttribute.getCurrentValue())
                {
                    continue;
                }
                // Index 0 holds the profile (reference) attribute; the target's attribute is
                // appended as index 1 in the next loop.
                List<BiosAttribute> biosAttributeList = new ArrayList<BiosAttribute>(2);
                biosAttributeList.add(biosAttribute);
                attributeMap.put(biosAttribute.getAttributeName(), biosAttributeList);
            }
            /*
             * For each BIOs attribute in the target server, find it's matching attributes in the map and store them for
             * further processing
             */
            List<BiosAttribute> targetAttributeList = getBiosAttributeDetails(destServerdetail, false).getBiosAttributes();
            // The target is read without the hide list so that hidden attributes can still be
            // matched and written. Names are matched exactly, because map keys are case-sensitive.
            for (BiosAttribute ba : targetAttributeList)
            {
                List<BiosAttribute> attributeList = attributeMap.get(ba.getAttributeName());
                if (attributeList != null)
                {
                    // A target value of null becomes an empty value, so the comparison below sees
                    // "" and the InternalSDCard check can call getValue.
                    if(ba.getCurrentValue() == null)
                    {
                        ba.setCurrentValue(HPUtils.getValueType("", ""));
                    }
                    // An InternalSDCard that is OFF on the target is not appended. Its list stays
                    // at size 1, so below it is treated as absent from the target.
                    if(ba.getAttributeName().trim().equalsIgnoreCase(INTERNAL_SD_CARD) && ba.getCurrentValue().getValue().equalsIgnoreCase(OFF))
                    {
                        continue;
                    }
                    attributeList.add(ba);
                }
            }
            /*
             * Iterate through the stored list of comparable attributes. Eliminate attributes that are already the same
             * on the source and target. The remaining attributes need to be updated.
             */
            String name;
            String referenceValue;
            String targetValue;
            log.debug("Comparing Reference & Target servers BIOS attributes...");
            // The iteration order follows the HashMap, so the order of the name/value lists sent
            // to the repository is not the profile's display order.
            Iterator<String> iterator = attributeMap.keySet().iterator();
            while (iterator.hasNext())
            {
                name = iterator.next();
                List<BiosAttribute> attributeList = attributeMap.get(name);
                // A size of 1 means the target has no matching attribute, or it was dropped above,
                // so nothing is sent for it.
                if (attributeList == null || attributeList.size() == 1)
                {
                    log.debug("Reference server BIOS attribute - " + name
                            + " - was not found on Target server.");
                    continue;
                }
                BiosAttribute reference = attributeList.get(0);
                BiosAttribute target = null;
                if(attributeList.size() == 2)
                {
                    target = attributeList.get(1);
                }
                
                // Reset for each attribute, so null values compare as "".
                referenceValue = "";
                targetValue = "";
                
                if(reference != null && reference.getCurrentValue() != null)
                {
                    // Both sides are trimmed before comparing. For example, profile " Enabled"
                    // against target "Enabled" counts as equal and is not sent, while "Enabled"
                    // against "enabled" differs, because equals is case-sensitive.
                    referenceValue = reference.getCurrentValue().getValue() == null ? "" : reference.getCurrentValue().getValue().trim();
                }
                if(target != null && target.getCurrentValue() != null)
                {
                    targetValue = target.getCurrentValue().getValue() == null ? "" : target.getCurrentValue().getValue().trim();
                }
                // Names and values are appended together, so index k of each list describes the
                // same attribute for the repository call.
                if (!referenceValue.equals(targetValue))
                {
                    log.debug("reference and target value are not same for name: " + name);
                    attributeNameList.add(name);
                    attributeValueList.add(referenceValue);
                    log.debug("Name: " + name + " | Current: " + targetValue + " | Pending: "
                            + referenceValue + " | TargetReadOnly: " + target.isIsReadOnly());
                }
                List<ValueType> possibleValues = null;
                if(target != null)
                {
                    possibleValues = target.getPossibleValues();
                }
                // A value missing from the target's possible values is only logged here and is
                // still sent; performApplyBIOSAttributes instead skips such attributes.
                if(!HPUtils.containsPossibleValue(possibleValues, referenceValue))
                {
                    log.error("Target server attribute - " + name + " - does not have pending value - " + referenceValue + " - in possible values list");
                }
            }

            try
            {
                // With no differences the result stays -1, which makes the caller return before
                // verification.
                if (attributeNameList.isEmpty())
                {
                    log.info("There is no difference between Reference and Target server BIOS attributes.");
                }
                else
                {
                    // Set before the call so that a failure tolerated by continue-on-error can
                    // overwrite it with 1.
                    attributesModified = 0;
                    log.info("Calling  updateBIOSAttributes to apply Reference server BIOS attributes to Target.");
                    // Passes true as the final flag, where performApplyBIOSAttributes passes its
                    // reboot argument instead.
                    hardProfileRepository.updateBIOSAttributes(destServerdetail, attributeNameList, attributeValueList, true);
                }
            }
            catch (RuntimeSpectreException ex)
            {
                // Without continue-on-error, the exception's attribute text is rewritten with
                // registry display names and the same exception object is rethrown.
                if (coEFlag == false)
                {
                    Object[] erroredAttribute = ex.getAttributes();
                    erroredAttribute = updateBiosAttributeNames(erroredAttribute);
                    // The exception's own list is cleared and refilled from the single-element
                    // array returned by updateBiosAttributeNames.
                    ex.getAttributesList().clear();
                    for (Object attribute : erroredAttribute) {
                        ex.addAttribute((String) attribute);
                    }
                    throw ex;
                }
                else
                {
                    // 1 tells the caller that the write failed but the job should go on; the
                    // public method then still verifies the target.
                    attributesModified = 1;
                    log.info("Continue on error is selected. Continuing with next Job");
                }
            }
        }
        else
        {

            try
            {
                // Set before the write, so a clean update returns 0 and the caller goes on to
                // verify.
                attributesModified = 0;
                hardProfileRepository.updateBIOSAttribute(destServerdetail, PROC_VIRTUALIZATION_ATTR, "Enabled", true);
            }
            /*
             * If, due to a current LC issue, a RuntimeSpectreException is thrown, but the attribute update was
             * completed in the LC, we want to continue the job rather than failing it
             */
            catch (RuntimeSpectreException rse)
            {
                // The repository may report failure even though the value was written, so the
                // outcome is decided by reading the target back.
                boolean successfullyUpdated = false;
                List<BiosAttribute> bal = new ArrayList<BiosAttribute>();
                // A one-attribute list expecting Enabled, in the shape checkIfBiosAttributesAreSet
                // compares against.
                BiosAttribute ba = new BiosAttribute();
                ba.setAttributeName(PROC_VIRTUALIZATION_ATTR);
                ba.setCurrentValue(HPUtils.getValueType("Enabled", "Enabled"));
                ba.setIsReadOnly(false);
                bal.add(ba);
                /*
                 * Check if the attributes have been updated. If so, continue job If not, throw the error.
                 */
                if (CollectionUtils.isEmpty(checkIfBiosAttributesAreSet(destServerdetail, bal)))
                {
                    successfullyUpdated = true;
                }
                if (successfullyUpdated == true)
                {
                    log.warn("Successfully updated ProcVirtualization attribute, but LC job reported failure.");
                    // Confirmed despite the reported failure; -1 makes the public method return at
                    // once, skipping its verification.
                    attributesModified = -1;
                }
                else
                {
                    log.error("Failed to set ProcVirtualization attribute for "
                                      + destServerdetail.getIpAddress());
                    throw rse;
                }
            }

            // Logged both after a clean write and after a tolerated failure, but not when the
            // exception is rethrown.
            log.info("IncludeBiosInProfile for the profile " + sourceProfileName + " is false");
            String msg = FriendlyLogMessage.createLogMessage("BIOS_NOT_INCLUDED_IN_PROFILE", new String[] { sourceProfileName});
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }
        return attributesModified;
    }

    /**
     * Case-insensitive name match; a null attribute name gives false.
     */
    private boolean isVTAttribute(BiosAttribute biosAttribute) {
	return StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(), PROC_VIRTUALIZATION_ATTR);
    }

    /**
     * Case-insensitive; AssetTag attributes are skipped by both apply paths.
     */
    private boolean isAssetTagAttribute(BiosAttribute biosAttribute) {
	return StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(), ASSET_TAG_ATTR); 
    }

    /**
     * The purpose of this method is to replace bios-attributeName to user friendly attribute Display Name. The only way
     * to do this is to read the BiosRegistryConfig.
     *
     * @param attributes
     * @return The object array which contains a error message which can be shown to the user.
     */
    private Object[] updateBiosAttributeNames(Object[] attributes)
    {

        // The registry file is re-read here on each error rewrite.
        REGISTRY registry = loadBIOSRegistryConfig();
        Map<String, TypeAttributeAbstract> attributesMap = HPUtils.getAttrToRegistryMap(registry);

        // The result always has exactly one element: the rewritten form of the last input string.
        // With empty input that element stays null.
        Object[] newAttributeArray = new Object[1];
        /* NOTE: Each object in the array contains a block of different instances Name/PreviousValue/PendingValue
         * separated by newlines.
         */
        for (Object attributeString : attributes)
        {
            // Each input block is split on newlines. A null or empty block makes the method return
            // the original array unchanged, abandoning any rewriting already done.
            String[] strArr = StringUtils.split((String) attributeString, "\n");

            if (null == strArr || strArr.length < 1)
            {
                return attributes;
            }

            for (String str : strArr)
            {
                // Splits on the literal text "AttributeName"; only the piece after its first
                // occurrence is used as the name. For example, "AttributeName BootMode" gives "
                // BootMode", which is trimmed to "BootMode" for the registry lookup.
                String[] attributeValueStrings = str.split("AttributeName");

                if (null != attributeValueStrings && attributeValueStrings.length > 1)
                {
                    String attributeName = attributeValueStrings[1];
                    TypeAttributeAbstract attributeAbs = attributesMap.get(attributeName.trim());

                    if (null != attributeAbs)
                    {
                        String attributeDisplayName = attributeAbs.getDisplayName();

                        if (StringUtils.isNotBlank(attributeDisplayName) && StringUtils.isNotEmpty(attributeDisplayName))
                        {
                            // The untrimmed name, leading space included, is replaced throughout
                            // the whole block and is treated as a regular expression by
                            // replaceAll. " BootMode" with display name "Boot Mode" turns that
                            // line into "AttributeName : Boot Mode".
                            attributeString = ((String)attributeString).replaceAll(attributeName, " : " + attributeDisplayName);
                        }
                    }
                }
            }
            newAttributeArray[0] = attributeString;
        }
        return newAttributeArray;
    }

    /**
     * It returns the Bios Attribute details by finding it from DB.
     * @param hardwareProfileName is the name of the h/w profile.
     * @return the Bios Attribute details, or null if none are stored for the profile.
     * @throws Exception in case of any error
     */
    @Override
    public BiosAttributeDetail findBIOSAttributeDetail(String hardwareProfileName) throws Exception
    {

        /*
         * Find BIOS Attribute details by profile name.
         */
        String biosAttributeSrcXml = hardProfileRepository.findBiosAttributesDetail(hardwareProfileName);
        // Null, empty or whitespace-only XML means no BIOS data is stored for the profile, and
        // null is returned; otherwise the XML is unmarshalled into a BiosAttributeDetail.
        if (StringUtils.isNotBlank(biosAttributeSrcXml) && StringUtils.isNotEmpty(biosAttributeSrcXml))
        {
            return XmlHelper.complexTypeXMLStrToObject(BiosAttributeDetail.class,
                    biosAttributeSrcXml);
        }
        return null;
    }

    /**
     * This method fetches the UI-based Bios Attributes from the Target server and compares to the List of Bios
     * attributes we attempted to set. Any attributes that are different will be returned
     *
     * @param sessionDetail
     * @param biosAttributesToSet
     * @return List of changed bios attributes
     * @throws Exception
     *             in case of error
     */
    @Override
    public List<String> checkIfBiosAttributesAreSet(SessionDetail sessionDetail,
                                                    List<BiosAttribute> biosAttributesToSet) throws Exception
    {

        log.debug("Entering method checkIfBiosAttributesAreSet() ");
        // Holds target attribute names, in the target's sorted order, whose value differs from the
        // expected one.
        List<String> biosAttributesNotSet = new ArrayList<String>();
        // The hide list is applied here, so hidden attributes are never reported as not set.
        BiosAttributeDetail detail = getBiosAttributeDetails(sessionDetail, true);
        if (null != detail)
        {
            List<BiosAttribute> biosAttributesList = detail.getBiosAttributes();
            for (BiosAttribute biosAttribute : biosAttributesList)
            {
                for (BiosAttribute biosAttributeSet : biosAttributesToSet)
                {
                    // Names and values are both compared case-insensitively, so expected "Enabled"
                    // against actual "enabled" counts as set.
                    if (StringUtils.equalsIgnoreCase(biosAttributeSet.getAttributeName(), biosAttribute
                            .getAttributeName()))
                    {
                	// A null value on either side skips the check, so such attributes are never
                	// reported. A name listed twice in biosAttributesToSet can be reported twice.
                	if(null != biosAttributeSet.getCurrentValue() && null != biosAttribute.getCurrentValue() && !StringUtils.equalsIgnoreCase(biosAttributeSet.getCurrentValue().getValue(), biosAttribute.getCurrentValue()
		                    .getValue()))
		            {
		                biosAttributesNotSet.add(biosAttribute.getAttributeName());
		            }
                    }
                }
            }
        }
        log.debug("Exiting method checkIfBiosAttributesAreSet() ");
        return biosAttributesNotSet;
    }

    /**
     * Gets the BIOS Attribute details from specified server. This method discovers the current bios values from the
     * destination server and combines them with the details from the BIOS registry configuration.
     *
     * @param sessionDetail is the session detail of the destination server.
     * @param filterAttrForBootOrder
     *            should be true if we do not want to display certain bios attributes in H/W profile UI
     * @return the BiosAttributeDetail object.
     * @throws Exception in case of any error.
     */
    @Override
    public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean filterAttrForBootOrder) throws Exception
    {
        // Delegates with no version data; versions are used only when reporting an empty result.
        return getBiosAttributeDetails(sessionDetail, filterAttrForBootOrder,null);
    }

	/**
	 * @param sessionDetail
	 * @param filterAttrForBootOrder
	 * @param versions used only for logging
	 * @return the BiosAttributeDetail object.
	 * @throws Exception 
	 */
    private BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean filterAttrForBootOrder, InstalledVersions versions ) throws Exception {
        log.debug("Entering into getBiosAttributeDetails() ");
        // The registry is reloaded here, and its attribute map serves the display and help lookups
        // in all three update passes.
        REGISTRY registry = loadBIOSRegistryConfig();
        Map<String, TypeAttributeAbstract> attributesMap = HPUtils.getAttrToRegistryMap(registry);
        // Left empty when filtering is off; StringUtils.contains then finds no non-empty name in
        // it, so nothing is hidden.
        String noDisplayAttributes = "";

        if (filterAttrForBootOrder)
        {
            noDisplayAttributes = configurationService.getProperty(DONOT_DISPLAY_BIOS_ATTRIBUTES);
        }

        BiosAttributeDetail detail = new BiosAttributeDetail();
        // Fresh reads default to including BIOS; the second updateBiosAttributeDetails overload
        // overwrites this flag afterwards.
        detail.setIncludeBiosInProfile(true);

        // A registry-wide value-to-display map, used for enumeration values when the server gives
        // no usable descriptions.
        Map<String, String> valueNameToDisplayNameMap = getValueNameToDisplayName(attributesMap);
        // Enumeration, string and integer attributes are appended to the same list in that order,
        // and then sorted once below.
        updateBIOSEnumerationAttributes(sessionDetail, detail, noDisplayAttributes, attributesMap,valueNameToDisplayNameMap);
        updateBIOSStringAttributes(sessionDetail, detail, noDisplayAttributes, attributesMap,valueNameToDisplayNameMap);
        updateBIOSIntegerAttributes(sessionDetail, detail, noDisplayAttributes, attributesMap,valueNameToDisplayNameMap);

        List<BiosAttribute> biosAttributesList = detail.getBiosAttributes();
        // No attributes of any type means the read failed, and this is reported through HPUtils
        // with the server address and any versions.
        if (CollectionUtils.isEmpty(biosAttributesList))
        {
	    HPUtils.logAndThrowError("Unable to extract bios attributes from reference server " + sessionDetail.getIpAddress(), "Bios Attributes", sessionDetail.getIpAddress(), versions);
        }
        else
        {
            // Sorted with HPUtils.DISPLAY_ORDER, so callers and the stored profile XML see the
            // attributes in that order.
            Collections.sort(biosAttributesList, HPUtils.DISPLAY_ORDER);
        }
        log.debug("Exiting from getBiosAttributeDetails() ");
        return detail;
    }
    
    @Override
    public void setParentChildRelationships(List<BiosAttribute> attributesList)
    {
	// Each attribute's parent/child mappings come from the repository by attribute name; a null
	// result means it has no children.
	for(BiosAttribute ba : attributesList)
	{
	    List<BiosAttributeMapping> parentChildMappingList = hardProfileRepository.getBiosAttributeMapping(ba.getAttributeName());
	    //If there are no children, skip to next BIOS attribute
	    if(parentChildMappingList != null)
	    {
		for(BiosAttributeMapping parentChildMapping : parentChildMappingList)
		{
		    addOrUpdateChildAttributeDetail(ba, parentChildMapping);
		}
	    }
	}
    }
    
    /**
     * Returns true only when a new parent-value mapping was added. It returns false for a null
     * list or a parent value that is already mapped, and the first mapping then wins.
     */
    private boolean addOrUpdateChildAttributeDetail(BiosAttribute parentAttribute, BiosAttributeMapping parentChildMapping)
    {
	//Pull child details pertaining to the current parent attribute
	List<ChildAttributeDetails> childDetailList = parentAttribute.getChildren();
	if(childDetailList == null)
	{
	    log.error("BIOS attribute " + parentAttribute + " returned a null child detail list");
	    return false;
	}
	ChildAttributeDetails cad = null;
	//Check the list for the attribute we need
	for(ChildAttributeDetails ad : childDetailList)
	{
	    // Children are matched by exact, case-sensitive name.
	    if(ad.getAttributeName().equals(parentChildMapping.getChildName()))
	    {
		cad = ad;
		break;
	    }
	}
	//Create a new object if one does not exist, and add it to the list of children.
	if(cad == null)
	{
	    // A missing child entry is created and attached to the parent before its mappings are
	    // checked, so it stays attached even if a later check returns false.
	    cad = new ChildAttributeDetails();
	    cad.setAttributeName(parentChildMapping.getChildName());
	    childDetailList.add(cad);
	}
	List<ParentValueMapping> pvmList = cad.getValueMappings();
	if(pvmList == null)
	{
	    log.error("BIOS attribute " + parentAttribute + " returned a null parent value mapping list");
	    return false;
	}
	/*
	 * Return false if a mapping for this parent value has already been set.
	 */
	for(ParentValueMapping pvm : pvmList)
	{
	    // For example, two mappings for parent value "Enabled" on the same child: the first adds
	    // an entry and returns true, and the second returns false.
	    if(parentChildMapping.getParentValue().equals(pvm.getParentValue()))
	    {
		return false;
	    }
	}
	/*
	 * No mapping exists for this parent value yet; add a new one to the child detail object, which is in the
	 * list attached to the parent attribute.
	 */
	ParentValueMapping pvm = new ParentValueMapping();
	pvm.setParentValue(parentChildMapping.getParentValue());
	pvm.setChildValue(parentChildMapping.getChildValue());
	// The mapping is marked disabled when the child is read-only for this parent value.
	pvm.setDisabled(parentChildMapping.isChildReadOnly());
	pvmList.add(pvm);
	return true;
    }

    /**
     * This Method loads the BIOS registry configuration file into a REGISTRY object, or returns null on error
     * 
     */
    private REGISTRY loadBIOSRegistryConfig()
    {
        try
        {
            // Resource.getFile needs a resource backed by the file system. Any failure, including
            // a parse failure, is logged and returns null, which the callers receive as-is.
            String configFile = FileUtils.readFileToString(biosRegistryConfigXML.getFile());
            return XmlHelper.xmlToObject(configFile, false, REGISTRY.class);
        }
        catch (Exception e)
        {
            log.error("", e);
            return null;
        }
    }

    /**
     * This Method retrieves values of all attributes corresponding to value names and stores its corresponding Display
     * name in a Map it later helps in getting display name corresponding to its value
     * 
     * @param attrToRegistryDtl
     * @return map of value name to display name
     */
    private Map<String, String> getValueNameToDisplayName(Map<String, TypeAttributeAbstract> attrToRegistryDtl)
    {
        // Flattens the value names of every registry attribute into one map. When two attributes
        // share a value name, the pair iterated last wins, and HashMap iteration order is
        // unspecified.
        Map<String, String> valueNameToDisplayName = new HashMap<String, String>();
        Collection<TypeAttributeAbstract> values = attrToRegistryDtl.values();
        Iterator<TypeAttributeAbstract> typeAttributeAbstract = values.iterator();
        while (typeAttributeAbstract.hasNext())
        {
            TypeAttributeAbstract abstractAttribute = typeAttributeAbstract.next();
            List<TypeValueAbstract> abstractValueList = abstractAttribute.getAttributeValue();
            String displayName = null;
            String valueName = null;
            for (TypeValueAbstract abstractValue : abstractValueList)
            {
                // Override values are checked first; both subtypes supply a value name and a
                // display name.
                if (abstractValue instanceof TypeValueOverride)
                {
                    displayName = ((TypeValueOverride) abstractValue).getValueDisplayName();
                    valueName = ((TypeValueOverride) abstractValue).getValueName();
                }
                else
                {
                    if (abstractValue instanceof TypeValueAtomic)
                    {
                        displayName = ((TypeValueAtomic) abstractValue).getValueDisplayName();
                        valueName = ((TypeValueAtomic) abstractValue).getValueName();
                    }
                }
                valueNameToDisplayName.put(valueName, displayName);
            }
        }
        return valueNameToDisplayName;
    }

    /**
     * It creates a list of biosAttributes of enumeration type supported by the system
     * 
     * @param sessionDetail
     * @param detail
     * @param noDisplayAttributes
     * @param attrToRegistryDtl
     * @param mapValueToDisplayName
     */
    private void updateBIOSEnumerationAttributes(SessionDetail sessionDetail, BiosAttributeDetail detail,
    	    String noDisplayAttributes, Map<String, TypeAttributeAbstract> attrToRegistryDtl,
    	    Map<String, String> mapValueToDisplayName) throws Exception
    {
        log.debug("Entering the method updateBIOSEnumerationAttributes()");
        // The second argument is passed as null here; the result is iterated directly, with no
        // empty check.
        List<DCIMBIOSEnumerationType> dcimBiosEnumList = hardProfileRepository.getBiosAttributes(sessionDetail, null);
        // Each of the three update passes asks the repository again whether the server is 12G.
        boolean is12g = is12gServer(sessionDetail);
        // Starts as the registry-wide map. On 12G servers it is replaced for each attribute by the
        // server's own descriptions when they are usable.
        Map<String, String> valueToDisplayName = mapValueToDisplayName;
        for (DCIMBIOSEnumerationType dcimBiosEnum : dcimBiosEnumList)
        {
            BiosAttribute biosAttribute = new BiosAttribute();
            // A substring test against the whole property string. For example, a property of
            // "BootSeqRetry,SetupPassword" also hides an attribute named "BootSeq".
            if (!StringUtils.contains(noDisplayAttributes, dcimBiosEnum.getAttributeName().getValue()))
            {
                biosAttribute.setAttributeName(dcimBiosEnum.getAttributeName().getValue());
                // On 12G servers the group, display name, order and dependencies come from the
                // server and only the help text from the registry. Otherwise all display data
                // comes from the registry.
                if (is12g)
                {
                    // Null means the server's possible values or descriptions could not be paired,
                    // so the registry-wide map is used instead.
                    valueToDisplayName = getValueToDisplayName(dcimBiosEnum);
                    if (valueToDisplayName == null)
                    {
                        valueToDisplayName = mapValueToDisplayName;
                    }
                    String value = null;
                    if (dcimBiosEnum.getGroupDisplayName() != null)
                    {
                        value = dcimBiosEnum.getGroupDisplayName().getValue();
                    }
                    biosAttribute.setGroupName(value != null ? value : MISCELLANEOUS_GROUP_NAME);
                    if (dcimBiosEnum.getAttributeDisplayName() != null)
                    {
                        biosAttribute.setDisplayName(dcimBiosEnum.getAttributeDisplayName().getValue());
                    }
                    if (dcimBiosEnum.getDisplayOrder() != null)
                    {
                        biosAttribute.setDisplayOrder(dcimBiosEnum.getDisplayOrder().getValue());
                    }
                    TypeAttributeAbstract configDtl = attrToRegistryDtl.get(biosAttribute.getAttributeName());
                    if (configDtl != null)
                    {
                        biosAttribute.setHelpString(null != configDtl.getHelpText() ? configDtl.getHelpText()
                                .toString() : "");
                    }
                    if (dcimBiosEnum.getDependency() != null)
                    {
                        String dependencyXml = dcimBiosEnum.getDependency().getValue();

                        if (dependencyXml != null && !dependencyXml.isEmpty())
                        {
                            // Only 12G attributes receive dependency data; non-12G profiles get
                            // parent/child mappings from the repository instead.
                            convertDependencyXmlToAttributeMapping(biosAttribute, dependencyXml);
                        }
                    }
                }
                else
                {
                    updateGroupNameDisplayNameAndOrder(biosAttribute, attrToRegistryDtl);
                }
                // Only the first current value is kept. An empty list gives a null current value,
                // which excludes the attribute from both apply paths.
                List<String> currentValues = HPUtils.getStringFromCimString(dcimBiosEnum.getCurrentValue());
                biosAttribute.setCurrentValue(CollectionUtils.isEmpty(currentValues) ? null : HPUtils.getValueType(
                        currentValues.get(0), getValueDisplayName(valueToDisplayName, currentValues.get(0))));
                // Each possible value keeps its raw value and carries a display name, falling back
                // to the raw value.
                biosAttribute.getPossibleValues().addAll(
                        getValueDisplayNames(valueToDisplayName,
                                HPUtils.getStringFromCimString(dcimBiosEnum.getPossibleValues())));

                List<CimString> defaultValueList = dcimBiosEnum.getDefaultValue();
                // A default is set only when the first default entry is non-null.
                if (!CollectionUtils.isEmpty(defaultValueList) && null != defaultValueList.get(0))
                {
                    biosAttribute.setDefaultValue(HPUtils.getValueType(defaultValueList.get(0).getValue(),
                            getValueDisplayName(valueToDisplayName, defaultValueList.get(0).getValue())));
                }
                biosAttribute.setIsReadOnly(dcimBiosEnum.getIsReadOnly().isValue());
                detail.getBiosAttributes().add(biosAttribute);
            }
        }

        log.debug("Exiting the method updateBIOSEnumerationAttributes()");
    }

    private Map<String, String> getValueToDisplayName(DCIMBIOSEnumerationType dcimBiosEnum)
    {
        // Pairs possible values with descriptions by index. For example, values [Enabled,
        // Disabled] with descriptions [On] throw on index 1, and the caught exception returns
        // null. Null possible values also return null.
        Map<String, String> mapValueToDisplayNameMap = null;
        try
        {
            List<CimString> lstPossibleValues = dcimBiosEnum.getPossibleValues();
            List<CimString> lstPossibleValuesDesc = dcimBiosEnum.getPossibleValuesDescription();
            int size = 0;
            if (null != lstPossibleValues)
            {
                size = lstPossibleValues.size();
                mapValueToDisplayNameMap = new HashMap<String, String>();
            }
            for (int i = 0; i < size; i++)
            {
                mapValueToDisplayNameMap.put(lstPossibleValues.get(i).getValue(), lstPossibleValuesDesc.get(i).getValue());
            }
        }
        catch (Exception e)
        {
            return null;
        }

        return mapValueToDisplayNameMap;
    }

    /**
     * It creates a list of biosAttributes of string type supported by the system
     * 
     * @param sessionDetail
     * @param detail
     * @param noDisplayAttributes
     * @param attrToRegistryDtl
     * @param valueToDisplayName
     * @throws Exception
     */
    private void updateBIOSStringAttributes(SessionDetail sessionDetail, BiosAttributeDetail detail,
    	    String noDisplayAttributes, Map<String, TypeAttributeAbstract> attrToRegistryDtl,
    	    Map<String, String> valueToDisplayName) throws Exception
    {
        log.debug("Entering the method updateBIOSStringAttributes()");
        // A null or empty result is skipped, unlike the enumeration pass, which iterates its list
        // directly.
        List<DCIMBIOSStringType> biosStringTypeList = hardProfileRepository.getBiosStringAttributes(sessionDetail);
        boolean is12g = is12gServer(sessionDetail);
        if (!CollectionUtils.isEmpty(biosStringTypeList))
        {
            for (DCIMBIOSStringType biosStringType : biosStringTypeList)
            {
                BiosAttribute biosAttribute = new BiosAttribute();
                if (!StringUtils.contains(noDisplayAttributes, biosStringType.getAttributeName().getValue()))
                {
                    biosAttribute.setAttributeName(biosStringType.getAttributeName().getValue());
                    if (is12g)
                    {
                        String value = null;
                        if (biosStringType.getGroupDisplayName() != null)
                        {
                            value = biosStringType.getGroupDisplayName().getValue();
                        }
                        biosAttribute.setGroupName(value != null ? value : MISCELLANEOUS_GROUP_NAME);
                        if (biosStringType.getAttributeDisplayName() != null)
                        {
                            biosAttribute.setDisplayName(biosStringType.getAttributeDisplayName().getValue());
                        }
                        if (biosStringType.getDisplayOrder() != null)
                        {
                            biosAttribute.setDisplayOrder(biosStringType.getDisplayOrder().getValue());
                        }
                        TypeAttributeAbstract configDtl = attrToRegistryDtl.get(biosAttribute.getAttributeName());
                        if (configDtl != null)
                        {
                            biosAttribute.setHelpString(null != configDtl.getHelpText() ? configDtl.getHelpText()
                                    .toString() : "");

                        }
                        if (biosStringType.getDependency() != null)
                        {
                            String dependencyXml = biosStringType.getDependency().getValue();

                            if (dependencyXml != null && !dependencyXml.isEmpty())
                            {
                                convertDependencyXmlToAttributeMapping(biosAttribute, dependencyXml);
                            }
                        }
                    }
                    else
                    {
                        updateGroupNameDisplayNameAndOrder(biosAttribute, attrToRegistryDtl);
                    }

                    // String values have no display mapping, so the display value equals the raw
                    // value.
                    List<String> currentValues = HPUtils.getStringFromCimString(biosStringType.getCurrentValue());
                    biosAttribute.setCurrentValue(CollectionUtils.isEmpty(currentValues) || currentValues.get(0) == null ? null
                            : HPUtils.getValueType(currentValues.get(0), currentValues.get(0)));
                    StringPossibleValuesType possibleValue = new StringPossibleValuesType();
                    // Missing length limits are stored as the string "0".
                    possibleValue.setMaxLength((null != biosStringType.getMaxLength()) ? biosStringType.getMaxLength()
                            .getValue()
                            + "" : "0");
                    possibleValue.setMinLength((null != biosStringType.getMinLength()) ? biosStringType.getMinLength()
                            .getValue()
                            + "" : "0");
                    biosAttribute.setStringPossibleValues(possibleValue);

                    List<CimString> defaultValueList = biosStringType.getDefaultValue();
                    if (!CollectionUtils.isEmpty(defaultValueList) && null != defaultValueList.get(0))
                    {
                        biosAttribute.setDefaultValue(HPUtils.getValueType(defaultValueList.get(0).getValue(),
                                defaultValueList.get(0).getValue()));
                    }
                    biosAttribute.setIsReadOnly(biosStringType.getIsReadOnly().isValue());
                    detail.getBiosAttributes().add(biosAttribute);
                }
            }
        }
        log.debug("Exiting the method updateBIOSStringAttributes()");
    }

    /**
     * It creates a list of biosAttributes of integer type supported by the system
     * 
     * @param sessionDetail
     * @param detail
     * @param noDisplayAttributes
     * @param attrToRegistryDtl
     * @param valueToDisplayName
     * @throws Exception
     */
    private void updateBIOSIntegerAttributes(SessionDetail sessionDetail, BiosAttributeDetail detail,
    	    String noDisplayAttributes, Map<String, TypeAttributeAbstract> attrToRegistryDtl,
    	    Map<String, String> valueToDisplayName) throws Exception
    {
        log.debug("Entering the method updateBIOSIntegerAttributes()");
        // A null or empty integer list simply adds nothing.
        List<DCIMBIOSIntegerType> biosIntegerTypeList = hardProfileRepository.getBiosIntegerAttributes(sessionDetail);
        boolean is12g = is12gServer(sessionDetail);
        if (!CollectionUtils.isEmpty(biosIntegerTypeList))
        {
            for (DCIMBIOSIntegerType biosIntegerType : biosIntegerTypeList)
            {
                BiosAttribute biosAttribute = new BiosAttribute();
                if (!StringUtils.contains(noDisplayAttributes, biosIntegerType.getAttributeName().getValue()))
                {
                    biosAttribute.setAttributeName(biosIntegerType.getAttributeName().getValue());
                    if (is12g)
                    {
                        String value = null;
                        if (biosIntegerType.getGroupDisplayName() != null)
                        {
                            value = biosIntegerType.getGroupDisplayName().getValue();
                        }
                        biosAttribute.setGroupName(value != null ? value : MISCELLANEOUS_GROUP_NAME);
                        if (biosIntegerType.getAttributeDisplayName() != null)
                        {
                            biosAttribute.setDisplayName(biosIntegerType.getAttributeDisplayName().getValue());
                        }
                        if (biosIntegerType.getDisplayOrder() != null)
                        {
                            biosAttribute.setDisplayOrder(biosIntegerType.getDisplayOrder().getValue());
                        }
                        TypeAttributeAbstract configDtl = attrToRegistryDtl.get(biosAttribute.getAttributeName());

                        if (configDtl != null)
                        {
                            biosAttribute.setHelpString(null != configDtl.getHelpText() ? configDtl.getHelpText()
                                    .toString() : "");
                        }
                        if (biosIntegerType.getDependency() != null)
                        {
                            String dependencyXml = biosIntegerType.getDependency().getValue();

                            if (dependencyXml != null && !dependencyXml.isEmpty())
                            {
                                convertDependencyXmlToAttributeMapping(biosAttribute, dependencyXml);
                            }
                        }
                    }
                    else
                    {
                        updateGroupNameDisplayNameAndOrder(biosAttribute, attrToRegistryDtl);
                    }
                    // Integer values are kept as strings, with the display value equal to the raw
                    // value.
                    List<String> currentValues = HPUtils.getStringFromCimString(biosIntegerType.getCurrentValue());
                    biosAttribute.setCurrentValue(CollectionUtils.isEmpty(currentValues) ? null : HPUtils.getValueType(
                            currentValues.get(0), currentValues.get(0)));

                    IntegerPossibleValuesType possibleValue = new IntegerPossibleValuesType();
                    // Missing bounds are stored as the string "0", just as the string pass does
                    // for lengths.
                    possibleValue.setLowerBound((null != biosIntegerType.getLowerBound()) ? biosIntegerType
                            .getLowerBound()
                            .getValue()
                            + "" : "0");
                    possibleValue.setUpperBound((null != biosIntegerType.getUpperBound()) ? biosIntegerType
                            .getUpperBound()
                            .getValue()
                            + "" : "0");
                    biosAttribute.setIntegerPossibleValues(possibleValue);

                    List<CimString> defaultValueList = biosIntegerType.getDefaultValue();
                    if (!CollectionUtils.isEmpty(defaultValueList) && null != defaultValueList.get(0))
                    {
                        biosAttribute.setDefaultValue(HPUtils.getValueType(defaultValueList.get(0).getValue(),
                                defaultValueList.get(0).getValue()));
                    }
                    biosAttribute.setIsReadOnly(biosIntegerType.getIsReadOnly().isValue());
                    detail.getBiosAttributes().add(biosAttribute);
                }
            }
        }
        log.debug("Exiting the method updateBIOSIntegerAttributes()");
    }

    /**
     * Parses the dependency XML of a BIOS attribute into its dependency data.
     * 
     * @param biosAttribute
     * @param dependencyXml
     */
    private void convertDependencyXmlToAttributeMapping(BiosAttribute biosAttribute, String dependencyXml)
    {
        log.debug("Entering convertDependencyXmlToAttributeMapping");
        try
        {

            // Expected shape: root children named ValLev (attribute Val, optional Op) or AttrLev
            // (optional Op). Each holds element children whose tag gives the setting type, with a
            // Name attribute, optional Op and the value as text.
            Document doc = XmlHelper.convertStringToXMLDocument(dependencyXml);

            Element root = doc.getDocumentElement();
            NodeList nodes = root.getChildNodes();

            Node node = null;
            boolean isAttributeLevelDependency = false;
            BiosAttributeDependencyData badd = new BiosAttributeDependencyData();
            // Attached before parsing, so a failure part-way leaves partly filled dependency data
            // on the attribute.
            biosAttribute.setDependencyData(badd);
            ValueLevelSettings vls = null;
            AttributeLevelSettings als = null;
            for (int i = 0; i < nodes.getLength(); i++)
            {

                // Cleared for each node so that settings from one block are never added to
                // another.
                vls = null;
                als = null;

                node = nodes.item(i);
                // Text and comment nodes between elements are skipped.
                if (node.getNodeType() != Node.ELEMENT_NODE)
                {
                    continue;
                }

                if (node.getNodeName().equalsIgnoreCase("ValLev"))
                {
                    isAttributeLevelDependency = false;

                    vls = new ValueLevelSettings();
                    // Val is required. A missing Val attribute throws, and that is turned into
                    // error 267169 below.
                    vls.setValue(node.getAttributes().getNamedItem("Val").getNodeValue());
                    Node opNode = node.getAttributes().getNamedItem("Op");
                    if (opNode != null)
                    {
                        String opNodeValue = opNode.getNodeValue();
                        vls.setLogic(BiosSettingLogic.fromValue(opNodeValue));
                    }

                }
                else if (node.getNodeName().equalsIgnoreCase("AttrLev"))
                {
                    isAttributeLevelDependency = true;
                    als = new AttributeLevelSettings();
                    Node opNode = node.getAttributes().getNamedItem("Op");
                    if (opNode != null)
                    {
                        String opNodeValue = opNode.getNodeValue();
                        als.setLogic(BiosSettingLogic.fromValue(opNodeValue));
                    }
                }

                BiosSetting bs = null;
                NodeList childNodes = node.getChildNodes();
                for (int x = 0; x < childNodes.getLength(); x++)
                {
                    if (childNodes.item(x).getNodeType() != Node.ELEMENT_NODE)
                    {
                        continue;
                    }
                    bs = new BiosSetting();

                    // The child element's tag name is the setting type, converted with
                    // BiosSettingType.fromValue.
                    bs.setType(BiosSettingType.fromValue(childNodes.item(x).getNodeName()));
                    bs.setName(childNodes.item(x).getAttributes().getNamedItem("Name").getNodeValue());
                    bs.setValue(childNodes.item(x).getTextContent());
                    Node opNode = childNodes.item(x).getAttributes().getNamedItem("Op");
                    if (opNode != null)
                    {
                        String opNodeValue = opNode.getNodeValue();
                        bs.setLogic(BiosSettingLogic.fromValue(opNodeValue));
                    }

                    if (isAttributeLevelDependency)
                    {
                        als.getBiosSetting().add(bs);
                    }
                    else
                    {
                        vls.getBiosSetting().add(bs);
                    }
                }
                // Value-level blocks accumulate in a list, while an attribute-level block replaces
                // the previous one. With two AttrLev elements, only the second is kept.
                if (isAttributeLevelDependency)
                {
                    badd.setAttributeLevelSettings(als);
                }
                else
                {
                    badd.getValueLevelSettings().add(vls);
                }
            }
        }
        catch (RuntimeSpectreException e)
        {
            // Already a Spectre error, so it propagates unchanged; any other exception is logged
            // and reported as 267169 with its message.
            throw e;
        }
        catch (Exception e)
        {
            log.error("", e);
            ExceptionUtilities
                    .handleSpectreRuntimeException(267169, e, new String[]{e.getMessage()});
        }

        log.debug("Exiting convertDependencyXmlToAttributeMapping");
    }

    private void updateGroupNameDisplayNameAndOrder(BiosAttribute biosAttribute,
                                                    Map<String, TypeAttributeAbstract> attrToRegistryDtl)
    {
        String biosAttributeName = biosAttribute.getAttributeName();
        // A blank attribute name leaves every display field unset.
        if (StringUtils.isNotEmpty(biosAttributeName) && StringUtils.isNotBlank(biosAttributeName))
        {
            TypeAttributeAbstract configDtl = attrToRegistryDtl.get(biosAttributeName);
            if (null != configDtl)
            {
                // On a registry match the group, display name, help and order all come from the
                // registry.
                biosAttribute.setGroupName(configDtl.getGroupDisplayName());
                biosAttribute.setDisplayName(configDtl.getDisplayName());
                biosAttribute.setHelpString(null != configDtl.getHelpText() ? configDtl.getHelpText().toString() : "");
                biosAttribute.setDisplayOrder(configDtl.getDisplayOrder());
            }
            else
            {
                // An attribute the registry does not know falls back to the miscellaneous group
                // and order, shows its raw name, and gets no help text.
                biosAttribute.setGroupName(MISCELLANEOUS_GROUP_NAME);
                biosAttribute.setDisplayName(biosAttribute.getAttributeName());
                biosAttribute.setDisplayOrder(MISCELLANEOUS_DISPLAY_ORDER);
            }
        }
    }

    /**
     * It updates the Group Name and Display name of the biosAttribute
     *
     * @param biosAttribute
     * @param biosConfig
     */
    private void updateGroupNameAndDisplayName(BiosAttribute biosAttribute, BIOSConfiguration biosConfig)
    {
        // The first group whose map contains the name supplies both the group and the display
        // name; the display order is not touched.
        String biosAttributeName = biosAttribute.getAttributeName();
        if (StringUtils.isNotEmpty(biosAttributeName) && StringUtils.isNotBlank(biosAttributeName))
        {
            List<Group> groups = biosConfig.getGroups();
            Map<String, String> map;
            for (Group group : groups)
            {
                map = group.getMap();
                if (map.containsKey(biosAttributeName))
                {
                    biosAttribute.setGroupName(group.getName());
                    biosAttribute.setDisplayName(map.get(biosAttributeName));
                    return;
                }
            }
        }
    }

    /**
     * It returns the DisplayName for specific value of bios attributes.
     * 
     * @param valueToDisplayName
     * @param value
     * @return the Display name corresponding to its value.
     */
    private String getValueDisplayName(Map<String, String> valueToDisplayName, String value)
    {
        // Falls back to the raw value when the map has no display name for it.
        String valueDisplayName = valueToDisplayName.get(value);
        if (valueDisplayName == null)
        {
            return value;
        }
        return valueToDisplayName.get(value);
    }

    /**
     * It returns the list of display name of the possible values for specific bios attribute.
     * 
     * @param valueToDisplayName
     * @param valueNames
     * @return the list of values with their display names
     */
    private List<ValueType> getValueDisplayNames(Map<String, String> valueToDisplayName, List<String> valueNames)
    {
        // Output order matches valueNames; each entry keeps the raw value and its display form.
        List<ValueType> displayNames = new ArrayList<ValueType>();
        for (String valueName : valueNames)
        {
            ValueType valueType = new ValueType();
            valueType.setValue(valueName);
            valueType.setDisplayValue(getValueDisplayName(valueToDisplayName, valueName));
            displayNames.add(valueType);
        }
        return displayNames;
    }

    private boolean getBooleanReadOnly(String readOnlyValue)
    {
        boolean isReadOnly = false;
        // The test is case-insensitive, so any casing of "true" gives true; null and every other
        // string give false.
        if (StringUtils.equalsIgnoreCase(readOnlyValue, "TRUE") || StringUtils.equalsIgnoreCase(readOnlyValue, "true"))
        {
            isReadOnly = true;
        }
        return isReadOnly;

    }

    public void updateVTValue(BiosAttributeDetail biosDetail)
    {
        List<BiosAttribute> biosList = biosDetail.getBiosAttributes();
        // Every ProcVirtualization entry is stored as read-only Enabled. The apply paths still
        // write it, because isVTAttribute overrides the read-only skip.
        for (BiosAttribute biosAttribute : biosList)
	{
	    if (StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(), PROC_VIRTUALIZATION_ATTR))
	    {
		biosAttribute.setIsReadOnly(true);
		biosAttribute.setCurrentValue(HPUtils.getValueType("Enabled", "Enabled"));
	    }

	}
    }

    @Override
    public void updateBiosAttributeDetails(SessionDetail sessionDetail,
            HardwareProfileConfigDetails hwProfileConfigDetails, InstalledVersions versions)
    {
        log.info("Entering updateBiosAttributeDetails()");
        String biosConfigXml = hwProfileConfigDetails.getBiosSettingsXml();
        try
        {
            // A fresh read is taken only when the profile has no BIOS XML yet; existing XML is
            // never replaced here.
            if (StringUtils.isEmpty(biosConfigXml) || StringUtils.isBlank(biosConfigXml))
            {
                BiosAttributeDetail biosAttributeDetail = getBiosAttributeDetails(sessionDetail, true, versions);

                List<BiosAttribute> biosAttributesList = biosAttributeDetail.getBiosAttributes();

                /*
                 * If the remote server is not 12G, populate the BiosAttributeDetails' childAttributeDetails data
                 */
                if (!is12gServer(sessionDetail))
                {
                    //Updates the biosAttributesList directly
                    setParentChildRelationships(biosAttributesList);
                }

                // Applied just before serializing, so the stored profile always records
                // ProcVirtualization as read-only Enabled.
                updateVTValue(biosAttributeDetail);
                String biosAttributeXML = XmlHelper.objectToComplexXmlTypeString(biosAttributeDetail, "BiosAttributeDetail");
		hwProfileConfigDetails.setBiosSettingsXml(biosAttributeXML);
            }
        }
        catch (RuntimeSpectreException e)
        {
            // Spectre errors pass through unchanged; any other failure is logged and reported as
            // 267027 with its message.
            throw e;
        }
        catch (Exception e)
        {
            log.error("", e);
                ExceptionUtilities.handleSpectreRuntimeException(267027, e, new String[]{e.getMessage()});
        }

        log.info("Exiting updateBiosAttributeDetails()");

    }

    @Override
    public void updateBiosAttributeDetails(SessionDetail sessionDetail,
            HardwareProfileConfigDetails hwProfileConfigDetails, InstalledVersions versions,
            boolean includeBiosInProfile, boolean continueOnError)
    {
        log.info("Entering updateBiosAttributeDetails()");
        String biosConfigXml = hwProfileConfigDetails.getBiosSettingsXml();
        try
        {
            if (StringUtils.isEmpty(biosConfigXml) || StringUtils.isBlank(biosConfigXml))
            {
                // Same flow as the three-argument overload, but the caller's include and
                // continue-on-error flags are stored in the XML, where applyBIOSAttributes later
                // reads them.
                BiosAttributeDetail biosAttributeDetail = getBiosAttributeDetails(sessionDetail, true, versions);
                if(biosAttributeDetail != null)
                {
                    biosAttributeDetail.setIncludeBiosInProfile(includeBiosInProfile);
                    biosAttributeDetail.setContinueOnError(continueOnError);
                }

                List<BiosAttribute> biosAttributesList = biosAttributeDetail.getBiosAttributes();

                /*
                 * If the remote server is not 12G, populate the BiosAttributeDetails' childAttributeDetails data
                 */
                if (!is12gServer(sessionDetail))
                {
                    //Updates the biosAttributesList directly
                    setParentChildRelationships(biosAttributesList);
                }

                updateVTValue(biosAttributeDetail);
                String biosAttributeXML = XmlHelper.objectToComplexXmlTypeString(biosAttributeDetail, "BiosAttributeDetail");
                hwProfileConfigDetails.setBiosSettingsXml(biosAttributeXML);
            }
        }
        catch (RuntimeSpectreException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            log.error("", e);
            ExceptionUtilities.handleSpectreRuntimeException(
                    267027, e, new String[] { e.getMessage() });
        }

        log.info("Exiting updateBiosAttributeDetails()");
    }
    
    /**
     * Updates the bios attribute senarios which are changed when boot order is
     * changed. It updates the bios attributs settings on the destination server
     * 
     * @param destSessionDtl
     *            is the session detail of the destination server.
     * @param sourceBootSeqRetry
     *            boot sequence retry setting of the source
     * @param bootModeInXML
     *            boot Mode
     * @param createConfigJob
     *            whether a configuration job is created for the update
     * @throws Exception
     *             in case of any errors
     * @return isRebooted
     */
    @Override
    public boolean updateBIOSAttributesForBootOrderChange(SessionDetail destSessionDtl,
            BootOrderDetails.BootSequenceRetry sourceBootSeqRetry, String bootModeInXML, boolean createConfigJob) throws Exception
    {
        log.info("Entering updateBIOSAttributesForBootOrderChange()");
        boolean isRebooted = false;
        List<String> attributeNames = new ArrayList<String>();
        List<String> attributeValues = new ArrayList<String>();
        // BootSeqRetry is sent only when the source supplies it; BootMode is always sent,
        // converted by HPUtils from the XML form.
        if (null != sourceBootSeqRetry)
        {
            String bootOrderRetry = sourceBootSeqRetry.getCurrentValue();
            attributeNames.add("BootSeqRetry");
            attributeValues.add(bootOrderRetry);
        }
        attributeNames.add("BootMode");
        attributeValues.add(HPUtils.getBootModeAttributeString(bootModeInXML));

        // The repository is called only when some value differs. The result is true whenever that
        // call returns without an exception.
        if (checkIfAttributeValuesAreDifferent(attributeNames, attributeValues, destSessionDtl))
        {
            hardProfileRepository.updateBIOSAttributes(destSessionDtl, attributeNames, attributeValues, createConfigJob);
            isRebooted = true;
        }
        log.info("Exiting updateBIOSAttributesForBootOrderChange()");
        return isRebooted;
    }

    /**
     * compares two lists of values with the current attributes on the target
     * 
     * @param attributeNames
     * @param attributeValues
     * @param destSessionDtl
     * @return true if a current value differs from the given value otherwise false
     * @throws Exception
     */
    @Override
    public boolean checkIfAttributeValuesAreDifferent(List<String> attributeNames,
            List<String> attributeValues, SessionDetail destSessionDtl) throws Exception
    {
        log.info("Entering checkIfAttributeValuesAreSame()");
        // Read without the hide list, so hidden attributes such as the boot ones can still be
        // compared.
        BiosAttributeDetail biosAttributeDtl = getBiosAttributeDetails(destSessionDtl, false);
        boolean isAttributeValuesChange = false;
        if (null != biosAttributeDtl)
        {
            List<BiosAttribute> biosAttributes = biosAttributeDtl.getBiosAttributes();
            for (String currBiosAttributeName : attributeNames)
            {
                // indexOf returns the first match, so a repeated name is always checked against
                // its first value.
                String currAtributeValue = attributeValues.get(attributeNames.indexOf(currBiosAttributeName));
                for (BiosAttribute biosAttribute : biosAttributes)
                {
                    // Names absent from the target are skipped and never count as different.
                    if (StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(), currBiosAttributeName))
                    {
                        // Case-insensitive. For example, expected "Uefi" against current "UEFI" is
                        // not a difference; the first real difference returns true at once.
                        if (!StringUtils.equalsIgnoreCase(biosAttribute.getCurrentValue().getValue(), currAtributeValue))
                        {
                            return true;
                        }
                        break;
                    }

                }
            }
        }
        log.info("Exiting checkIfAttributeValuesAreSame()");
        return isAttributeValuesChange;
    }

    /**
     * @param sd
     *            - reference server's session detail
     * @return true if server is 12G.
     */
    public boolean is12gServer(SessionDetail sd)
    {
	// The stored server record decides first, by a case-insensitive match with the Generation12
	// name. Without a record, the firmware versions from the hardware profile manager decide.
	ServerDevice server = hardProfileRepository.getServerDetail(sd);
	if (server != null)
	{
	    return server.getGeneration().equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation12.toString());
	}
	InstalledVersions iv = hardwareProfileMgr.getFirmwareVersions(sd);
	return iv.isSystem12G();
    }

    public HardwareProfileRepository getHardProfileRepository()
    {
        return hardProfileRepository;
    }

    public void setHardProfileRepository(HardwareProfileRepository hardProfileRepository)
    {
        this.hardProfileRepository = hardProfileRepository;
    }

    public ConfigurationService getConfigurationService()
    {
        return configurationService;
    }

    public void setConfigurationService(ConfigurationService configurationService)
    {
        this.configurationService = configurationService;
    }

    public Resource getBiosRegistryConfigXML()
    {
        return biosRegistryConfigXML;
    }

    public void setBiosRegistryConfigXML(Resource biosRegistryConfigXML)
    {
        this.biosRegistryConfigXML = biosRegistryConfigXML;
    }

    public HardwareProfileMgr getHardwareProfileMgr() {
        return hardwareProfileMgr;
    }

    public void setHardwareProfileMgr(HardwareProfileMgr hardwareProfileMgr) {
        this.hardwareProfileMgr = hardwareProfileMgr;
    }

    /**
     * Unlike the private applyBIOSAttributes, this has no service tag check, no include-BIOS
     * branch and no InternalSDCard rule. It skips values the target does not list as possible, and
     * always rethrows errors after rewriting display names. It returns true when a write was sent.
     */
    private boolean performApplyBIOSAttributes(BiosAttributeDetail biosAttributeDtl, SessionDetail destServerdetail, 
        String sourceProfileName, boolean reboot) throws Exception {
        boolean attributesModified = false;
        List<BiosAttribute> biosAttributesList = biosAttributeDtl.getBiosAttributes();
        List<String> attributeNameList = new ArrayList<String>();
        List<String> attributeValueList = new ArrayList<String>();

        /*
         * Create a two-dimensional map; element 0 of the list is the
         * "reference" server's attribute(s). Element 1 is the same
         * attribute on the target server
         */
        Map<String, List<BiosAttribute>> attributeMap =
            new HashMap<String, List<BiosAttribute>>();
        // (Step 1) read BIOS attributes from reference server
        for (BiosAttribute biosAttribute : biosAttributesList) {
            // Same selection as the other apply path: skip AssetTag, skip read-only attributes
            // other than ProcVirtualization, and skip attributes without a current value.
            if (!isAssetTagAttribute(biosAttribute)) {
                if (isVTAttribute(biosAttribute) || !biosAttribute.isIsReadOnly()) {
                    if (null != biosAttribute.getCurrentValue()) {
                        List<BiosAttribute> biosAttributeList = new ArrayList<BiosAttribute>(2);
                        biosAttributeList.add(biosAttribute);
                        attributeMap.put(biosAttribute.getAttributeName(),
                            biosAttributeList);
                    }
                }
            }
        }
        // (Step 2) read BIOS attributes from destination server
        List<BiosAttribute> targetAttributeList =
            getBiosAttributeDetails(destServerdetail, false).getBiosAttributes();
        for (BiosAttribute ba : targetAttributeList) {
            List<BiosAttribute> attributeList =
                attributeMap.get(ba.getAttributeName());
            if (attributeList != null) {
                if (ba.getCurrentValue() == null) {
                    ba.setCurrentValue(HPUtils.getValueType("", ""));
                }
                // A target attribute that is read-only and has no dependency data is not paired.
                // It stays at size 1 and is logged as not found.
                if (!ba.isIsReadOnly() || ba.getDependencyData() != null)
                    attributeList.add(ba);
            }
        }
        // (Step 3) compare BIOS attributes of reference server to target server
        log.debug("Comparing Reference & Target servers BIOS attributes...");
        for (Iterator<String> iterator = attributeMap.keySet().iterator(); iterator.hasNext();) {
            String name = iterator.next();
            List<BiosAttribute> attributeList = attributeMap.get(name);
            if (attributeList == null || attributeList.size() == 1) {
                log.debug("Reference server BIOS attribute - " + name + " - was not found on Target server.");
            } else {
                BiosAttribute reference = attributeList.get(0);
                BiosAttribute target = null;
                if (attributeList.size() == 2)
                    target = attributeList.get(1);
                String referenceValue = "";
                String targetValue = "";
                if (    reference != null
                     && reference.getCurrentValue() != null
                   ) {
                    referenceValue = ( reference.getCurrentValue().getValue() == null
                                      ? ""
                                      : reference.getCurrentValue().getValue().trim()
                                     );
                }
                if (    target != null
                     && target.getCurrentValue() != null
                   ) {
                    targetValue = ( target.getCurrentValue().getValue() == null
                                   ? ""
                                   : target.getCurrentValue().getValue().trim()
                                  ); 
                }
                if (!referenceValue.equals(targetValue)) {
                    log.debug("reference and target value are not same for name: " + name);
                    List<ValueType> possibleValues = null;
                    if (null != target)
                        possibleValues = target.getPossibleValues();
                    // Unlike the other path, a value outside the target's possible values is left
                    // out of the write rather than only logged.
                    if (!HPUtils.containsPossibleValue(possibleValues, referenceValue)) {
                        log.error("Target server attribute - " + name + " - does not have pending value - " + referenceValue + " - in possible values list");
                        continue;
                    }
                   attributeNameList.add(name);
                   attributeValueList.add(referenceValue);
                   log.debug("Name: " + name + " | Current: " + targetValue + " | Pending: " + referenceValue + " | TargetReadOnly: " + target.isIsReadOnly());
                }
            }
        }

        try {
            if (attributeNameList.isEmpty()) {
                log.info("There is no difference between Reference and Target server BIOS attributes.");
            } else {
                attributesModified = true;
                log.info("Calling  updateBIOSAttributes to apply Reference server BIOS attributes to Target.");
                // The caller's reboot flag is passed through; applyBIOSAttributesChange passes
                // false so the values are only staged.
                hardProfileRepository.updateBIOSAttributes(destServerdetail, attributeNameList, attributeValueList,reboot);
            } 
        } catch (RuntimeSpectreException ex) {
            // The attribute text is rewritten to registry display names and the same exception
            // object is rethrown.
            Object[] erroredAttribute = ex.getAttributes();
            //Update Attribute names and display names for error message.
            erroredAttribute = updateBiosAttributeNames(erroredAttribute);
            ex.getAttributesList().clear();
            for (Object attribute : erroredAttribute) {
                ex.addAttribute((String) attribute);
            }
            throw ex;
        }
        return attributesModified;
    }

	@Override
	public ConfigJobDetail applyBIOSAttributesChange(
			BiosAttributeDetail biosAttributeDtl, SessionDetail destServerdetail) throws Exception {
		// Values are staged first without reboot. A configuration job is created, using the
		// session's address and credentials, only when something was written; otherwise the result
		// reports NO_JOB_PENDING.
		ConfigJobDetail jobStatus=new ConfigJobDetail();
		if(performApplyBIOSAttributes(biosAttributeDtl, destServerdetail, "", false))
		{
			CreateConfigJobCmd jobCmd = new CreateConfigJobCmd(destServerdetail.getIpAddress(), 
					                                               destServerdetail.getUserName(), 
					                                               destServerdetail.getPassword()); 
			jobStatus=jobCmd.execute();
		}
		else
		{
			jobStatus.setReturnCode( ConfigJobDetail.ConfigJobReturnCode.NO_JOB_PENDING);
		}
		
		return jobStatus;
		
	}
}
