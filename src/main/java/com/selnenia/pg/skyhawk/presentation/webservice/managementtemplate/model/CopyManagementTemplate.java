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
 *         &lt;element name="OrigTemplateGuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NewTemplateName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NewTemplateDesc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "origTemplateGuid", "newTemplateName", "newTemplateDesc" })
@XmlRootElement(name = "CopyManagementTemplate")
public class CopyManagementTemplate {

	// The element names here must match the schema exactly, including case, or unmarshalling
	// leaves the field null instead of failing.
	@XmlElement(name = "OrigTemplateGuid", required = true)
	protected String				origTemplateGuid;
	// Marked required, but JAXB does not reject a missing element during unmarshalling unless a
	// schema is set on the unmarshaller.
	@XmlElement(name = "NewTemplateName", required = true)
	protected String				newTemplateName;
	// The order of these three fields on the wire comes from propOrder, not from their order in
	// the source.
	@XmlElement(name = "NewTemplateDesc", required = true)
	protected String				newTemplateDesc;

	/**
	 * Gets the value of the origTemplateGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrigTemplateGuid() {
		// Returns null when the request carried no OrigTemplateGuid element.
		return this.origTemplateGuid;
	}

	/**
	 * Sets the value of the origTemplateGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrigTemplateGuid(String value) {
		// No check is made here, so null or empty strings pass through.
		this.origTemplateGuid = value;
	}

	/**
	 * Gets the value of the newTemplateName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewTemplateName() {
		return this.newTemplateName;
	}

	/**
	 * Sets the value of the newTemplateName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewTemplateName(String value) {
		this.newTemplateName = value;
	}

	/**
	 * Gets the value of the newTemplateDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewTemplateDesc() {
		return this.newTemplateDesc;
	}

	/**
	 * Sets the value of the newTemplateDesc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewTemplateDesc(String value) {
		this.newTemplateDesc = value;
	}

}
