package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;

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
 *         &lt;element name="ManagementTemplate" type="{}ChassisControllerEvents" form="qualified"/>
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
@XmlRootElement(name = "GetManagementTemplateTrapResponse")
public class GetManagementTemplateTrapResponse {

	// Named ManagementTemplate, but typed as ChassisControllerEvents; the trap reply uses this
	// element name for event data.
	@XmlElement(name = "ManagementTemplate", required = true)
	protected ChassisControllerEvents	managementTemplate;

	/**
	 * Gets the value of the managementTemplate property.
	 * 
	 * @return possible object is {@link ChassisControllerEvents }
	 * 
	 */
	public ChassisControllerEvents getManagementTemplate() {
		// Returns the event data, not a template, despite the accessor name.
		return this.managementTemplate;
	}

	/**
	 * Sets the value of the managementTemplate property.
	 * 
	 * @param value
	 *            allowed object is {@link ChassisControllerEvents }
	 * 
	 */
	public void setManagementTemplate(ChassisControllerEvents value) {
		// Null is accepted, and the element is then left out.
		this.managementTemplate = value;
	}

}
