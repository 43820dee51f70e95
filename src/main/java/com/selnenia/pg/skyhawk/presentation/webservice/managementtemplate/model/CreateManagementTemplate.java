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
 *         &lt;element ref="{}ManagementTemplate" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managementTemplate" })
@XmlRootElement(name = "CreateManagementTemplate")
public class CreateManagementTemplate {

	// The element name must stay ManagementTemplate; the field type is the full template, so the
	// chassis, iDRAC and IOM data go with the create request.
	@XmlElement(name = "ManagementTemplate", required = true)
	protected ManagementTemplate	managementTemplate;

	/**
	 * Gets the value of the managementTemplate property.
	 * 
	 * @return possible object is {@link ManagementTemplate }
	 * 
	 */
	public ManagementTemplate getManagementTemplate() {
		// Null if the request had no ManagementTemplate element.
		return this.managementTemplate;
	}

	/**
	 * Sets the value of the managementTemplate property.
	 * 
	 * @param value
	 *            allowed object is {@link ManagementTemplate }
	 * 
	 */
	public void setManagementTemplate(ManagementTemplate value) {
		// Stores the reference given, so later changes to that object show up in this request.
		this.managementTemplate = value;
	}

}
