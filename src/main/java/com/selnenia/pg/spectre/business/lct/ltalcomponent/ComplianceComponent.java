package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.integration.lctservice.entity.LctCompliance;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctComplianceRepository;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummary;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.LctComplianceStatus;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.MisMatchGroup;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.MisMatchedAttribute;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.MisMatchedComponent;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.MissingAttributes;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.MissingComponent;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServerMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.AttributeValues;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentMetaData;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * The Class ComplianceComponent.
 */
public class ComplianceComponent implements ComplianceComponentImpl {

	/** The logger. */
	private static final Logger logger = Logger
			.getLogger(ComplianceComponent.class);

	/** Lct Compliance Repository */
	@Autowired
	private LctComplianceRepository lctComplianceSummaryRepositary;

	/** LTAL Component */
	@Autowired
	private LTALComponent ltalComponent;

	/** LTAL Utility */
	@Autowired
	private LTALUtility ltalUtility;
	
	/** LTAL Sub-Component */
	@Autowired
	private ComplianceSubComponent complianceSubComponent;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.business.lct.ltalcomponent.ComplianceComponentImpl#
	 * computeCompliance(java.util.LinkedHashMap, java.util.LinkedHashMap,
	 * ServerMetaData, java.lang.Long, java.lang.Long)
	 */
	@Override
	public LctCompliance computeCompliance(
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultLCT,
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultServer,
			ServerMetaData serverMetaData,
             final Long lctId, final Long deviceId) {
		LctCompliance lctCompliance = new LctCompliance();
		String jsonInStringSummary = "";
		String jsonInStringSummaryDiff = "";
		List<String> missingCOmponenetinLCT = new ArrayList<String>();
		List<String> missingCOmponenetinDevice = new ArrayList<String>();
		HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInDeviceInMatchedComponent = null;
		HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInLCTInMatchedComponent = null;
		HashMap<String, List<HashMap<String, ArrayList<String>>>> missingAttrValuesMap = new HashMap<String, List<HashMap<String, ArrayList<String>>>>();
		ComplianceDetailSummary complianceDetailSummary = new ComplianceDetailSummary();
		List<String> allComponents  = new ArrayList<String>();

		// Whole-map equality compares every component, attribute name and value, so identical
		// inputs skip all diff work and report compliant with an empty detail summary.
		if (comResultLCT.equals(comResultServer)) {
			logger.info("Compliant-1");
			// On a compliant result the status text goes into the detail-summary slot and the
			// summary slot is left empty, following the same parameter swap as the non-compliant
			// path.
			jsonInStringSummaryDiff = LctComplianceStatus.COMPLIANT.value();
			jsonInStringSummary = "";
			lctCompliance = populateLCTComplianceObj(lctId, deviceId,
					jsonInStringSummaryDiff, jsonInStringSummary, lctCompliance);
			return lctCompliance;
		} else {
			// The names are crossed over. getMissingComponentsInLCT returns LCT components absent
			// from the device, and getMissingComponentsInDevice returns device components absent
			// from the LCT.
			missingCOmponenetinDevice = getMissingComponentsInLCT(comResultLCT,
					comResultServer, missingCOmponenetinDevice);

			missingCOmponenetinLCT = getMissingComponentsInDevice(comResultLCT,
					comResultServer, missingCOmponenetinLCT);

			missingAttrInDeviceInMatchedComponent = new HashMap<String, HashMap<String, ArrayList<String>>>();
			
			// allComponents keeps the LCT's insertion order for components present on both sides.
			// Later steps walk this list, so it fixes the order of mismatched components in the
			// output.
			for (Entry<String, HashMap<String, ArrayList<String>>> entryMapA : comResultLCT
					.entrySet()) {
				if (comResultServer.containsKey(entryMapA.getKey())) {
					String compFQDD = entryMapA.getKey();
					allComponents.add(compFQDD);
					HashMap<String, ArrayList<String>> LCTComp = entryMapA
							.getValue();
					HashMap<String, ArrayList<String>> DeviceComp = comResultServer
							.get(compFQDD);
					// Attr comparison for different values

					HashMap<String, ArrayList<String>> missingAttrInDevice = mapDifferenceAttr(
							LCTComp, DeviceComp);
					if (missingAttrInDevice.size() > 0) {
						missingAttrInDeviceInMatchedComponent.put(compFQDD,
								missingAttrInDevice);
					}

					missingAttrValuesMap = diffXMLValues(missingAttrValuesMap,
							compFQDD, LCTComp, DeviceComp);

				}

			}

			missingAttrInLCTInMatchedComponent = getAllMissingAttributesInLCTMatchedComponent(
					comResultLCT, comResultServer);

			// Components and attributes present only on the device, gathered into
			// missingCOmponenetinLCT and missingAttrInLCTInMatchedComponent, do not make the
			// result non-compliant. Only what the LCT has and the device lacks or differs on
			// counts.
			if (missingCOmponenetinDevice.size() == 0
					&& missingAttrInDeviceInMatchedComponent.size() == 0
					&& missingAttrValuesMap.size() == 0) {
				logger.info("Compliant-2");
				jsonInStringSummaryDiff = LctComplianceStatus.COMPLIANT.value();
				jsonInStringSummary = "";
				lctCompliance = populateLCTComplianceObj(lctId, deviceId,
						jsonInStringSummaryDiff, jsonInStringSummary,
						lctCompliance);
				return lctCompliance;
			}
			// The detail summary must be fully built, including the sub-component merge, before
			// populateComplianceSummary runs, because that method counts from its mismatched
			// components.
			complianceDetailSummary = populateComplianceDetailDiffSummary(serverMetaData, missingCOmponenetinLCT,
					missingCOmponenetinDevice,
					missingAttrInDeviceInMatchedComponent,
					missingAttrInLCTInMatchedComponent, complianceDetailSummary,
					missingAttrValuesMap, allComponents);

			jsonInStringSummaryDiff = populateComplianceSummaryDetails(complianceDetailSummary);
			

			jsonInStringSummary = populateComplianceSummary(serverMetaData, deviceId, missingCOmponenetinDevice,
					missingAttrValuesMap,
					missingAttrInDeviceInMatchedComponent, allComponents,
					complianceDetailSummary);

			// The argument order puts the detail JSON into the parameter named jsonInStringSummary
			// and the counts JSON into jsonInStringSummaryDiff. populateLCTComplianceObj then
			// stores the first as the detail summary and the second as the summary.
			lctCompliance = populateLCTComplianceObj(lctId, deviceId,
					jsonInStringSummaryDiff, jsonInStringSummary,
					lctCompliance);
		}
		return lctCompliance;
	}

