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
 * Java class for FindAllServerResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllServerResponse", propOrder = { "allServers" })
public class FindAllServerResponse {

	// With field access, JAXB fills this field itself, and each Server becomes one repeated
	// AllServers element in document order.
	@XmlElement(name = "AllServers")
	protected List<Server> allServers;

	/**
	 * Gets the value of the allServers property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the allServers property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAllServers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Server }
	 * 
	 * 
	 */
	public List<Server> getAllServers() {
		// Created on first access so a missing AllServers element still gives callers an empty
		// list rather than null, and items can be added directly.
		if (allServers == null) {
			allServers = new ArrayList<Server>();
		}
		return this.allServers;
	}

}
