package com.selnenia.pg.spectre.griddataservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for gridDataFilter complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="gridDataFilter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="filterTypeId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="filters" type="WSFilter" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gridDataFilter", propOrder = {
		"filterTypeId",
		"filters"
})
public class GridDataFilter {

	// A primitive int, so a missing value unmarshals as 0.
	protected int filterTypeId;
	// Required by the schema, yet the Java field can be null until getFilters creates it.
	@XmlElement(required = true)
	protected List<WSFilter> filters;

	/**
	 * Gets the value of the filterTypeId property.
	 * 
	 */
	public int getFilterTypeId() {
		return filterTypeId;
	}

	/**
	 * Sets the value of the
	 * filterTypeId property.
	 * 
	 */
	public void setFilterTypeId(int value) {
		this.filterTypeId = value;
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
		// Lazy creation lets callers add filters without a null check; an empty list is what
		// marshals when none were added.
		if (filters == null) {
			filters = new ArrayList<WSFilter>();
		}
		return this.filters;
	}

}
