package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RenameDeploymentTemplate complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RenameDeploymentTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="NewTemplateName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameDeploymentTemplate", propOrder = { "templateID", "newTemplateName" })
public class RenameDeploymentTemplate {

	// This is a primitive long, so a missing TemplateID element unmarshals as 0.
	@XmlElement(name = "TemplateID")
	protected long templateID;
	// The required flag is only a schema hint. Without validation this field can still be null,
	// and it is also null when never set before marshalling.
	@XmlElement(name = "NewTemplateName", required = true)
	protected String newTemplateName;

	/**
	 * Gets the value of the templateID property.
	 * 
	 */
	public long getTemplateID() {
		// This returns 0 when the ID was absent or never set.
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
	 * Gets the value of the newTemplateName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewTemplateName() {
		// This may return null when the NewTemplateName element was missing.
		return newTemplateName;
	}

	/**
	 * Sets the value of the newTemplateName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNewTemplateName(String value) {
		this.newTemplateName = value;
	}

}
