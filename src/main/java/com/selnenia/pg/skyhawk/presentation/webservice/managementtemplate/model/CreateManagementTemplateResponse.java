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
@XmlRootElement(name = "CreateManagementTemplateResponse")
public class CreateManagementTemplateResponse {

	// Same shape as the copy response; the id is a plain string, not a typed key.
	@XmlElement(name = "TemplateId", required = true)
	protected String	templateId;

	/**
	 * Gets the value of the templateId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateId() {
		// Null when no TemplateId was set or received.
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
		// No validation, so empty or null ids are kept as given.
		this.templateId = value;
	}

}
