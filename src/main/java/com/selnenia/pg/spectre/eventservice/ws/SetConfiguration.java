package com.selnenia.pg.spectre.eventservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a port/stub class for the operation SetConfiguration
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetConfiguration", propOrder = { "configurations" })
public class SetConfiguration {

	// Required in the schema, yet an empty list still marshals with no Configurations elements at
	// all.
	@XmlElement(name = "Configurations", required = true)
	protected List<Configurations> configurations;

	/**
	 * Gets the value of the configurations property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the configurations property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getConfigurations().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Configurations }
	 * 
	 * 
	 */
	public List<Configurations> getConfigurations() {
		// The list is created on first access so callers never see null; JAXB fills this same list
		// when reading.
		if (configurations == null) {
			configurations = new ArrayList<Configurations>();
		}
		return this.configurations;
	}

}
