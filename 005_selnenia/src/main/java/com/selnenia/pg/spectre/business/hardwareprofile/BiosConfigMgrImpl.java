/*
 * Reads a server's BIOS attributes through HardwareProfileRepository and merges them with display
 * data from a BIOS registry XML resource. The same reads are used to copy a stored profile's BIOS
 * settings onto a destination server, to verify that the values took effect, and to store a live
 * snapshot in a profile. getBiosAttributeDetails is the shared entry point: it loads the registry,
 * runs the enumeration, string and integer readers into one BiosAttributeDetail, and sorts the
 * result. Applying values is a compare-then-update cycle: performApplyBIOSAttributes pairs
 * reference and target attributes, sends the differing values in one repository call, and callers
 * re-read the server through checkIfBiosAttributesAreSet to decide whether to stop, retry or
 * rethrow. Boot-order changes and config-job creation reuse the same read and update calls.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.BiosAttributeMapping;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.REGISTRY;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeAttributeAbstract;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeValueAbstract;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeValueAtomic;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeValueOverride;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.common.protocol.command.wsman.CreateConfigJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSIntegerType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSStringType;
import com.selnenia.pg.spectre.common.protocol.entity.BIOSConfiguration;
import com.selnenia.pg.spectre.common.protocol.entity.Group;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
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
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Arrays;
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

public class BiosConfigMgrImpl implements BiosConfigMgr{
                     
		private static final Logger log = Logger.getLogger(BiosConfigMgrImpl.class);
		/**
		 * Property keys looked up in configurationService. Their values are matched with
		 * StringUtils.contains, so any attribute name that occurs as a substring of the property
		 * text is hidden. For example, a property value of "AlphaBeta" hides an attribute named
		 * "Beta".
		 */
		private static final String DONOT_DISPLAY_BIOS_ATTRIBUTES = "DONOT_DISPLAY_BIOS_ATTRIBUTES"; 
		private static final String DONOT_DISPLAY_BIOS_GROUP_DISPLAY_NAMES = "DONOT_DISPLAY_GROUP_DISPLAY_NAMES";

		/**
		 * Fallback group used when neither the server nor the registry supplies a group display
		 * name.
		 */
		private static final String MISCELLANEOUS_GROUP_NAME = "Miscellaneous Settings";

		/**
		 * Display order given to attributes that have no registry entry, in
		 * updateGroupNameDisplayNameAndOrder.
		 */
		private static final Integer MISCELLANEOUS_DISPLAY_ORDER = 100000;
		/**
		 * ProcVirtualization is copied even when the reference marks it read-only. It is set to
		 * "Enabled" directly when a profile excludes BIOS settings.
		 */
		private static final String PROC_VIRTUALIZATION_ATTR = "ProcVirtualization";
		/**
		 * AssetTag is never copied from the reference to the target.
		 */
		private static final String ASSET_TAG_ATTR = "AssetTag";
		/**
		 * Compared case-insensitively with the server's component id in is12gServer.
		 */
		private static final String iDRAC_12g_COMPONENT_ID = "25227";

		@Autowired
		private HardwareProfileRepository hardProfileRepository;
		
		@Autowired	
		private ConfigurationService configurationService;
		
		@Autowired
		private HardwareProfileMgr hardwareProfileMgr;
		
		/**
		 * Must resolve to a file, because loadBIOSRegistryConfig calls getFile on it.
		 */
		private Resource biosRegistryConfigXML;
		
		
		
	/**
	 * Applies the BIOS settings stored with a profile to the destination server, with at most two
	 * passes. Each pass applies the values and then re-reads the server. A pass stops on success,
	 * retries when values are still missing, or rethrows depending on the error id and on which
	 * attributes failed.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void applyBIOSAttributes(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail) throws Exception{

		// Null input is reported as error 267028 through ExceptionUtilities before anything
		// touches the server.
		if (null == sourceHardwareProfile || null == destServerdetail) {
			log.error("Received null input parameter ");
			ExceptionUtilities.handleSpectreRuntimeException(267028);
		}
		
		log.info("applyBIOSAttributes by profile " +sourceHardwareProfile.getName());

		// Pending BIOS configuration on the destination is deleted before new values are staged.
		hardProfileRepository.deletePendingConfigurationForBios(destServerdetail);
		
		// Null when the repository holds no BIOS XML for the profile, which leads to the
		// informational else branch.
		BiosAttributeDetail biosAttributeDtl = findBIOSAttributeDetail(sourceHardwareProfile.getName());
			
		if(null != biosAttributeDtl) {
			// Two attempts: the counter drops at the end of each pass, and the break statements
			// end the loop early on the success paths. Trace: 2 runs the first pass, missing
			// values decrement it to 1 for the second pass, and 0 ends the loop.
			int iteration = 2;
			while (iteration > 0) {
				try {
					// False means nothing was sent, or that the ProcVirtualization-only path
					// tolerated a job failure, so verification is skipped.
					if (!applyBIOSAttributes(biosAttributeDtl, destServerdetail,
							sourceHardwareProfile.getName(), true)) {
						break;
					}
					// Filtered re-read of the server. An empty list means every stored value now
					// matches case-insensitively.
					List<String> attributesNotSet = checkIfBiosAttributesAreSet(
							destServerdetail, biosAttributeDtl.getBiosAttributes());

					/*
					 * Validate that the attribute values were persisted by reading
					 * the BIOS configuration back from the server.
					 */
					if (CollectionUtils.isEmpty(attributesNotSet))
						break;
					/*
					 * If control reaches here, some attributes were not persisted although
					 * no failure was reported; retry applying BIOS attributes.
					 */
				} catch (RuntimeSpectreException rse) {
					/*
					 * Verify whether this really was an error or it's safe to ignore by re-checking values
					 */
					if (rse.getErrorID() == 267139) {
						// Error 267139 is checked against the server's real state. If every value
						// matches, a user-facing success message is logged and the loop stops.
						// Otherwise the exception is rethrown.
						if (CollectionUtils.isEmpty(checkIfBiosAttributesAreSet(destServerdetail,
								biosAttributeDtl.getBiosAttributes()))) {
							// The attribute was successfully modified, no need to pass back exception to front end
							String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BIOSATTRIBUTES",
									new String[]{destServerdetail.getIpAddress(),
											sourceHardwareProfile.getName(), " Success"});
							log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
							break;
						}
						// Values still differ, so the original exception propagates.
						throw rse;
					} else if ((rse.getErrorID() == 267068) ||
							(rse.getErrorID() == 267033)) {
						// Find which attribute(s) were not set
						List<BiosAttribute> readonlyFailuresList = new ArrayList<BiosAttribute>();
						// For errors 267068 and 267033, each unmatched attribute is split into
						// read-only and read-write lists. The split uses the target's unfiltered
						// attribute list, matched by name ignoring case.
						List<BiosAttribute> readWriteFailuresList = new ArrayList<BiosAttribute>();
						List<String> failedToSetList = checkIfBiosAttributesAreSet(destServerdetail,
								biosAttributeDtl.getBiosAttributes());
						// The server holds the desired values despite the error, so it is treated
						// as success.
						if (CollectionUtils.isEmpty(failedToSetList))
							break;
						// Unfiltered read, so attributes hidden by the do-not-display properties
						// are still classified.
						List<BiosAttribute> attributes = getBiosAttributeDetails(destServerdetail, false).getBiosAttributes();
						for (String failedToSetAttribute : failedToSetList) {
							for (BiosAttribute ba : attributes) {
								if (failedToSetAttribute.equalsIgnoreCase(ba.getAttributeName())) {
									if (ba.isIsReadOnly())
										readonlyFailuresList.add(ba);
									else
										readWriteFailuresList.add(ba);
								}
							}
						}
						// Any read-write failure logs both lists. On the first pass control falls
						// through to the decrement and a retry. On the last pass it raises a
						// user-facing error and rethrows.
						if (!readWriteFailuresList.isEmpty()) {
							StringBuilder errStr =
								new StringBuilder("Failed to set the following BIOS attributes on target server:");
							for (BiosAttribute ba : readWriteFailuresList) {
								errStr.append(" | ");
								errStr.append(ba.getAttributeName());
							}
							log.error(errStr.toString());
							if (!readonlyFailuresList.isEmpty()) {
								errStr = 
									new StringBuilder("Failed to set the following (Read Only) BIOS attributes on target server:");
								for (BiosAttribute ba : readonlyFailuresList) {
									errStr.append(" | ");
									errStr.append(ba.getAttributeName());
								}
								log.error(errStr.toString());
							}
							// An iteration of 1 or less means this is the second and final pass.
							if (iteration <= 1) {
								String msg = FriendlyLogMessage.createLogMessage(
										"ERROR_WHILE_APPLYING_BIOSATTRIBUTES", new String[]{destServerdetail.getIpAddress(),
												sourceHardwareProfile.getName(), " " + SpectreSoapFaultFactory.getInstance().createFaultInstance(rse)});
								log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
								throw rse;
							}
							log.info("Retrying to apply bios attributes...");
						} else if (!readonlyFailuresList.isEmpty()) {
							StringBuilder errStr =
								new StringBuilder("Failed to set the following (Read Only) BIOS attributes on target server:");
							for (BiosAttribute ba : readonlyFailuresList) {
								errStr.append(" | ");
								errStr.append(ba.getAttributeName());
							}
							log.warn(errStr.toString());
							// With only read-only failures, a lone MemPwrPerf ends the loop with a
							// user-facing warning. Two or more raise a user-facing error and
							// rethrow. A single read-only failure with any other name falls
							// through to the decrement.
							if (readonlyFailuresList.size() == 1) {
								if (readonlyFailuresList.get(0).getAttributeName().equalsIgnoreCase(
										"MemPwrPerf")) {
									String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BIOSATTRIBUTES", new String[] { destServerdetail.getIpAddress(), sourceHardwareProfile.getName(),
											"MemPwrPerf is read only and will not be modified"});
									log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
									break;
								}
							} else {
								String msg = FriendlyLogMessage.createLogMessage(
										"ERROR_WHILE_APPLYING_BIOSATTRIBUTES", new String[]{destServerdetail.getIpAddress(),
												sourceHardwareProfile.getName(), " " + SpectreSoapFaultFactory.getInstance().createFaultInstance(rse)});
								log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
								throw rse;
							}
						}
					} else {
						// Error ids other than 267139, 267068 and 267033 propagate unchanged.
						throw rse;
					}
				}
				// Reached after a pass that neither broke out nor threw.
				--iteration;
			}
		}else{
			// No stored BIOS detail for the profile, so a user-facing info message is logged and
			// nothing is applied.
			String msg = FriendlyLogMessage.createLogMessage("APPLY_BIOS_ATTRIBUTES", new String[]{sourceHardwareProfile.getName()});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.info("No BIOS Attribute to apply for the profile "+sourceHardwareProfile.getName());
		}
	}
	
    /**
     * Compares the stored reference attributes with the target's live attributes and sends every
     * differing, allowed value in one updateBIOSAttributes call, with reboot forwarded. It returns
     * true only when that call was made. Names and values travel as two parallel lists whose
     * indexes stay aligned.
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
            // Skips AssetTag, skips read-only attributes other than ProcVirtualization, and skips
            // reference entries without a current value.
            if (!isAssetTagAttribute(biosAttribute)) {
                if (isVTAttribute(biosAttribute) || !biosAttribute.isIsReadOnly()) {
                    if (null != biosAttribute.getCurrentValue()) {
                        // Slot 0 holds the reference entry and slot 1 the target entry. put
                        // replaces an earlier reference entry of the same name.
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
        // Unfiltered read of the target. Only names already present in the map get a second entry.
        for (BiosAttribute ba : targetAttributeList) {
            List<BiosAttribute> attributeList =
                attributeMap.get(ba.getAttributeName());
            if (attributeList != null) {
                // A target with no current value is given an empty value, so it compares as "".
                if (ba.getCurrentValue() == null) {
                    ba.setCurrentValue(HPUtils.getValueType("", ""));
                }
                // Read-only target attributes are paired only when they carry dependency data.
                // Otherwise the list keeps one entry and is reported as not found.
                if (!ba.isIsReadOnly() || ba.getDependencyData() != null)
                    attributeList.add(ba);
            }
        }
        // (Step 3) compare BIOS attributes of reference server to target server
        log.debug("Comparing Reference & Target servers BIOS attributes...");
        for (Iterator<String> iterator = attributeMap.keySet().iterator(); iterator.hasNext();) {
            String name = (String)iterator.next();
            List<BiosAttribute> attributeList = (List<BiosAttribute>)attributeMap.get(name);
            // A single entry means no usable target counterpart, so the attribute is only logged.
            if (attributeList == null || attributeList.size() == 1) {
                log.debug("Reference server BIOS attribute - " + name + " - was not found on Target server.");
            } else {
                BiosAttribute reference = attributeList.get(0);
                BiosAttribute target = null;
                // target is set only when exactly one target entry was paired.
                if (attributeList.size() == 2)
                    target = attributeList.get(1);
                // Both sides default to "" and are trimmed, so " Enabled" and "Enabled" count as
                // equal and are not sent.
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
                // Case-sensitive comparison, unlike the case-insensitive check in
                // checkIfBiosAttributesAreSet. Reference "enabled" against target "Enabled" is
                // sent as a change.
                if (!referenceValue.equals(targetValue)) {
                    log.debug("reference and target value are not same for name: " + name);
                    List<ValueType> possibleValues = null;
                    if (null != target)
                        possibleValues = target.getPossibleValues();
                    // A reference value that HPUtils.containsPossibleValue rejects for the
                    // target's possible values is logged and dropped, and the other attributes
                    // still proceed.
                    if (!HPUtils.containsPossibleValue(possibleValues, referenceValue)) {
                        log.error("Target server attribute - " + name + " - does not have pending value - " + referenceValue + " - in possible values list");
                        continue;
                    }
                   // Name and value are appended together so both lists share the same index.
                   attributeNameList.add(name);
                   attributeValueList.add(referenceValue);
                   log.debug("Name: " + name + " | Current: " + targetValue + " | Pending: " + referenceValue + " | TargetReadOnly: " + target.isIsReadOnly());
                }
            }
        }

        try {
            // No differences means no repository call, and the method returns false.
            if (attributeNameList.isEmpty()) {
                log.info("There is no difference between Reference and Target server BIOS attributes.");
            } else {
                attributesModified = true;
                log.info("Calling  updateBIOSAttributes to apply Reference server BIOS attributes to Target.");
                // One call carries every differing attribute.
                hardProfileRepository.updateBIOSAttributes(destServerdetail, attributeNameList, attributeValueList,reboot);
            } 
        } catch (RuntimeSpectreException ex) {
            // On failure, the exception's attributes are rewritten with registry display names and
            // reported to ExceptionUtilities under the same error id. The original exception is
            // then rethrown.
            Object[] erroredAttribute = ex.getAttributes();
            //Update Attribute names and display names for error message.
            erroredAttribute = updateBiosAttributeNames(erroredAttribute);
            ExceptionUtilities.handleSpectreRuntimeException(ex.getErrorID(), ex,
                    Arrays.copyOf(erroredAttribute, erroredAttribute.length, String[].class));
            throw ex;
        }
        return attributesModified;
    }

    /**
     * Runs the service-tag comparison through hardwareProfileMgr, then either applies the full
     * profile or, when the profile excludes BIOS settings, only sets ProcVirtualization to
     * "Enabled" through a direct command. The returned flag tells the caller whether verification
     * is needed.
     */
    private boolean applyBIOSAttributes(BiosAttributeDetail biosAttributeDtl, 
        SessionDetail destServerdetail, String sourceProfileName, boolean reboot) throws Exception {
		boolean attributesModified = false;
		
		hardwareProfileMgr.handleCompareServiceTag(destServerdetail);
		
		// The flag comes from the stored profile XML. Details read live from a server always have
		// it set to true.
		if(biosAttributeDtl.isIncludeBiosInProfile()){            
            attributesModified = performApplyBIOSAttributes(biosAttributeDtl, 
                destServerdetail, sourceProfileName, reboot);
        } else {
			try {
				// Set before the command, so a command that runs without an exception reports a
				// change.
				attributesModified = true;
				// The command uses the destination's address and credentials and always requests
				// "Enabled".
				UpdateBIOSAttributeCmd cmd = new UpdateBIOSAttributeCmd(
						destServerdetail.getIpAddress(), destServerdetail
								.getUserName(), destServerdetail
								.getPassword(),
						PROC_VIRTUALIZATION_ATTR,
						"Enabled",
                        true);			
                cmd.execute();
			} catch (RuntimeSpectreException rse) {
				/*
				 * The job may report a failure although the attribute was set;
				 * only propagate the error if the value really was not applied.
				 */
				List<BiosAttribute> bal = new ArrayList<BiosAttribute>();
				// A one-item expected list lets checkIfBiosAttributesAreSet confirm whether the
				// server already reports ProcVirtualization as "Enabled".
				BiosAttribute ba = new BiosAttribute();
				ba.setAttributeName(PROC_VIRTUALIZATION_ATTR);
				ba.setCurrentValue(HPUtils.getValueType("Enabled", "Enabled"));
				ba.setIsReadOnly(false);
				bal.add(ba);
				//Check to see if ProcVirtualization is Enabled anyway. 
				if (!CollectionUtils.isEmpty(checkIfBiosAttributesAreSet(destServerdetail, bal))) {
					// ProcVirtualization state is not enabled, propagate LC error upward
					log.error("Failed to set " + PROC_VIRTUALIZATION_ATTR + " attribute for " +
						destServerdetail.getIpAddress());
					// The value did not change, so the lifecycle controller error is propagated.
					throw rse;
				}
				log.warn("Successfully updated " + PROC_VIRTUALIZATION_ATTR +
					" attribute, but LC job reported failure.");
				// The value is set although the job failed. Returning false makes the caller skip
				// verification and leave its retry loop.
				attributesModified = false;
			}
			// Logged on both the success path and the tolerated-failure path.
			log.info("IncludeBiosInProfile for the profile "+sourceProfileName+" is false");
			String msg = FriendlyLogMessage.createLogMessage("BIOS_NOT_INCLUDED_IN_PROFILE", new String[]{sourceProfileName});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		}
        return attributesModified;
	}
	
    /**
     *  Returns true if the current attribute is ProcVirtualization, which is handled specially.
     */
    private boolean isVTAttribute(BiosAttribute biosAttribute) {
        // Name match ignores case.
        return StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(), PROC_VIRTUALIZATION_ATTR);
    }
    
    /**
     *  Returns true if the current attribute is AssetTag, which should not be replicated.
     */
    private boolean isAssetTagAttribute(BiosAttribute biosAttribute) {
        // Name match ignores case.
        return StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(), ASSET_TAG_ATTR);
    }

	  /**
	   * Rewrites error text so that registry display names replace raw attribute names. Each
	   * element is split into lines, and each line is split on "AttributeName". For example, a
	   * line "x AttributeName Foo" with registry display "Foo Bar" yields the key "Foo", and
	   * replaceAll(" Foo", " : Foo Bar") gives "x AttributeName : Foo Bar". Lines without that
	   * token are left as they are.
	   */
	  private Object[] updateBiosAttributeNames(Object[] attributes) {
		  
		  
			// The registry file is parsed again on each call.
			REGISTRY registry = loadBIOSRegistryConfig();
			  
	    	Map<String, TypeAttributeAbstract> attributesMap = HPUtils.getAttrToRegistryMap(registry);
	    	 
	    	// Index 0 is overwritten on each pass, so with more than one input element only the
	    	// last processed one remains.
	    	Object[] newAttributeArray = new Object[1];
	    	for(Object attributeString : attributes) {	    	
		    	String[] strArr = StringUtils.split((String)attributeString, "\n");
		    	// StringUtils.split returns null for null input and an empty array for text with
		    	// only newlines. In both cases the input array is returned unchanged.
		    	if(null == strArr || strArr.length < 1){
		    		return attributes;
		    	}
		    	for (String str : strArr) {
		    		// String.split takes a regex, but "AttributeName" has no metacharacters, so it
		    		// splits on the literal text.
		    		String[] attributeValueStrings = str.split("AttributeName");
		    		if ( null != attributeValueStrings && attributeValueStrings.length > 1){
		    			String attributeName = attributeValueStrings[1];			
						TypeAttributeAbstract attributeAbs = attributesMap.get(attributeName.trim());
						if(null != attributeAbs) {
							String attributeDisplayName = attributeAbs.getDisplayName();	
							if(StringUtils.isNotBlank(attributeDisplayName)){
								// replaceAll treats the untrimmed name, including its leading
								// space, as a regex pattern.
								attributeString = ((String)attributeString).replaceAll(attributeName, " : "+attributeDisplayName );

							}
						}
		    		}
				}	
		    	newAttributeArray[0] = attributeString;
		    	
			} 
	    	
	    	return newAttributeArray;
	    	
		}
	  
	/**
	 * Returns null when the repository has no stored XML for the profile or the XML is blank.
	 * Otherwise the XML is unmarshalled into a BiosAttributeDetail.
	 */
	@Override
	public BiosAttributeDetail findBIOSAttributeDetail(String hardwareProfileName) throws Exception {

		String biosAttributeSrcXml = hardProfileRepository.findBiosAttributesDetail(hardwareProfileName);

		
		if(StringUtils.isNotBlank(biosAttributeSrcXml)){
			return  (BiosAttributeDetail) XmlHelper.complexTypeXMLStrToObject(BiosAttributeDetail.class, biosAttributeSrcXml);
		}else{
			return null;
		}
	}
	
	/**
	 * Returns the server-side names of attributes whose live value differs, ignoring case, from
	 * the expected value. Attributes absent on the server are not reported, nor is any pair where
	 * either current value is null. Because the read is filtered, attributes hidden by the
	 * do-not-display properties are never reported. An empty list means everything matches.
	 */
	@Override
	public List<String> checkIfBiosAttributesAreSet(SessionDetail sessionDetail, List<BiosAttribute> biosAttributesToSet) throws Exception {
		log.debug("Entering method checkIfBiosAttributesAreSet() ");
		List<String> biosAttributesNotSet = new ArrayList<String>();
		BiosAttributeDetail  detail = getBiosAttributeDetails(sessionDetail, true);
		if(null != detail){
			List<BiosAttribute> biosAttributesList =  detail.getBiosAttributes();
			for(BiosAttribute biosAttribute : biosAttributesList){
				for(BiosAttribute biosAttributeSet : biosAttributesToSet){
					if(StringUtils.equalsIgnoreCase(biosAttributeSet.getAttributeName(), biosAttribute.getAttributeName())){
						if (null != biosAttributeSet.getCurrentValue() &&
								null != biosAttribute.getCurrentValue()
							 && !StringUtils.equalsIgnoreCase(biosAttributeSet
									.getCurrentValue().getValue(), biosAttribute
									.getCurrentValue().getValue())) {
							biosAttributesNotSet.add(biosAttribute
									.getAttributeName());
						}
					}
				}
			}
		}
		log.debug("Exiting method checkIfBiosAttributesAreSet() ");
		return biosAttributesNotSet;
	}
		
	/**
	 * Delegates with no InstalledVersions, so a failed read is reported without version details.
	 */
	@Override
	public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean filterAttrForBootOrder) throws Exception {
		return getBiosAttributeDetails(sessionDetail, filterAttrForBootOrder, null);
	}

	/**
	 * Builds one BiosAttributeDetail from the three attribute kinds, in the order enumeration,
	 * string, integer, then sorts it with HPUtils.DISPLAY_ORDER. With the filter off, both
	 * exclusion strings stay "", which hides no attribute that has a non-empty name.
	 */
	private BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean filterAttrForBootOrder, InstalledVersions versions) throws Exception{
		log.debug("Entering into getBiosAttributeDetails() ");
		REGISTRY registry = loadBIOSRegistryConfig();
		Map<String, TypeAttributeAbstract> attributesMap = HPUtils.getAttrToRegistryMap(registry);

		String noDisplayAttributes = "";
		String noDisplayGroups = "";
		if (filterAttrForBootOrder) {
			noDisplayAttributes = configurationService
					.getProperty(DONOT_DISPLAY_BIOS_ATTRIBUTES);
			noDisplayGroups = configurationService
					.getProperty(DONOT_DISPLAY_BIOS_GROUP_DISPLAY_NAMES);
		}
		BiosAttributeDetail detail = new BiosAttributeDetail();
		// Live reads are marked as including BIOS settings, so a profile saved from this snapshot
		// takes the full-apply branch.
		detail.setIncludeBiosInProfile(true);
		
		// Built once and shared by the readers, so value display names come from one registry
		// load.
		Map<String, String> valueNameToDisplayNameMap = getValueNameToDisplayName(attributesMap);
		updateBIOSEnumerationAttributes(sessionDetail, detail, noDisplayAttributes, noDisplayGroups, attributesMap, valueNameToDisplayNameMap);
		updateBIOSStringAttributes(sessionDetail, detail, noDisplayAttributes, noDisplayGroups, attributesMap, valueNameToDisplayNameMap);
		updateBIOSIntegerAttributes(sessionDetail, detail, noDisplayAttributes, noDisplayGroups ,attributesMap, valueNameToDisplayNameMap);

		List<BiosAttribute> biosAttributesList =  detail.getBiosAttributes();
		// An empty result is reported through HPUtils.logAndThrowError together with the server
		// address and versions.
		if(CollectionUtils.isEmpty(biosAttributesList)){
			HPUtils.logAndThrowError("Unable to extract bios attributes from reference server "+sessionDetail.getIpAddress(),
		            "Bios Attributes", sessionDetail.getIpAddress(), versions);
		}else{
			Collections.sort(biosAttributesList, HPUtils.DISPLAY_ORDER);
		}
		log.debug("Exiting from getBiosAttributeDetails() ");
		return detail;
	}
	
	/**
	 * Adds the repository's parent-to-child value mappings to each attribute's children.
	 * Attributes with no mappings (null) are left untouched.
	 */
	@Override
	public void setParentChildRelationships(List<BiosAttribute> attributesList) {
		for (BiosAttribute ba : attributesList) {
			List<BiosAttributeMapping> parentChildMappingList =
				hardProfileRepository.getBiosAttributeMapping(ba.getAttributeName());
			if (parentChildMappingList != null) {
				for (BiosAttributeMapping parentChildMapping : parentChildMappingList)
					addOrUpdateChildAttributeDetail(ba, parentChildMapping);
			}
		}
	}
	 	
	/**
	 * Finds the child entry by exact name, creating it if it is missing. It then adds a mapping
	 * unless one with the same parent value already exists. Returns true only when a mapping was
	 * added, and false with an error log when either list is null.
	 */
	private boolean addOrUpdateChildAttributeDetail(BiosAttribute parentAttribute,
			BiosAttributeMapping parentChildMapping) {
		List<ChildAttributeDetails> childDetailList = parentAttribute.getChildren();
		if (childDetailList == null) {
			log.error("BIOS attribute " + parentAttribute + " returned a null child detail list");
			return false;
		}

		ChildAttributeDetails cad = null;
		for (ChildAttributeDetails ad : childDetailList) {
			if (ad.getAttributeName().equals(parentChildMapping.getChildName())) {
				cad = ad;
				break;
			}
		}

		if (cad == null) {
			cad = new ChildAttributeDetails();
			cad.setAttributeName(parentChildMapping.getChildName());
			childDetailList.add(cad);
		}

		List<ParentValueMapping> pvmList = cad.getValueMappings();
		if (pvmList == null) {
			log.error("BIOS attribute " + parentAttribute + " returned a null parent value mapping list");
			return false;
		}

		for (ParentValueMapping pvm : pvmList) {
			// The parent-value check is case-sensitive and the first mapping wins. Two mappings
			// for parent value "A" with children "x" and then "y" keep only "x".
			if (parentChildMapping.getParentValue().equals(pvm.getParentValue()))
				return false;
		}

		ParentValueMapping pvm = new ParentValueMapping();
		pvm.setParentValue(parentChildMapping.getParentValue());
		pvm.setChildValue(parentChildMapping.getChildValue());
		// The mapping is disabled exactly when the repository marks the child read-only.
		pvm.setDisabled(parentChildMapping.isChildReadOnly());
		pvmList.add(pvm);
		return true;
	}

	/**
	 * Reads and unmarshals the registry file on each call, with no cache. Any failure is logged
	 * and null is returned.
	 */
	private REGISTRY loadBIOSRegistryConfig(){
		String configFile = null;
		try {
			configFile = FileUtils.readFileToString(biosRegistryConfigXML.getFile());
			REGISTRY registry = (REGISTRY) XmlHelper.xmlToObject(configFile, false, REGISTRY.class);
			return registry;
		} catch (Exception e) {
			log.error("", e);
	   }
		return null;
	}
	
	/**
	 * Flattens every registry value into one map keyed by value name alone. When two attributes
	 * share a value name, the one met later in the map's iteration order wins. An element of any
	 * other subtype re-puts the pair from the element before it, or null to null when it comes
	 * first.
	 */
	private Map<String, String> getValueNameToDisplayName(Map<String, TypeAttributeAbstract> attrToRegistryDtl) {
		Map<String, String> valueNameToDisplayName = new HashMap<String, String>();
		Collection<TypeAttributeAbstract> values = attrToRegistryDtl.values();
		Iterator<TypeAttributeAbstract> typeAttributeAbstract = values.iterator();

		while (typeAttributeAbstract.hasNext()) {
			TypeAttributeAbstract abstractAttribute = typeAttributeAbstract.next();
			List<TypeValueAbstract> abstractValueList = abstractAttribute.getAttributeValue();
			String displayName = null;
			String valueName = null;
			
			for (TypeValueAbstract abstractValue : abstractValueList) {
				if (abstractValue instanceof TypeValueOverride) {
					displayName = ((TypeValueOverride) abstractValue).getValueDisplayName();
					valueName = ((TypeValueOverride) abstractValue).getValueName();
				} else if (abstractValue instanceof TypeValueAtomic) {
					displayName = ((TypeValueAtomic) abstractValue).getValueDisplayName();
					valueName = ((TypeValueAtomic) abstractValue).getValueName();
				}
	
				valueNameToDisplayName.put(valueName, displayName);
			}
		}

		return valueNameToDisplayName;
	}
	
	/**
	 * Converts the server's enumeration attributes into BiosAttribute entries. When the server
	 * supplies both an attribute display name and a group display name object, those are used
	 * together with registry help text and parsed dependency XML. Otherwise registry data fills in
	 * the names. This is the only reader that also hides attributes by group name.
	 */
	private void updateBIOSEnumerationAttributes(SessionDetail sessionDetail, BiosAttributeDetail detail, String noDisplayAttributes, String noDisplayGroups, 
				Map<String, TypeAttributeAbstract> attrToRegistryDtl, Map<String, String> valueToDisplayName) throws Exception {
		log.debug("Entering the method updateBIOSEnumerationAttributes()");
		
		List<DCIMBIOSEnumerationType> dcimBiosEnumList = hardProfileRepository.getBiosAttributes(sessionDetail, null);
		for(DCIMBIOSEnumerationType dcimBiosEnum :dcimBiosEnumList) {
			
			BiosAttribute biosAttribute = new BiosAttribute();
			biosAttribute.setAttributeName(dcimBiosEnum.getAttributeName().getValue());

			// Server-supplied names are used only when the display name is non-blank and the group
			// object exists.
			if(null != dcimBiosEnum.getAttributeDisplayName() && !StringUtils.isBlank(dcimBiosEnum.getAttributeDisplayName().getValue()) &&
					null != dcimBiosEnum.getGroupDisplayName()
					) {
				/*
				 * Not all servers have AttributeDisplayName and GroupDisplayName populated
				 * from lifecycle controller; otherwise they are populated from registry xml.
				 */
				String value = dcimBiosEnum.getGroupDisplayName().getValue();
				// A missing group value falls back to the miscellaneous group.
				biosAttribute.setGroupName(value != null ? value : MISCELLANEOUS_GROUP_NAME);
				biosAttribute.setDisplayName(dcimBiosEnum.getAttributeDisplayName().getValue());
				// In this branch the display order comes from the server, not the registry.
				biosAttribute.setDisplayOrder(dcimBiosEnum.getDisplayOrder().getValue());
				TypeAttributeAbstract configDtl = attrToRegistryDtl.get(biosAttribute.getAttributeName());
				if(configDtl != null) {
					biosAttribute.setHelpString(
						null != configDtl.getHelpText() ? configDtl.getHelpText()
							.toString() : "");
				}
				// Dependency XML is parsed only in the server-supplied branch.
				if (dcimBiosEnum.getDependency() != null) {
					String dependencyXml = dcimBiosEnum.getDependency().getValue();
					if (dependencyXml != null && !dependencyXml.isEmpty()) {
						convertDependencyXmlToAttributeMapping(biosAttribute,
								dependencyXml);
					}
				}
			} else {
				updateGroupNameDisplayNameAndOrder(biosAttribute, attrToRegistryDtl);
			}
			
			// The filter runs after the group name is known, because either branch may set it.
			if(		
				! StringUtils.contains(noDisplayGroups, biosAttribute.getGroupName()) &&
				! StringUtils.contains(noDisplayAttributes, dcimBiosEnum.getAttributeName().getValue())
			){        
				biosAttribute.setAttributeName(dcimBiosEnum.getAttributeName().getValue());
				
				List<CimString> currentValueList = dcimBiosEnum.getCurrentValue();
				List<String> currentValues = HPUtils.getStringFromCimString(currentValueList);
				// Only the first current value is kept, and its display name comes from the
				// registry value map. An unknown value shows as itself; for instance, "x" with no
				// mapping becomes value "x" displayed as "x".
				biosAttribute.setCurrentValue(CollectionUtils.isEmpty(currentValues) ? null : HPUtils.getValueType(currentValues.get(0), getValueDisplayName(valueToDisplayName, currentValues.get(0))));
				// Every possible value is mapped to a ValueType in server order.
				biosAttribute.getPossibleValues().addAll(getValueDisplayNames(valueToDisplayName, HPUtils.getStringFromCimString(dcimBiosEnum.getPossibleValues())));
				List<CimString> defaultValueList= dcimBiosEnum.getDefaultValue();
				// A default value is set only when the first entry exists and is non-null.
				if(!CollectionUtils.isEmpty(defaultValueList) && null != defaultValueList.get(0)) {
					biosAttribute.setDefaultValue(HPUtils.getValueType(defaultValueList.get(0).getValue(),getValueDisplayName(valueToDisplayName, defaultValueList.get(0).getValue())));
				}
				biosAttribute.setIsReadOnly(HPUtils.getBooleanReadOnly(dcimBiosEnum.getIsReadOnly().getValue()));
				detail.getBiosAttributes().add(biosAttribute);
			}
		}		
		log.debug("Exiting the method updateBIOSEnumerationAttributes()");
	}

	/**
	 * Converts the server's string attributes, hiding them by attribute name only. The 12G check
	 * chooses server-supplied names or registry names. On 12G servers the group, display-name and
	 * order objects are dereferenced directly, so they must be present. The display value equals
	 * the raw value because no value map is applied.
	 */
	private void updateBIOSStringAttributes(SessionDetail sessionDetail, BiosAttributeDetail detail, String noDisplayAttributes, String noDisplayGroups, 
			Map<String, TypeAttributeAbstract> attrToRegistryDtl, Map<String, String> valueToDisplayName) throws Exception {
		log.debug("Entering the method updateBIOSStringAttributes()");
		List<DCIMBIOSStringType> biosStringTypeList = hardProfileRepository.getBiosStringAttributes(sessionDetail);

		// Queried once per reader call, through the repository or the firmware versions.
		boolean is12g = is12gServer(sessionDetail);

		if(!CollectionUtils.isEmpty(biosStringTypeList)) {
			for(DCIMBIOSStringType biosStringType :biosStringTypeList) {
				BiosAttribute biosAttribute = new BiosAttribute();
				if(	!StringUtils.contains(noDisplayAttributes, biosStringType.getAttributeName().getValue())) {        
					biosAttribute.setAttributeName(biosStringType.getAttributeName().getValue());
					if (is12g) {
						String value = biosStringType.getGroupDisplayName().getValue();
						biosAttribute.setGroupName(value != null ? value : MISCELLANEOUS_GROUP_NAME);
						biosAttribute.setDisplayName(biosStringType.getAttributeDisplayName().getValue());
						biosAttribute.setDisplayOrder(biosStringType.getDisplayOrder().getValue());
						TypeAttributeAbstract configDtl = attrToRegistryDtl.get(biosAttribute.getAttributeName());
						if(configDtl != null) {
							biosAttribute.setHelpString(null != configDtl.getHelpText() ? configDtl.getHelpText().toString() : "");
						}
						if (biosStringType.getDependency() != null) {
							String dependencyXml = biosStringType.getDependency().getValue();
							if (dependencyXml != null && !dependencyXml.isEmpty()) {
								convertDependencyXmlToAttributeMapping(biosAttribute,
										dependencyXml);
							}
						}						
					} else {
						updateGroupNameDisplayNameAndOrder(biosAttribute, attrToRegistryDtl);
					}
					List<CimString> currentValueList = biosStringType.getCurrentValue();
					List<String> currentValues = HPUtils.getStringFromCimString(currentValueList);
					// A null first entry leaves the current value null, which
					// performApplyBIOSAttributes later treats as "".
					biosAttribute.setCurrentValue(CollectionUtils.isEmpty(currentValues)|| currentValues.get(0) == null ? null : HPUtils.getValueType(currentValues.get(0), currentValues.get(0)));
					
					StringPossibleValuesType possibleValue = new StringPossibleValuesType();
					// Lengths are kept as decimal strings, and a missing bound becomes "0". A
					// maximum length of 32 becomes "32".
					possibleValue.setMaxLength(null != biosStringType.getMaxLength() ? biosStringType.getMaxLength().getValue()+ "" : "0");
					possibleValue.setMinLength(null != biosStringType.getMinLength() ? biosStringType.getMinLength().getValue() + "" : "0");
					biosAttribute.setStringPossibleValues(possibleValue);
					
					List<CimString> defaultValueList= biosStringType.getDefaultValue();
					if(!CollectionUtils.isEmpty(defaultValueList) && null != defaultValueList.get(0)) {
						biosAttribute.setDefaultValue(HPUtils.getValueType(defaultValueList.get(0).getValue(),defaultValueList.get(0).getValue()));
					}
					biosAttribute.setIsReadOnly(HPUtils.getBooleanReadOnly(biosStringType.getIsReadOnly().getValue()));
					
					detail.getBiosAttributes().add(biosAttribute);
				}
			}
		}
		log.debug("Exiting the method updateBIOSStringAttributes()");
	}
	
	/**
	 * Converts the server's integer attributes the same way as the string reader. Lower and upper
	 * bounds are kept as strings instead of lengths.
	 */
	private void updateBIOSIntegerAttributes(SessionDetail sessionDetail, BiosAttributeDetail detail, String noDisplayAttributes,String noDisplayGroups, 
			Map<String, TypeAttributeAbstract> attrToRegistryDtl, Map<String, String> valueToDisplayName) throws Exception {
		log.debug("Entering the method updateBIOSIntegerAttributes()");
		List<DCIMBIOSIntegerType> biosIntegerTypeList = hardProfileRepository.getBiosIntegerAttributes(sessionDetail);

		boolean is12g = is12gServer(sessionDetail);

		if(!CollectionUtils.isEmpty(biosIntegerTypeList)) {
			for(DCIMBIOSIntegerType biosIntegerType :biosIntegerTypeList) {
				BiosAttribute biosAttribute = new BiosAttribute();
				if(	! StringUtils.contains(noDisplayAttributes, biosIntegerType.getAttributeName().getValue())) {        
					biosAttribute.setAttributeName(biosIntegerType.getAttributeName().getValue());
					if (is12g) {
						String value = biosIntegerType.getGroupDisplayName().getValue();
						biosAttribute.setGroupName(value != null ? value : MISCELLANEOUS_GROUP_NAME);
						biosAttribute.setDisplayName(biosIntegerType.getAttributeDisplayName().getValue());
						biosAttribute.setDisplayOrder(biosIntegerType.getDisplayOrder().getValue());
						TypeAttributeAbstract configDtl = attrToRegistryDtl.get(biosAttribute.getAttributeName());
						if(configDtl != null) {
							biosAttribute.setHelpString(null != configDtl.getHelpText() ? configDtl.getHelpText().toString() : "");
						}
						if (biosIntegerType.getDependency() != null) {
							String dependencyXml = biosIntegerType.getDependency().getValue();
							if (dependencyXml != null && !dependencyXml.isEmpty()) {
								convertDependencyXmlToAttributeMapping(biosAttribute,
										dependencyXml);
							}
						}						
					} else {
						updateGroupNameDisplayNameAndOrder(biosAttribute, attrToRegistryDtl);
					}
					List<CimString> currentValueList = biosIntegerType.getCurrentValue();
					List<String> currentValues = HPUtils.getStringFromCimString(currentValueList);
					// The first current value is used as both value and display text.
					biosAttribute.setCurrentValue(CollectionUtils.isEmpty(currentValues) ? null : HPUtils.getValueType(currentValues.get(0), currentValues.get(0)));
					
					IntegerPossibleValuesType possibleValue = new IntegerPossibleValuesType();
					// A missing bound becomes "0". A lower bound of 5 becomes "5".
					possibleValue.setLowerBound(null != biosIntegerType.getLowerBound() ? biosIntegerType.getLowerBound().getValue()+ "" : "0");
					possibleValue.setUpperBound(null != biosIntegerType.getUpperBound() ? biosIntegerType.getUpperBound().getValue()+ "" : "0");
					biosAttribute.setIntegerPossibleValues(possibleValue);
					
					List<CimString> defaultValueList= biosIntegerType.getDefaultValue();
					if(!CollectionUtils.isEmpty(defaultValueList) && null != defaultValueList.get(0)) {
						biosAttribute.setDefaultValue(HPUtils.getValueType(defaultValueList.get(0).getValue(),defaultValueList.get(0).getValue()));
					}
					biosAttribute.setIsReadOnly(HPUtils.getBooleanReadOnly(biosIntegerType.getIsReadOnly().getValue()));
					
					detail.getBiosAttributes().add(biosAttribute);
				}
			}
		}
		log.debug("Exiting the method updateBIOSIntegerAttributes()");
	}

	/**
	 * Parses a dependency XML string into BiosAttributeDependencyData. Each ValLev child of the
	 * root adds a value-level setting with its Val and optional Op. Each AttrLev child replaces
	 * the single attribute-level setting, so the last AttrLev wins. Every child of those elements
	 * becomes a BiosSetting, taking its type from the element name, its name from Name, its value
	 * from the text content, and an optional Op. Attributes are read without node-type checks, so
	 * direct children are expected to be elements. Failures other than RuntimeSpectreException are
	 * reported as error 267169.
	 */
	private void convertDependencyXmlToAttributeMapping(BiosAttribute biosAttribute, String dependencyXml) {
		log.debug("Entering convertDependencyXmlToAttributeMapping");
		try {
			Document doc = XmlHelper.convertStringToXMLDocument(dependencyXml);
			Element root = doc.getDocumentElement();
			NodeList nodes = root.getChildNodes();
			Node node = null;
			boolean isAttributeLevelDependency = false;
			BiosAttributeDependencyData badd = new BiosAttributeDependencyData();
			// Attached before parsing, so a parse that fails partway leaves whatever settings were
			// already added.
			biosAttribute.setDependencyData(badd);
			ValueLevelSettings vls = null;
			AttributeLevelSettings als = null;
			for (int i = 0; i < nodes.getLength(); i ++) {
				// Reset for each node, so a setting object from the previous node is never reused.
				vls = null;
				als = null;
				node = nodes.item(i);
				if (node.getNodeName().equalsIgnoreCase("ValLev")) {
					isAttributeLevelDependency = false;
					vls = new ValueLevelSettings();
					
					vls.setValue(node.getAttributes().getNamedItem("Val").getNodeValue());
					Node opNode = node.getAttributes().getNamedItem("Op");
					if (opNode != null) {
						String opNodeValue = opNode.getNodeValue();
						vls.setLogic(BiosSettingLogic.fromValue(opNodeValue));
					} 
				} else if (node.getNodeName().equalsIgnoreCase("AttrLev")) {
					isAttributeLevelDependency = true;
					als = new AttributeLevelSettings();
					Node opNode = node.getAttributes().getNamedItem("Op");
					if (opNode != null) {
						String opNodeValue = opNode.getNodeValue();
						als.setLogic(BiosSettingLogic.fromValue(opNodeValue));
					} 
				}
				BiosSetting bs = null;
				NodeList childNodes = node.getChildNodes();
				for (int x = 0; x < childNodes.getLength(); x++) {
					bs = new BiosSetting();
					bs.setType(BiosSettingType.fromValue(childNodes.item(x).getNodeName()));
					bs.setName(childNodes.item(x).getAttributes().getNamedItem("Name").getNodeValue());
			        bs.setValue(childNodes.item(x).getTextContent());
			        Node opNode = childNodes.item(x).getAttributes().getNamedItem("Op");
			        if (opNode != null) {
						String opNodeValue = opNode.getNodeValue();
						bs.setLogic(BiosSettingLogic.fromValue(opNodeValue));
					}
					// Which container receives the setting follows the most recent ValLev or
					// AttrLev node seen.
					if (isAttributeLevelDependency) {
						als.getBiosSetting().add(bs);
					} else {
						vls.getBiosSetting().add(bs);
					}
				}
				if (isAttributeLevelDependency) {
					badd.setAttributeLevelSettings(als);
				} else {
					badd.getValueLevelSettings().add(vls);
				}
			}
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e){
			log.error("", e);
			ExceptionUtilities.handleSpectreRuntimeException(267169, e, new String[]{e.getMessage()});
		}
		log.debug("Exiting convertDependencyXmlToAttributeMapping");
	}
	
	/**
	 * Fills group, display name, help text and order from the registry entry matching the
	 * attribute name. Names without an entry get the miscellaneous group, their own name as
	 * display name, and order 100000. A blank name leaves the attribute untouched.
	 */
	private void updateGroupNameDisplayNameAndOrder(BiosAttribute biosAttribute, Map<String, TypeAttributeAbstract> attrToRegistryDtl) {
		String biosAttributeName = biosAttribute.getAttributeName();
		if (StringUtils.isNotBlank(biosAttributeName)) {
			TypeAttributeAbstract configDtl = attrToRegistryDtl.get(biosAttributeName);
			if (null != configDtl) {
				biosAttribute.setGroupName(configDtl.getGroupDisplayName());
				biosAttribute.setDisplayName(configDtl.getDisplayName());
				biosAttribute.setHelpString(null != configDtl.getHelpText() ? configDtl.getHelpText().toString() : "");
				biosAttribute.setDisplayOrder(configDtl.getDisplayOrder());
			} else {
				biosAttribute.setGroupName(MISCELLANEOUS_GROUP_NAME);
				biosAttribute.setDisplayName(biosAttribute.getAttributeName());
				biosAttribute.setDisplayOrder(MISCELLANEOUS_DISPLAY_ORDER);
			}
		}
	}
	
	private void updateGroupNameAndDisplayName(BiosAttribute biosAttribute, BIOSConfiguration biosConfig) {
		String biosAttributeName = biosAttribute.getAttributeName();
		if (StringUtils.isNotBlank(biosAttributeName)) {
			List<Group> groups = biosConfig.getGroups();
			for (Group group : groups) {
				Map<String, String> map = group.getMap();
				if (map.containsKey(biosAttributeName)) {
					biosAttribute.setGroupName(group.getName());
					biosAttribute.setDisplayName(map.get(biosAttributeName));
					break;
				}
			}
		}
	}

	/**
	 * Returns the registry display name for a value, or the value itself when unmapped. For
	 * example, with the map {x: X}, "x" returns "X" and "y" returns "y".
	 */
	private String getValueDisplayName(Map<String, String> valueToDisplayName, String value) {
		String valueDisplayName = valueToDisplayName.get(value);
		if(valueDisplayName == null) {
			return value;
		} else { 
			return valueToDisplayName.get(value);
		}
	}

	/**
	 * Keeps the input order and gives each name its display text through getValueDisplayName.
	 */
	private List<ValueType> getValueDisplayNames(Map<String, String> valueToDisplayName, List<String> valueNames) {
		List<ValueType> displayNames = new ArrayList<ValueType>();
		for(String valueName : valueNames) {
			ValueType valueType = new ValueType();
			valueType.setValue(valueName);
			valueType.setDisplayValue(getValueDisplayName(valueToDisplayName, valueName));
			displayNames.add(valueType);
		}
		return displayNames;
	}
	
	/**
	 * Forces ProcVirtualization to read-only with value "Enabled". Any other attribute is left
	 * unchanged.
	 */
	public void updateVTValue(BiosAttribute biosAttribute) {
		if(StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(), PROC_VIRTUALIZATION_ATTR)) {
			biosAttribute.setIsReadOnly(true);
			biosAttribute.setCurrentValue(HPUtils.getValueType("Enabled", "Enabled"));
		}
	}
	
	/**
	 * Fills the profile's BIOS XML from a live, filtered read, but only when none is stored yet.
	 * Non-12G servers get parent-child data from repository mappings. 12G servers rely on the
	 * dependency XML parsed during the read. RuntimeSpectreException propagates as is, and other
	 * failures are reported as error 267027.
	 */
	@Override
	public void updateBiosAttributeDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails,
			InstalledVersions versions) {
		log.info("Entering updateBiosAttributeDetails()");
		// Get BIOS attributes only if hardwareprofile was not saved earlier
		String biosConfigXml = hwProfileConfigDetails.getBiosSettingsXml();
		try {
			if (StringUtils.isBlank(biosConfigXml)) {
				BiosAttributeDetail biosAttributeDetail = getBiosAttributeDetails(sessionDetail, true, versions);
				List<BiosAttribute> biosAttributesList =  biosAttributeDetail.getBiosAttributes();
				// Parent child relationships are set from the repository mappings for
				// non-12G servers, not with the dependency parsing code
				if (!is12gServer(sessionDetail))
					setParentChildRelationships(biosAttributesList);
				
				// The detail is stored as XML text, which findBIOSAttributeDetail later
				// unmarshals.
				String biosAttributeXML = XmlHelper.objectToComplexXmlTypeString(biosAttributeDetail, "BiosAttributeDetail");
				hwProfileConfigDetails.setBiosSettingsXml(biosAttributeXML);
			}
		}catch (RuntimeSpectreException e){
			throw e;
		} catch (Exception e) {
			log.error("", e);
			ExceptionUtilities.handleSpectreRuntimeException(267027, e, new String[]{e.getMessage()});
		}
		
		log.info("Exiting updateBiosAttributeDetails()");
	}

	/**
	 * Builds parallel name and value lists holding BootSeqRetry, when a retry value is given, and
	 * BootMode converted by HPUtils.getBootModeAttributeString. It sends them only when the target
	 * differs. createConfigJob occupies the same repository argument that
	 * performApplyBIOSAttributes uses for reboot. Returns true exactly when the update call was
	 * made.
	 */
	@Override
	public boolean updateBIOSAttributesForBootOrderChange(
			SessionDetail destSessionDtl,
			BootOrderDetails.BootSequenceRetry sourceBootSeqRetry, String bootModeInXML, boolean createConfigJob) throws Exception {

		log.info("Entering updateBIOSAttributesForBootOrderChange()");
		boolean isRebooted = false;
		List<String> attributeNames = new ArrayList<String>();
		List<String> attributeValues = new ArrayList<String>();
		
		// Boot sequence retry is only updated when it is given
		if(null != sourceBootSeqRetry) {
			String bootOrderRetry = sourceBootSeqRetry.getCurrentValue();
			attributeNames.add("BootSeqRetry");
			attributeValues.add(bootOrderRetry);
		}
		attributeNames.add("BootMode");
		attributeValues.add(HPUtils.getBootModeAttributeString(bootModeInXML));
		/*
		 * Only update the attributes if the values differ from the ones
		 * on the target server.
		 */
		if (checkIfAttributeValuesAreDifferent(attributeNames, attributeValues, destSessionDtl)) {
			hardProfileRepository.updateBIOSAttributes(destSessionDtl,attributeNames,attributeValues, createConfigJob);
			isRebooted = true;
		}
		log.info("Exiting updateBIOSAttributesForBootOrderChange()");
		return isRebooted;
	}
	
	/**
	 * Reads the destination unfiltered and compares each requested value with the first attribute
	 * of the same name, ignoring case. It returns true at the first mismatch. Names absent on the
	 * server are ignored, so they never count as different. Requesting "x" when the server holds
	 * "X" returns false.
	 */
	@Override
	public boolean checkIfAttributeValuesAreDifferent(List<String> attributeNames, List<String> attributeValues,
			SessionDetail destSessionDtl) throws Exception {
		log.info("Entering checkIfAttributeValuesAreSame()");
		BiosAttributeDetail biosAttributeDtl = getBiosAttributeDetails(destSessionDtl, false);
		boolean isAttributeValuesChange = false;
		if(null != biosAttributeDtl) {
			List<BiosAttribute> biosAttributes = biosAttributeDtl.getBiosAttributes();
			for (String currBiosAttributeName : attributeNames) {
				// The value is taken at the same position as the name, so the two lists must stay
				// aligned.
				String currAtributeValue = attributeValues.get(attributeNames.indexOf(currBiosAttributeName));
				for (BiosAttribute biosAttribute : biosAttributes) {
					if(StringUtils.equalsIgnoreCase(biosAttribute.getAttributeName(), currBiosAttributeName)) {
						if (!StringUtils.equalsIgnoreCase(
								biosAttribute.getCurrentValue().getValue(),
								currAtributeValue)) {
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
	 * Detects a 12G server.
	 * 
	 * @param sd
	 *            Session detail with server host name
	 * @return
	 * 			  <code>true</code> if the server's iDRAC component id is iDRAC_12g_COMPONENT_ID or,
	 * 			  for an unknown server, if its firmware versions report a 12G system
	 */
	public boolean is12gServer(SessionDetail sd) {
		// A server known to the repository is judged by its component id. An unknown one is judged
		// by the firmware versions that hardwareProfileMgr reports.
		Server server = hardProfileRepository.getServerDetail(sd);
		if (server != null) {
			return server.getiDracComponentId().equalsIgnoreCase(iDRAC_12g_COMPONENT_ID);
		} else {
			InstalledVersions iv = hardwareProfileMgr.getFirmwareVersions(sd);
			return iv.isSystem12G();
		}
	}
	
	
	public HardwareProfileRepository getHardProfileRepository() {
		return hardProfileRepository;
	}
	
	public void setHardProfileRepository(HardwareProfileRepository hardProfileRepository) {
		this.hardProfileRepository = hardProfileRepository;
	}
	
	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	public Resource getBiosRegistryConfigXML() {
		return biosRegistryConfigXML;
	}
	/**
	 * Only the setter sets the registry resource, which must be in place before any read.
	 */
	public void setBiosRegistryConfigXML(Resource biosRegistryConfigXML) {
		this.biosRegistryConfigXML = biosRegistryConfigXML;
	}

	public HardwareProfileMgr getHardwareProfileMgr() {
		return hardwareProfileMgr;
	}

	public void setHardwareProfileMgr(HardwareProfileMgr hardwareProfileMgr) {
		this.hardwareProfileMgr = hardwareProfileMgr;
	}
	
	/**
	 * Compares and sends the differences with reboot false and an empty profile name. Only when
	 * something was sent does it create a config job through CreateConfigJobCmd and return that
	 * job's detail; otherwise it returns a detail marked NO_JOB_PENDING. Unlike
	 * applyBIOSAttributes, it neither clears pending configuration nor re-reads values afterwards.
	 */
	@Override
	public ConfigJobDetail applyBIOSAttributesChange(
			BiosAttributeDetail biosAttributeDtl, SessionDetail destServerdetail) throws Exception {
		ConfigJobDetail jobStatus=new ConfigJobDetail();
		// True means at least one attribute value was passed to the repository, so a job is needed
		// to carry it out.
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
