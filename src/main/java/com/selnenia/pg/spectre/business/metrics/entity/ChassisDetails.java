/*
 * Holds one chassis's identity fields and its metrics as JSON text, filled row by row by
 * ChassisDetailsTransformer. The transformer first copies the query row's columns, then overwrites
 * the host name, IP address, service tag and model with values from the health JSON. It then
 * stores the health, warranty, PSU, fan and firmware sections as separate JSON strings. Each
 * error-code field holds whatever the parsed JSON reported, or 1 when the transformer could not
 * parse or build that section.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareMetrics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 *         Transfer object that has a chassis information, This will have the
 *         metric information of a chassis.
 */
public class ChassisDetails {
	/**
	 * Despite its name this is a String holding one serialized JSON object, not a map; the
	 * transformer writes it only after the health JSON parsed and the overall-health section was
	 * read without error.
	 */
	private String chassisHealthMetricsHashMap;// health metric, ps, fan, power
												// and warranty
	private int chassisHealthMetricErrorCode;
	private int chassisExtendedMetricErrorCode;
	/**
	 * Copied straight from the query row; it can be null, because the transformer does not check
	 * that column.
	 */
	private Date chassisHealthMetricTimeStamp;
	private Date chassisExtendedMetricTimeStamp;
	private String chassisName;
	private long numberOfFreeSlots;
	private long entityId;
	private String assetTag;
	private String fanOffset;
	private long numberOfSlots;
	/**
	 * Narrowed from a BigInteger column with longValue(), so a value outside the long range would
	 * lose its high bits.
	 */
	private long powerState;
	private long chassisId;
	/**
	 * JSON array text with one object per warranty entry; it stays null when the health JSON has
	 * no warranty list or extraction fails before this section.
	 */
	private String warrantyMetricsMap;
	/**
	 * JSON array text, one object per power supply; it stays null when the list is absent or an
	 * earlier section threw.
	 */
	private String psuMetricsMap;
	private String fanMetricsMap;
	private String ipAddress;
	private String hostName;
	private String serviceTag;
	private String model;
	/**
	 * Raw firmware JSON from the query row; the transformer reads it back through
	 * getChassisFirmwareMetric, so it must be set before firmware extraction runs.
	 */
	private String firmware_metric = null;
	private java.util.Date firmware_timestamp = null;
	/**
	 * Parsed form of firmware_metric; it can be set even when a later step fails and the firmware
	 * error code becomes 1.
	 */
	FirmwareMetrics firmwareMetricsWrapper;
	/**
	 * JSON array text of ServiceTag, ChassisIpAddress, Component and CurrentVersion objects; it
	 * becomes "[]" when no firmware JSON was present.
	 */
	private String firmwareMetricsMap;
	/**
	 * 1 marks missing or unparseable firmware data; otherwise it holds the error code from the
	 * firmware JSON.
	 */
	private int chassisFirmwareMetricErrorCode;
	private List<ChassisMetric> listChassisMetrics;

	public int getChassisFirmwareMetricErrorCode() {
		return chassisFirmwareMetricErrorCode;
	}

	public void setChassisFirmwareMetricErrorCode(int chassisFirmwareMetricErrorCode) {
		this.chassisFirmwareMetricErrorCode = chassisFirmwareMetricErrorCode;
	}

	public String getWarrantyMetricsMap() {
		return warrantyMetricsMap;
	}

	public void setWarrantyMetricsMap(String warrantyMetricsMap) {
		this.warrantyMetricsMap = warrantyMetricsMap;
	}

	public long getPowerState() {
		return powerState;
	}

	public void setPowerState(long powerState) {
		this.powerState = powerState;
	}

	public long getNumberOfSlots() {
		return numberOfSlots;
	}

	public void setNumberOfSlots(long numberOfSlots) {
		this.numberOfSlots = numberOfSlots;
	}

	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public String getAssetTag() {
		return assetTag;
	}

	public void setAssetTag(String assetTag) {
		this.assetTag = assetTag;
	}

	public String getFanOffset() {
		return fanOffset;
	}

