package com.selnenia.pg.tetris.presentation.webservice.filterservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A filter category by which the UC grid will be be filtered.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSFilterType", propOrder = { "typeId", "typeLabel" })
public class WSFilterType {

	/**
	 * The unique id for this filter type.
	 */
	protected int typeId;
	/**
	 * A user friendly label for the filter type.
	 */
	@XmlElement(required = true)
	protected String typeLabel;

	/**
	 * Gets the value of the typeId property.
	 *
	 */
	public int getTypeId() {
		// Primitive int, so a missing typeId reads as 0 rather than null.
		return typeId;
	}

	/**
	 * Sets the value of the typeId property.
	 * 
	 */
	public void setTypeId(int value) {
		this.typeId = value;
	}

	/**
	 * Gets the value of the typeLabel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTypeLabel() {
		return typeLabel;
	}

	/**
	 * Sets the value of the typeLabel property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTypeLabel(String value) {
		// Null is accepted here even though typeLabel is marked required in the schema mapping.
		this.typeLabel = value;
	}

}
