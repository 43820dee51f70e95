package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RaidControllerDetailsDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RaidControllerDetailsDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fqdd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rollupStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fwVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="driverVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rebuildRate" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="bgiRate" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="checkConsistancyRate" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="patrolReadRate" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="patrolReadMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="patrolReadState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="checkConsistancyMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="loadBalancingSetting" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="copyBackMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="preservedCache" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cacheMemorySize" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="persistHotSpare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="spindownUnconfiguredDrives" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="spindownHotSpare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="timeIntervalForSpindown" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="securityStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="encryptionMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sasAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pciDeviceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pciSubdeviceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pciVendorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pciSubvendorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pciBus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pciDevice" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pciFunction" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="busWidth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slotLength" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slotType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="capableSpeeds" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="learnMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="highAvailabilityMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RaidControllerDetailsDTO", propOrder = {
		"fqdd",
		"status",
		"rollupStatus",
		"name",
		"fwVersion",
		"driverVersion",
		"rebuildRate",
		"bgiRate",
		"checkConsistancyRate",
		"patrolReadRate",
		"patrolReadMode",
		"patrolReadState",
		"checkConsistancyMode",
		"loadBalancingSetting",
		"copyBackMode",
		"preservedCache",
		"cacheMemorySize",
		"persistHotSpare",
		"spindownUnconfiguredDrives",
		"spindownHotSpare",
		"timeIntervalForSpindown",
		"securityStatus",
		"encryptionMode",
		"sasAddress",
		"pciDeviceId",
		"pciSubdeviceId",
		"pciVendorId",
		"pciSubvendorId",
		"pciBus",
		"pciDevice",
		"pciFunction",
		"busWidth",
		"slotLength",
		"slotType",
		"capableSpeeds",
		"learnMode",
		"highAvailabilityMode" })
@XmlSeeAlso({ RaidControllerDTO.class })
public class RaidControllerDetailsDTO {

	// With field access, JAXB binds these fields directly and never calls the getters or setters,
	// so renaming a field renames its XML element unless an explicit name is given here.
	@XmlElement(required = true)
	protected String fqdd;
	@XmlElement(required = true)
	protected String status;
	@XmlElement(required = true)
	protected String rollupStatus;
	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String fwVersion;
	@XmlElement(required = true)
	protected String driverVersion;
	// A primitive int has no null, so this element is always written, as 0 when never set. It
	// carries no required flag because the schema type is a plain xs:int.
	protected int rebuildRate;
	// Like rebuildRate, this defaults to 0 and cannot tell "absent" apart from "zero".
	protected int bgiRate;
	// The spelling "Consistancy" is part of the element name in propOrder and the schema, so
	// correcting it here alone would break the binding.
	protected int checkConsistancyRate;
	// An unset value marshals as 0, the same as an explicit zero rate.
	protected int patrolReadRate;
	@XmlElement(required = true)
	protected String patrolReadMode;
	@XmlElement(required = true)
	protected String patrolReadState;
	// This shares the "Consistancy" spelling with checkConsistancyRate, and the name must match
	// the propOrder entry exactly.
	@XmlElement(required = true)
	protected String checkConsistancyMode;
	@XmlElement(required = true)
	protected String loadBalancingSetting;
	@XmlElement(required = true)
	protected String copyBackMode;
	@XmlElement(required = true)
	protected String preservedCache;
	// The cache size is kept as text, so any unit or number format is whatever the producer
	// supplies.
	@XmlElement(required = true)
	protected String cacheMemorySize;
	@XmlElement(required = true)
	protected String persistHotSpare;
	@XmlElement(required = true)
	protected String spindownUnconfiguredDrives;
	@XmlElement(required = true)
	protected String spindownHotSpare;
	// The spindown interval is a string, so this class does not check its format or units.
	@XmlElement(required = true)
	protected String timeIntervalForSpindown;
	@XmlElement(required = true)
	protected String securityStatus;
	@XmlElement(required = true)
	protected String encryptionMode;
	// The address is carried as opaque text and is not validated here.
	@XmlElement(required = true)
	protected String sasAddress;
	// The PCI identifiers below are all strings, so their number base and padding are set by
	// whoever fills them in.
	@XmlElement(required = true)
	protected String pciDeviceId;
	@XmlElement(required = true)
	protected String pciSubdeviceId;
	@XmlElement(required = true)
	protected String pciVendorId;
	@XmlElement(required = true)
	protected String pciSubvendorId;
	// The bus, device and function values are kept as separate strings. Any combined address is
	// built by callers.
	@XmlElement(required = true)
	protected String pciBus;
	@XmlElement(required = true)
	protected String pciDevice;
	@XmlElement(required = true)
	protected String pciFunction;
	@XmlElement(required = true)
	protected String busWidth;
	@XmlElement(required = true)
	protected String slotLength;
	@XmlElement(required = true)
	protected String slotType;
	@XmlElement(required = true)
	protected String capableSpeeds;
	@XmlElement(required = true)
	protected String learnMode;
	// This is the last entry in propOrder. A new field must also be added to propOrder, or JAXB
	// rejects the class when the context is built.
	@XmlElement(required = true)
	protected String highAvailabilityMode;

