/*
 * Turns each query result row into a ServerDetails, then expands the JSON documents held in that
 * row into lists of flat maps. Those lists are serialised back to JSON strings on the same object.
 * transformTuple copies columns by position, then runs four extractors in a fixed order: general
 * health details, extended metrics, firmware, and hardware configuration drift. The general
 * extractor must come first because the extended extractor is gated on the server metrics map it
 * writes. Each extractor catches its own failures, so one bad document does not stop the others;
 * all but the general one record error code 1 when they fail.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

import com.selnenia.pg.spectre.business.common.entity.LockDownStatus;
import com.selnenia.pg.spectre.business.metrics.entity.model.ComplianceDetailSummary;
import com.selnenia.pg.spectre.business.metrics.entity.model.ControllerMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FCMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FanMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareComponents;
import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.LctComplianceStatus;
import com.selnenia.pg.spectre.business.metrics.entity.model.MisMatchGroup;
import com.selnenia.pg.spectre.business.metrics.entity.model.MisMatchedAttribute;
import com.selnenia.pg.spectre.business.metrics.entity.model.MisMatchedComponent;
import com.selnenia.pg.spectre.business.metrics.entity.model.MissingAttributes;
import com.selnenia.pg.spectre.business.metrics.entity.model.MissingComponent;
import com.selnenia.pg.spectre.business.metrics.entity.model.NICMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PCIeSSDMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PSUMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PhysicalDiskMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PowerConsumptionMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetricsWrapper;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetricsWrapper;
import com.selnenia.pg.spectre.business.metrics.entity.model.TemperatureMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.WarrantyMetrics;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.transform.ResultTransformer;

/**
 * Holds no instance state apart from the static logger and constants, and every extractor creates
 * its own ObjectMapper, so each row is processed independently of the rows before it.
 */
public class ServerDetailsTransformer implements ResultTransformer {

	private static final Logger logger = Logger
			.getLogger(ServerDetailsTransformer.class);

	/**
	 * Display values for ProactiveHA, chosen from the boolean flag in the parsed general details.
	 */
	private static final String PROACTIVE_ENABLED = "Enabled";
	private static final String PROACTIVE_DISABLED = "Disabled";

	/**
	 * Display values for the RebootRequired column, mapped from the "true"/"false" strings in
	 * firmware components; any other string becomes "Unknown".
	 */
	private static final String REBOOT_REQUIRED = "Yes";
	private static final String REBOOT_NOT_REQUIRED = "No";

	/**
	 * Receives the list of row results and only casts each one, so any element that is not a
	 * ServerDetails fails with ClassCastException; input order is kept.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List<ServerDetails> transformList(final List list) {
		List<ServerDetails> serverMetric = new ArrayList<ServerDetails>();
		for (Object employee : list) {

			// need to typecast employee to proper class
			serverMetric.add((ServerDetails) employee);
		}
		return serverMetric;
	}

	/**
	 * Columns are read by position, so the tuple must keep exactly this column order. Columns 6, 8
	 * and 15 are unboxed from BigInteger with no null check and must never be null, while columns
	 * 14, 20 and 23 to 27 are checked and their setters skipped when null.
	 */
	@Override
	public ServerDetails transformTuple(final Object[] tuple,
			final String[] aliases) {

		ServerDetails metricDetails = new ServerDetails();
		metricDetails.setIdracIp((String) tuple[0]);
		metricDetails.setHostName((String) tuple[1]);
		metricDetails.setHostIp((String) tuple[2]);
		metricDetails.setServiceTag((String) tuple[3]);
		metricDetails.setGeneration((Short) tuple[4]);
		metricDetails.setIs12g((Boolean) tuple[5]);
		metricDetails.setEntityId(((BigInteger) tuple[6]).longValue());
		metricDetails.setIs11g((Boolean) tuple[7]);
		metricDetails.setDeviceId(((BigInteger) tuple[8]).longValue());
		metricDetails.setHealthMetric((String) tuple[9]);
		metricDetails.setTimeStamp((Timestamp) tuple[10]);
		metricDetails.setExtendedMetric((String) tuple[11]);
		metricDetails.setExtendedTimestamp((Timestamp) tuple[12]);
		metricDetails.setExtendedMetricsTimeStamp((Timestamp) tuple[12]);
		metricDetails.setFirmwareMetric((String) tuple[13]);
		if (tuple[14] != null) {
			metricDetails.setFirmwareTimestamp((Timestamp) tuple[14]);
		}
		metricDetails.setTotalCount(((BigInteger) tuple[15]).longValue());
		metricDetails.setClusterVcenterAddress((String) tuple[16]);
		metricDetails.setClusterProfileName((String) tuple[17]);
		metricDetails.setClusterName((String) tuple[19]);
		// intValue narrows the BigInteger host count, keeping only the low 32 bits for values
		// beyond the int range.
		if (tuple[20] != null) {
			metricDetails.setClusterNoOfHosts(((BigInteger) tuple[20])
					.intValue());
		}
		metricDetails.setClusterProfileHostName((String) tuple[21]);
		metricDetails.setClusterProfileType((String) tuple[22]);
		if (tuple[23] != null) {
			metricDetails.setvSANHostStatus((Boolean) tuple[23]);
		}
		if (tuple[24] != null) {
			// Stored as a short and later used as an index into LockDownStatus.values() when the
			// summary map is built.
			metricDetails.setLockDownStatus(((Short) tuple[24]).shortValue());
		}
		if (tuple[25] != null) {
			metricDetails.setHardwareConfigurationMetrics((String) tuple[25]);
		}
		if (tuple[26] != null) {
			metricDetails
					.setHardwareConfigurationMetricsTimestamp((Timestamp) tuple[26]);
		}
		if (tuple[27] != null) {
			metricDetails
					.setHardwareConfigComplianceStatus((String) tuple[27]);
		}
		// Order matters: ExtractExtendedMetrics proceeds only if ExtractGeneralServerDetails has
		// already stored a non-empty server metrics map, and the firmware extractor reads the
		// cluster fields and vSAN status set above.
		ExtractGeneralServerDetails(metricDetails);
		ExtractExtendedMetrics(metricDetails);
		ExtractFirmwareMetrics(metricDetails);
		ExtractHardwareConfigurationMetrics(metricDetails);
		return metricDetails;

	}

