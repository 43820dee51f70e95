package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}ManagementTemplateDefaultMappings" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managementTemplateDefaultMappings" })
@XmlRootElement(name = "GetManagementTemplateDefaultMappingsResponse")
public class GetManagementTemplateDefaultMappingsResponse {

	// Required in the schema; a response without it omits the element and leaves the time zone and
	// privilege lists unsent.
	@XmlElement(name = "ManagementTemplateDefaultMappings", required = true)
	protected ManagementTemplateDefaultMappings	managementTemplateDefaultMappings;

	/**
	 * Gets the value of the managementTemplateDefaultMappings property.
	 * 
	 * @return possible object is {@link ManagementTemplateDefaultMappings }
	 * 
	 */
	public ManagementTemplateDefaultMappings getManagementTemplateDefaultMappings() {
		// Null unless the service set it or the document carried it.
		return this.managementTemplateDefaultMappings;
	}

	/**
	 * Sets the value of the managementTemplateDefaultMappings property.
	 * 
	 * @param value
	 *            allowed object is {@link ManagementTemplateDefaultMappings }
	 * 
	 */
	public void setManagementTemplateDefaultMappings(ManagementTemplateDefaultMappings value) {
		// Stores the reference given, without copying it.
		this.managementTemplateDefaultMappings = value;
	}

}
