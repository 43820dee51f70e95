package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateDetails" type="DeploymentTemplateHeader"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateDetails" })
@XmlRootElement(name = "GetDeploymentTemplateDetailResponse")
public class GetDeploymentTemplateDetailResponse {

	// The required flag only shapes the schema. The field can still be null when unmarshalled
	// without validation or when it is never set before marshalling.
	@XmlElement(name = "TemplateDetails", required = true)
	protected DeploymentTemplateHeader templateDetails;

	/**
	 * Gets the value of the templateDetails property.
	 * 
	 * @return possible object is {@link DeploymentTemplateHeader }
	 * 
	 */
	public DeploymentTemplateHeader getTemplateDetails() {
		// This may return null; callers must check before dereferencing.
		return templateDetails;
	}

	/**
	 * Sets the value of the templateDetails property.
	 * 
	 * @param value allowed object is {@link DeploymentTemplateHeader }
	 * 
	 */
	public void setTemplateDetails(DeploymentTemplateHeader value) {
		this.templateDetails = value;
	}

}
