package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ParentValueMapping complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ParentValueMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="parentValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="childValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParentValueMapping", propOrder = { "parentValue",
		"childValue", "disabled" })
public class ParentValueMapping {

	// parentValue is required in the schema, but JAXB does not reject a missing element unless
	// schema validation is switched on. A null here means the element was absent.
	@XmlElement(required = true)
	protected String parentValue;
	// childValue is optional; null means no element was sent.
	protected String childValue;
	// A Boolean rather than a boolean keeps "not sent" (null) distinct from an explicit false.
	protected Boolean disabled;

	/**
	 * Gets the value of the parentValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParentValue() {
		return parentValue;
	}

	/**
	 * Sets the value of the parentValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParentValue(String value) {
		this.parentValue = value;
	}

	/**
	 * Gets the value of the childValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChildValue() {
		return childValue;
	}

	/**
	 * Sets the value of the childValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setChildValue(String value) {
		this.childValue = value;
	}

	/**
	 * Gets the value of the disabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isDisabled() {
		// This may return null when the element is absent. Auto-unboxing it directly, as in if
		// (isDisabled()), then throws NullPointerException.
		return disabled;
	}

	/**
	 * Sets the value of the disabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setDisabled(Boolean value) {
		this.disabled = value;
	}

}
