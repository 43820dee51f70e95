package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="hostNameOrAddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSoftwareInventory", propOrder = "hostNameOrAddress")
public class GetSoftwareInventory {

	/**
	 * The element is required. The value may be a host name or an address, and this class does not
	 * check which it is.
	 */
	@XmlElement(required = true)
	protected String hostNameOrAddress;

	/**
	 * Gets the value of the hostNameOrAddress property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHostNameOrAddress() {
		return hostNameOrAddress;
	}

	/**
	 * Sets the value of the hostNameOrAddress property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHostNameOrAddress(String value) {
		// The value is stored as given, with no trimming or resolving.
		this.hostNameOrAddress = value;
	}

}
