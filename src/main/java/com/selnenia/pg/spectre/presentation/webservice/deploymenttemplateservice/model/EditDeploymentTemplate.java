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
 *         &lt;element name="TemplateID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="TemplateDetails" type="DeploymentTemplateDetail"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateID", "templateDetails" })
@XmlRootElement(name = "EditDeploymentTemplate")
public class EditDeploymentTemplate {

	// With a primitive long, a missing TemplateID arrives as 0. The edit target is then 0, not
	// absent.
	@XmlElement(name = "TemplateID")
	protected long templateID;
	// The required flag is only a schema hint. Without validation this field can still be null
	// after unmarshalling, so callers must check for it.
	@XmlElement(name = "TemplateDetails", required = true)
	protected DeploymentTemplateDetail templateDetails;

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

	/**
	 * Gets the value of the templateDetails property.
	 * 
	 * @return possible object is {@link DeploymentTemplateDetail }
	 * 
	 */
	public DeploymentTemplateDetail getTemplateDetails() {
		// This may return null when the TemplateDetails element was absent.
		return templateDetails;
	}

	/**
	 * Sets the value of the templateDetails property.
	 * 
	 * @param value allowed object is {@link DeploymentTemplateDetail }
	 * 
	 */
	public void setTemplateDetails(DeploymentTemplateDetail value) {
		this.templateDetails = value;
	}

}
