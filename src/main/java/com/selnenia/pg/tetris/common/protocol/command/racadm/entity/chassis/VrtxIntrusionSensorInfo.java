package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields, not the accessors. propOrder must list all three
 * fields, and it fixes the order of the elements when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vrtxIntrusionSensorInfo", propOrder = { "sensorType", "sensorName", "intrusion" })
public class VrtxIntrusionSensorInfo {

	// The element name uses an underscore and capitals and must match the input exactly. A
	// mismatch leaves the field null instead of raising an error.
	@XmlElement(name = "Sensor_Type")
	protected String sensorType;
	@XmlElement(name = "Sensor_Name")
	protected String sensorName;
	// Kept as the raw text of the element; nothing here reads it as a boolean.
	@XmlElement(name = "Intrusion")
	protected String intrusion;

	/**
	 * Gets the value of the sensorType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSensorType() {
		return this.sensorType;
	}

	/**
	 * Sets the value of the sensorType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSensorType(final String value) {
		this.sensorType = value;
	}

	/**
	 * Gets the value of the sensorName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSensorName() {
		return this.sensorName;
	}

	/**
	 * Sets the value of the sensorName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSensorName(final String value) {
		this.sensorName = value;
	}

	/**
	 * Gets the value of the intrusion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIntrusion() {
		return this.intrusion;
	}

	/**
	 * Sets the value of the intrusion property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIntrusion(final String value) {
		this.intrusion = value;
	}

}
