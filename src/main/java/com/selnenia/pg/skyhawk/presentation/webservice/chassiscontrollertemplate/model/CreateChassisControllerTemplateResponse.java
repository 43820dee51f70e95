/*
 * Reply to a create request, giving back the identifier of the stored template as a required
 * TemplateId element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "templateId"
})
@XmlRootElement(name = "CreateChassisControllerTemplateResponse")
public class CreateChassisControllerTemplateResponse {

	// A String, matching the String TemplateId carried by the copy, delete and get requests.
	@XmlElement(name = "TemplateId", required = true)
	protected String templateId;

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String value) {
		templateId = value;
	}
}
