package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.tetris.commontypes.Server;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindNonProvisionedServerResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNonProvisionedServerResponse", propOrder = { "nonProvisionedServers" })
public class FindNonProvisionedServerResponse {

	// With field access, JAXB sets this field directly; each Server maps to one repeated
	// NonProvisionedServers element.
	@XmlElement(name = "NonProvisionedServers")
	protected List<Server> nonProvisionedServers;

	/**
	 * Gets the value of the nonProvisionedServers property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the nonProvisionedServers property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNonProvisionedServers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Server }
	 * 
	 * 
	 */
	public List<Server> getNonProvisionedServers() {
		// Created on first access so an absent NonProvisionedServers element still gives callers
		// an empty, modifiable list instead of null.
		if (nonProvisionedServers == null) {
			nonProvisionedServers = new ArrayList<Server>();
		}
		// The stored list itself is returned, so anything a caller adds or removes is what gets
		// marshalled.
		return this.nonProvisionedServers;
	}

}
