package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeviceManagementDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DeviceManagementDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="managementURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="managementType" type="ManagementTypeDTO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceManagementDTO", propOrder = { "ipAddress", "macAddress",
		"managementURL", "managementType" })
public class DeviceManagementDTO {

	// Each of these fields is optional in the schema (minOccurs 0), so a null value is simply left
	// out of the XML rather than written as empty.
	protected String ipAddress;
	protected String macAddress;
	protected String managementURL;
	// This field marshals as the enum's lower-case literal, for example IDRAC becomes "idrac", and
	// not as the Java constant name.
	protected ManagementTypeDTO managementType;

	/**
	 * Gets the value of the ipAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Sets the value of the ipAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIpAddress(String value) {
		this.ipAddress = value;
	}

	/**
	 * Gets the value of the macAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * Sets the value of the macAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMacAddress(String value) {
		this.macAddress = value;
	}

	/**
	 * Gets the value of the managementURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getManagementURL() {
		return managementURL;
	}

	/**
	 * Sets the value of the managementURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setManagementURL(String value) {
		this.managementURL = value;
	}

	/**
	 * Gets the value of the managementType property.
	 * 
	 * @return possible object is {@link ManagementTypeDTO }
	 * 
	 */
	public ManagementTypeDTO getManagementType() {
		return managementType;
	}

	/**
	 * Sets the value of the managementType property.
	 * 
	 * @param value
	 *            allowed object is {@link ManagementTypeDTO }
	 * 
	 */
	public void setManagementType(ManagementTypeDTO value) {
		this.managementType = value;
	}

}
