package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimeZoneDetail complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="TimeZoneDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="utcOffset" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="timeZoneName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hasDST" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="alwaysUseDST" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneDetail", propOrder = { "utcOffset", "timeZoneName", "hasDST", "alwaysUseDST" })
public class TimeZoneDetail {

	// Field access means JAXB reads and writes these fields directly, so the getters and setters
	// are never called during marshalling or unmarshalling.
	protected int utcOffset;
	// Marked required, yet a null name still goes unchecked here; only the schema's validation
	// would reject it.
	@XmlElement(required = true)
	protected String timeZoneName;
	// hasDST and alwaysUseDST are primitives, so a missing element unmarshals as false rather than
	// null.
	protected boolean hasDST;
	protected boolean alwaysUseDST;

	/**
	 * Gets the value of the utcOffset property.
	 * 
	 */
	public int getUtcOffset() {
		// Being a primitive int, an absent utcOffset reads back as 0 and cannot be told apart from
		// an explicit zero offset.
		return utcOffset;
	}

	/**
	 * Sets the value of the utcOffset property.
	 * 
	 */
	public void setUtcOffset(int value) {
		this.utcOffset = value;
	}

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
	 * Gets the value of the hasDST property.
	 * 
	 */
	public boolean isHasDST() {
		return hasDST;
	}

	/**
	 * Sets the value of the hasDST property.
	 * 
	 */
	public void setHasDST(boolean value) {
		this.hasDST = value;
	}

	/**
	 * Gets the value of the alwaysUseDST property.
	 * 
	 */
	public boolean isAlwaysUseDST() {
		return alwaysUseDST;
	}

	/**
	 * Sets the value of the alwaysUseDST property.
	 * 
	 */
	public void setAlwaysUseDST(boolean value) {
		this.alwaysUseDST = value;
	}

}
