package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DuplicateDeploymentTemplate complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DuplicateDeploymentTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateIDToCopy" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="TemplateName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DuplicateDeploymentTemplate", propOrder = { "templateIDToCopy", "templateName" })
public class DuplicateDeploymentTemplate {

	// This is a primitive long, so a missing TemplateIDToCopy element reads as 0 rather than as
	// null.
	@XmlElement(name = "TemplateIDToCopy")
	protected long templateIDToCopy;
	// The required flag only shapes the generated schema. Unmarshalling without schema validation
	// still leaves this field null when the element is absent.
	@XmlElement(name = "TemplateName", required = true)
	protected String templateName;

	/**
	 * Gets the value of the templateIDToCopy property.
	 * 
	 */
	public long getTemplateIDToCopy() {
		// This returns 0 if the value was never set or was missing from the XML.
		return templateIDToCopy;
	}

	/**
	 * Sets the value of the templateIDToCopy property.
	 * 
	 */
	public void setTemplateIDToCopy(long value) {
		this.templateIDToCopy = value;
	}

	/**
	 * Gets the value of the templateName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateName() {
		return templateName;
	}

	/**
	 * Sets the value of the templateName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTemplateName(String value) {
		this.templateName = value;
	}

}