	/**
	 * Gets the value of the fqdd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFqdd() {
		return fqdd;
	}

	/**
	 * Sets the value of the fqdd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFqdd(String value) {
		this.fqdd = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the rollupStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRollupStatus() {
		return rollupStatus;
	}

	/**
	 * Sets the value of the rollupStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRollupStatus(String value) {
		this.rollupStatus = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the fwVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFwVersion() {
		return fwVersion;
	}

	/**
	 * Sets the value of the fwVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFwVersion(String value) {
		this.fwVersion = value;
	}

	/**
	 * Gets the value of the driverVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDriverVersion() {
		return driverVersion;
	}

	/**
	 * Sets the value of the driverVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDriverVersion(String value) {
		this.driverVersion = value;
	}

	/**
	 * Gets the value of the rebuildRate property.
	 * 
	 */
	public int getRebuildRate() {
		return rebuildRate;
	}

	/**
	 * Sets the value of the rebuildRate property.
	 * 
	 */
	public void setRebuildRate(int value) {
		this.rebuildRate = value;
	}

	/**
	 * Gets the value of the bgiRate property.
	 * 
	 */
	public int getBgiRate() {
		return bgiRate;
	}

	/**
	 * Sets the value of the bgiRate property.
	 * 
	 */
	public void setBgiRate(int value) {
		this.bgiRate = value;
	}

	/**
	 * Gets the value of the checkConsistancyRate property.
	 * 
	 */
	public int getCheckConsistancyRate() {
		return checkConsistancyRate;
	}

	/**
	 * Sets the value of the checkConsistancyRate property.
	 * 
	 */
	public void setCheckConsistancyRate(int value) {
		this.checkConsistancyRate = value;
	}

	/**
	 * Gets the value of the patrolReadRate property.
	 * 
	 */
	public int getPatrolReadRate() {
		return patrolReadRate;
	}

	/**
	 * Sets the value of the patrolReadRate property.
	 * 
	 */
	public void setPatrolReadRate(int value) {
		this.patrolReadRate = value;
	}

