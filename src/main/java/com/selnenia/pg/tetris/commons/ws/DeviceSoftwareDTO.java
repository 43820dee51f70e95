package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for DeviceSoftwareDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DeviceSoftwareDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="componentId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="installationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="manufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="softwareType" type="SoftwareTypeDTO"/>
 *         &lt;element name="deviceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subDeviceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vendorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subVendorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceSoftwareDTO", propOrder = { "componentId",
		"installationDate", "manufacturer", "name", "version", "softwareType",
		"deviceId", "subDeviceId", "vendorId", "subVendorId", "status" })
public class DeviceSoftwareDTO {

	// The required flag marks these elements mandatory in the schema, but JAXB does not reject a
	// null field on marshalling by itself, so callers must fill every field before sending.
	@XmlElement(required = true)
	protected String componentId;
	// XMLGregorianCalendar keeps the exact dateTime lexical value, including an optional timezone,
	// so a value read and written back keeps its offset.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar installationDate;
	@XmlElement(required = true)
	protected String manufacturer;
	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String version;
	// Bound through SoftwareTypeDTO, whose code decides which strings are accepted for this
	// element.
	@XmlElement(required = true)
	protected SoftwareTypeDTO softwareType;
	// These four id fields are plain strings with no numeric parsing, so leading zeros or hex
	// digits survive a round trip unchanged.
	@XmlElement(required = true)
	protected String deviceId;
	@XmlElement(required = true)
	protected String subDeviceId;
	@XmlElement(required = true)
	protected String vendorId;
	@XmlElement(required = true)
	protected String subVendorId;
	// Status is free text here, not DeviceStatusDTO, so values are not limited to that enum's
	// constants.
	@XmlElement(required = true)
	protected String status;

	/**
	 * Gets the value of the componentId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentId() {
		return componentId;
	}

	/**
	 * Sets the value of the componentId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentId(String value) {
		this.componentId = value;
	}

	/**
	 * Gets the value of the installationDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getInstallationDate() {
		// Returns the same calendar object that is stored, so changing it changes this DTO too.
		return installationDate;
	}

	/**
	 * Sets the value of the installationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setInstallationDate(XMLGregorianCalendar value) {
		// Stores the reference, not a copy; later changes to the passed calendar show up here.
		this.installationDate = value;
	}

	/**
	 * Gets the value of the manufacturer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * Sets the value of the manufacturer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setManufacturer(String value) {
		this.manufacturer = value;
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
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the softwareType property.
	 * 
	 * @return possible object is {@link SoftwareTypeDTO }
	 * 
	 */
	public SoftwareTypeDTO getSoftwareType() {
		return softwareType;
	}

	/**
	 * Sets the value of the softwareType property.
	 * 
	 * @param value
	 *            allowed object is {@link SoftwareTypeDTO }
	 * 
	 */
	public void setSoftwareType(SoftwareTypeDTO value) {
		this.softwareType = value;
	}

	/**
	 * Gets the value of the deviceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Sets the value of the deviceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	/**
	 * Gets the value of the subDeviceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubDeviceId() {
		return subDeviceId;
	}

	/**
	 * Sets the value of the subDeviceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubDeviceId(String value) {
		this.subDeviceId = value;
	}

	/**
	 * Gets the value of the vendorId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVendorId() {
		return vendorId;
	}

	/**
	 * Sets the value of the vendorId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVendorId(String value) {
		this.vendorId = value;
	}

	/**
	 * Gets the value of the subVendorId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubVendorId() {
		return subVendorId;
	}

	/**
	 * Sets the value of the subVendorId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubVendorId(String value) {
		this.subVendorId = value;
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

}
