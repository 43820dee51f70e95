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
		"managementURL" })
public class DeviceManagementDTO {

	// All three fields may stay null, since the schema marks each element minOccurs="0", so
	// callers must treat a missing address or URL as normal.
	protected String ipAddress;
	// With FIELD access JAXB binds these fields directly, so renaming one changes the element name
	// unless the propOrder entry and an explicit name are updated together.
	protected String macAddress;
	protected String managementURL;

	/**
	 * Gets the value of the ipAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIpAddress() {
		// Returns null when the element was absent from the parsed XML.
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
		// No format check is done here; any string, including an empty one, is stored and written
		// as is.
		this.managementURL = value;
	}

}
