package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BaselineFirmwareVersion complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="BaselineFirmwareVersion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Type" type="{http://pg.selnenia.com/skyhawk/InfrastructureDeviceService/ws}BaselineFirmwareType"/>
 *         &lt;element name="Model" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaselineFirmwareVersion", propOrder = { "type", "model", "version" })
public class BaselineFirmwareVersion {

	// Type is required; Model and Version are optional and may be null.
	@XmlElement(name = "Type", required = true)
	protected BaselineFirmwareType type;
	// Model is optional, so it is null when the element is absent.
	@XmlElement(name = "Model")
	protected String model;
	// Version is kept as free text, so no version ordering or comparison is applied here.
	@XmlElement(name = "Version")
	protected String version;

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link BaselineFirmwareType }
	 * 
	 */
	public BaselineFirmwareType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link BaselineFirmwareType }
	 * 
	 */
	public void setType(BaselineFirmwareType value) {
		this.type = value;
	}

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

}