	/**
	 * 
	 * @param metricDetails
	 *            : Server details for which the hardware drift metrics has to be
	 *            extracted from.
	 */
	private void ExtractHardwareConfigurationMetrics(
			ServerDetails metricDetails) {

		// Produces one row per drift finding: an optional failure row, one row per missing
		// component, then rows for each missing or mismatched attribute. Rows are written only
		// when the parsed summary and its server metadata are both present; otherwise the map
		// stays unset and the error code is not touched.
		logger.debug("Entering  ExtractHardwareConfigurationMetrics for server "
				+ metricDetails.getServiceTag());

		try {

			if (metricDetails.getHardwareConfigurationMetrics() != null) {

				// A fresh mapper per call keeps this method free of shared mutable state.
				ObjectMapper objectMapper = new ObjectMapper();

				// Parse the Drift Metrics JSON into objects

				ComplianceDetailSummary complianceDetailSummary = objectMapper
						.readValue(
								metricDetails.getHardwareConfigurationMetrics(),
								ComplianceDetailSummary.class);

				// Rows share most key names so the serialised array reads as one table; fields
				// that do not apply are filled with empty strings rather than left out.
				ArrayList<HashMap<String, Object>> arrayHardwareConfigurationMetrics = new ArrayList<HashMap<String, Object>>();
				HashMap<String, Object> hardwareConfigurationMetricsMap = new HashMap<String, Object>();

				// Jackson returns null when the document is the JSON literal null, so this check
				// covers a stored document with no summary.
				if (complianceDetailSummary != null)// If Drift job has actually
					// run
				{
					if (complianceDetailSummary.getServerMetaData() != null) {

						// Handle Compliance failure reason
						// as this is not be handled as a part of the result of
						// the json
						if (complianceDetailSummary.getServerMetaData()
								.getComplaintStatus() == LctComplianceStatus.NON_COMPLIANT
								&& "FAILED".equals(complianceDetailSummary.getServerMetaData()
										.getNoncompliantType())) {
							// A NON_COMPLIANT status with type "FAILED" adds a single row whose
							// DriftType is the non-compliance reason and whose DriftStatus is
							// "Failed"; only this row carries those two keys.
							hardwareConfigurationMetricsMap = new HashMap<String, Object>();
							hardwareConfigurationMetricsMap.put("ServiceTag",
									complianceDetailSummary.getServerMetaData()
											.getServiceTag());
							hardwareConfigurationMetricsMap.put(
									"ComponentName", "");
							hardwareConfigurationMetricsMap.put("GroupName", "");
							hardwareConfigurationMetricsMap.put("AttributeName",
									"");
							hardwareConfigurationMetricsMap.put("BaselineValue",
									"");
							hardwareConfigurationMetricsMap.put("CurrentValue",
									"");
							hardwareConfigurationMetricsMap.put("DriftType",
									complianceDetailSummary.getServerMetaData()
											.getNoncompliantReason());
							hardwareConfigurationMetricsMap.put("DriftStatus",
									"Failed");
							hardwareConfigurationMetricsMap.put("HostName",
									metricDetails.getHostName());

							arrayHardwareConfigurationMetrics
									.add(hardwareConfigurationMetricsMap);
						}

						// Extract Missing Components
						if (complianceDetailSummary.getMissingComponents() != null
								&& complianceDetailSummary
										.getMissingComponents().size() > 0) {

							// Each missing component yields a row naming only the component;
							// group, attribute and both values are blank.
							for (MissingComponent firmwareComponents : complianceDetailSummary
									.getMissingComponents()) {

								hardwareConfigurationMetricsMap = new HashMap<String, Object>();
								hardwareConfigurationMetricsMap.put(
										"ServiceTag",
										complianceDetailSummary
												.getServerMetaData()
												.getServiceTag());
								hardwareConfigurationMetricsMap.put(
										"ComponentName",
										firmwareComponents.getComponentName());
								hardwareConfigurationMetricsMap.put(
										"GroupName", "");
								hardwareConfigurationMetricsMap.put(
										"AttributeName", "");
								hardwareConfigurationMetricsMap.put(
										"BaselineValue", "");
								hardwareConfigurationMetricsMap.put(
										"CurrentValue", "");
								hardwareConfigurationMetricsMap.put("HostName",
										metricDetails.getHostName());

								arrayHardwareConfigurationMetrics
										.add(hardwareConfigurationMetricsMap);
							}

						}

						// Extract MisMatched Components

						if (complianceDetailSummary.getMisMatchedComponents() != null
								&& complianceDetailSummary
										.getMisMatchedComponents().size() > 0) {

							// Mismatched components may nest sub-components, so they are flattened
							// by a recursive helper that appends to the same list.
							extractMissMatchComponents(
									arrayHardwareConfigurationMetrics,
									complianceDetailSummary
											.getMisMatchedComponents(),
									metricDetails.getHostName(),
									complianceDetailSummary
											.getServerMetaData()
											.getServiceTag());

						}
						// Serialised even when no rows were added, which gives "[]" for a summary
						// with no findings.
						metricDetails
								.setHardwareConfigurationMetricsMap(objectMapper
										.writeValueAsString(arrayHardwareConfigurationMetrics));
					}// End of Server meta data validates requirement to display
					// hardware config metrics for host
				}// End of If Drift job has actually run
			} else {
				logger.debug("Hardware Drift Metrics is either empty or the Drift job is not run ");
			}

		}// end of try

		catch (JsonParseException e) {

			// Any parse or serialisation failure marks the hardware configuration with error code
			// 1; the three catches differ only in their log text.
			metricDetails.setHardwareConfigurationMetricsErrorCode(1);
			logger.error("Can't parse server configuratoin metrics from JSON (JsonParseException) to object "
					+ e.getMessage());
		}

		catch (JsonMappingException e) {

			metricDetails.setHardwareConfigurationMetricsErrorCode(1);
			logger.error("Can't parse server configuration metrics from JSON (JsonMappingException)to object "
					+ e.getMessage());
		}

		catch (Exception e) {

			metricDetails.setHardwareConfigurationMetricsErrorCode(1);
			logger.error("Can't parse server configuration metrics from JSON (Exception) to object "
					+ e.getMessage());
		}

		logger.debug("Exiting  ExtracthardwareConfiguratoinMetrics for server "
				+ metricDetails.getServiceTag());

	}

	/**
	 * Appends rows for one level of mismatched components to the shared list, recursing first into
	 * sub-components so their rows come before the parent's own. Each component adds one row per
	 * missing attribute and one per mismatched attribute in each of its groups, all tagged with
	 * the given host name and service tag. Example: a component whose sub-component has two
	 * mismatched attributes, and whose own single group has one missing attribute, adds three
	 * rows, the sub-component's two first.
	 */
	private void extractMissMatchComponents(
			ArrayList<HashMap<String, Object>> arrayHardwareConfigurationMetrics,
			List<MisMatchedComponent> misMatchedComponents, String hostName,
			String serviceTag) {

		for (MisMatchedComponent misMatchComp : misMatchedComponents) {
			if (misMatchComp.getContainsSubComponent()) {
				extractMissMatchComponents(arrayHardwareConfigurationMetrics,
						misMatchComp.getSubComponents(), hostName, serviceTag);
			}
			// A null or empty group list adds nothing for this component, but its sub-components
			// have already been handled above.
			if (misMatchComp.getMisMatchGroup() != null
					&& misMatchComp.getMisMatchGroup().size() > 0) {

				for (MisMatchGroup misMatchGroup : misMatchComp
						.getMisMatchGroup()) {

					// Extract Missing Attributes
					if (misMatchGroup.getMissingAttributes() != null
							&& misMatchGroup.getMissingAttributes().size() > 0) {

						// A missing attribute has only a baseline value, so CurrentValue is blank.
						for (MissingAttributes missingAttr : misMatchGroup
								.getMissingAttributes()) {

							HashMap<String, Object> hardwareConfigurationMetricsMap = new HashMap<String, Object>();
							hardwareConfigurationMetricsMap.put("ServiceTag",
									serviceTag);
							hardwareConfigurationMetricsMap.put("HostName",
									hostName);
							hardwareConfigurationMetricsMap.put(
									"ComponentName",
									misMatchComp.getComponentName());
							hardwareConfigurationMetricsMap.put("GroupName",
									misMatchGroup.getGroupName());
							hardwareConfigurationMetricsMap.put("AttributeName",
									missingAttr.getAttributeName());
							hardwareConfigurationMetricsMap.put(
									"BaselineValue",
									missingAttr.getAttributeValue());
							hardwareConfigurationMetricsMap.put("CurrentValue",
									"");

							arrayHardwareConfigurationMetrics
									.add(hardwareConfigurationMetricsMap);

						}

					}

					// Extract Mis-Matched Attributes
					if (misMatchGroup.getMisMatchedAttributes() != null
							&& misMatchGroup.getMisMatchedAttributes().size() > 0) {

						for (MisMatchedAttribute misMatchAttribute : misMatchGroup
								.getMisMatchedAttributes()) {

							HashMap<String, Object> hardwareConfigurationMetricsMap = new HashMap<String, Object>();
							hardwareConfigurationMetricsMap.put("ServiceTag",
									serviceTag);
							hardwareConfigurationMetricsMap.put("HostName",
									hostName);
							hardwareConfigurationMetricsMap.put(
									"ComponentName",
									misMatchComp.getComponentName());
							hardwareConfigurationMetricsMap.put("GroupName",
									misMatchGroup.getGroupName());
							hardwareConfigurationMetricsMap.put("AttributeName",
									misMatchAttribute.getAttributeName());
							// Baseline comes from the LCT value and current from the device value,
							// so each row shows both sides of the drift.
							hardwareConfigurationMetricsMap.put(
									"BaselineValue",
									misMatchAttribute.getAttributeLctValue());
							hardwareConfigurationMetricsMap
									.put("CurrentValue",
											misMatchAttribute
													.getAttributeDeviceValue());

							arrayHardwareConfigurationMetrics
									.add(hardwareConfigurationMetricsMap);

						}

					}

				}

			}

		}

	}

