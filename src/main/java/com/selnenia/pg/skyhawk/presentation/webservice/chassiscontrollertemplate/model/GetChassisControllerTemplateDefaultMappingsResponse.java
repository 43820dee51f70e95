/*
 * Reply carrying one ChassisControllerTemplateDefaultMappings object as the required single child
 * of a GetChassisControllerTemplateDefaultMappingsResponse root. The nested type does its own XML
 * mapping, and the getter does not create it on demand.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisControllerTemplateDefaultMappings"
})
@XmlRootElement(name = "GetChassisControllerTemplateDefaultMappingsResponse")
public class GetChassisControllerTemplateDefaultMappingsResponse {

	// Starts null; the setter replaces the reference without copying, so later changes to the
	// passed object show up in this reply.
	@XmlElement(name = "ChassisControllerTemplateDefaultMappings", required = true)
	protected ChassisControllerTemplateDefaultMappings chassisControllerTemplateDefaultMappings;

	/**
	 * Gets the value of the chassisControllerTemplateDefaultMappings property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ChassisControllerTemplateDefaultMappings }
	 *     
	 */
	public ChassisControllerTemplateDefaultMappings getChassisControllerTemplateDefaultMappings() {
		return chassisControllerTemplateDefaultMappings;
	}

	public void setChassisControllerTemplateDefaultMappings(ChassisControllerTemplateDefaultMappings value) {
		chassisControllerTemplateDefaultMappings = value;
	}
}
