package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReferenceiDRACDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReferenceiDRACDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostIPOrName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceiDRACDetail", propOrder = { "idracip", "macAddress",
		"serviceTag", "hostIPOrName" })
public class ReferenceiDRACDetail {

	// The element is named iDRACIP while the field is idracip; propOrder lists the field name, and
	// the accessors are getIDRACIP and setIDRACIP.
	@XmlElement(name = "iDRACIP", required = true)
	protected String idracip;
	// These three are optional (minOccurs 0) and may be null; only iDRACIP is required.
	protected String macAddress;
	protected String serviceTag;
	protected String hostIPOrName;

	/**
	 * Gets the value of the idracip property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIDRACIP() {
		return idracip;
	}

	/**
	 * Sets the value of the idracip property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIDRACIP(String value) {
		this.idracip = value;
	}

	/**
	 * Gets the value of the macAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * Sets the value of the macAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMacAddress(String value) {
		this.macAddress = value;
	}

	/**
	 * Gets the value of the serviceTag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * Sets the value of the serviceTag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	/**
	 * Gets the value of the hostIPOrName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostIPOrName() {
		return hostIPOrName;
	}

	/**
	 * Sets the value of the hostIPOrName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostIPOrName(String value) {
		this.hostIPOrName = value;
	}

}
