/*
 * Holds the data for one chassis that is sent as XML: identity and inventory values, several
 * metric payloads held as strings, and error codes and timestamps for the health, extended and
 * firmware metric groups. With field access JAXB reads and writes the fields directly under the
 * element names in their annotations. The getters and setters therefore serve Java callers only,
 * and their names have no effect on the XML. The class has no root annotation, so it is marshalled
 * as a nested element, as in the list held by ChassisMetricsResponse.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * FIELD access binds every non-static, non-transient field, annotated or not, so any field added
 * here appears in the XML unless it is marked XmlTransient.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ChassisMetricsInfo {

	@XmlElement(name = "IpAddress")
	private String ipAddress;
	
	@XmlElement(name = "HostName")
	private String hostName;
	
	@XmlElement(name = "ServiceTag")
	private String serviceTag;
	
	@XmlElement(name = "Model")
	private String model;
	
	/**
	 * Despite its name this is a String, so any key and value structure has to be encoded into
	 * text by whoever sets it.
	 */
	@XmlElement(name = "ChassisHealthMetricsHashMap")
	private String chassisHealthMetricsHashMap;
	
	/**
	 * Primitive int, so an unset code reads as 0 and is always written to the XML; an unset code
	 * cannot be told apart from an explicit 0.
	 */
	@XmlElement(name = "ChassisHealthMetricErrorCode")
	private int chassisHealthMetricErrorCode;
	
	@XmlElement(name = "ChassisExtendedMetricErrorCode")
	private int chassisExtendedMetricErrorCode;
	
	/**
	 * A Date field left null is omitted from the output, while a set one is written as an
	 * xsd:dateTime value.
	 */
	@XmlElement(name = "ChassisHealthMetricTimeStamp")
	private Date chassisHealthMetricTimeStamp;
	
	@XmlElement(name = "ChassisExtendedMetricTimeStamp")
	private Date chassisExtendedMetricTimeStamp;

	@XmlElement(name = "ChassisName")
	private String chassisName;

	/**
	 * Like the other long fields, this defaults to 0 and is always marshalled; nothing here checks
	 * it against numberOfSlots.
	 */
	@XmlElement(name = "NumberOfFreeSlots")
	private long numberOfFreeSlots;

	@XmlElement(name = "EntityId")
	private long entityId;

	@XmlElement(name = "AssetTag")
	private String assetTag;

	@XmlElement(name = "FanOffset")
	private String fanOffset;

	@XmlElement(name = "NumberOfSlots")
	private long numberOfSlots;

	@XmlElement(name = "PowerState")
	private long powerState;

	@XmlElement(name = "ChassisId")
	private long chassisId;
	
	/**
	 * The warranty, fan and PSU payloads are Strings like the health one and are passed through as
	 * given.
	 */
	@XmlElement(name = "WarrantyMetricsMap")
	private String warrantyMetricsMap;
	
	@XmlElement(name = "FanMetricsMap")
	private String fanMetricsMap;
	
	@XmlElement(name = "PsuMetricsMap")
	private String psuMetricsMap;
	
	/**
	 * The field name says Metric while its accessors say Metrics; the XML element name comes from
	 * this annotation, so renaming either side leaves the output unchanged.
	 */
	@XmlElement(name = "ChassisFirmwareMetricTimeStamp")
	private Date chassisFirmwareMetricTimeStamp;
	
	@XmlElement(name = "ChassisFirmwareMetricsErrorCode")
	private int chassisFirmwareMetricsErrorCode;

	@XmlElement(name = "ChassisFirmwareMetricsMap")
	private String chassisFirmwareMetricsMap;




	/**
	 * @return the chassisFirmwareMetricsErrorCode
	 */
	public int getChassisFirmwareMetricsErrorCode() {
		// This setter and every accessor below store and return values exactly as given, with no
		// range or null checks.
		return chassisFirmwareMetricsErrorCode;
	}

	/**
	 * @param chassisFirmwareMetricsErrorCode the chassisFirmwareMetricsErrorCode to set
	 */
	public void setChassisFirmwareMetricsErrorCode(
			int chassisFirmwareMetricsErrorCode) {
		this.chassisFirmwareMetricsErrorCode = chassisFirmwareMetricsErrorCode;
	}

	/**
	 * @return the chassisFirmwareMetricsMap
	 */
	public String getChassisFirmwareMetricsMap() {
		return chassisFirmwareMetricsMap;
	}

	/**
	 * @param chassisFirmwareMetricsMap the chassisFirmwareMetricsMap to set
	 */
	public void setChassisFirmwareMetricsMap(String chassisFirmwareMetricsMap) {
		this.chassisFirmwareMetricsMap = chassisFirmwareMetricsMap;
	}

	/**
	 * @return the chassisFirmwareMetricTimeStamp
	 */
	public Date getChassisFirmwareMetricsTimeStamp() {
		// Reads chassisFirmwareMetricTimeStamp. The Metrics spelling in the method name sets the
		// JavaBean property name but plays no part in JAXB field binding.
		return chassisFirmwareMetricTimeStamp;
	}

	/**
	 * @param chassisfirmwareMetricTimeStamp the chassisFirmwareMetricTimeStamp to set
	 */
	public void setChassisFirmwareMetricsTimeStamp(
			Date chassisfirmwareMetricTimeStamp) {
		// The Date reference is stored as passed, so the caller and this object share one mutable
		// Date.
		this.chassisFirmwareMetricTimeStamp = chassisfirmwareMetricTimeStamp;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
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

	/**
	 * Returns the text exactly as stored; nothing here parses it.
	 */
	public String getChassisHealthMetricsHashMap() {
		return chassisHealthMetricsHashMap;
	}

	public void setChassisHealthMetricsHashMap(String chassisHealthMetricsHashMap) {
		this.chassisHealthMetricsHashMap = chassisHealthMetricsHashMap;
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

	public void setChassisExtendedMetricErrorCode(
			int chassisExtendedMetricErrorCode) {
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

	public long getNumberOfFreeSlots() {
		return numberOfFreeSlots;
	}

	public void setNumberOfFreeSlots(long numberOfFreeSlots) {
		this.numberOfFreeSlots = numberOfFreeSlots;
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

	public long getNumberOfSlots() {
		return numberOfSlots;
	}

	public void setNumberOfSlots(long numberOfSlots) {
		this.numberOfSlots = numberOfSlots;
	}

	/**
	 * Returned as stored; this class gives its numeric values no meaning.
	 */
	public long getPowerState() {
		return powerState;
	}

	public void setPowerState(long powerState) {
		this.powerState = powerState;
	}

	public long getChassisId() {
		return chassisId;
	}

	public void setChassisId(long chassisId) {
		this.chassisId = chassisId;
	}

	/**
	 * @return the fanMetricsMap
	 */
	public String getFanMetricsMap() {
		// Like the other metric payload strings, this is stored and returned unchanged.
		return fanMetricsMap;
	}

	/**
	 * @param fanMetricsMap the fanMetricsMap to set
	 */
	public void setFanMetricsMap(String fanMetricsMap) {
		this.fanMetricsMap = fanMetricsMap;
	}

	/**
	 * @return the psuMetricsMap
	 */
	public String getPsuMetricsMap() {
		return psuMetricsMap;
	}

	/**
	 * @param psuMetricsMap the psuMetricsMap to set
	 */
	public void setPsuMetricsMap(String psuMetricsMap) {
		this.psuMetricsMap = psuMetricsMap;
	}

	/**
	 * @return the warrantyMetricsMap
	 */
	public String getWarrantyMetricsMap() {
		return warrantyMetricsMap;
	}

	/**
	 * @param warrantyMetricsMap the warrantyMetricsMap to set
	 */
	public void setWarrantyMetricsMap(String warrantyMetricsMap) {
		this.warrantyMetricsMap = warrantyMetricsMap;
	}

}
