package com.selnenia.pg.tetris.presentation.webservice.filterservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The filters associated with a particular filter type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSFiltersByType", propOrder = { "filterType", "filters" })
public class WSFiltersByType {

	// Required only shapes the schema; the setter still accepts null.
	@XmlElement(required = true)
	protected WSFilterType filterType;
	// Required in the schema, yet an empty list marshals with no filters elements at all.
	@XmlElement(required = true)
	protected List<WSFilter> filters;

	/**
	 * Gets the value of the filterType property.
	 * 
	 * @return possible object is {@link WSFilterType }
	 * 
	 */
	public WSFilterType getFilterType() {
		return filterType;
	}

	/**
	 * Sets the value of the filterType property.
	 * 
	 * @param value
	 *            allowed object is {@link WSFilterType }
	 * 
	 */
	public void setFilterType(WSFilterType value) {
		this.filterType = value;
	}

	/**
	 * Gets the value of the filters property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the filters property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFilters().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link WSFilter }
	 * 
	 * 
	 */
	public List<WSFilter> getFilters() {
		// Lazily created so callers can add directly to the returned list; a type with no filters
		// gives an empty list, never null.
		if (filters == null) {
			filters = new ArrayList<WSFilter>();
		}
		return this.filters;
	}

}