	/**
	 * 
	 * @param metricDetails
	 *            : ServerDetails Object for which the firmware metrics has to
	 *            be extracted
	 */
	private void ExtractFirmwareMetrics(ServerDetails metricDetails) {

		logger.debug("Entering  ExtractFirmwareMetrics for server "
				+ metricDetails.getServiceTag());
		// Builds one display row per firmware component plus a count map, then writes the updated
		// FirmwareMetrics object, both JSON strings and an error code back to metricDetails.
		ObjectMapper mapper = new ObjectMapper();
		FirmwareMetrics firmwareMetrics = null;
		ArrayList<HashMap<String, Object>> arrayFirmwareMetrics = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> firmwareMetricsMap;
		HashMap<String, Object> firmwareMetricsCountMap = new HashMap<String, Object>();
		String firmwareDetails;
		// Tallies for the count map; components labelled Scheduled or Unknown are not counted
		// anywhere.
		int recommendedCount = 0;
		int criticalCount = 0;
		int optionalCount = 0;
		int uptodateCount = 0;
		int downgradeCount = 0;

		try {
			firmwareDetails = metricDetails.getFirmwareMetric();
			// A null or empty firmware string skips parsing and takes the else branch below.
			if (StringUtils.isNotEmpty(firmwareDetails)) {
				firmwareMetrics = mapper.readValue(firmwareDetails,
						FirmwareMetrics.class);

				// Expects the parsed document to carry a component list; each component becomes
				// exactly one row, whatever its category.
				for (FirmwareComponents firmwareComponents : firmwareMetrics
						.getFirmwareComponents()) {

					String criticality = firmwareComponents
							.getCriticalityDescription();

					// Categories are tested in priority order and the first match wins: downgrade,
					// then up to date (neither flag set), then scheduled, then the criticality
					// description. Example: an upgrade whose scheduled status is "scheduled" and
					// whose description says "Urgent" is labelled Scheduled and not counted as
					// critical.
					if ((firmwareComponents.getIsDowngrade()))
					{
						firmwareComponents.setCriticality("Downgrade");
						downgradeCount++;
					} else if (!(firmwareComponents.getIsDowngrade())
							&& !(firmwareComponents.getIsUpgrade())) {
						firmwareComponents.setCriticality("Up to date");
						uptodateCount++;
					} else if (firmwareComponents.getSchdeuledStatus() != null
							&& firmwareComponents.getSchdeuledStatus()
							.equalsIgnoreCase("SCHEDULED")) {
						// Reached only for upgrades that are not downgrades; the label is set but
						// no counter moves.
						firmwareComponents.setCriticality("Scheduled");

					}

					else if (criticality != null) {
						// Matched by case-insensitive substring; a description containing none of
						// the three words leaves the parsed criticality unchanged and adds to no
						// count.
						if (criticality.toUpperCase().contains("URGENT")) {
							firmwareComponents.setCriticality("Urgent");
							criticalCount++;
						} else if (criticality.toUpperCase().contains(
								"RECOMMENDED")) {
							firmwareComponents.setCriticality("Recommended");
							recommendedCount++;
						} else if (criticality.toUpperCase().contains(
								"OPTIONAL")) {
							firmwareComponents.setCriticality("Optional");
							optionalCount++;
						}

					} else {
						// Only a null description gives Unknown; a non-null description that
						// matches nothing never reaches this branch.
						firmwareComponents.setCriticality("Unknown");
					}

					firmwareMetricsMap = new HashMap<String, Object>();

					firmwareMetricsMap.put("ServiceTag",
							firmwareMetrics.getServiceTag());
					firmwareMetricsMap.put("HostName",
							firmwareMetrics.getHostName());
					firmwareMetricsMap.put("Component",
							firmwareComponents.getComponent());
					firmwareMetricsMap.put("ComponentType",
							firmwareComponents.getComponentType());
					firmwareMetricsMap.put("Description",
							firmwareComponents.getDescription());
					firmwareMetricsMap.put("CurrentVersion",
							firmwareComponents.getCurrentVersion());
					firmwareMetricsMap.put("AvailableVersion",
							firmwareComponents.getAvailableVersion());
					firmwareMetricsMap.put("Criticality",
							firmwareComponents.getCriticality());

					// The reboot flag is a string compared case-insensitively against "true" and
					// "false".
					if (firmwareComponents.getRebootRequired()
							.equalsIgnoreCase("true")) {
						firmwareMetricsMap
								.put("RebootRequired", REBOOT_REQUIRED);
					} else if (firmwareComponents.getRebootRequired()
							.equalsIgnoreCase("false")) {
						firmwareMetricsMap.put("RebootRequired",
								REBOOT_NOT_REQUIRED);
					} else {
						firmwareMetricsMap.put("RebootRequired", "Unknown");
					}

					firmwareMetricsMap.put("IsUpgrade",
							firmwareComponents.getIsUpgrade());
					firmwareMetricsMap.put("IsDowngrade",
							firmwareComponents.getIsDowngrade());

					// Set New Cluster Information
					firmwareMetricsMap.put("ClusterProfileType",
							metricDetails.getClusterProfileType());
					// A null or false status both give "No".
					if (metricDetails.getvSANHostStatus() == Boolean.TRUE) {
						firmwareMetricsMap.put("vSANMember", "Yes");
					} else {
						firmwareMetricsMap.put("vSANMember", "No");
					}
					// Check to see if New Cluster Info exist, if not put "none"

					if (metricDetails.getClusterName() != null) {
						// With a cluster, a null or empty profile name shows NONE; without one,
						// the name is NONE and the profile NA.
						firmwareMetricsMap.put("ClusterName",
								metricDetails.getClusterName());
						if (metricDetails.getClusterProfileName() != null
								&& !metricDetails.getClusterProfileName().isEmpty()) {
							firmwareMetricsMap.put("ClusterProfileName",
									metricDetails.getClusterProfileName());
						} else {
							firmwareMetricsMap.put("ClusterProfileName", "NONE");
						}

					} else {
						firmwareMetricsMap.put("ClusterName", "NONE");
						firmwareMetricsMap.put("ClusterProfileName", "NA");
					}
					firmwareMetricsMap.put("ClusterVcenterAddress",
							metricDetails.getClusterVcenterAddress());
					firmwareMetricsMap.put("ClusterProfileHostName",
							metricDetails.getClusterProfileHostName());

					arrayFirmwareMetrics.add(firmwareMetricsMap);

				}// end of firmware component loop

				// Only the three criticality counts go onto the FirmwareMetrics object; up-to-date
				// and downgrade counts exist only in the count map.
				firmwareMetrics.setCritical(criticalCount);
				firmwareMetrics.setOptional(optionalCount);
				firmwareMetrics.setRecommended(recommendedCount);
				firmwareMetricsCountMap.put("Critical", criticalCount);
				firmwareMetricsCountMap.put("Recommended", recommendedCount);
				firmwareMetricsCountMap.put("Optional", optionalCount);
				firmwareMetricsCountMap.put("Uptodate", uptodateCount);
				firmwareMetricsCountMap.put("Downgrade", downgradeCount);

				metricDetails.setFirmwareMetricsWrapper(firmwareMetrics);
				metricDetails.setFirmwareCriticalityMap(mapper
						.writeValueAsString(firmwareMetricsCountMap));
				metricDetails.setFirmwareMetricsMap(mapper
						.writeValueAsString(arrayFirmwareMetrics));
				metricDetails.setFirmwareMetricErrorCode(firmwareMetrics
						.getErrorCode());

			} else {
				logger.debug("Firmware Metrics is either empty or the job is not run ");
				// With no firmware data the count map and row list are still written, serialising
				// to "{}" and "[]", and the error code is set to 1.
				metricDetails.setFirmwareCriticalityMap(mapper
						.writeValueAsString(firmwareMetricsCountMap));
				metricDetails.setFirmwareMetricsMap(mapper
						.writeValueAsString(arrayFirmwareMetrics));
				metricDetails.setFirmwareMetricErrorCode(1);
			}
		}

		catch (JsonParseException e) {

			// Fields written before the exception keep their values; only the error code is forced
			// to 1.
			metricDetails.setFirmwareMetricErrorCode(1);
			logger.error("Can't parse firmware server metrics from JSON (JsonParseException) to object "
					+ e.getMessage());
		} catch (JsonMappingException e) {

			metricDetails.setFirmwareMetricErrorCode(1);
			logger.error("Can't parse firmware server metrics from JSON (JsonMappingException)to object "
					+ e.getMessage());
		}

		catch (Exception e) {

			metricDetails.setFirmwareMetricErrorCode(1);
			logger.error("Can't parse firmware metrics from JSON (Exception) to object "
					+ e.getMessage());
		}

		logger.debug("Exiting  ExtractFirmwareMetrics for server "
				+ metricDetails.getServiceTag());

	}

