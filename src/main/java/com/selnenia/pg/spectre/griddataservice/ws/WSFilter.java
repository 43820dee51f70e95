package com.selnenia.pg.spectre.griddataservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WSFilter complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="WSFilter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="filterId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="filterLabel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSFilter", propOrder = {
		"filterId",
		"filterLabel"
})
public class WSFilter {

	// A primitive int, so an absent filterId reads as 0.
	protected int filterId;
	// Required by the schema, but null until it is set.
	@XmlElement(required = true)
	protected String filterLabel;

	/**
	 * Gets the value of the filterId property.
	 * 
	 */
	public int getFilterId() {
		return filterId;
	}

	/**
	 * Sets the value of the
	 * filterId property.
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
		this.filterLabel = value;
	}

}
