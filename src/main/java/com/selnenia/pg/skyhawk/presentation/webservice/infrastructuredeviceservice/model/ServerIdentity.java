package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML element order follows propOrder, not declaration order. Adding a field means adding it
 * to propOrder too, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerIdentity", propOrder = {
    "guid",
    "serviceTag",
    "currentIP",
    "assignedIP",
    "slotNumber",
    "assetTag",
    "dnsName"
})
public class ServerIdentity {
	// Guid is the only element marked required; every other element here may be absent and then
	// stays null.
	@XmlElement(name = "Guid", required = true)
	protected String guid;

	@XmlElement(name = "ServiceTag")
	protected String serviceTag;

	@XmlElement(name = "CurrentIP")
	protected String currentIP;

	@XmlElement(name = "AssignedIP")
	protected String assignedIP;

	// The slot number is kept as a String, so it is never checked as numeric and keeps whatever
	// text arrives.
	@XmlElement(name = "SlotNumber")
	protected String slotNumber;

	@XmlElement(name = "AssetTag")
	protected String assetTag;

	// The element is "DNSName", while the field is dnsName and the accessors are getDNSName and
	// setDNSName. Binding goes through the field, so the mismatched accessor name has no effect on
	// the XML.
	@XmlElement(name = "DNSName")
	protected String dnsName;

	/**
	 * @return the guid
	 */
	public String getGuid() {
		return guid;
	}

	/**
	 * @param value the guid to set
	 */
	public void setGuid(String value) {
		this.guid = value;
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
	 * @return the currentIP
	 */
	public String getCurrentIP() {
		return currentIP;
	}

	/**
	 * @param value the currentIP to set
	 */
	public void setCurrentIP(String value) {
		this.currentIP = value;
	}

	/**
	 * @return the assignedIP
	 */
	public String getAssignedIP() {
		return assignedIP;
	}

	/**
	 * @param value the assignedIP to set
	 */
	public void setAssignedIP(String value) {
		this.assignedIP = value;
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
	 * @return the dnsName
	 */
	public String getDNSName() {
		return dnsName;
	}

	/**
	 * @param value the dnsName to set
	 */
	public void setDNSName(String value) {
		this.dnsName = value;
	}
}