	/**
	 * 
	 * @param metricData
	 *            - Server for which extended metrics has to be extracted
	 */
	@SuppressWarnings("unchecked")
	private void ExtractExtendedMetrics(ServerDetails metricData) {

		logger.debug("Entering  ExtractExtendedMetrics for server "
				+ metricData.getServiceTag());
		// Reads the extended JSON into power, Frm, physical disk and FC views, writing each as a
		// JSON string on metricData along with the wrapper and the document's own error code.
		ObjectMapper mapper1 = new ObjectMapper();
		ServerExtendedMetricsWrapper serverExtendedMetricsWrapper = null;
		ServerExtendedMetrics extendedMetrics = new ServerExtendedMetrics();

		List<PhysicalDiskMetrics> listPDMetrics = null;
		List<PCIeSSDMetrics> listPciSSDMetrics = null;
		List<NICMetrics> listNICMetrics = null;

		HashMap<String, Object> pdMetricsMap = null;
		ArrayList<HashMap<String, Object>> arrayPDMetrics = null;

		List<FCMetrics> listFCMetrics = null;
		HashMap<String, Object> fcMetricsMap;
		String extendMet;

		try {

			// The gate is the server metrics map written by ExtractGeneralServerDetails; if
			// general parsing failed before that map was set, this step records error code 1 and
			// does not parse the extended string.
			if (StringUtils.isNotEmpty(metricData.getServerMetricsMap())) {

				extendMet = metricData.getExtendedMetric();
				extendedMetrics = mapper1.readValue(extendMet,
						ServerExtendedMetrics.class);

				serverExtendedMetricsWrapper = new ServerExtendedMetricsWrapper();
				HashMap<String, Object> extendedMetricsMap = new HashMap<String, Object>();

				PowerConsumptionMetrics pwMetrics = extendedMetrics
						.getPowerMetrics();
				// Power keys are added only when the power section exists, while the three Frm
				// keys follow in every case, FrmCapable as a "true"/"false" string.
				if (pwMetrics != null) {
					extendedMetricsMap.put("EnergyConsumption",
							pwMetrics.getEnergyConsumption());
					extendedMetricsMap.put("EnergyConsumptionStartDateTime",
							pwMetrics.getEnergyConsumptionStartDateTime());
					extendedMetricsMap.put("EnergyConsumptionEndDateTime",
							pwMetrics.getEnergyConsumptionEndDateTime());
					extendedMetricsMap.put("SystemPeakPower",
							pwMetrics.getSystemPeakPower());
					extendedMetricsMap.put("FailureThreshold",
							pwMetrics.getFailureThreshold());
					extendedMetricsMap.put("WarningThreshold",
							pwMetrics.getWarningThreshold());
					extendedMetricsMap.put("SystemPeakAmps",
							pwMetrics.getSystemPeakAmps());
					extendedMetricsMap.put("PeakAmpsEndDateTime",
							pwMetrics.getPeakAmpsEndDateTime());
					extendedMetricsMap.put("PeakAmpsStartDateTime",
							pwMetrics.getPeakAmpsStartDateTime());
					extendedMetricsMap.put("SystemPeakPowerStartDateTime",
							pwMetrics.getSystemPeakPowerStartDateTime());
					extendedMetricsMap.put("SystemPeakPowerEndDateTime",
							pwMetrics.getSystemPeakPowerEndDateTime());
					extendedMetricsMap.put("SystemPeakHeadroom",
							pwMetrics.getSystemPeakHeadroom());
					extendedMetricsMap.put("SystemInstantaneousHeadroom",
							pwMetrics.getSystemInstantaneousHeadroom());
					extendedMetricsMap.put("SystemBoardPowerConsumption",
							pwMetrics.getSystemBoardPowerConsumption());
				}
				extendedMetricsMap.put("FrmCapable",
						Boolean.toString(extendedMetrics.isFrmCapable()));
				extendedMetricsMap
						.put("FrmEnabled", extendedMetrics.getFrmEnabled());
				extendedMetricsMap.put("FrmType", extendedMetrics.getFrmType());

				metricData.setExtendedMetricsMap(mapper1
						.writeValueAsString(extendedMetricsMap));
				// Wrapper contains details of all the extended metrics including
				// PCIeSSD ,NIC ,PD, and FC details
				serverExtendedMetricsWrapper
						.setServerExtendedMetrics(extendedMetrics);

				// A null disk list leaves the disk map unset while an empty list writes "[]"; the
				// FC view below needs at least one entry before anything is written.
				listPDMetrics = extendedMetrics.getPdiskMetrics();
				if (listPDMetrics != null) {
					arrayPDMetrics = new ArrayList<HashMap<String, Object>>();
					for (PhysicalDiskMetrics pdMetric : listPDMetrics) {
						pdMetricsMap = new HashMap<String, Object>();
						pdMetricsMap.put("Fqdd", pdMetric.getFqdd());
						pdMetricsMap.put("HealthStatus",
								pdMetric.getHealthStatus());
						pdMetricsMap.put("AvailableSize",
								pdMetric.getAvailableSize());
						pdMetricsMap.put("TotalSize", pdMetric.getTotalSize());
						pdMetricsMap.put("PredictiveFailure",
								pdMetric.getPredictiveFailure());
						pdMetricsMap.put("MediaType", pdMetric.getMediaType());
						pdMetricsMap.put("RemainingWriteEndurance",
								pdMetric.getWriteEndurance());
						pdMetricsMap.put("BusProtocol",
								pdMetric.getBusProtocol());
						// Servers outside a cluster get the same NONE placeholder used in the
						// other views.
						if (metricData.getClusterName() != null) {
							pdMetricsMap.put("ClusterName",
									metricData.getClusterName());
						} else {
							pdMetricsMap.put("ClusterName", "NONE");
						}
						pdMetricsMap.put("ClusterVcenterAddress",
								metricData.getClusterVcenterAddress());
						pdMetricsMap.put("ServiceTag",
								metricData.getServiceTag());
						arrayPDMetrics.add(pdMetricsMap);

					}
					metricData.setPdMetricsMap(mapper1
							.writeValueAsString(arrayPDMetrics));
				}



				listFCMetrics = extendedMetrics.getFCMetrics();

				if (listFCMetrics != null && listFCMetrics.size() > 0) {
					ArrayList<HashMap<String, Object>> arrayFCMetrics = new ArrayList<HashMap<String, Object>>();
					for (FCMetrics fcMetric : listFCMetrics) {
						fcMetricsMap = new HashMap<String, Object>();
						fcMetricsMap.put("FQDD", fcMetric.getFqdd());
						fcMetricsMap.put("LinkStatus", fcMetric.getLinkStatus());
						fcMetricsMap.put("LinkSpeed", fcMetric.getPortSpeed());
						fcMetricsMap.put("WWN", fcMetric.getWWN());
						fcMetricsMap.put("WWPN", fcMetric.getWWPN());
						fcMetricsMap.put("VirtualWWN", fcMetric.getVirtualWWN());
						fcMetricsMap
								.put("VirtualWWPN", fcMetric.getVirtualWWPN());
						fcMetricsMap.put("OSDriverState",
								fcMetric.getOsDriverState());
						fcMetricsMap.put("TxKBCount",
								fcMetric.getFcTxKBCount());
						fcMetricsMap.put("RxKBCount",
								fcMetric.getFcRxKBCount());
						fcMetricsMap.put("LinkFailures",
								fcMetric.getFcLinkFailures());
						fcMetricsMap.put("LossOfSignals",
								fcMetric.getFcLossOfSignals());
						fcMetricsMap.put("InvalidCRCs",
								fcMetric.getFcInvalidCRCs());
						fcMetricsMap.put("OnChipThermalSensor",
								fcMetric.getOnChipThermalSensor());
						fcMetricsMap.put("uEFISupport",
								fcMetric.getuEFISupport());
						fcMetricsMap.put("FCbootSupport",
								fcMetric.getFcBootSupport());				

						fcMetricsMap.put("Vendor", fcMetric.getVendorName());

						// Put the fcMetricsmap object into
						// the arrayFCMetrics
						arrayFCMetrics.add(fcMetricsMap);

					}

					metricData.setFCMetricsMap(mapper1
							.writeValueAsString(arrayFCMetrics));
				}
				// On success the error code is taken from the parsed document itself, not set to a
				// fixed value.
				metricData.setExtendedMetricErrorCode(extendedMetrics
						.getErrorCode());
				metricData.setExtendedMetricsWrapper(serverExtendedMetricsWrapper);

			} else {
				logger.debug("Extended Metrics is either empty or the job is not run ");
				metricData.setExtendedMetricErrorCode(1);
			}
		}

		catch (JsonParseException e) {
			// All three catches set error code 1 and log the message with the top stack frame's
			// source position.
			metricData.setExtendedMetricErrorCode(1);
			logger.error("Can't parse extended server metrics from JSON (JsonParseException) to object "
					+ e.getMessage() + "lineNumber="
					+ e.getStackTrace()[0].getLineNumber());
		} catch (JsonMappingException e) {
			metricData.setExtendedMetricErrorCode(1);
			logger.error("Can't parse extended server metrics from JSON (JsonParseException) to object "
					+ e.getMessage()
					+ "lineNumber="
					+ e.getStackTrace()[0].getLineNumber());
		}

		catch (Exception e) {
			metricData.setExtendedMetricErrorCode(1);
			logger.error("Can't parse extended server metrics from JSON (JsonParseException) to object "
					+ e.getMessage()
					+ "lineNumber="
					+ e.getStackTrace()[0].getLineNumber());
		}
		logger.debug("Exiting  ExtractExtendedMetrics for server "
				+ metricData.getServiceTag());

	}

