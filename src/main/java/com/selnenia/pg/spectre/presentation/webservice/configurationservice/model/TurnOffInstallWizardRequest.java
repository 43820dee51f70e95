package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="ConsoleNetworkAddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TurnOffInstallWizardRequest", propOrder = {
		"consoleNetworkAddress"
})
public class TurnOffInstallWizardRequest {

	// Required, and named with a capital letter to match the schema. The Java field name differs,
	// so the name attribute must stay in place.
	@XmlElement(name = "ConsoleNetworkAddress", required = true)
	protected String consoleNetworkAddress;

	/**
	 * Gets the value of the consoleNetworkAddress property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getConsoleNetworkAddress() {
		// Null if a caller never set the address. JAXB writes no element for a null value even
		// though the element is marked required.
		return consoleNetworkAddress;
	}

	/**
	 * Sets the value of the consoleNetworkAddress property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setConsoleNetworkAddress(String value) {
		// This is the only value carried by the TurnOffInstallWizard request wrapper that the port
		// interface uses.
		this.consoleNetworkAddress = value;
	}

}