	/**
	 * Populate compliance detail diff summary.
	 * 
	 * @param serverMetaData
	 *            the server meta data
	 * @param missingCOmponenetinLCT
	 *            the missing co menetin lct
	 * @param missingCOmponenetinDevice
	 *            the missing co menetin device
	 * @param missingAttrInDeviceInMatchedComponent
	 *            the missing attr in device in matched component
	 * @param missingAttrInLCTInMatchedComponent
	 *            the missing attr in lct in matched component
	 * @param complianceDetailSummary
	 *            the compliance detail summary
	 * @param missingAttrValuesMap
	 *            the missing attr values map
	 * @param allComponents
	 *            the components present in both lct and device
	 * @return the compliance detail summary
	 */
	public ComplianceDetailSummary populateComplianceDetailDiffSummary(
			ServerMetaData serverMetaData,
			List<String> missingCOmponenetinLCT,
			List<String> missingCOmponenetinDevice,
			HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInDeviceInMatchedComponent,
			HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInLCTInMatchedComponent,
			ComplianceDetailSummary complianceDetailSummary,
			HashMap<String, List<HashMap<String, ArrayList<String>>>> missingAttrValuesMap,
			List<String> allComponents) {
		// Only missing components are added here. Components present on the device but not in the
		// LCT are passed in and not reported.
		complianceDetailSummary = getAllMissingComponents(missingCOmponenetinLCT,
				missingCOmponenetinDevice, complianceDetailSummary);

		complianceDetailSummary = getDiffInMatchedComponents(
				missingAttrInDeviceInMatchedComponent,
				missingAttrInLCTInMatchedComponent, complianceDetailSummary,
				missingAttrValuesMap, allComponents);
		
		final List<MisMatchedComponent> complianceDetails = complianceDetailSummary
				.getMisMatchedComponents();

		// Group merging must come before the sub-component transform. The transform then sees at
		// most one group per group name within each component.
		final List<MisMatchedComponent> complianceDetailFinal = getComplianceDataTransferObject(complianceDetails);
		// The list from the summary is cleared and refilled in place rather than replaced. Any
		// other holder of that list reference sees the merged result.
		complianceDetailSummary.getMisMatchedComponents().clear();
		complianceDetailSummary.getMisMatchedComponents().addAll(complianceDetailFinal);
		complianceDetailSummary.setServerMetaData(serverMetaData);
		
		complianceDetailSummary = transformComplianceMetadataForSubComponents(complianceDetailSummary, allComponents);
		return complianceDetailSummary;
	}

	/**
	 * Merges the mismatch groups of each component that share a group name.
	 * 
	 * @param complianceDetails
	 *            the mismatched components
	 * @return the mismatched components with merged groups
	 */
	private List<MisMatchedComponent> getComplianceDataTransferObject(
			List<MisMatchedComponent> complianceDetails) {


		//Tranfer value object
		final List<MisMatchedComponent> complianceListArrFinal = new ArrayList<MisMatchedComponent>();
		for (MisMatchedComponent componentData : complianceDetails) {

			final List<MisMatchGroup> groupInfoDetails = componentData
					.getMisMatchGroup();
			final List<MisMatchGroup> groupInfoDetailFinal = new ArrayList<MisMatchGroup>();

			final List<MisMatchGroup> groupData = new ArrayList<MisMatchGroup>();

			final Map<String, MisMatchedComponent> dispalyName = new LinkedHashMap<String, MisMatchedComponent>();

			// A LinkedHashMap keeps groups in first-seen order. Several single-attribute groups
			// with the same name collapse into one group, e.g. three "NA" groups become one "NA"
			// group holding all three attributes.
			final Map<String, List<MisMatchGroup>> componentJsonMap = new LinkedHashMap<String, List<MisMatchGroup>>();
			for (MisMatchGroup groupInfo: groupInfoDetails) {
				if (!componentJsonMap.containsKey(groupInfo.getGroupName())) {
					final List<MisMatchGroup> list = new ArrayList<MisMatchGroup>();
					list.add(groupInfo);
					componentJsonMap.put(groupInfo.getGroupName(), list);

				} else {
					componentJsonMap.get(groupInfo.getGroupName()).add(groupInfo);
				}
			}


			for (final Map.Entry<String, List<MisMatchGroup>> gpDisplay : componentJsonMap
					.entrySet()) {
				final String key = gpDisplay.getKey();

				final List<MisMatchedAttribute> listOfmisMatchComponent = new ArrayList<MisMatchedAttribute>();
				final List<MissingAttributes> listOfMissingComponent = new ArrayList<MissingAttributes>();
				final MisMatchGroup gpInfo = new MisMatchGroup();

				final List<MisMatchGroup> listGp = gpDisplay.getValue();
				for (MisMatchGroup mismatchGroup : listGp) {
					
					final List<MissingAttributes> missingAttrList = mismatchGroup
							.getMissingAttributes();
					for (MissingAttributes nnn : missingAttrList) {
						listOfMissingComponent.add(nnn);

					}
					final List<MisMatchedAttribute> cop = mismatchGroup
							.getMisMatchedAttributes();
					for (MisMatchedAttribute nnn : cop) {
						listOfmisMatchComponent.add(nnn);
					}
				}


				gpInfo.setGroupName(key);
				gpInfo.getMisMatchedAttributes().addAll(listOfmisMatchComponent);
				gpInfo.getMissingAttributes().addAll(listOfMissingComponent);
				groupInfoDetailFinal.add(gpInfo);
			}

			// Each component object is reused and its group list rewritten in place, so the
			// returned list holds the same component instances as the input.
			componentData.getMisMatchGroup().clear();

			componentData.getMisMatchGroup().addAll(groupInfoDetailFinal);
			complianceListArrFinal.add(componentData);

		}
		return complianceListArrFinal;
	}

