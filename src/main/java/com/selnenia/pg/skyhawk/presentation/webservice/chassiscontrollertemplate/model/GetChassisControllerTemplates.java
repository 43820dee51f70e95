/*
 * Request to fetch a chassis controller template, identified by a single optional TemplateId
 * element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"templateId"})
@XmlRootElement(name = "GetChassisControllerTemplates")
public class GetChassisControllerTemplates {

	// Unlike in the copy and delete requests, this element is not marked required, so a null id
	// leaves it out.
	@XmlElement(name = "TemplateId")
	protected String templateId;

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String value) {
		templateId = value;
	}
}
