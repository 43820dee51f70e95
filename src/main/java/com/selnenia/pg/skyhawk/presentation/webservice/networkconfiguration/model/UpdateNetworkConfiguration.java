package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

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
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws}NetworkConfiguration"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "networkConfiguration" })
@XmlRootElement(name = "UpdateNetworkConfiguration")
public class UpdateNetworkConfiguration {

	// This is the single child of the UpdateNetworkConfiguration root element. It is resolved
	// through the NetworkConfiguration element reference in the package namespace, so it is
	// qualified with that namespace.
	@XmlElement(name = "NetworkConfiguration", required = true)
	protected NetworkConfiguration networkConfiguration;

	/**
	 * Gets the value of the networkConfiguration property.
	 * 
	 * @return possible object is {@link NetworkConfiguration }
	 * 
	 */
	public NetworkConfiguration getNetworkConfiguration() {
		// Returns null when the request had no NetworkConfiguration element, because JAXB does not
		// reject missing required elements by default.
		return networkConfiguration;
	}

	/**
	 * Sets the value of the networkConfiguration property.
	 * 
	 * @param value
	 *            allowed object is {@link NetworkConfiguration }
	 * 
	 */
	public void setNetworkConfiguration(NetworkConfiguration value) {
		this.networkConfiguration = value;
	}

}