	/**
	 * Gets the all missing components.
	 * 
	 * @param missingCOmponenetinLCT
	 *            the missing co menetin lct
	 * @param missingCOmponenetinDevice
	 *            the missing co menetin device
	 * @param complianceDetailSummary
	 *            the compliance detail summary
	 * @return the all missing components
	 */
	public ComplianceDetailSummary getAllMissingComponents(
			List<String> missingCOmponenetinLCT,
			List<String> missingCOmponenetinDevice,
			ComplianceDetailSummary complianceDetailSummary) {

		List<MissingComponent> missingComponents = new ArrayList<MissingComponent>();

		complianceDetailSummary = getAllMissingComponentsInDevice(
				missingCOmponenetinDevice, complianceDetailSummary,
				missingComponents);
		return complianceDetailSummary;

	}

	/**
	 * Gets the all missing attributes in lct matched component.
	 * 
	 * @param comResultLCT
	 *            the com result lct
	 * @param comResultServer
	 *            the com result server
	 * @return the all missing attributes in lct matched component
	 */
	public HashMap<String, HashMap<String, ArrayList<String>>> getAllMissingAttributesInLCTMatchedComponent(
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultLCT,
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultServer) {

		HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInLCTInMatchedComponent = new HashMap<String, HashMap<String, ArrayList<String>>>();
		for (Entry<String, HashMap<String, ArrayList<String>>> entryMapA : comResultServer
				.entrySet()) {
			if (comResultLCT.containsKey(entryMapA.getKey())) {
				String compFQDD = entryMapA.getKey();
				HashMap<String, ArrayList<String>> DeviceComp = entryMapA
						.getValue();
				HashMap<String, ArrayList<String>> LCTComp = comResultLCT
						.get(compFQDD);
				HashMap<String, ArrayList<String>> mapDiff = mapDifferenceAttr(
						DeviceComp, LCTComp);
				if (mapDiff.size() > 0) {
					missingAttrInLCTInMatchedComponent.put(compFQDD, mapDiff);
				}
			}
		}
		return missingAttrInLCTInMatchedComponent;
	}

	/**
	 * Gets the missing components in lct.
	 * 
	 * @param comResultLCT
	 *            the com result lct
	 * @param comResultServer
	 *            the com result server
	 * @param missingCOmponenetinLCT
	 *            the missing co menetin lct
	 * @return the missing components in lct
	 */
	public List<String> getMissingComponentsInDevice(
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultLCT,
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultServer,
			List<String> missingCOmponenetinLCT) {

		for (Entry<String, HashMap<String, ArrayList<String>>> entryMapB : comResultServer
				.entrySet()) {
			if (!comResultLCT.containsKey(entryMapB.getKey())) {
				missingCOmponenetinLCT.add(entryMapB.getKey());
			}
		}
		return missingCOmponenetinLCT;
	}

	/**
	 * Gets the missing components in device.
	 * 
	 * @param comResultLCT
	 *            the com result lct
	 * @param comResultServer
	 *            the com result server
	 * @param missingCOmponenetinDevice
	 *            the missing co menetin device
	 * @return the missing components in device
	 */
	public List<String> getMissingComponentsInLCT(
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultLCT,
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultServer,
			List<String> missingCOmponenetinDevice) {
		for (Entry<String, HashMap<String, ArrayList<String>>> entryMapA : comResultLCT
				.entrySet()) {
			if (!comResultServer.containsKey(entryMapA.getKey())) {
				missingCOmponenetinDevice.add(entryMapA.getKey());
			}
		}
		logger.info("missingCOmponenetinDevice "
				+ missingCOmponenetinDevice);
		return missingCOmponenetinDevice;
	}

	/**
	 * Gets the diff in matched components.
	 * 
	 * @param missingAttrInDeviceInMatchedComponent
	 *            the missing attr in device in matched component
	 * @param missingAttrInLCTInMatchedComponent
	 *            the missing attr in lct in matched component
	 * @param complianceDetailSummary
	 *            the compliance detail summary
	 * @param missingAttrValuesMap
	 *            the missing attr values map
	 * @param allComponents
	 *            the components present in both lct and device
	 * @return the diff in matched components
	 */
	public ComplianceDetailSummary getDiffInMatchedComponents(
			HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInDeviceInMatchedComponent,
			HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInLCTInMatchedComponent,
			ComplianceDetailSummary complianceDetailSummary,
			HashMap<String, List<HashMap<String, ArrayList<String>>>> missingAttrValuesMap,
			List<String> allComponents) {
		// One list collects missing attributes across all components. It is filled as a side
		// effect and not read back in this method.
		List<MissingAttributes> missingAttributesList = new ArrayList<MissingAttributes>();
		Map<String, String> componentManifestMap = ltalComponent
				.intializeAttributeRegistry();
		String componentRegistry = "";
		String componentKey = "";
		ComponentMetaData componentMetadata = new ComponentMetaData();
		// A new MisMatchedComponent is made for each component, but componentMetadata is passed
		// back into readManifestFile each time, so it carries over between iterations.
		for (final String component : allComponents) {
			MisMatchedComponent misMatchComponent = new MisMatchedComponent();
			componentMetadata = ltalComponent.readManifestFile(
					componentMetadata, component);
			componentKey = ltalUtility.getSCPComponents(component);
			// Components with no key from getSCPComponents are skipped entirely and never appear
			// as mismatched, even when they have differences.
			if (componentKey == null || componentKey.isEmpty()) {
				continue;
			}
			// This yields null when the trimmed key has no registry entry. That null is passed on
			// as the registry path.
			componentRegistry = componentManifestMap.get(componentKey.trim());
			misMatchComponent = getMismatchComponent(
					missingAttrInDeviceInMatchedComponent,
					missingAttrValuesMap, missingAttributesList,
					componentMetadata, component, misMatchComponent,
					componentRegistry, componentKey);
			if (misMatchComponent != null) {
				complianceDetailSummary.getMisMatchedComponents().add(
						misMatchComponent);
			}
		}
		logger.info("    ");
		return complianceDetailSummary;
	}

