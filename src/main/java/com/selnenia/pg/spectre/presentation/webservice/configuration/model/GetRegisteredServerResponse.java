package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="tns:RegisteredServers"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "registeredServers" })
@XmlRootElement(name = "GetRegisteredServerResponse")
public class GetRegisteredServerResponse {

	// The element name is capitalised on the wire while the field is not, so renaming the field
	// alone does not change the XML. Being marked required only affects schema generation and
	// validation; a null value still marshals as a missing element.
	@XmlElement(name = "RegisteredServers", required = true)
	protected RegisteredServers registeredServers;

	/**
	 * Gets the value of the registeredServers property.
	 * 
	 * @return possible object is {@link RegisteredServers }
	 * 
	 */
	public RegisteredServers getRegisteredServers() {
		// This may be null when the response was built without a list or read from XML lacking the
		// element.
		return registeredServers;
	}

	/**
	 * Sets the value of the registeredServers property.
	 * 
	 * @param value
	 *            allowed object is {@link RegisteredServers }
	 * 
	 */
	public void setRegisteredServers(RegisteredServers value) {
		this.registeredServers = value;
	}

}
