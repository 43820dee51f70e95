package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimeZoneSetting complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="TimeZoneSetting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timeZoneName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="useDST" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneSetting", propOrder = { "timeZoneName", "useDST" })
public class TimeZoneSetting {

	// Field access binds this field directly, and the propOrder above fixes timeZoneName before
	// useDST on the wire.
	@XmlElement(required = true)
	protected String timeZoneName;
	// A primitive boolean, so an absent useDST element reads as false.
	protected boolean useDST;

	/**
	 * Gets the value of the timeZoneName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTimeZoneName() {
		return timeZoneName;
	}

	/**
	 * Sets the value of the timeZoneName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTimeZoneName(String value) {
		this.timeZoneName = value;
	}

	/**
	 * Gets the value of the useDST property.
	 * 
	 */
	public boolean isUseDST() {
		return useDST;
	}

	/**
	 * Sets the value of the useDST property.
	 * 
	 */
	public void setUseDST(boolean value) {
		this.useDST = value;
	}

}
