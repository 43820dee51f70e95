package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TemperatureSensorDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TemperatureSensorDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="reading" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="units" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="uc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lw" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="uw" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="num" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemperatureSensorDTO", propOrder = { "name", "location", "status", "reading", "units", "lc", "uc",
		"lw", "uw", "num" })
public class TemperatureSensorDTO {

	// Every field here is a required string. JAXB does not enforce required on marshal, so a null
	// field is simply left out of the output.
	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String location;
	@XmlElement(required = true)
	protected String status;
	// The reading is text rather than a number, so any parsing or comparison with the thresholds
	// below is up to callers.
	@XmlElement(required = true)
	protected String reading;
	@XmlElement(required = true)
	protected String units;
	// The element names lc, uc, lw and uw are fixed by propOrder and the schema, and must not be
	// renamed on the Java side alone.
	@XmlElement(required = true)
	protected String lc;
	@XmlElement(required = true)
	protected String uc;
	@XmlElement(required = true)
	protected String lw;
	@XmlElement(required = true)
	protected String uw;
	// The num element is a string even though the name suggests a number.
	@XmlElement(required = true)
	protected String num;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the location property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the reading property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReading() {
		return reading;
	}

	/**
	 * Sets the value of the reading property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReading(String value) {
		this.reading = value;
	}

	/**
	 * Gets the value of the units property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnits() {
		return units;
	}

	/**
	 * Sets the value of the units property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnits(String value) {
		this.units = value;
	}

	/**
	 * Gets the value of the lc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLc() {
		return lc;
	}

	/**
	 * Sets the value of the lc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLc(String value) {
		this.lc = value;
	}

	/**
	 * Gets the value of the uc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUc() {
		return uc;
	}

	/**
	 * Sets the value of the uc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUc(String value) {
		this.uc = value;
	}

	/**
	 * Gets the value of the lw property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLw() {
		return lw;
	}

	/**
	 * Sets the value of the lw property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLw(String value) {
		this.lw = value;
	}

	/**
	 * Gets the value of the uw property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUw() {
		return uw;
	}

	/**
	 * Sets the value of the uw property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUw(String value) {
		this.uw = value;
	}

	/**
	 * Gets the value of the num property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNum() {
		return num;
	}

	/**
	 * Sets the value of the num property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNum(String value) {
		this.num = value;
	}

}