	/**
	 * Gets the value of the patrolReadMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPatrolReadMode() {
		return patrolReadMode;
	}

	/**
	 * Sets the value of the patrolReadMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPatrolReadMode(String value) {
		this.patrolReadMode = value;
	}

	/**
	 * Gets the value of the patrolReadState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPatrolReadState() {
		return patrolReadState;
	}

	/**
	 * Sets the value of the patrolReadState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPatrolReadState(String value) {
		this.patrolReadState = value;
	}

	/**
	 * Gets the value of the checkConsistancyMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCheckConsistancyMode() {
		return checkConsistancyMode;
	}

	/**
	 * Sets the value of the checkConsistancyMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCheckConsistancyMode(String value) {
		this.checkConsistancyMode = value;
	}

	/**
	 * Gets the value of the loadBalancingSetting property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoadBalancingSetting() {
		return loadBalancingSetting;
	}

	/**
	 * Sets the value of the loadBalancingSetting property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLoadBalancingSetting(String value) {
		this.loadBalancingSetting = value;
	}

	/**
	 * Gets the value of the copyBackMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCopyBackMode() {
		return copyBackMode;
	}

	/**
	 * Sets the value of the copyBackMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCopyBackMode(String value) {
		this.copyBackMode = value;
	}

	/**
	 * Gets the value of the preservedCache property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPreservedCache() {
		return preservedCache;
	}

	/**
	 * Sets the value of the preservedCache property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPreservedCache(String value) {
		this.preservedCache = value;
	}

	/**
	 * Gets the value of the cacheMemorySize property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCacheMemorySize() {
		return cacheMemorySize;
	}

	/**
	 * Sets the value of the cacheMemorySize property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCacheMemorySize(String value) {
		this.cacheMemorySize = value;
	}

	/**
	 * Gets the value of the persistHotSpare property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPersistHotSpare() {
		return persistHotSpare;
	}

	/**
	 * Sets the value of the persistHotSpare property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPersistHotSpare(String value) {
		this.persistHotSpare = value;
	}

	/**
	 * Gets the value of the spindownUnconfiguredDrives property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpindownUnconfiguredDrives() {
		return spindownUnconfiguredDrives;
	}

	/**
	 * Sets the value of the spindownUnconfiguredDrives property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpindownUnconfiguredDrives(String value) {
		this.spindownUnconfiguredDrives = value;
	}

	/**
	 * Gets the value of the spindownHotSpare property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpindownHotSpare() {
		return spindownHotSpare;
	}

	/**
	 * Sets the value of the spindownHotSpare property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpindownHotSpare(String value) {
		this.spindownHotSpare = value;
	}

	/**
	 * Gets the value of the timeIntervalForSpindown property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimeIntervalForSpindown() {
		return timeIntervalForSpindown;
	}

	/**
	 * Sets the value of the timeIntervalForSpindown property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTimeIntervalForSpindown(String value) {
		this.timeIntervalForSpindown = value;
	}

	/**
	 * Gets the value of the securityStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSecurityStatus() {
		return securityStatus;
	}

	/**
	 * Sets the value of the securityStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSecurityStatus(String value) {
		this.securityStatus = value;
	}

	/**
	 * Gets the value of the encryptionMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEncryptionMode() {
		return encryptionMode;
	}

	/**
	 * Sets the value of the encryptionMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEncryptionMode(String value) {
		this.encryptionMode = value;
	}

	/**
	 * Gets the value of the sasAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSasAddress() {
		return sasAddress;
	}

	/**
	 * Sets the value of the sasAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSasAddress(String value) {
		this.sasAddress = value;
	}

	/**
	 * Gets the value of the pciDeviceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPciDeviceId() {
		return pciDeviceId;
	}

	/**
	 * Sets the value of the pciDeviceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPciDeviceId(String value) {
		this.pciDeviceId = value;
	}

	/**
	 * Gets the value of the pciSubdeviceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPciSubdeviceId() {
		return pciSubdeviceId;
	}

	/**
	 * Sets the value of the pciSubdeviceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPciSubdeviceId(String value) {
		this.pciSubdeviceId = value;
	}

	/**
	 * Gets the value of the pciVendorId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPciVendorId() {
		return pciVendorId;
	}

	/**
	 * Sets the value of the pciVendorId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPciVendorId(String value) {
		this.pciVendorId = value;
	}

	/**
	 * Gets the value of the pciSubvendorId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPciSubvendorId() {
		return pciSubvendorId;
	}

	/**
	 * Sets the value of the pciSubvendorId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPciSubvendorId(String value) {
		this.pciSubvendorId = value;
	}

	/**
	 * Gets the value of the pciBus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPciBus() {
		return pciBus;
	}

	/**
	 * Sets the value of the pciBus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPciBus(String value) {
		this.pciBus = value;
	}

	/**
	 * Gets the value of the pciDevice property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPciDevice() {
		return pciDevice;
	}

	/**
	 * Sets the value of the pciDevice property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPciDevice(String value) {
		this.pciDevice = value;
	}

	/**
	 * Gets the value of the pciFunction property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPciFunction() {
		return pciFunction;
	}

	/**
	 * Sets the value of the pciFunction property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPciFunction(String value) {
		this.pciFunction = value;
	}

	/**
	 * Gets the value of the busWidth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBusWidth() {
		return busWidth;
	}

	/**
	 * Sets the value of the busWidth property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBusWidth(String value) {
		this.busWidth = value;
	}

	/**
	 * Gets the value of the slotLength property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSlotLength() {
		return slotLength;
	}

	/**
	 * Sets the value of the slotLength property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSlotLength(String value) {
		this.slotLength = value;
	}

	/**
	 * Gets the value of the slotType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSlotType() {
		return slotType;
	}

	/**
	 * Sets the value of the slotType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSlotType(String value) {
		this.slotType = value;
	}

	/**
	 * Gets the value of the capableSpeeds property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCapableSpeeds() {
		return capableSpeeds;
	}

	/**
	 * Sets the value of the capableSpeeds property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCapableSpeeds(String value) {
		this.capableSpeeds = value;
	}

	/**
	 * Gets the value of the learnMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLearnMode() {
		return learnMode;
	}

	/**
	 * Sets the value of the learnMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLearnMode(String value) {
		this.learnMode = value;
	}

	/**
	 * Gets the value of the highAvailabilityMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHighAvailabilityMode() {
		return highAvailabilityMode;
	}

	/**
	 * Sets the value of the highAvailabilityMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHighAvailabilityMode(String value) {
		this.highAvailabilityMode = value;
	}

}
