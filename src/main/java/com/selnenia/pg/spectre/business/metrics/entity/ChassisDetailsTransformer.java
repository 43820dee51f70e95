/*
 * Turns each Hibernate result row into a ChassisDetails and parses its JSON columns into that
 * object. transformTuple reads columns by position, then runs general-details extraction before
 * firmware extraction on the same object. Both extraction methods catch every exception, log it
 * and set the matching error code to 1, so one bad row yields a partly filled object instead of
 * failing the query. transformList only casts each element to ChassisDetails. Column 10 is the
 * health JSON; it is parsed once per extraction method.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisEnergyStatistics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisHealthMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FanMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareComponents;
import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PSUMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.WarrantyMetrics;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.transform.ResultTransformer;

/**
 * 
 *         Converts chassis query result rows into ChassisDetails objects.
 */

public class ChassisDetailsTransformer implements ResultTransformer {
	private static final Logger logger = Logger.getLogger(ChassisDetailsTransformer.class);

	@SuppressWarnings("rawtypes")
	@Override
	public List transformList(List list) {
		List<ChassisDetails> serverMetric = new ArrayList<ChassisDetails>();
		for (Object chassisMetric : list) {
			serverMetric.add((ChassisDetails) chassisMetric);
		}
		return serverMetric;
	}

	@Override
	public ChassisDetails transformTuple(Object[] tuple, String[] aliases) {

		ChassisDetails metricDetails = new ChassisDetails();
		metricDetails.setChassisName((String) tuple[0]);
		metricDetails.setIpAddress((String) tuple[1]);
		// Columns 2 and 3 must be non-null Integers; a null would throw NullPointerException on
		// unboxing, and any other numeric type would throw ClassCastException.
		metricDetails.setNumberOfSlots(((Integer) tuple[2]).intValue());
		metricDetails.setNumberOfFreeSlots(((Integer) tuple[3]).intValue());
		metricDetails.setFanOffset((String) tuple[4]);
		metricDetails.setAssetTag((String) tuple[5]);
		metricDetails.setModel((String) tuple[6]);
		metricDetails.setPowerState(((BigInteger) tuple[7]).longValue());
		metricDetails.setServiceTag((String) tuple[8]);
		metricDetails.setChassisId(((BigInteger) tuple[9]).longValue());
		metricDetails.setChassisHealthMetricTimeStamp((java.sql.Timestamp) tuple[11]);
		metricDetails.setChassisFirmwareMetric((String) tuple[14]);
		// Without this check the firmware timestamp simply stays at its initial null.
		if (tuple[15] != null) {
			metricDetails.setChassisFirmwareTimestamp((Timestamp) tuple[15]);
		}
		// Order matters: general extraction replaces the tuple's service tag and IP with the JSON
		// values, so the firmware step logs the JSON's service tag. Both calls receive column 10.
		ExtractGeneralChassisDetails((String) tuple[10], metricDetails);
		ExtractChassisFirmwareMetrics((String) tuple[10], metricDetails);
		return metricDetails;
	}

