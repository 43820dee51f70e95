package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the SetAttribute_INPUT root element; propOrder fixes the order Target, AttributeName,
 * AttributeValue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "target", "attributeName", "attributeValue" })
@XmlRootElement(name = "SetAttribute_INPUT")
public class SetAttributeINPUT {

	// All three elements are required but not nillable, so a null field is not written as an
	// explicit nil element.
	@XmlElement(name = "Target", required = true)
	protected CimString target;
	// Holds a single name, and AttributeValue below holds a single value for it.
	@XmlElement(name = "AttributeName", required = true)
	protected CimString attributeName;
	// Same layout as SetAttributesINPUT apart from the root element name, so a change to one class
	// usually belongs in the other as well.
	@XmlElement(name = "AttributeValue", required = true)
	protected CimString attributeValue;

	/**
	 * Gets the value of the target property.
	 * 
	 * @return possible object is {@link CimString }
	 * 
	 */
	public CimString getTarget() {
		return target;
	}

	/**
	 * Sets the value of the target property.
	 * 
	 * @param value
	 *            allowed object is {@link CimString }
	 * 
	 */
	public void setTarget(CimString value) {
		this.target = value;
	}

	/**
	 * Gets the value of the attributeName property.
	 * 
	 * @return possible object is {@link CimString }
	 * 
	 */
	public CimString getAttributeName() {
		return attributeName;
	}

	/**
	 * Sets the value of the attributeName property.
	 * 
	 * @param value
	 *            allowed object is {@link CimString }
	 * 
	 */
	public void setAttributeName(CimString value) {
		this.attributeName = value;
	}

	/**
	 * Gets the value of the attributeValue property.
	 * 
	 * @return possible object is {@link CimString }
	 * 
	 */
	public CimString getAttributeValue() {
		return attributeValue;
	}

	/**
	 * Sets the value of the attributeValue property.
	 * 
	 * @param value
	 *            allowed object is {@link CimString }
	 * 
	 */
	public void setAttributeValue(CimString value) {
		this.attributeValue = value;
	}

}
