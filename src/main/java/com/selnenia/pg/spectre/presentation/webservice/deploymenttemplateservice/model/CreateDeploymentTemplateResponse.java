/*
 * Root-element JAXB bean for CreateDeploymentTemplateResponse, carrying one TemplateID value bound
 * straight from its field.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateID" })
@XmlRootElement(name = "CreateDeploymentTemplateResponse")
public class CreateDeploymentTemplateResponse {

	// The explicit name makes the element TemplateID, where the field name alone would give
	// templateID. Being a primitive, a missing element reads as 0.
	@XmlElement(name = "TemplateID")
	protected long templateID;

	/**
	 * Gets the value of the templateID property.
	 * 
	 */
	public long getTemplateID() {
		return templateID;
	}

	/**
	 * Sets the value of the templateID property.
	 * 
	 */
	public void setTemplateID(long value) {
		this.templateID = value;
	}

}
