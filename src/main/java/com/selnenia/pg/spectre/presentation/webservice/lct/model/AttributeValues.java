package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttributeValues complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="AttributeValues">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="AttributeActualValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="AttributeDisplayValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeValues", propOrder = {"attributeActualValue","attributeDisplayValue"})
public class AttributeValues {

	// Each entry pairs the raw value with its label for display. Both are required and are written
	// in the order actual, then display.
	@XmlElement(name="AttributeActualValue", required=true)
	protected String attributeActualValue;
	
	@XmlElement(name="AttributeDisplayValue", required=true)
	protected String attributeDisplayValue;

	/**
	 * Gets the value of the attributeActualValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAttributeActualValue() {
		return attributeActualValue;
	}

	/**
	 * Sets the value of the attributeActualValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAttributeActualValue(String value) {
		this.attributeActualValue = value;
	}

	/**
	 * Gets the value of the attributeDisplayValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAttributeDisplayValue() {
		return attributeDisplayValue;
	}

	/**
	 * Sets the value of the attributeDisplayValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAttributeDisplayValue(String value) {
		this.attributeDisplayValue = value;
	}

}
