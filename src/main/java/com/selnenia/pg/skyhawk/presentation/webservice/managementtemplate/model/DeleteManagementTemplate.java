package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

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
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateId" })
@XmlRootElement(name = "DeleteManagementTemplate")
public class DeleteManagementTemplate {

	// The template to delete is named only by this id string; required in the schema, but JAXB
	// does not enforce it.
	@XmlElement(name = "TemplateId", required = true)
	protected String	templateId;

	/**
	 * Gets the value of the templateId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateId() {
		// Null if the request had no TemplateId element.
		return this.templateId;
	}

	/**
	 * Sets the value of the templateId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTemplateId(String value) {
		// Accepts any string, including null.
		this.templateId = value;
	}

}
