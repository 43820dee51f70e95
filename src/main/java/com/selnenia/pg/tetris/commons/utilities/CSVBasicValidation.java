package com.selnenia.pg.tetris.commons.utilities;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Checks on life cycle templates before they are applied or their profiles deleted: whether a pool
 * value CSV covers a server's "Pool Value" attributes, and which hypervisor (OS) profile or connection
 * profile the selected components of the template metadata name.
 */
public class CSVBasicValidation {
	private static final Logger log = Logger.getLogger(CSVBasicValidation.class);

	private static final String HYPERVISOR_PROFILE = "HYPERVISORPROFILE";
	private static final String[] CONNECTION_PROFILES = { "CREDENTIALPROFILE", "SHARECREDENTIALPROFILE" };

	/**
	 * The CSV (see PoolValueUtility.readCsvFilePoolValues) must hold rows for the server, and a
	 * non-empty value for each attribute of the SCP JSON that is set to "Pool Value".
	 */
	public static boolean validate(String csvFileContent, String scpJson, String serviceTag) {
		if (csvFileContent == null || serviceTag == null) {
			return false;
		}
		List<PoolValue> rows = PoolValueUtility.readCsvFilePoolValues(csvFileContent, serviceTag);
		if (rows.isEmpty()) {
			log.info("Pool value CSV has no rows for " + serviceTag);
			return false;
		}
		for (PoolValue needed : PoolValueUtility.exportSCPPoolValue(scpJson)) {
			boolean found = false;
			for (PoolValue row : rows) {
				if (needed.getFqdd().equals(row.getFqdd())
						&& needed.getPoolAttributeName().equals(row.getPoolAttributeName())
						&& !row.getPoolAttributeValue().trim().isEmpty()) {
					found = true;
					break;
				}
			}
			if (!found) {
				log.info("Pool value CSV lacks " + needed.getFqdd() + " " + needed.getPoolAttributeName() + " for "
						+ serviceTag);
				return false;
			}
		}
		return true;
	}

	/**
	 * The hypervisor profile id set in the selected components of the metadata ("" when the
	 * attribute is there but unset); null when no selected component has the attribute or the
	 * metadata cannot be read.
	 */
	public static String getHypervisorProfileInLctMetaData(String metadata) {
		return findSelectedAttributeValue(metadata, HYPERVISOR_PROFILE);
	}

	public static boolean checkHypervisorProfileInLctMetaData(String metadata, long osProfileId) {
		String hypervisorProfile = getHypervisorProfileInLctMetaData(metadata);
		return hypervisorProfile != null && hypervisorProfile.equals(String.valueOf(osProfileId));
	}

	/**
	 * Whether a selected component of the metadata uses the connection profile as its credential or
	 * share credential profile.
	 */
	public static boolean checkCPinMetaData(String metadata, int profileId) {
		for (String attributeName : CONNECTION_PROFILES) {
			if (String.valueOf(profileId).equals(findSelectedAttributeValue(metadata, attributeName))) {
				return true;
			}
		}
		return false;
	}

	// The attribute's setValue in the selected scpComponents, as findAttributeValue answers it
	private static String findSelectedAttributeValue(String metadata, String attributeName) {
		if (metadata == null) {
			return null;
		}
		String found = null;
		try {
			JsonNode components = new ObjectMapper().readTree(metadata).path("scpComponents");
			for (JsonNode component : components) {
				if (component.path("componentMetaData").path("componentSelected").booleanValue()) {
					String value = findAttributeValue(component, attributeName);
					if (value != null && !value.isEmpty()) {
						return value;
					}
					if (value != null) {
						found = value;
					}
				}
			}
		} catch (Exception e) {
			log.error("Cannot read the template metadata: " + e.getMessage());
		}
		return found;
	}

	// The first non-empty setValue of the attribute in the component or its sub components; "" when
	// the attribute is there but unset everywhere; null when it is nowhere
	private static String findAttributeValue(JsonNode component, String attributeName) {
		String found = null;
		for (JsonNode group : component.path("componentGroups")) {
			for (JsonNode attribute : group.path("componentAttributes")) {
				if (attributeName.equalsIgnoreCase(attribute.path("attributeName").asText())) {
					JsonNode setValue = attribute.path("setValue");
					String value = setValue.isNull() || setValue.isMissingNode() ? "" : setValue.asText();
					if (!value.isEmpty()) {
						return value;
					}
					found = value;
				}
			}
		}
		for (JsonNode subComponent : component.path("subComponent")) {
			String value = findAttributeValue(subComponent, attributeName);
			if (value != null && !value.isEmpty()) {
				return value;
			}
			if (value != null) {
				found = value;
			}
		}
		return found;
	}
}
