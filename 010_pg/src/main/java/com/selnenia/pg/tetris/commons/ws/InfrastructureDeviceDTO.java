package com.selnenia.pg.tetris.commons.ws;

import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for InfrastructureDeviceDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="InfrastructureDeviceDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="model" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="identifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deviceType" type="DeviceTypeDTO" minOccurs="0"/>
 *         &lt;element name="powerState" type="PowerStateDTO" minOccurs="0"/>
 *         &lt;element name="deviceStatus" type="DeviceStatusDTO" minOccurs="0"/>
 *         &lt;element name="deviceManagement" type="DeviceManagementDTO" minOccurs="0"/>
 *         &lt;element name="deviceSoftware" type="DeviceSoftwareDTO" maxOccurs="unbounded"/>
 *         &lt;element name="lastInventoryTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InfrastructureDeviceDTO", propOrder = { "model",
		"serviceTag", "identifier", "deviceType", "powerState", "deviceStatus",
		"deviceManagement", "deviceSoftware", "lastInventoryTime" })
@XmlSeeAlso({ ServerDeviceDTO.class })
public class InfrastructureDeviceDTO {

	// All fields but deviceSoftware are optional in the schema and stay null when absent.
	protected String model;
	protected String serviceTag;
	protected String identifier;
	protected DeviceTypeDTO deviceType;
	protected PowerStateDTO powerState;
	protected DeviceStatusDTO deviceStatus;
	protected DeviceManagementDTO deviceManagement;
	// The list element needs at least one entry per the schema, yet the field stays null until
	// getDeviceSoftware is first called, and nothing here checks it is non-empty.
	@XmlElement(required = true)
	protected List<DeviceSoftwareDTO> deviceSoftware;
	// Written as xs:dateTime; null leaves the element out of the output.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastInventoryTime;

	/**
	 * Gets the value of the model property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModel() {
		return model;
	}

	/**
	 * Sets the value of the model property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModel(String value) {
		this.model = value;
	}

	/**
	 * Gets the value of the serviceTag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * Sets the value of the serviceTag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	/**
	 * Gets the value of the identifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Sets the value of the identifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdentifier(String value) {
		this.identifier = value;
	}

	/**
	 * Gets the value of the deviceType property.
	 * 
	 * @return possible object is {@link DeviceTypeDTO }
	 * 
	 */
	public DeviceTypeDTO getDeviceType() {
		return deviceType;
	}

	/**
	 * Sets the value of the deviceType property.
	 * 
	 * @param value
	 *            allowed object is {@link DeviceTypeDTO }
	 * 
	 */
	public void setDeviceType(DeviceTypeDTO value) {
		this.deviceType = value;
	}

	/**
	 * Gets the value of the powerState property.
	 * 
	 * @return possible object is {@link PowerStateDTO }
	 * 
	 */
	public PowerStateDTO getPowerState() {
		return powerState;
	}

	/**
	 * Sets the value of the powerState property.
	 * 
	 * @param value
	 *            allowed object is {@link PowerStateDTO }
	 * 
	 */
	public void setPowerState(PowerStateDTO value) {
		this.powerState = value;
	}

	/**
	 * Gets the value of the deviceStatus property.
	 * 
	 * @return possible object is {@link DeviceStatusDTO }
	 * 
	 */
	public DeviceStatusDTO getDeviceStatus() {
		return deviceStatus;
	}

	/**
	 * Sets the value of the deviceStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link DeviceStatusDTO }
	 * 
	 */
	public void setDeviceStatus(DeviceStatusDTO value) {
		this.deviceStatus = value;
	}

	/**
	 * Gets the value of the deviceManagement property.
	 * 
	 * @return possible object is {@link DeviceManagementDTO }
	 * 
	 */
	public DeviceManagementDTO getDeviceManagement() {
		return deviceManagement;
	}

	/**
	 * Sets the value of the deviceManagement property.
	 * 
	 * @param value
	 *            allowed object is {@link DeviceManagementDTO }
	 * 
	 */
	public void setDeviceManagement(DeviceManagementDTO value) {
		this.deviceManagement = value;
	}

	/**
	 * Gets the value of the deviceSoftware property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the deviceSoftware property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDeviceSoftware().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DeviceSoftwareDTO }
	 * 
	 * 
	 */
	public List<DeviceSoftwareDTO> getDeviceSoftware() {
		// Creating the list lazily means callers never get null, even when the XML had no
		// deviceSoftware elements or no setter was ever used.
		if (deviceSoftware == null) {
			deviceSoftware = new ArrayList<DeviceSoftwareDTO>();
		}
		// Returns the stored list itself, so adding or removing entries edits this DTO directly;
		// no copy is made.
		return this.deviceSoftware;
	}

	/**
	 * Gets the value of the lastInventoryTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastInventoryTime() {
		// Returns the stored calendar, not a copy.
		return lastInventoryTime;
	}

	/**
	 * Sets the value of the lastInventoryTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastInventoryTime(XMLGregorianCalendar value) {
		this.lastInventoryTime = value;
	}

}
