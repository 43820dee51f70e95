package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the SetAttributes_INPUT root element. Despite the plural name, each field holds one
 * CimString rather than a list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "target", "attributeName", "attributeValue" })
@XmlRootElement(name = "SetAttributes_INPUT")
public class SetAttributesINPUT {

	// Required and not nillable, like the other two fields; null fields are not written as nil
	// elements.
	@XmlElement(name = "Target", required = true)
	protected CimString target;
	// A single CimString, so only one attribute name binds per request through this class.
	@XmlElement(name = "AttributeName", required = true)
	protected CimString attributeName;
	// Kept in step with the AttributeName element by propOrder, which places it last.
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