	/**
	 * 
	 * @param metricData
	 *            - Server for which the general details along with health
	 *            metrics has to be extracted
	 */

	@SuppressWarnings("unchecked")
	private void ExtractGeneralServerDetails(ServerDetails metricData) {

		logger.debug("Entering  ExtractGeneralServerDetails for server "
				+ metricData.getServiceTag());

		// Parses the health JSON, copies general fields onto metricData, then builds the server
		// summary map and the warranty, PSU, fan, temperature, NIC and controller views. Each view
		// is serialised as soon as it is built, so an exception part way through keeps the views
		// already written. Unlike the other extractors, its catches only log and set no error
		// code.
		ObjectMapper mapper = null;
		ServerHealthMetrics serverHealthMetrics = null;
		ServerGeneralDetails generalDetails = new ServerGeneralDetails();
		List<PSUMetrics> listPSUMetrics = null;
		List<FanMetrics> listFanMetrics = null;

		HashMap<String, Object> psuMetricsMap = null;
		HashMap<String, Object> fanMetricsMap = null;

		ArrayList<HashMap<String, Object>> arrayPSUMetrics = null;
		ArrayList<HashMap<String, Object>> arrayFanMetrics = null;
		ArrayList<HashMap<String, Object>> arrayTempMetrics = null;
		HashMap<String, Object> tempMetricsMap = null;

		List<TemperatureMetrics> listTempMetrics = null;
		ServerHealthMetricsWrapper serverHealthMetricsWrapper = new ServerHealthMetricsWrapper();

		try {

			mapper = new ObjectMapper();
			serverHealthMetrics = mapper.readValue(
					metricData.getHealthMetric(), ServerHealthMetrics.class);
			generalDetails = serverHealthMetrics.getGeneralDetails();
			metricData.setChassisSvcTag(generalDetails.getChassisSvcTag());

			metricData.setChassisIPAddress(generalDetails.getChassisIPAddress());
			metricData.setModel(generalDetails.getModel());
			// Generation and iDRAC IP from the JSON overwrite the values copied from the tuple.
			metricData.setGeneration(generalDetails.getGeneration());
			metricData.setIdracIp(generalDetails.getiDracIP());
			metricData.setHostId(generalDetails.getHostId());
			// The row's service tag wins; the JSON one is used only when the row had none.
			if (StringUtils.isEmpty(metricData.getServiceTag())) {

				metricData.setServiceTag(generalDetails.getServiceTag());
			}

			// The boolean flag picks between the Enabled and Disabled display strings.
			if (generalDetails.getProactiveHAEnabled()) {
				metricData.setProactiveHA(PROACTIVE_ENABLED);
			} else {
				metricData.setProactiveHA(PROACTIVE_DISABLED);
			}

			// Wrapper contains details of the general health metrics of a
			// server
			serverHealthMetricsWrapper
					.setServerHealthMetrics(serverHealthMetrics);
			serverHealthMetricsWrapper.setTimeStamp(metricData.getTimeStamp());
			metricData.setHealthMetricsWrapper(serverHealthMetricsWrapper);
			// The server metrics time stamp mirrors the health time stamp that is also stored in
			// the wrapper.
			metricData.setServerMetricsTimeStamp(metricData.getTimeStamp());
			metricData.setExtendedMetricsTimeStamp(metricData.getExtendedMetricsTimeStamp());

			// The keys of this map become the JSON field names seen by consumers, so renaming a
			// key changes the output format.
			HashMap<String, Object> serverMetricsMap = new HashMap<String, Object>();
			serverMetricsMap.put("ServiceTag", generalDetails.getServiceTag());
			serverMetricsMap.put("Generation", generalDetails.getGeneration());
			serverMetricsMap.put("HostEntityId", generalDetails.getHostId());
			serverMetricsMap.put("ChassisServiceTag",
					generalDetails.getChassisSvcTag());
			serverMetricsMap.put("ChassisIpAddress",
					generalDetails.getChassisIPAddress());
			serverMetricsMap.put("IDSDMPresent",
					Boolean.toString(generalDetails.isIDSDMPresent()));
			serverMetricsMap.put("ServerOverAllHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getOverAllHealth());
			serverMetricsMap.put("MemoryOverallHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getOverallMemoryHealth());
			serverMetricsMap.put("VoltageOverallHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getOverallVoltageHealth());
			serverMetricsMap.put("BatteryOverallHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getBatteryOverAllHealth());
			serverMetricsMap.put("ProcessorOverallHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getCpuOverAllHealth());
			serverMetricsMap.put("PSUOverallHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getPsOverAllHealth());
			serverMetricsMap.put("TemperatureOverallHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getOverallTempHealth());
			serverMetricsMap.put("StorageOverAllHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getStorageOverAllHealth());
			serverMetricsMap.put("Model", generalDetails.getModel());
			// Put the "idrac ip" details in the json object.
			serverMetricsMap.put("idracIP", generalDetails.getiDracIP());
			serverMetricsMap.put("ProactiveHA", metricData.getProactiveHA());
			serverMetricsMap.put("OverallWarrantyStatus",
					generalDetails.getOverallWarrantyStatus());
			// Put in new Cluster Details
			serverMetricsMap.put("ClusterProfileType",
					metricData.getClusterProfileType());
			if (metricData.getvSANHostStatus() == Boolean.TRUE) {
				serverMetricsMap.put("vSANMember", "Yes");
			} else {
				serverMetricsMap.put("vSANMember", "No");
			}

			// Unlike the firmware view, an empty profile name is kept here; only null becomes
			// NONE.
			if (metricData.getClusterName() != null) {
				serverMetricsMap.put("ClusterName", metricData.getClusterName());

				if (metricData.getClusterProfileName() != null) {
					serverMetricsMap.put("ClusterProfileName",
							metricData.getClusterProfileName());
				} else {
					serverMetricsMap.put("ClusterProfileName", "NONE");
				}

			} else {
				serverMetricsMap.put("ClusterName", "NONE");
				serverMetricsMap.put("ClusterProfileName", "NA");
			}
			serverMetricsMap.put("ClusterVcenterAddress",
					metricData.getClusterVcenterAddress());
			serverMetricsMap.put("ClusterNoOfHosts",
					metricData.getClusterNoOfHosts());
			serverMetricsMap.put("ClusterProfileHostName",
					metricData.getClusterProfileHostName());

			try {
				// LockDown is looked up by ordinal, so status 0 gives the first LockDownStatus
				// constant. Any exception here is logged and the key is left out, while the rest
				// of the map is still built.
				serverMetricsMap.put("LockDown", LockDownStatus
						.values()[metricData.getLockDownStatus()]);
			} catch (Exception ex) {
				logger.error("Failed to get Lock down value for "
						+ metricData.getLockDownStatus());
			}

			serverMetricsMap.put("IDSDMOverAllHealth",
					serverHealthMetrics.getOverallHealthDetails()
							.getiDSDMOverAllHealth());

			// Warranty rows use human-readable keys containing spaces, and the three dates are
			// written with toString.
			List<WarrantyMetrics> listWarrantyMetrics = generalDetails
					.getWarrantyMetrics();
			if (listWarrantyMetrics != null) {
				ArrayList<HashMap<String, Object>> arrayWarantyMetrics = new ArrayList<HashMap<String, Object>>();
				for (WarrantyMetrics wMetric : listWarrantyMetrics) {
					HashMap<String, Object> warMetricsMap = new HashMap<String, Object>();
					warMetricsMap.put("Days Left", wMetric.getDaysLeft());
					warMetricsMap.put("End Date", wMetric.getEndDate()
							.toString());
					warMetricsMap.put("Entitlement Type",
							wMetric.getEntitlementType());
					warMetricsMap.put("Provider", wMetric.getProvider());
					warMetricsMap.put("Start Date", wMetric.getStartDate()
							.toString());
					warMetricsMap.put("Service Level Description",
							wMetric.getServiceLevelDescription());
					warMetricsMap.put("Status", wMetric.getStatus());
					warMetricsMap.put("Last Updated Time", wMetric
							.getUpdateTime().toString());

					arrayWarantyMetrics.add(warMetricsMap);

				}

				metricData
						.setWarrantyMetricsMap(mapper
								.writeValueAsString(arrayWarantyMetrics));

			}

			// An empty or null fan health is shown as NA.
			String fanOverallHelath = serverHealthMetrics
					.getOverallHealthDetails().getFanOverAllHealth();
			if (StringUtils.isEmpty(fanOverallHelath)) {
				fanOverallHelath = "NA";
			}
			serverMetricsMap.put("FanOverallHealth", fanOverallHelath);

			// Written before the per-component lists, so ExtractExtendedMetrics can still run when
			// a later list fails.
			metricData.setServerMetricsMap(mapper
					.writeValueAsString(serverMetricsMap));

			listPSUMetrics = serverHealthMetrics.getPsuMetrics();

			if (listPSUMetrics != null) {
				arrayPSUMetrics = new ArrayList<HashMap<String, Object>>();
				// PSU and fan views write "[]" for an empty list and nothing at all for a null
				// one.
				for (PSUMetrics psuMetric : listPSUMetrics) {

					psuMetricsMap = new HashMap<String, Object>();

					psuMetricsMap.put("Fqdd", psuMetric.getFqdd());
					psuMetricsMap.put("HealthStatus",
							psuMetric.getHealthStatus());
					psuMetricsMap.put("RedundancyStatus",
							psuMetric.getRedundancyStatus());
					psuMetricsMap.put("InputVoltage",
							psuMetric.getInputVoltage());
					psuMetricsMap.put("TotalOutputPower",
							psuMetric.getTotalOutputPower());

					arrayPSUMetrics.add(psuMetricsMap);

				}

				metricData.setPsuMetricsMap(mapper
						.writeValueAsString(arrayPSUMetrics));
			}

			listFanMetrics = serverHealthMetrics.getFanMetrics();

			if (listFanMetrics != null) {
				arrayFanMetrics = new ArrayList<HashMap<String, Object>>();
				for (FanMetrics fanMetric : listFanMetrics) {

					fanMetricsMap = new HashMap<String, Object>();

					fanMetricsMap.put("Fqdd", fanMetric.getFqdd());
					fanMetricsMap
							.put("HealthStatus", fanMetric.getHealthStatus());
					fanMetricsMap.put("RedundancyStatus",
							fanMetric.getRedundancyStatus());
					fanMetricsMap.put("CurrentReading",
							fanMetric.getCurrentReading());
					fanMetricsMap.put("Pwm", fanMetric.getPwm());
					fanMetricsMap.put("BaseUnits", fanMetric.getBaseUnits());

					arrayFanMetrics.add(fanMetricsMap);

				}

				metricData.setFanMetricsMap(mapper
						.writeValueAsString(arrayFanMetrics));
			}

			// Temperature Metrics
			listTempMetrics = serverHealthMetrics.getTemperatureMetrics();

			// Threshold variables live outside the loop but are reassigned for every sensor, so no
			// value carries over from one sensor to the next.
			if (listTempMetrics != null) {
				arrayTempMetrics = new ArrayList<HashMap<String, Object>>();
				double maxCriticalThreshold = 0;
				double maxWarningThreshold = 0;
				double minCriticalThreshold = 0;
				double minWarningThreshold = 0;
				double currentReading = 0;
				for (TemperatureMetrics temperatureMetric : listTempMetrics) {

					tempMetricsMap = new HashMap<String, Object>();

					// Readings are in tenths of a degree Celsius; convert them to
					// Fahrenheit [F = (9/5)C + 32]. Thresholds holding 9999 or
					// -999 are passed through unchanged.
					if (temperatureMetric.getMaxCriticalThreshold() != 9999) {
						// Example: a threshold of 850 becomes 9 * 850 / 50 + 32 = 185.0, the same
						// as 85.0 Celsius in Fahrenheit.
						maxCriticalThreshold = (9 * (double) temperatureMetric
								.getMaxCriticalThreshold() / 50) + 32;
					} else {
						maxCriticalThreshold = temperatureMetric
								.getMaxCriticalThreshold();
					}

					if (temperatureMetric.getMaxWarningThreshold() != 9999) {
						maxWarningThreshold = (9 * (double) temperatureMetric
								.getMaxWarningThreshold() / 50) + 32;
					} else {
						maxWarningThreshold = temperatureMetric
								.getMaxWarningThreshold();
					}

					if (temperatureMetric.getMinCriticalThreshold() != -999) {
						minCriticalThreshold = (9 * (double) temperatureMetric
								.getMinCriticalThreshold() / 50) + 32;
					} else {
						minCriticalThreshold = temperatureMetric
								.getMinCriticalThreshold();
					}

					if (temperatureMetric.getMinWarningThreshold() != -999) {
						minWarningThreshold = (9 * (double) temperatureMetric
								.getMinWarningThreshold() / 50) + 32;
					} else {
						minWarningThreshold = temperatureMetric
								.getMinWarningThreshold();
					}

					// The current reading has no sentinel check and is always converted; 250
					// becomes 9 * 250 / 50 + 32 = 77.0.
					currentReading = (9 * (double) temperatureMetric
							.getCurrentReading() / 50) + 32;

					tempMetricsMap.put("Fqdd", temperatureMetric.getFqdd());
					tempMetricsMap.put("ElementName",
							temperatureMetric.getElementName());
					tempMetricsMap.put("HealthStatus",
							temperatureMetric.getHealthStatus());
					tempMetricsMap.put("CurrentReading", currentReading);
					tempMetricsMap.put("MaxCriticalThreshold",
							(float) maxCriticalThreshold);
					tempMetricsMap.put("MaxWarningThreshold",
							(float) maxWarningThreshold);
					tempMetricsMap.put("MinCriticalThreshold",
							(float) minCriticalThreshold);
					tempMetricsMap.put("MinWarningThreshold",
							(float) minWarningThreshold);

					// Other attributes from server health for reference
					if ((temperatureMetric.getCurrentReading()) != 0) {
						// Celsius copies are added only for non-zero raw values, so a zero reading
						// or threshold has no Celsius key; the raw value is divided by ten, so 250
						// gives 25.
						tempMetricsMap.put("CurrentReadingCelsius", (float) (temperatureMetric.getCurrentReading()/10));
					}
					if ((temperatureMetric.getMinCriticalThreshold()) != 0) {
						tempMetricsMap.put("MinCriticalThresholdCelsius", (float) (temperatureMetric.getMinCriticalThreshold()/10));
					}
					if ((temperatureMetric.getMaxCriticalThreshold()) != 0) {
						tempMetricsMap.put("MaxCriticalThresholdCelsius", (float) (temperatureMetric.getMaxCriticalThreshold()/10));
					}
					if ((temperatureMetric.getMinWarningThreshold()) != 0) {
						tempMetricsMap.put("MinWarningThresholdCelsius", (float) (temperatureMetric.getMinWarningThreshold()/10));
					}
					if ((temperatureMetric.getMaxWarningThreshold()) != 0) {
						tempMetricsMap.put("MaxWarningThresholdCelsius", (float) (temperatureMetric.getMaxWarningThreshold()/10));
					}

					arrayTempMetrics.add(tempMetricsMap);

				}

				metricData.setTemperatureMetricsMap(mapper
						.writeValueAsString(arrayTempMetrics));
			}

			// nic related logic goes here
			List<NICMetrics> listNICMetrics = null;
			List<ControllerMetrics> listCtrllerMetrics = null;
			listNICMetrics = serverHealthMetrics.getNicMetrics();

			ArrayList<HashMap<String, Object>> arrayNICMetrics = null;
			HashMap<String, Object> nicMetricsMap;
			if (listNICMetrics != null) {

				// Sort the list by fqdd in desc order first so that the
				// partition numbers of a port are walked from highest to lowest.
				Comparator<NICMetrics> comparator = Comparator
						.comparing(NICMetrics::getFQDD);
				Collections.sort(listNICMetrics, comparator.reversed());

				arrayNICMetrics = new ArrayList<HashMap<String, Object>>();
				// partitionCount stays above zero while walking one partitioned port's entries
				// from highest to lowest, marking each as partitioned until partition 1 closes the
				// run. Example with sorted FQDDs ending -4, -3, -2, -1: the count goes 1, 2, 3,
				// then 4 and back to 0, and all four get Yes. A lone entry ending -1 while the
				// count is zero stays No.
				int partitionCount = 0;
				for (NICMetrics nicMetric : listNICMetrics) {

					nicMetricsMap = new HashMap<String, Object>();

					// FQDD is also the sort key above, so rows come out in descending FQDD order.
					nicMetricsMap.put("FQDD", nicMetric.getFQDD());

					nicMetricsMap.put("ProductName", nicMetric.getProductName());
					nicMetricsMap.put("DeviceDescription",
							nicMetric.getDeviceDescription());

					// For partition related logic
					// Default isPartitioned value to no
					nicMetricsMap.put("IsPartitioned", "No");

					// Get the last digit in the fqdd since we will need it to
					// determine if the fqdd is associated with a partition
					String[] arrayPartition = nicMetric.getFQDD().split("-");
					// The last dash-separated token is read as the partition number; tryParse
					// turns a non-numeric token into 0, which never starts a run.
					Integer partition = tryParse(arrayPartition[arrayPartition.length - 1]);

					// Check to see if the fqdd belongs to a partitioned port
					if (partition > 1 || partitionCount > 0) {

						partitionCount++;
						// The lowest partition closes the run for this port.
						if (partition == 1) {
							partitionCount = 0;
						}

						// Set the isPartioned value
						nicMetricsMap.put("IsPartitioned", "Yes");						

					} else {
						// Check to see if partition count has been reached.
						if (partition == 1) {
							partitionCount = 0;
						}
					}

					// Check to see if we need to get partition link status for
					// port partition or fall back to nic card link status.
					if (StringUtils.equalsIgnoreCase(
							nicMetric.getPartitionLinkStatus(), "Not Available")
							|| StringUtils.equalsIgnoreCase(
									nicMetric.getPartitionLinkStatus(),
									"Unknown")) {
						// Card-level link status and driver state replace the partition values
						// when the partition reports Not Available or Unknown; a null partition
						// status matches neither and is passed through.
						nicMetricsMap.put("LinkStatus",
								nicMetric.getLinkStatus());
						nicMetricsMap.put("OSDriverState",
								nicMetric.getOSDriverState());
					} else {
						nicMetricsMap.put("LinkStatus",
								nicMetric.getPartitionLinkStatus());
						nicMetricsMap.put("OSDriverState",
								nicMetric.getPartitionOSDriverState());
					}

					nicMetricsMap.put("LinkSpeed", nicMetric.getLinkSpeed());
					nicMetricsMap.put("Partitionable",
							nicMetric.getNicPartitioningSupport());
					nicMetricsMap.put("NicMode", nicMetric.getNicMode());
					nicMetricsMap.put("iSCSIOffLoad",
							nicMetric.getiSCSIOffLoad());
					nicMetricsMap
							.put("FCoEOffLoad", nicMetric.getFCoEOffLoad());
					nicMetricsMap.put("CurrentMACAddress",
							nicMetric.getCurrentMACAddress());
					nicMetricsMap.put("PermanentMACAddress",
							nicMetric.getPermanentMACAddress());
					nicMetricsMap.put("OnChipThermalSensor", nicMetric
							.getOnChipThermalSensor());
					nicMetricsMap.put("uEFISupport", nicMetric.getuEFISupport());
					nicMetricsMap.put("FCOEbootSupport",
							nicMetric.getFCOEbootSupport());				

					nicMetricsMap.put("Vendor", nicMetric.getVendorName());

					arrayNICMetrics.add(nicMetricsMap);

				}

				metricData.setNicMetricsMap(mapper
						.writeValueAsString(arrayNICMetrics));

			}

			// Controller Metrics

			listCtrllerMetrics = serverHealthMetrics.getControllerMetrics();

			// Controllers are written only for a non-empty list; a null or empty list leaves the
			// map unset.
			if (listCtrllerMetrics != null && listCtrllerMetrics.size() > 0) {
				ArrayList<HashMap<String, Object>> arrayCtrllerMetrics = new ArrayList<HashMap<String, Object>>();
				for (ControllerMetrics ctlrMetric : listCtrllerMetrics) {
					HashMap<String, Object> ctrllerMetricsMap = new HashMap<String, Object>();

					ctrllerMetricsMap.put("FQDD", ctlrMetric.getfQDD());
					ctrllerMetricsMap.put("PrimaryStatus",
							ctlrMetric.getPrimaryStatus());
					ctrllerMetricsMap.put("RollUpStatus",
							ctlrMetric.getRollUpStatus());
					ctrllerMetricsMap.put("ProductName",
							ctlrMetric.getProductName());
					if (StringUtils.equalsIgnoreCase(
							ctlrMetric.getRaidCurrentControllerMode(),
							"Not Available")) {
						// A Not Available controller mode is shown as Not Supported; other values
						// pass through unchanged.
						ctrllerMetricsMap.put("RaidCurrentControllerMode",
								"Not Supported");
					} else {
						ctrllerMetricsMap.put("RaidCurrentControllerMode",
								ctlrMetric.getRaidCurrentControllerMode());
					}

					ctrllerMetricsMap.put("SlicedVDCapability",
							ctlrMetric.getSlicedVDCapability());
					ctrllerMetricsMap.put("MaxSpeed", ctlrMetric.getMaxSpeed());
					ctrllerMetricsMap.put("SASAddress",
							ctlrMetric.getSASAddress());
					ctrllerMetricsMap.put("CacheSizeInMB",
							ctlrMetric.getCacheSizeInMB());

					arrayCtrllerMetrics.add(ctrllerMetricsMap);

				}

				metricData.setControllerMetricsMap(mapper
						.writeValueAsString(arrayCtrllerMetrics));

			}

		}

		catch (JsonParseException e) {
			// Fields set before the exception remain, and the server metrics map may be left
			// unset, which makes ExtractExtendedMetrics record error code 1.
			logger.error("Can't parse general server details from JSON (JsonParseException) to objects "
					+ e.getMessage());
		}

		catch (JsonMappingException e) {
			logger.error("Can't parse general server details from JSON (JsonMappingException) to objects "
					+ e.getMessage());
		}

		catch (Exception e) {
			logger.error("Can't parse general Server details from JSON (Exception) to objects "
					+ e.getMessage());
		}
		logger.debug("Exiting  ExtractGeneralServerDetails for server "
				+ metricData.getServiceTag());

	}

	/**
	 * Returns the integer value of a String, or 0 when it is not numeric or is null, since
	 * Integer.parseInt reports both with NumberFormatException; a non-String argument fails the
	 * cast instead.
	 */
	public Integer tryParse(Object obj) {
		Integer retVal;
		try {
			retVal = Integer.parseInt((String) obj);
		} catch (NumberFormatException nfe) {
			retVal = 0;
		}
		return retVal;
	}

	/**
	 * Builds a user-facing message for GEN, EXT or FIRM parse failures, matched
	 * case-insensitively, and logs it at the USER_FACING_ERROR level; any other type leaves the
	 * message null when it is logged.
	 */
	private void CreateUserFriendlyLogForParsingError(String metricType,
			String serviceTag) {

		String smsg = null;
		// Create the error message

		if ("GEN".equalsIgnoreCase(metricType)) {
			smsg = FriendlyLogMessage.createLogMessage(
					"PARSING_GEN_SERVER_METRICS_FAILED", new String[] {
							metricType,
							serviceTag });
		} else if ("EXT".equalsIgnoreCase(metricType)) {

			smsg = FriendlyLogMessage.createLogMessage(
					"PARSING_EXT_SERVER_METRICS_FAILED", new String[] {
							metricType,
							serviceTag });

		} else if ("FIRM".equalsIgnoreCase(metricType)) {

			smsg = FriendlyLogMessage.createLogMessage(
					"PARSING_FIRM_SERVER_METRICS_FAILED", new String[] {
							metricType,
							serviceTag });

		}

		// Log the parsing error
		logger.log(SpectreLogLevel.USER_FACING_ERROR, smsg);
	}

	/**
	 * Serialization version id; the class declares no instance fields, only static ones.
	 */
	private static final long serialVersionUID = 1L;

}
