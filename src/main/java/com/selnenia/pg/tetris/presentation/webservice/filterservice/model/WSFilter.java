package com.selnenia.pg.tetris.presentation.webservice.filterservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A filter by which the UC grid will be be filtered.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSFilter", propOrder = { "filterId", "filterLabel" })
public class WSFilter {

	/**
	 * The unique id for this filter.
	 */
	protected int filterId;
	/**
	 * A user friendly label for the filter.
	 */
	@XmlElement(required = true)
	protected String filterLabel;

	/**
	 * Gets the value of the filterId property.
	 * 
	 */
	public int getFilterId() {
		// Primitive int, so an element absent from the XML reads as 0 and cannot be told apart
		// from an id of 0.
		return filterId;
	}

	/**
	 * Sets the value of the filterId property.
	 * 
	 */
	public void setFilterId(int value) {
		this.filterId = value;
	}

	/**
	 * Gets the value of the filterLabel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFilterLabel() {
		return filterLabel;
	}

	/**
	 * Sets the value of the filterLabel property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFilterLabel(String value) {
		// Null is accepted here even though the element is marked required; nothing checks it on
		// the Java side.
		this.filterLabel = value;
	}

}
