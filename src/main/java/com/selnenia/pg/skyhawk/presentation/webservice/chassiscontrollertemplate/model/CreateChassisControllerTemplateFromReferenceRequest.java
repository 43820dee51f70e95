/*
 * Request to build a template from an existing chassis instead of from a supplied definition. It
 * carries the new template's name and description, the chassis address and a credentials
 * reference, written as four elements in the fixed order TemplateName, Description, ChassisIP,
 * CredentialsRef.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "templateName",
    "description",
    "chassisIP",
    "credentialsRef"
})
@XmlRootElement(name = "CreateChassisControllerTemplateFromReferenceRequest")
public class CreateChassisControllerTemplateFromReferenceRequest {

	@XmlElement(name = "TemplateName", required = true)
	protected String templateName;
	@XmlElement(name = "Description", required = true)
	protected String description;
	// All four elements are required in the schema; the address and the credentials reference are
	// plain strings, so no format check happens here.
	@XmlElement(name = "ChassisIP", required = true)
	protected String chassisIP;
	@XmlElement(name = "CredentialsRef", required = true)
	protected String credentialsRef;

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String value) {
		templateName = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	public String getChassisIP() {
		return chassisIP;
	}

	public void setChassisIP(String value) {
		chassisIP = value;
	}

	public String getCredentialsRef() {
		return credentialsRef;
	}

	public void setCredentialsRef(String value) {
		credentialsRef = value;
	}
}
