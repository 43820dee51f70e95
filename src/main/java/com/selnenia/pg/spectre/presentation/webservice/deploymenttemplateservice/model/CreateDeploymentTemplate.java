package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the create operation. TemplateDetails is mandatory in the schema, but
 * unmarshalling alone does not guarantee it is non-null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateDetails" })
@XmlRootElement(name = "CreateDeploymentTemplate")
public class CreateDeploymentTemplate {

	// The XML element name is capitalised and differs from the field name, so renaming either one
	// breaks the wire format.
	@XmlElement(name = "TemplateDetails", required = true)
	protected DeploymentTemplateDetail templateDetails;

	/**
	 * Gets the value of the templateDetails property.
	 * 
	 * @return possible object is {@link DeploymentTemplateDetail }
	 * 
	 */
	public DeploymentTemplateDetail getTemplateDetails() {
		return templateDetails;
	}

	/**
	 * Sets the value of the templateDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link DeploymentTemplateDetail }
	 * 
	 */
	public void setTemplateDetails(
			DeploymentTemplateDetail value) {
		this.templateDetails = value;
	}

}