	public void setFanOffset(String fanOffset) {
		this.fanOffset = fanOffset;
	}

	public long getNumberOfFreeSlots() {
		return numberOfFreeSlots;
	}

	public void setNumberOfFreeSlots(long numberOfFreeSlots) {
		this.numberOfFreeSlots = numberOfFreeSlots;
	}

	public int getChassisHealthMetricErrorCode() {
		return chassisHealthMetricErrorCode;
	}

	public void setChassisHealthMetricErrorCode(int chassisHealthMetricErrorCode) {
		this.chassisHealthMetricErrorCode = chassisHealthMetricErrorCode;
	}

	public int getChassisExtendedMetricErrorCode() {
		return chassisExtendedMetricErrorCode;
	}

	public void setChassisExtendedMetricErrorCode(int chassisExtendedMetricErrorCode) {
		this.chassisExtendedMetricErrorCode = chassisExtendedMetricErrorCode;
	}

	public Date getChassisHealthMetricTimeStamp() {
		return chassisHealthMetricTimeStamp;
	}

	public void setChassisHealthMetricTimeStamp(Date chassisHealthMetricTimeStamp) {
		this.chassisHealthMetricTimeStamp = chassisHealthMetricTimeStamp;
	}

	public Date getChassisExtendedMetricTimeStamp() {
		return chassisExtendedMetricTimeStamp;
	}

	public void setChassisExtendedMetricTimeStamp(Date chassisExtendedMetricTimeStamp) {
		this.chassisExtendedMetricTimeStamp = chassisExtendedMetricTimeStamp;
	}

	public String getChassisName() {
		return chassisName;
	}

	public void setChassisName(String chassisName) {
		this.chassisName = chassisName;
	}

	public String getChassisHealthMetricsHashMap() {
		return chassisHealthMetricsHashMap;
	}

	public void setChassisHealthMetricsHashMap(String chassisHealthMetricsHashMap) {
		this.chassisHealthMetricsHashMap = chassisHealthMetricsHashMap;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * Created lazily on first call and then returned as the same instance each time; there is no
	 * setter, so callers add entries to the returned list directly.
	 */
	public List<ChassisMetric> getListChassisMetrics() {
		if (listChassisMetrics == null) {
			listChassisMetrics = new ArrayList<ChassisMetric>();
		}
		return listChassisMetrics;
	}

	public long getChassisId() {
		return chassisId;
	}

	public void setChassisId(long chassisId) {
		this.chassisId = chassisId;
	}

	public String getPsuMetricsMap() {
		return psuMetricsMap;
	}

	public void setPsuMetricsMap(String psuMetricsMap) {
		this.psuMetricsMap = psuMetricsMap;
	}

	public String getFanMetricsMap() {
		return fanMetricsMap;
	}

	public void setFanMetricsMap(String fanMetricsMap) {
		this.fanMetricsMap = fanMetricsMap;
	}

	/**
	 * The accessor names differ from the underlying field names, so search by the getter when
	 * tracing firmware data.
	 */
	public String getChassisFirmwareMetric() {
		return firmware_metric;
	}

	public void setChassisFirmwareMetric(String firmwareMetric) {
		this.firmware_metric = firmwareMetric;
	}

	public java.util.Date getChassisFirmwareTimestamp() {
		return firmware_timestamp;
	}

	public void setChassisFirmwareTimestamp(java.util.Date firmwareTimestamp) {
		this.firmware_timestamp = firmwareTimestamp;
	}

	public FirmwareMetrics getChassisFirmwareMetricsWrapper() {
		return firmwareMetricsWrapper;
	}

	public void setChassisFirmwareMetricsWrapper(FirmwareMetrics firmwareMetricsWrapper) {
		this.firmwareMetricsWrapper = firmwareMetricsWrapper;
	}

	public String getChassisFirmwareMetricsMap() {
		return firmwareMetricsMap;
	}

	public void setChassisFirmwareMetricsMap(String firmwareMetricsMap) {
		this.firmwareMetricsMap = firmwareMetricsMap;
	}

}
