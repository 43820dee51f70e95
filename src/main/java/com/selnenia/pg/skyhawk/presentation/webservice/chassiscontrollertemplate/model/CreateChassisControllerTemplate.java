/*
 * Request to create a chassis controller template, wrapping one full ChassisControllerTemplate
 * object as the single ChassisControllerTemplate child of a CreateChassisControllerTemplate root
 * element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisControllerTemplate"
})
@XmlRootElement(name = "CreateChassisControllerTemplate")
public class CreateChassisControllerTemplate {

	// The nested object is marshalled by its own JAXB mapping; this class only holds a reference
	// to it, and the setter stores whatever it gets, null included.
	@XmlElement(name = "ChassisControllerTemplate", required = true)
	protected ChassisControllerTemplate chassisControllerTemplate;

	/**
	 * Gets the value of the chassisControllerTemplate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ChassisControllerTemplate }
	 *     
	 */
	public ChassisControllerTemplate getChassisControllerTemplate() {
		return chassisControllerTemplate;
	}

	public void setChassisControllerTemplate(ChassisControllerTemplate value) {
		chassisControllerTemplate = value;
	}
}
