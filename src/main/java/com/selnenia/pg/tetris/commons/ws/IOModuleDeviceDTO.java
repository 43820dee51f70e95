package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IOModuleDeviceDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="IOModuleDeviceDTO">
 *   &lt;complexContent>
 *     &lt;extension base="InfrastructureDeviceDTO">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fabric" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="role" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hardwareVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="firmwareVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="gateway" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subnetMask" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dhcpEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="present" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="slotLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOModuleDeviceDTO", propOrder = { "name", "number", "fabric",
		"role", "hardwareVersion", "firmwareVersion", "gateway", "subnetMask",
		"dhcpEnabled", "present", "slotLocation" })
public class IOModuleDeviceDTO extends InfrastructureDeviceDTO {

	@XmlElement(required = true)
	protected String name;
	// The number is kept as a string, so values such as "01" keep their leading zeros and are
	// never parsed.
	@XmlElement(required = true)
	protected String number;
	@XmlElement(required = true)
	protected String fabric;
	@XmlElement(required = true)
	protected String role;
	@XmlElement(required = true)
	protected String hardwareVersion;
	@XmlElement(required = true)
	protected String firmwareVersion;
	@XmlElement(required = true)
	protected String gateway;
	@XmlElement(required = true)
	protected String subnetMask;
	// These fields are primitive booleans, so they are always marshalled, as false when they were
	// never set. An absent value cannot be told apart from false.
	protected boolean dhcpEnabled;
	protected boolean present;
	@XmlElement(required = true)
	protected String slotLocation;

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
	 * Gets the value of the number property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * Sets the value of the number property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumber(String value) {
		this.number = value;
	}

	/**
	 * Gets the value of the fabric property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFabric() {
		return fabric;
	}

	/**
	 * Sets the value of the fabric property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFabric(String value) {
		this.fabric = value;
	}

	/**
	 * Gets the value of the role property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRole() {
		return role;
	}

	/**
	 * Sets the value of the role property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRole(String value) {
		this.role = value;
	}

	/**
	 * Gets the value of the hardwareVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHardwareVersion() {
		return hardwareVersion;
	}

	/**
	 * Sets the value of the hardwareVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHardwareVersion(String value) {
		this.hardwareVersion = value;
	}

	/**
	 * Gets the value of the firmwareVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	/**
	 * Sets the value of the firmwareVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFirmwareVersion(String value) {
		this.firmwareVersion = value;
	}

	/**
	 * Gets the value of the gateway property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGateway() {
		return gateway;
	}

	/**
	 * Sets the value of the gateway property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGateway(String value) {
		this.gateway = value;
	}

	/**
	 * Gets the value of the subnetMask property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubnetMask() {
		return subnetMask;
	}

	/**
	 * Sets the value of the subnetMask property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubnetMask(String value) {
		this.subnetMask = value;
	}

	/**
	 * Gets the value of the dhcpEnabled property.
	 * 
	 */
	public boolean isDhcpEnabled() {
		return dhcpEnabled;
	}

	/**
	 * Sets the value of the dhcpEnabled property.
	 * 
	 */
	public void setDhcpEnabled(boolean value) {
		this.dhcpEnabled = value;
	}

	/**
	 * Gets the value of the present property.
	 * 
	 */
	public boolean isPresent() {
		return present;
	}

	/**
	 * Sets the value of the present property.
	 * 
	 */
	public void setPresent(boolean value) {
		this.present = value;
	}

	/**
	 * Gets the value of the slotLocation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSlotLocation() {
		return slotLocation;
	}

	/**
	 * Sets the value of the slotLocation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSlotLocation(String value) {
		this.slotLocation = value;
	}

}