	/**
	 * Builds the firmware summary only when the row carries firmware JSON. It parses the health
	 * JSON again just to get the chassis IP address, then flattens each firmware component into a
	 * four-key map and serializes the list.
	 */
	private void ExtractChassisFirmwareMetrics(String metricData, ChassisDetails metricDetails) {
		logger.debug("Entering  ExtractFirmwareMetrics for chassis: " + metricDetails.getServiceTag());
		ObjectMapper mapper = new ObjectMapper();
		FirmwareMetrics firmwareMetrics = null;
		ChassisHealthMetrics chassisHealthMetrics = null;

		ArrayList<HashMap<String, Object>> arrayFirmwareMetrics = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> firmwareMetricsMap = new HashMap<String, Object>();

		try
		{
			String firmwareDetails = metricDetails.getChassisFirmwareMetric();
			// Null and "" both count as empty and take the else branch. The health JSON is parsed
			// only on this branch, so a bad health column also sets the firmware error code to 1
			// here.
			if (StringUtils.isNotEmpty(firmwareDetails)) {
				chassisHealthMetrics = mapper.readValue(metricData, ChassisHealthMetrics.class);

				// Map JSON data to firmware POJO
				firmwareMetrics = mapper.readValue(firmwareDetails, FirmwareMetrics.class);
				// Setting object in ChassisDetails class.
				metricDetails.setChassisFirmwareMetricsWrapper(firmwareMetrics);

				// One map per component: for example, two components give a JSON array of two
				// objects, each with the same ServiceTag and ChassisIpAddress but its own
				// Component and CurrentVersion. Key order within each object follows HashMap and
				// is not fixed.
				for (FirmwareComponents firmwareComponents : firmwareMetrics.getFirmwareComponents()) {
					firmwareMetricsMap = new HashMap<String, Object>();
					firmwareMetricsMap.put("ServiceTag", firmwareMetrics.getServiceTag());
					firmwareMetricsMap.put("ChassisIpAddress", chassisHealthMetrics.getGeneralDetails().getIpAddress());
					firmwareMetricsMap.put("Component", firmwareComponents.getComponent());
					firmwareMetricsMap.put("CurrentVersion", (firmwareComponents.getCurrentVersion()));

					arrayFirmwareMetrics.add(firmwareMetricsMap);
				}

				metricDetails.setChassisFirmwareMetricsMap(mapper.writeValueAsString(arrayFirmwareMetrics));
				// The error code comes from the firmware JSON itself, not from parsing success.
				metricDetails.setChassisFirmwareMetricErrorCode(firmwareMetrics.getErrorCode());
			}

			else {
				logger.debug("Firmware Metrics is either empty or the job is not run ");
				// Serializing the still-empty list stores "[]", so callers see an empty array
				// rather than null, with error code 1.
				metricDetails.setChassisFirmwareMetricsMap(mapper.writeValueAsString(arrayFirmwareMetrics));
				metricDetails.setChassisFirmwareMetricErrorCode(1);
			}

		} catch (JsonParseException e) {
			metricDetails.setChassisFirmwareMetricErrorCode(1);
			logger.error("Can't parse chassis firmware metrics from JSON (JsonParseException) to object " + e.getMessage());
		} catch (JsonMappingException e) {
			metricDetails.setChassisFirmwareMetricErrorCode(1);
			logger.error("Can't parse chassis firmware metrics from JSON (JsonMappingException)to object " + e.getMessage());
		} catch (Exception e) {
			metricDetails.setChassisFirmwareMetricErrorCode(1);
			logger.error("Can't parse chassis firmware metrics from JSON (Exception) to object " + e.getMessage());
		}
		logger.debug("Exiting  ExtractChassisFirmwareMetrics for Chassis: " + metricDetails.getServiceTag());
	}

