package com.selnenia.pg.tetris.presentation.webservice.filterservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the response object for the GetMaintenanceCenterFilters web service operation.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "wsFilters" })
@XmlRootElement(name = "getMaintenanceCenterFiltersResponse")
public class GetMaintenanceCenterFiltersResponse {

	// Stays null until getWsFilters() is first called, so an unmarshalled response with no
	// wsFilters elements keeps it null.
	protected List<WSFiltersByType> wsFilters;

	/**
	 * Gets the value of the wsFilters property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the wsFilters property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWsFilters().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link WSFiltersByType }
	 * 
	 * 
	 */
	public List<WSFiltersByType> getWsFilters() {
		// Lazy creation means callers never see null: an empty response yields an empty list that
		// can be added to in place.
		if (wsFilters == null) {
			wsFilters = new ArrayList<WSFiltersByType>();
		}
		return this.wsFilters;
	}

}
