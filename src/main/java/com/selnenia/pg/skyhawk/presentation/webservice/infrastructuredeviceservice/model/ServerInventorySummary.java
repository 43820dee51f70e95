package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Fifteen elements are written in this fixed propOrder. Health, OperationalStatus and PowerState
 * are bound as the common enum-like types that were imported.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerInventorySummary", propOrder = {
    "health",
    "operationalStatus",
    "powerState",
    "serviceTag",
    "assetTag",
    "slotNumber",
    "slotName",
    "chassisIpAddress",
    "chassisServiceTag",
    "discoveryTime",
    "lastInventoryTime",
    "lastComplianceCheckTime",
    "iDracDNSName",
    "credentialRef",
    "activeDeployment"
})
public class ServerInventorySummary {
	@XmlElement(name = "Health", required = true)
	protected HealthIndicators health;

	@XmlElement(name = "OperationalStatus", required = true)
	protected OperationalStatus operationalStatus;

	@XmlElement(name = "PowerState", required = true)
	protected PowerState powerState;

	@XmlElement(name = "ServiceTag", required = true)
	protected String serviceTag;

	@XmlElement(name = "AssetTag", required = true)
	protected String assetTag;

	@XmlElement(name = "SlotNumber", required = true)
	protected String slotNumber;

	@XmlElement(name = "SlotName", required = true)
	protected String slotName;

	// The chassis address and chassis service tag are optional, unlike the slot fields above them,
	// and stay null when absent.
	@XmlElement(name = "ChassisIpAddress")
	protected String chassisIpAddress;

	@XmlElement(name = "ChassisServiceTag")
	protected String chassisServiceTag;

	// Only discoveryTime is a required timestamp. The last inventory and last compliance check
	// times may be absent and stay null. All three are written as xs:dateTime.
	@XmlElement(name = "DiscoveryTime", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar discoveryTime;

	@XmlElement(name = "LastInventoryTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastInventoryTime;

	@XmlElement(name = "LastComplianceCheckTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastComplianceCheckTime;

	// This field has no @XmlElement, so its element name is the field name "iDracDNSName", not a
	// capitalised form. Its accessors are named getIDracDNSName and setIDracDNSName, but binding
	// uses the field.
	protected String iDracDNSName;

	// This holds only a reference string, not the credential itself. It is optional, as is
	// activeDeployment below.
	@XmlElement(name = "CredentialRef")
	protected String credentialRef;

	@XmlElement(name = "ActiveDeployment")
	protected String activeDeployment;

	/**
	 * @return the health
	 */
	public HealthIndicators getHealth() {
		return health;
	}

	/**
	 * @param value the health to set
	 */
	public void setHealth(HealthIndicators value) {
		this.health = value;
	}

	/**
	 * @return the operationalStatus
	 */
	public OperationalStatus getOperationalStatus() {
		return operationalStatus;
	}

	/**
	 * @param value the operationalStatus to set
	 */
	public void setOperationalStatus(OperationalStatus value) {
		this.operationalStatus = value;
	}

	/**
	 * @return the powerState
	 */
	public PowerState getPowerState() {
		return powerState;
	}

	/**
	 * @param value the powerState to set
	 */
	public void setPowerState(PowerState value) {
		this.powerState = value;
	}

	/**
	 * @return the serviceTag
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * @param value the serviceTag to set
	 */
	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	/**
	 * @return the assetTag
	 */
	public String getAssetTag() {
		return assetTag;
	}

	/**
	 * @param value the assetTag to set
	 */
	public void setAssetTag(String value) {
		this.assetTag = value;
	}

	/**
	 * @return the slotNumber
	 */
	public String getSlotNumber() {
		return slotNumber;
	}

	/**
	 * @param value the slotNumber to set
	 */
	public void setSlotNumber(String value) {
		this.slotNumber = value;
	}

	/**
	 * @return the slotName
	 */
	public String getSlotName() {
		return slotName;
	}

	/**
	 * @param value the slotName to set
	 */
	public void setSlotName(String value) {
		this.slotName = value;
	}

	/**
	 * @return the chassisIpAddress
	 */
	public String getChassisIpAddress() {
		return chassisIpAddress;
	}

	/**
	 * @param value the chassisIpAddress to set
	 */
	public void setChassisIpAddress(String value) {
		this.chassisIpAddress = value;
	}

	/**
	 * @return the chassisServiceTag
	 */
	public String getChassisServiceTag() {
		return chassisServiceTag;
	}

	/**
	 * @param value the chassisServiceTag to set
	 */
	public void setChassisServiceTag(String value) {
		this.chassisServiceTag = value;
	}

	/**
	 * @return the discoveryTime
	 */
	public XMLGregorianCalendar getDiscoveryTime() {
		return discoveryTime;
	}

	/**
	 * @param value the discoveryTime to set
	 */
	public void setDiscoveryTime(XMLGregorianCalendar value) {
		this.discoveryTime = value;
	}

	/**
	 * @return the lastInventoryTime
	 */
	public XMLGregorianCalendar getLastInventoryTime() {
		return lastInventoryTime;
	}

	/**
	 * @param value the lastInventoryTime to set
	 */
	public void setLastInventoryTime(XMLGregorianCalendar value) {
		this.lastInventoryTime = value;
	}

	/**
	 * @return the lastComplianceCheckTime
	 */
	public XMLGregorianCalendar getLastComplianceCheckTime() {
		return lastComplianceCheckTime;
	}

	/**
	 * @param value the lastComplianceCheckTime to set
	 */
	public void setLastComplianceCheckTime(XMLGregorianCalendar value) {
		this.lastComplianceCheckTime = value;
	}

	/**
	 * @return the iDracDNSName
	 */
	public String getIDracDNSName() {
		return iDracDNSName;
	}

	/**
	 * @param value the iDracDNSName to set
	 */
	public void setIDracDNSName(String value) {
		this.iDracDNSName = value;
	}

	/**
	 * @return the credentialRef
	 */
	public String getCredentialRef() {
		return credentialRef;
	}

	/**
	 * @param value the credentialRef to set
	 */
	public void setCredentialRef(String value) {
		this.credentialRef = value;
	}

	/**
	 * @return the activeDeployment
	 */
	public String getActiveDeployment() {
		return activeDeployment;
	}

	/**
	 * @param value the activeDeployment to set
	 */
	public void setActiveDeployment(String value) {
		this.activeDeployment = value;
	}
}