	/**
	 * Gets the mismatch component.
	 * 
	 * @param missingAttrInDeviceInMatchedComponent
	 *            the missing attr in device in matched component
	 * @param missingAttrValuesMap
	 *            the missing attr values map
	 * @param missingAttributesList
	 *            the missing attributes list
	 * @param componentMetadata
	 *            the component metadata
	 * @param component
	 *            the component
	 * @param misMatchComponent
	 *            the mis match component
	 * @param componentRegistryPath
	 *            the component registry path
	 * @param componentKey
	 *            the component key
	 * @return the mismatch component
	 */
	public MisMatchedComponent getMismatchComponent(
			HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInDeviceInMatchedComponent,
			HashMap<String, List<HashMap<String, ArrayList<String>>>> missingAttrValuesMap,
			List<MissingAttributes> missingAttributesList,
			ComponentMetaData componentMetadata, final String component,
			MisMatchedComponent misMatchComponent,
			final String componentRegistryPath, final String componentKey) {
		LinkedHashMap<String, AttributeRegistryDetails> attributeReg = new LinkedHashMap<String, AttributeRegistryDetails>();
		// If loading the registry fails, the stack trace is printed and the empty map is kept.
		// Every attribute then falls through to the "NA" group under its raw name and value.
		try {
			attributeReg = ltalUtility.getAttributeRegistryOnDemand(componentKey,
					componentRegistryPath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (DOMException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		misMatchComponent.setComponentFqdd(component);
		misMatchComponent.setComponentName(component);
		misMatchComponent.setIconPath(componentMetadata.getIconpath());
		HashMap<String, ArrayList<String>> missingAttrsInDevice = missingAttrInDeviceInMatchedComponent
				.get(component);
		if (missingAttrsInDevice != null) {
			misMatchComponent = getMissingAttributes(missingAttributesList,
					misMatchComponent, missingAttrsInDevice, attributeReg);
		}

		List<HashMap<String, ArrayList<String>>> missmatchValues = missingAttrValuesMap
				.get(component);
		if (missmatchValues != null) {
			misMatchComponent = getMisMatchValues(misMatchComponent,
					missmatchValues, attributeReg);
		}

		// Returns null only when the component has neither missing attributes nor value
		// mismatches. The caller then leaves it out of the summary.
		if (missingAttrsInDevice == null && missmatchValues == null) {
			return null;
		}

		return misMatchComponent;
	}

	/**
	 * Gets the mis match values.
	 * 
	 * @param misMatchComponent
	 *            the mis match component
	 * @param missmatchValues
	 *            the missmatch values
	 * @param attributeReg
	 *            the attribute reg
	 * @return the mis match values
	 */
	public MisMatchedComponent getMisMatchValues(
			MisMatchedComponent misMatchComponent,
			List<HashMap<String, ArrayList<String>>> missmatchValues,
			LinkedHashMap<String, AttributeRegistryDetails> attributeReg) {

		Entry<String, ArrayList<String>> attributeValuesMap;
		for (HashMap<String, ArrayList<String>> hs : missmatchValues) {
			for (Entry<String, ArrayList<String>> part : hs.entrySet()) {
				attributeValuesMap = part;

				misMatchComponent = getMisMatchAttributeVales(misMatchComponent, attributeValuesMap,
						attributeReg);
			}
		}

		return misMatchComponent;
	}

	/**
	 * Gets the missing attributes.
	 * 
	 * @param missingAttributesList
	 *            the missing attributes list
	 * @param misMatchComponent
	 *            the mis match component
	 * @param missingAttrsInDevice
	 *            the missing attrs in device
	 * @param attributeReg
	 *            the attribute reg
	 * @return the missing attributes
	 */
	public MisMatchedComponent getMissingAttributes(
			List<MissingAttributes> missingAttributesList,
			MisMatchedComponent misMatchComponent,
			HashMap<String, ArrayList<String>> missingAttrsInDevice,
			LinkedHashMap<String, AttributeRegistryDetails> attributeReg) {
		for (Entry<String, ArrayList<String>> attributesList : missingAttrsInDevice
				.entrySet()) {

			final MissingAttributes missingAttribute = new MissingAttributes();

			String attributeNameInLCT = attributesList.getKey();

			ArrayList<String> missingAttributeListInDevice = attributesList
					.getValue();

			String groupName = "";

			MisMatchGroup misMatchGroup = new MisMatchGroup();

			// Index 1 holds the attribute value, so every list in the map must have at least two
			// elements.
			String attributeValueInLCT = missingAttributeListInDevice.get(1);

			// Keys of the form "group#attr" are looked up as "attr.group" in lower case, using
			// only the part of the group before the first dot. For example, "NIC.1#Speed" looks up
			// "speed.nic" and is grouped under "NIC.1". When no registry entry matches, the
			// attribute is dropped with no fallback.
			if (attributeNameInLCT.contains("#")) {

				groupName = attributeNameInLCT.split("#")[0];
				final String attributeValueInAR = attributeNameInLCT.split("#")[1]
						.toLowerCase();
				final String groupDisplayName = groupName.split("\\.")[0]
						.toLowerCase();
				final AttributeRegistryDetails attributeRegistryDetails = attributeReg
						.get(attributeValueInAR + "." + groupDisplayName);

				if (attributeRegistryDetails != null) {

					missingAttribute.setAttributeName(attributeRegistryDetails
							.getDisplayName());
					missingAttribute.setAttributeValue(attributeValueInLCT);
					missingAttributesList.add(missingAttribute);
					misMatchGroup.setGroupName(groupName);
					misMatchGroup.getMissingAttributes().add(missingAttribute);
					misMatchComponent.getMisMatchGroup().add(misMatchGroup);
				}
			} else {

				final String attributeName = attributeNameInLCT.toLowerCase();
				final AttributeRegistryDetails attributeRegistryDetails = attributeReg
						.get(attributeName);

				if (attributeRegistryDetails != null) {

					// The group name is used only to decide whether a group exists. The group
					// display name is what gets shown.
					if (attributeRegistryDetails.getGroupName() != null) {
						misMatchGroup
								.setGroupName(attributeRegistryDetails
										.getGroupDisplayName());
					} else {
						misMatchGroup.setGroupName("NA");
					}

					missingAttribute.setAttributeName(attributeRegistryDetails
							.getDisplayName());
					List<AttributeValues> list = attributeRegistryDetails
							.getPossibleValues();

					// The display value is set only if a possible value matches the LCT value,
					// ignoring case. If none matches, the attribute value stays unset.
					if (list.size() > 0) {

						for (AttributeValues attributeValues : list) {

							if (attributeValues.getAttributeActualValue()
									.equalsIgnoreCase(attributeValueInLCT)) {

								missingAttribute
										.setAttributeValue(attributeValues
												.getAttributeDisplayValue());

							}

						}

					} else {

						missingAttribute
								.setAttributeValue(attributeValueInLCT);
					}

					missingAttributesList.add(missingAttribute);
					misMatchGroup.getMissingAttributes().add(missingAttribute);
					misMatchComponent.getMisMatchGroup().add(misMatchGroup);

				} else {
					misMatchGroup.setGroupName("NA");
					missingAttribute.setAttributeName(attributeNameInLCT);
					missingAttribute.setAttributeValue(attributeValueInLCT);
					missingAttributesList.add(missingAttribute);
					misMatchGroup.getMissingAttributes().add(missingAttribute);
					misMatchComponent.getMisMatchGroup().add(misMatchGroup);
				}

			}
		}
		return misMatchComponent;
	}

	/**
	 * Gets the all missing components in device.
	 * 
	 * @param missingCOmponenetinDevice
	 *            the missing co menetin device
	 * @param complianceDetailSummary
	 *            the compliance detail summary
	 * @param missingComponents
	 *            the missing components
	 * @return the all missing components in device
	 */
	public ComplianceDetailSummary getAllMissingComponentsInDevice(
			List<String> missingCOmponenetinDevice,
			ComplianceDetailSummary complianceDetailSummary,
			List<MissingComponent> missingComponents) {
		ComponentMetaData componentMetaData = new ComponentMetaData();
		for (String comp : missingCOmponenetinDevice) {
			componentMetaData = ltalComponent.readManifestFile(
					componentMetaData, comp);
			MissingComponent missingComponent = new MissingComponent();
			missingComponent.setComponentName(comp);
			missingComponent.setComponentFqdd(comp);
			missingComponent.setIconPath(componentMetaData.getIconpath());
			missingComponents.add(missingComponent);
			complianceDetailSummary.getMissingComponents().add(
					missingComponent);
		}

		return complianceDetailSummary;
	}

	/**
	 * Populate lct compliance obj.
	 * 
	 * @param lctId
	 *            the lct id
	 * @param deviceId
	 *            the device id
	 * @param jsonInStringSummary
	 *            the compliance detail summary
	 * @param jsonInStringSummaryDiff
	 *            the compliance summary
	 * @param lctCompliance
	 *            the lct compliance
	 * @return the lct compliance
	 */
	public LctCompliance populateLCTComplianceObj(final Long lctId,
			final Long deviceId, final String jsonInStringSummary,
			final String jsonInStringSummaryDiff, LctCompliance lctCompliance) {
		lctCompliance.setConsoleFqdn("");
		// The creation date is left null and the console FQDN empty. Neither is filled in within
		// this class.
		lctCompliance.setCreationDate(null);
		lctCompliance.setServerId(deviceId);
		lctCompliance.setLctComplianceDetailSummary(jsonInStringSummary);
		lctCompliance.setLctComplianceSummary(jsonInStringSummaryDiff);
		lctCompliance.setLctId(lctId);
		
		
		return lctCompliance;
	}

	/**
	 * Populate compliance summary details.
	 * 
	 * @param complianceDetailSummary
	 *            the compliance detail summary
	 * @return the string
	 */
	public String populateComplianceSummaryDetails(
			ComplianceDetailSummary complianceDetailSummary) {
		// On a serialisation failure the stack trace is printed and an empty string is returned,
		// which is then stored as the detail summary.
		String jsonInStringSummary = "";
		ObjectMapper mapperSummary = new ObjectMapper();
		try {
			jsonInStringSummary = mapperSummary
					.writeValueAsString(complianceDetailSummary);
			logger.info("GetComplianceDiffDetail Summary"
					+ jsonInStringSummary);
		} catch (JsonGenerationException e) {

			e.printStackTrace();
		} catch (JsonMappingException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return jsonInStringSummary;
	}

	/**
	 * Populate compliance summary.
	 * 
	 * @param serverMetaData
	 *            the server meta data
	 * @param deviceId
	 *            the device id
	 * @param missingCOmponenetinDevice
	 *            the missing co menetin device
	 * @param missingAttrValuesMap
	 *            the missing attr values map
	 * @param missingAttrInDeviceInMatchedComponent
	 *            the missing attr in device in matched component
	 * @param allComponents
	 *            the components present in both lct and device
	 * @param complianceDetailSummary
	 *            the compliance detail summary
	 * @return the string
	 */
	public String populateComplianceSummary(ServerMetaData serverMetaData,
			Long deviceId,
			List<String> missingCOmponenetinDevice,
			HashMap<String, List<HashMap<String, ArrayList<String>>>> missingAttrValuesMap,
			HashMap<String, HashMap<String, ArrayList<String>>> missingAttrInDeviceInMatchedComponent,
			List<String> allComponents,
			ComplianceDetailSummary complianceDetailSummary) {
		// These two counters are computed but not used in the response. The reported counts come
		// from the merged detail summary below.
		int nonCompliantComponents = 0;
		int attributesNonCompliant = 0;
		for (final String component : allComponents) {
			List<HashMap<String, ArrayList<String>>> attrList = missingAttrValuesMap
					.get(component);
			if (attrList != null && !attrList.isEmpty()) {
				nonCompliantComponents = nonCompliantComponents + 1;
				for (HashMap<String, ArrayList<String>> attributeMismatchList : attrList) {
					for (Entry<String, ArrayList<String>> attributeValuesMap : attributeMismatchList
							.entrySet()) {
						attributesNonCompliant = attributesNonCompliant + 1;
					}
				}
			}
			HashMap<String, ArrayList<String>> missingAttrList = missingAttrInDeviceInMatchedComponent
					.get(component);
			if (missingAttrList != null && !missingAttrList.isEmpty()) {
				// A component with both value mismatches and missing attributes is counted once,
				// because it was already counted when attrList was non-null.
				if (attrList == null) {
					nonCompliantComponents = nonCompliantComponents + 1;
				}
				for (Map.Entry<String, ArrayList<String>> attributeMissingMap : missingAttrList
						.entrySet()) {
					attributesNonCompliant = attributesNonCompliant + 1;
				}
			}
		}
		int componentsMisMatch = 0;
		int attributeMisMatch = 0;
		List<MisMatchedComponent> misMatchedComponents = complianceDetailSummary
				.getMisMatchedComponents();
		List<MissingComponent> complianceDetails = complianceDetailSummary
				.getMissingComponents();
		for (MisMatchedComponent mismatchComponent : misMatchedComponents) {
			componentsMisMatch = componentsMisMatch + 1;
			List<MisMatchGroup> misMatchGroup = mismatchComponent
					.getMisMatchGroup();
			for (MisMatchGroup misMatchGroupLs : misMatchGroup) {
				attributeMisMatch = countNonCompliantComponentAttribute(
						attributeMisMatch, misMatchGroupLs);
			}
			
			// Sub-component attributes are added on top of the component's own groups, so the
			// count includes every attribute after the merge.
			if(mismatchComponent.isContainsSubComponent()){
				
				attributeMisMatch = countNonCompliantSubComponentAttribute(
						attributeMisMatch, mismatchComponent);
			}
		}

		ComplianceSummaryResponse complianceDiffSummaryResponse = new ComplianceSummaryResponse();
		complianceDiffSummaryResponse.setServerId(deviceId);
		complianceDiffSummaryResponse.setServiceTag(serverMetaData.getServiceTag());
		// This counts only LCT components absent from the device. Device-only components do not
		// enter the summary.
		complianceDiffSummaryResponse
				.setComponentsInLctNotInDevice(missingCOmponenetinDevice.size());
		complianceDiffSummaryResponse
				.setComponentsNonCompliant(componentsMisMatch);
		// The status is always NON_COMPLIANT here, because the compliant cases return earlier in
		// computeCompliance.
		complianceDiffSummaryResponse
		.setComplianceStatus(LctComplianceStatus.NON_COMPLIANT.value());
		complianceDiffSummaryResponse
				.setAttributesNotCompliant(attributeMisMatch);
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper
					.writeValueAsString(complianceDiffSummaryResponse);
			logger.info("GetComplianceSummaryResponse" +
					 jsonInString);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return jsonInString;
	}

	/**
	 * Adds the mismatched and missing attributes of a group to the count.
	 * 
	 * @param attributeMisMatch
	 *            the count so far
	 * @param misMatchGroupLs
	 *            the mismatch group
	 * @return the updated count
	 */
	public int countNonCompliantComponentAttribute(int attributeMisMatch,
			MisMatchGroup misMatchGroupLs) {
		List<MisMatchedAttribute> mismatchAttrs = misMatchGroupLs
				.getMisMatchedAttributes();
		for (MisMatchedAttribute misMatchedAttribute : mismatchAttrs) {
			attributeMisMatch = attributeMisMatch + 1;
		}
		List<MissingAttributes> missingAttrsList = misMatchGroupLs
				.getMissingAttributes();
		for (MissingAttributes missingAttributes : missingAttrsList) {
			attributeMisMatch = attributeMisMatch + 1;
		}
		return attributeMisMatch;
	}

	/**
	 * Adds the non-compliant attributes of all sub-components to the count.
	 * 
	 * @param attributeMisMatch
	 *            the count so far
	 * @param mismatchComponent
	 *            the component holding the sub-components
	 * @return the updated count
	 */
	public int countNonCompliantSubComponentAttribute(int attributeMisMatch,
			MisMatchedComponent mismatchComponent) {
		List<MisMatchedComponent> misMatchSubComponents = mismatchComponent
				.getSubComponents();
		for (MisMatchedComponent mismatchSubComponent : misMatchSubComponents) {
			
			List<MisMatchGroup> misMatchSubGroups = mismatchSubComponent
					.getMisMatchGroup();
			for (MisMatchGroup misMatchSubGroup : misMatchSubGroups) {
				attributeMisMatch = countNonCompliantComponentAttribute(
						attributeMisMatch, misMatchSubGroup);
			}
		}
		return attributeMisMatch;
	}

	/**
	 * Return the difference of two maps.
	 * 
	 * @param left
	 * @param right
	 * @return the difference of two maps.
	 */
	public HashMap<String, ArrayList<String>> mapDifferenceAttr(
			HashMap<String, ArrayList<String>> left,
			HashMap<String, ArrayList<String>> right) {
		HashMap<String, ArrayList<String>> difference = new HashMap<String, ArrayList<String>>();
		difference.putAll(left);
		// The values of right overwrite those of left for shared keys before the removal step, so
		// no shared key survives with left's value.
		difference.putAll(right);
		// Removing right's entries keeps only keys absent from right, plus keys whose value
		// differs from right. A key whose lists are equal in both maps drops out, e.g. left
		// {a:[x,1], b:[y,2]} and right {a:[x,1]} give {b:[y,2]}. A key whose lists differ stays,
		// but carries right's value because right was put last.
		difference.entrySet().removeAll(right.entrySet());
		return difference;
	}

	/**
	 * Diff x ML values.
	 * 
	 * @param missingAttrValuesMap
	 *            the missing attr values map
	 * @param compFQDD
	 *            the comp fqdd
	 * @param LCTComp
	 *            the lct comp
	 * @param DeviceComp
	 *            the device comp
	 * @return the hash map
	 */
	public HashMap<String, List<HashMap<String, ArrayList<String>>>> diffXMLValues(
			HashMap<String, List<HashMap<String, ArrayList<String>>>> missingAttrValuesMap,
			String compFQDD,
			HashMap<String, ArrayList<String>> LCTComp,
			HashMap<String, ArrayList<String>> DeviceComp) {
		List<HashMap<String, ArrayList<String>>> valueMapList = new ArrayList<HashMap<String, ArrayList<String>>>();
		for (Entry<String, ArrayList<String>> entryAttrMapList : LCTComp
				.entrySet()) {
			HashMap<String, ArrayList<String>> attributeValueMap = new HashMap<String, ArrayList<String>>();
			String keyAttr = entryAttrMapList.getKey();
			ArrayList<String> valattrLCT = entryAttrMapList.getValue();
			ArrayList<String> valattrDev = DeviceComp.get(keyAttr);
			if (valattrDev != null) {
				// Attribute lists are read as [name, value]. Values are compared without regard to
				// case, so "Enabled" and "enabled" count as equal. Both lists must hold at least
				// two elements, or get(1) throws.
				if (!valattrLCT.get(1).equalsIgnoreCase(valattrDev.get(1))) {
					ArrayList<String> missmatchAttributeValues = new ArrayList<String>();
					missmatchAttributeValues.add(valattrLCT.get(1));
					missmatchAttributeValues.add(valattrDev.get(1));
					// The mismatch is keyed by element 0 of the LCT list, not by the outer map
					// key. Its value is [lctValue, deviceValue], the order that
					// getMisMatchAttributeVales reads back.
					attributeValueMap.put(valattrLCT.get(0),
							missmatchAttributeValues);
					valueMapList.add(attributeValueMap);
				}
			}

			// The same list instance is put again on every pass, so the map holds the component
			// only once any value differs. A component with no differing values never gets an
			// entry.
			if (valueMapList.size() > 0) {
				missingAttrValuesMap.put(compFQDD, valueMapList);
			}

		}
		return missingAttrValuesMap;
	}

	/**
	 * Gets the missing attributes in lct.
	 * 
	 * @param missingAttributesList
	 *            the missing attributes list
	 * @param misMatchComponent
	 *            the mis match component
	 * @param attributesList
	 *            the attributes list
	 * @return the missing attributes in lct
	 */
	public MisMatchedComponent getMissingAttributesInLCT(
			List<MissingAttributes> missingAttributesList,
			MisMatchedComponent misMatchComponent,
			Entry<String, ArrayList<String>> attributesList) {
		// The attribute value is read but never set on the missing attribute, and the group gets
		// no name.
		MissingAttributes missingAttribute = new MissingAttributes();
		String missingAttributeInLCTName = attributesList.getKey();
		missingAttribute.setAttributeName(missingAttributeInLCTName);
		ArrayList<String> missingAttributeListInLCT = attributesList.getValue();
		String attributeValueInLCT = missingAttributeListInLCT.get(1);
		missingAttributesList.add(missingAttribute);
		MisMatchGroup misMatchGroup = new MisMatchGroup();
		misMatchGroup.getMissingAttributes().add(missingAttribute);
		misMatchComponent.getMisMatchGroup().add(misMatchGroup);

		return misMatchComponent;
	}

	/**
	 * Gets the mis match attribute vales.
	 * 
	 * @param misMatchComponent
	 *            the mis match component
	 * @param attributeValuesMap
	 *            the attribute values map
	 * @param attributeReg
	 *            the attribute reg
	 * @return the mis match attribute vales
	 */
	public MisMatchedComponent getMisMatchAttributeVales(
			MisMatchedComponent misMatchComponent,
			Entry<String, ArrayList<String>> attributeValuesMap,
			LinkedHashMap<String, AttributeRegistryDetails> attributeReg) {
		MisMatchedAttribute misMatchedAttribute = new MisMatchedAttribute();
		String attributeName = attributeValuesMap.getKey();
		MisMatchGroup misMatchGroup = new MisMatchGroup();

		String groupName = "";
		// As in getMissingAttributes, a "group#attr" key with no registry entry adds nothing, so
		// that mismatch is silently dropped.
		if (attributeName.contains("#")) {
			groupName = attributeName.split("#")[0];
			final String attributeValueInAR = attributeName.split("#")[1]
					.toLowerCase();
			final String groupDisplayName = groupName.split("\\.")[0]
					.toLowerCase();
			final AttributeRegistryDetails attributeRegistryDetails = attributeReg
					.get(attributeValueInAR + "." + groupDisplayName);

			if (attributeRegistryDetails != null) {
				misMatchedAttribute.setAttributeName(attributeRegistryDetails
						.getDisplayName());
				ArrayList<String> attrValueList = attributeValuesMap.getValue();
				// Element 0 is the LCT value and element 1 the device value, matching the order
				// built in diffXMLValues.
				misMatchedAttribute.setAttributeLctValue(attrValueList.get(0));
				misMatchedAttribute.setAttributeDeviceValue(attrValueList
						.get(1));

				misMatchGroup.setGroupName(groupName);
				misMatchGroup.getMisMatchedAttributes().add(misMatchedAttribute);
				misMatchComponent.getMisMatchGroup().add(misMatchGroup);
			}

		} else {
			final String attrName = attributeName.toLowerCase();
			final AttributeRegistryDetails attributeRegistryDetails = attributeReg
					.get(attrName);
			if (attributeRegistryDetails != null) {
				if (attributeRegistryDetails.getGroupName() != null) {
					misMatchGroup
							.setGroupName(attributeRegistryDetails.getGroupDisplayName());
				} else {
					misMatchGroup.setGroupName("NA");
				}
				misMatchedAttribute.setAttributeName(attributeRegistryDetails
						.getDisplayName());
				ArrayList<String> attrValueList = attributeValuesMap.getValue();
				List<AttributeValues> list = attributeRegistryDetails
						.getPossibleValues();
				if (list.size() > 0) {
					for (AttributeValues attributeValues : list) {
						// As in the missing-attribute path, this match ignores case. A value that
						// matches no possible value leaves that side's value unset.
						if (attributeValues.getAttributeActualValue().equalsIgnoreCase(
								attrValueList.get(0))) {
							misMatchedAttribute
									.setAttributeLctValue(attributeValues
											.getAttributeDisplayValue());
						}
						if (attributeValues.getAttributeActualValue().equalsIgnoreCase(
								attrValueList.get(1))) {
							misMatchedAttribute
									.setAttributeDeviceValue(attributeValues
											.getAttributeDisplayValue());
						}
					}

				} else {
					misMatchedAttribute.setAttributeLctValue(attrValueList
							.get(0));
					misMatchedAttribute.setAttributeDeviceValue(attrValueList
							.get(1));
				}

				misMatchGroup.getMisMatchedAttributes().add(
						misMatchedAttribute);
				misMatchComponent.getMisMatchGroup().add(misMatchGroup);
			} else {

				misMatchGroup.setGroupName("NA");
				misMatchedAttribute.setAttributeName(attributeName);
				ArrayList<String> attrValueList = attributeValuesMap.getValue();
				misMatchedAttribute.setAttributeLctValue(attrValueList.get(0));
				misMatchedAttribute.setAttributeDeviceValue(attrValueList
						.get(1));
				misMatchGroup.getMisMatchedAttributes().add(
						misMatchedAttribute);
				misMatchComponent.getMisMatchGroup().add(misMatchGroup);

			}
		}

		return misMatchComponent;
	}
	
	/**
	 * Merges RAID and iDRAC/System/LifecycleController sub-components into
	 * their parent components.
	 * 
	 * @param complianceMetadata
	 *            the compliance detail summary
	 * @param allComponents
	 *            the components present in both lct and device
	 * @return the transformed compliance detail summary
	 */
	private ComplianceDetailSummary transformComplianceMetadataForSubComponents(	
			final ComplianceDetailSummary complianceMetadata, List<String> allComponents) {
		
		boolean isComponentContainsIdracSubComponent = false;
		boolean isComponentContainsRaidSubComponent = false;
		ComplianceDetailSummary complianceMetadataFinal = complianceMetadata;
		logger.info("Going to transfor metadata for sub-componenets.");
		for (final MisMatchedComponent misMatchedComponent : complianceMetadata.getMisMatchedComponents()) {
			
			// The RAID merge runs once if any mismatched FQDD contains "RAID" anywhere. It runs
			// before the iDRAC check, which scans the list the RAID merge returned.
			if(misMatchedComponent.getComponentFqdd().contains("RAID")){
				isComponentContainsRaidSubComponent = true;
			}
		}
		
		if(isComponentContainsRaidSubComponent){
			complianceMetadataFinal = complianceSubComponent.mergeRaidSubComponents(complianceMetadataFinal);
		}
		
		for (final MisMatchedComponent misMatchedComponent : complianceMetadataFinal.getMisMatchedComponents()) {
			
			// Only FQDDs starting with "iDRAC", "System" or "LifecycleController" trigger the
			// merge, and these prefixes are case-sensitive.
			if(misMatchedComponent.getComponentFqdd().startsWith("iDRAC")|| 
					misMatchedComponent.getComponentFqdd().startsWith("System") ||
					misMatchedComponent.getComponentFqdd().startsWith("LifecycleController") 
					){
				isComponentContainsIdracSubComponent = true;
			}
		}
		
		if(isComponentContainsIdracSubComponent){
			complianceMetadataFinal = complianceSubComponent.mergeiDracSubComponentsInSCPComponent(complianceMetadataFinal,allComponents);
		}
		
		
		return complianceMetadataFinal;
		
	}
	
	
	

}
