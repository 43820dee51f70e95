package com.selnenia.pg.spectre.presentation.webservice.lct.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComponentAttribute complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ComponentAttribute">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="AttributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="DisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="AttributeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="PossibleValues" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="CurrentValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="SetValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentAttribute", propOrder = {"attributeName","displayName","attributeType","possibleValues","currentValue","setValue"})
public class ComponentAttribute {

	// With FIELD access, JAXB reads and writes these fields directly and does not go through the
	// getters. The propOrder on the class must list every mapped field by its Java name. Renaming
	// a field without updating propOrder makes JAXB fail when the context is built.
	@XmlElement(name="AttributeName", required=true)
	protected String attributeName;

	@XmlElement(name="DisplayName", required=true)
	protected String displayName;


	@XmlElement(name="AttributeType", required=true)
	protected String attributeType;

	// This is a repeated element and may occur zero times. Each list entry becomes its own
	// PossibleValues element, and an empty or null list writes none. The list is not wrapped in a
	// parent element.
	@XmlElement(name="PossibleValues")
	protected List<String> possibleValues;

	@XmlElement(name="CurrentValue", required=true)
	protected String currentValue;


	@XmlElement(name="SetValue", required=true)
	protected String setValue;

	/**
	 * Gets the value of the attributeName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * Sets the value of the attributeName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAttributeName(String value) {
		this.attributeName = value;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the attributeType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAttributeType() {
		return attributeType;
	}

	/**
	 * Sets the value of the attributeType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAttributeType(String value) {
		this.attributeType = value;
	}

	/**
	 * Gets the value of the possibleValues property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the possibleValues property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPossibleValues().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getPossibleValues() {
		// The list is created on first access, so callers never get null back. A null field and an
		// empty list marshal the same way, with no elements written.
		if (possibleValues == null) {
			possibleValues = new ArrayList<String>();
		}
		// This returns the list itself, not a copy. There is no setter, so callers fill the list
		// in place.
		return this.possibleValues;
	}

	/**
	 * Gets the value of the currentValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCurrentValue() {
		return currentValue;
	}

	/**
	 * Sets the value of the currentValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCurrentValue(String value) {
		this.currentValue = value;
	}

	/**
	 * Gets the value of the setValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSetValue() {
		return setValue;
	}

	/**
	 * Sets the value of the setValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSetValue(String value) {
		this.setValue = value;
	}

}
