/*
 * Request body for copying a chassis controller template. JAXB binds the three fields directly, in
 * this order, to the TemplateId, NewName and NewDescription elements of a
 * CopyChassisControllerTemplate root element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "templateId",
    "newName",
    "newDescription"
})
@XmlRootElement(name = "CopyChassisControllerTemplate")
public class CopyChassisControllerTemplate {

	// TemplateId and NewName are marked required for the schema, but neither setter checks for
	// null.
	@XmlElement(name = "TemplateId", required = true)
	protected String templateId;
	@XmlElement(name = "NewName", required = true)
	protected String newName;
	// This element is optional, and a null value leaves it out of the marshalled XML.
	@XmlElement(name = "NewDescription")
	protected String newDescription;

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String value) {
		templateId = value;
	}

	public String getNewName() {
		return newName;
	}

	public void setNewName(String value) {
		newName = value;
	}

	public String getNewDescription() {
		return newDescription;
	}

	public void setNewDescription(String value) {
		newDescription = value;
	}
}
