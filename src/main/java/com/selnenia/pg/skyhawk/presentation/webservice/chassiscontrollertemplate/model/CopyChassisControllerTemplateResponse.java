/*
 * Reply to a copy request, carrying only the identifier of the newly made template in a
 * NewTemplateId element under a CopyChassisControllerTemplateResponse root.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "newTemplateId"
})
@XmlRootElement(name = "CopyChassisControllerTemplateResponse")
public class CopyChassisControllerTemplateResponse {

	// Held as a String, so the value passes through unchanged, with no parsing or format check.
	@XmlElement(name = "NewTemplateId", required = true)
	protected String newTemplateId;

	public String getNewTemplateId() {
		return newTemplateId;
	}

	public void setNewTemplateId(String value) {
		newTemplateId = value;
	}
}