	/**
	 * Copies host name, ip, service tag, model and health error code onto metricObj, then
	 * serializes the general, warranty, PSU and fan sections to JSON strings. A failure partway
	 * keeps the fields already set and leaves the rest as they were; the error is logged and the
	 * health error code is set to 1.
	 */
	private void ExtractGeneralChassisDetails(String metricData, ChassisDetails metricObj) {

		ObjectMapper mapper = null;
		ChassisHealthMetrics chassisHealthMetrics = null;
		ChassisGeneralDetails generalDetails = new ChassisGeneralDetails();
		List<PSUMetrics> listPSUMetrics = null;
		List<FanMetrics> listFanMetrics = null;
		HashMap<String, Object> psuMetricsMap = null;
		HashMap<String, Object> fanMetricsMap = null;
		ArrayList<HashMap<String, Object>> arrayPSUMetrics = null;
		ArrayList<HashMap<String, Object>> arrayFanMetrics = null;
		try {

			mapper = new ObjectMapper();
			logger.debug("entered chassis extract method " + metricData);
			// A null or malformed metricData throws here, before any field is touched, so the
			// tuple's IP, service tag and model survive.
			chassisHealthMetrics = mapper.readValue(metricData, ChassisHealthMetrics.class);
			generalDetails = chassisHealthMetrics.getGeneralDetails();
			logger.debug("Conveted chassis json to objects");
			metricObj.setHostName(generalDetails.getHostName());
			metricObj.setIpAddress(generalDetails.getIpAddress());
			metricObj.setServiceTag(generalDetails.getServiceTag());
			metricObj.setModel(generalDetails.getModel());
			metricObj.setChassisHealthMetricErrorCode(chassisHealthMetrics.getErrorCode());
			// General Details
			HashMap<String, Object> chassisMetricsMap = new HashMap<String, Object>();
			chassisMetricsMap.put("ServiceTag", (Object) generalDetails.getServiceTag());
			chassisMetricsMap.put("IpAddress", generalDetails.getIpAddress());
			chassisMetricsMap.put("HostName", generalDetails.getHostName());
			chassisMetricsMap.put("Model", generalDetails.getModel());
			// If the overall-health section is missing, this throws NullPointerException; the
			// generic catch then sets code 1, and no health map, warranty, PSU or fan JSON is
			// written.
			chassisMetricsMap.put("ChassisOverAllHealth", chassisHealthMetrics.getOverallHealthDetails().getOverAllHealth());
			chassisMetricsMap.put("PowerState", chassisHealthMetrics.getOverallHealthDetails().getPowerState());
			chassisMetricsMap.put("OverallWarrantyStatus", generalDetails.getOverallWarrantyStatus());
			String fanOverallHelath = chassisHealthMetrics.getOverallHealthDetails().getFanOverAllHealth();
			String psuOverallHelath = chassisHealthMetrics.getOverallHealthDetails().getPsOverAllHealth();
			// An empty or null value becomes "NA". For example, a chassis reporting no fan roll-up
			// gets "FanOverAllHealth":"NA", while a reported value is kept unchanged.
			if (StringUtils.isEmpty(fanOverallHelath)) {
				fanOverallHelath = "NA";
			}
			chassisMetricsMap.put("FanOverAllHealth", fanOverallHelath);
			if (StringUtils.isEmpty(psuOverallHelath)) {
				psuOverallHelath = "NA";
			}
			chassisMetricsMap.put("PSUOverallHealth", psuOverallHelath);
			ChassisEnergyStatistics powerMetrics = chassisHealthMetrics.getEnergyDetails();
			// Without energy statistics the four power keys are omitted entirely, not written as
			// null.
			if (powerMetrics != null) {
				chassisMetricsMap.put("SystemPeakPower", powerMetrics.getPeakSystemPower());
				chassisMetricsMap.put("PeakPowerStartTime", powerMetrics.getPeakSystemPowerStartTime());
				chassisMetricsMap.put("PeakPowerEndTime", powerMetrics.getPeakSystemPowerTimestamp());
				chassisMetricsMap.put("EnergyConsumption", powerMetrics.getSystemEnergyConsumption());
			}
			metricObj.setChassisHealthMetricsHashMap(mapper.writeValueAsString(chassisMetricsMap));
			// Warranty Details
			List<WarrantyMetrics> listWarrantyMetrics = generalDetails.getWarrantyMetrics();
			// With no warranty list, the field stays null rather than "[]", unlike the firmware
			// case.
			if (listWarrantyMetrics != null) {
				ArrayList<HashMap<String, Object>> arrayWarantyMetrics = new ArrayList<HashMap<String, Object>>();
				for (WarrantyMetrics wMetric : listWarrantyMetrics) {
					HashMap<String, Object> warMetricsMap = new HashMap<String, Object>();
					warMetricsMap.put("Days Left", wMetric.getDaysLeft());
					// toString() requires non-null end, start and update dates; a null aborts the
					// warranty, PSU and fan sections, so none of them is written.
					warMetricsMap.put("End Date", wMetric.getEndDate().toString());
					warMetricsMap.put("Entitlement Type", wMetric.getEntitlementType());
					warMetricsMap.put("Provider", wMetric.getProvider());
					warMetricsMap.put("Start Date", wMetric.getStartDate().toString());
					warMetricsMap.put("Service Level Description", wMetric.getServiceLevelDescription());
					warMetricsMap.put("Status", wMetric.getStatus());
					warMetricsMap.put("Last Updated Time", wMetric.getUpdateTime().toString());
					arrayWarantyMetrics.add(warMetricsMap);
				}
				metricObj.setWarrantyMetricsMap(mapper.writeValueAsString(arrayWarantyMetrics));
			}
			// PSU Details
			listPSUMetrics = chassisHealthMetrics.getPsuMetrics();
			// Same pattern as warranty: an absent list leaves the field null, and an empty list
			// gives "[]".
			if (listPSUMetrics != null) {
				arrayPSUMetrics = new ArrayList<HashMap<String, Object>>();
				for (PSUMetrics psuMetric : listPSUMetrics) {
					psuMetricsMap = new HashMap<String, Object>();
					psuMetricsMap.put("Fqdd", psuMetric.getFqdd());
					psuMetricsMap.put("HealthStatus", psuMetric.getHealthStatus());
					psuMetricsMap.put("RedundancyStatus", psuMetric.getRedundancyStatus());
					psuMetricsMap.put("InputVoltage", psuMetric.getInputVoltage());
					psuMetricsMap.put("TotalOutputPower", psuMetric.getTotalOutputPower());
					arrayPSUMetrics.add(psuMetricsMap);
				}
				metricObj.setPsuMetricsMap(mapper.writeValueAsString(arrayPSUMetrics));
			}
			// Fan Details
			listFanMetrics = chassisHealthMetrics.getFanMetrics();
			if (listFanMetrics != null) {
				arrayFanMetrics = new ArrayList<HashMap<String, Object>>();
				for (FanMetrics fanMetric : listFanMetrics) {
					fanMetricsMap = new HashMap<String, Object>();
					fanMetricsMap.put("Fqdd", fanMetric.getFqdd());
					fanMetricsMap.put("HealthStatus", fanMetric.getHealthStatus());
					fanMetricsMap.put("RedundancyStatus", fanMetric.getRedundancyStatus());
					fanMetricsMap.put("CurrentReading", fanMetric.getCurrentReading());
					fanMetricsMap.put("Pwm", fanMetric.getPwm());
					fanMetricsMap.put("BaseUnits", fanMetric.getBaseUnits());
					arrayFanMetrics.add(fanMetricsMap);
				}
				metricObj.setFanMetricsMap(mapper.writeValueAsString(arrayFanMetrics));
			}

		} catch (JsonParseException e) {
			metricObj.setChassisHealthMetricErrorCode(1);
			logger.error("JsonParseException:Can't parse chassis health details from JSON to objects " + e.getMessage());
		} catch (JsonMappingException e) {
			metricObj.setChassisHealthMetricErrorCode(1);
			logger.error("JsonMappingException:Can't map  chassis health details from JSON to objects " + e.getMessage());
		} catch (Exception e) {
			metricObj.setChassisHealthMetricErrorCode(1);
			logger.error("Exception:Can't parse  chassis health details from JSON to objects " + e.getMessage() + e);
		}

	}

	/**
	 * Builds a localized message from the PARSING_GEN_CHASSIS_METRICS_FAILED key with the metric
	 * type and service tag as arguments, and logs it at the user-facing error level.
	 */
	private void CreateUserFriendlyLogForParsingError(String metricType, String serviceTag) {
		// add to user friendly
		String smsg = FriendlyLogMessage.createLogMessage("PARSING_GEN_CHASSIS_METRICS_FAILED", new String[] { metricType, serviceTag });

		logger.log(SpectreLogLevel.USER_FACING_ERROR, smsg);
	}
}
