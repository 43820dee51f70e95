/*
 * Reply to a get request, returning one full ChassisControllerTemplate, the same type the create
 * request sends, as a required ChassisControllerTemplate element.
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
@XmlRootElement(name = "GetChassisControllerTemplatesResponse")
public class GetChassisControllerTemplatesResponse {

	// A single reference, not a list; the setter stores whatever object it receives, null
	// included, without copying.
	@XmlElement(name = "ChassisControllerTemplate", required = true)
	protected ChassisControllerTemplate chassisControllerTemplate;

	public ChassisControllerTemplate getChassisControllerTemplate() {
		return chassisControllerTemplate;
	}

	public void setChassisControllerTemplate(ChassisControllerTemplate value) {
		chassisControllerTemplate = value;
	}
}
