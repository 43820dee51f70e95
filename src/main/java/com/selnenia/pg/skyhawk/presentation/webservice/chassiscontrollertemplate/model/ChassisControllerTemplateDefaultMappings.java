package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisControllerTemplateDefaultMappings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisControllerTemplateDefaultMappings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SupportedChassisTimeZones" type="{}SupportedChassisTimeZones" minOccurs="0"/>
 *         &lt;element name="SupportedChassisUserPrivileges" type="{}SupportedChassisUserPrivileges" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisControllerTemplateDefaultMappings", propOrder = { "supportedChassisTimeZones",
		"supportedChassisUserPrivileges" })
public class ChassisControllerTemplateDefaultMappings
{

	// Both sections are optional, so either getter may return null.
	@XmlElement(name = "SupportedChassisTimeZones")
	protected SupportedChassisTimeZones supportedChassisTimeZones;
	@XmlElement(name = "SupportedChassisUserPrivileges")
	protected SupportedChassisUserPrivileges supportedChassisUserPrivileges;

	/**
	 * Gets the value of the supportedChassisTimeZones property.
	 * 
	 * @return possible object is {@link SupportedChassisTimeZones }
	 * 
	 */
	public SupportedChassisTimeZones getSupportedChassisTimeZones()
	{
		return supportedChassisTimeZones;
	}

	/**
	 * Sets the value of the supportedChassisTimeZones property.
	 * 
	 * @param value
	 *          allowed object is {@link SupportedChassisTimeZones }
	 * 
	 */
	public void setSupportedChassisTimeZones(SupportedChassisTimeZones value)
	{
		this.supportedChassisTimeZones = value;
	}

	/**
	 * Gets the value of the supportedChassisUserPrivileges property.
	 * 
	 * @return possible object is {@link SupportedChassisUserPrivileges }
	 * 
	 */
	public SupportedChassisUserPrivileges getSupportedChassisUserPrivileges()
	{
		return supportedChassisUserPrivileges;
	}

	/**
	 * Sets the value of the supportedChassisUserPrivileges property.
	 * 
	 * @param value
	 *          allowed object is {@link SupportedChassisUserPrivileges }
	 * 
	 */
	public void setSupportedChassisUserPrivileges(SupportedChassisUserPrivileges value)
	{
		this.supportedChassisUserPrivileges = value;
	}

}
