package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisUserPrivileges;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ManagementTemplateDefaultMappings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ManagementTemplateDefaultMappings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}SupportedChassisTimeZones" form="qualified"/>
 *         &lt;element ref="{}SupportedChassisUserPrivileges" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManagementTemplateDefaultMappings", propOrder = { "supportedChassisTimeZones", "supportedChassisUserPrivileges" })
public class ManagementTemplateDefaultMappings {

	// Both mappings are optional in the binding even though the schema references them directly,
	// so either may be null.
	@XmlElement(name = "SupportedChassisTimeZones")
	protected SupportedChassisTimeZones			supportedChassisTimeZones;
	// Types come from the chassis controller template package, so changes there change this
	// payload.
	@XmlElement(name = "SupportedChassisUserPrivileges")
	protected SupportedChassisUserPrivileges	supportedChassisUserPrivileges;

	/**
	 * Gets the value of the supportedChassisTimeZones property.
	 * 
	 * @return possible object is {@link SupportedChassisTimeZones }
	 * 
	 */
	public SupportedChassisTimeZones getSupportedChassisTimeZones() {
		// Null when the time zone list was not supplied.
		return this.supportedChassisTimeZones;
	}

	/**
	 * Sets the value of the supportedChassisTimeZones property.
	 * 
	 * @param value
	 *            allowed object is {@link SupportedChassisTimeZones }
	 * 
	 */
	public void setSupportedChassisTimeZones(SupportedChassisTimeZones value) {
		// Stores the reference given, without copying it.
		this.supportedChassisTimeZones = value;
	}

	/**
	 * Gets the value of the supportedChassisUserPrivileges property.
	 * 
	 * @return possible object is {@link SupportedChassisUserPrivileges }
	 * 
	 */
	public SupportedChassisUserPrivileges getSupportedChassisUserPrivileges() {
		// Null when the privilege list was not supplied.
		return this.supportedChassisUserPrivileges;
	}

	/**
	 * Sets the value of the supportedChassisUserPrivileges property.
	 * 
	 * @param value
	 *            allowed object is {@link SupportedChassisUserPrivileges }
	 * 
	 */
	public void setSupportedChassisUserPrivileges(SupportedChassisUserPrivileges value) {
		// Stores the reference given, without copying it.
		this.supportedChassisUserPrivileges = value;
	}

}
