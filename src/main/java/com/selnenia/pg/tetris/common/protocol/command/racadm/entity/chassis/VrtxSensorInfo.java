package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The anonymous type (name "") together with the root element lets this class be read as a
 * standalone document. propOrder lists only the fields declared here. The inherited elements from
 * VrtxSensorInfoBase are written before these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "senType", "sensorUnits", "sensorName", "status", "reading" })
@XmlRootElement(name = "vrtxSensorInfo")
public class VrtxSensorInfo extends VrtxSensorInfoBase {

	// Has no @XmlElement, so its element name is the field name "senType" as written. It is
	// separate from the inherited sensorType, which maps to Sensor_Type.
	protected String senType;
	// Maps Sensor_Units. The inherited units field maps to the element "units", so both can be
	// filled independently.
	@XmlElement(name = "Sensor_Units")
	protected String sensorUnits;
	@XmlElement(name = "Sensor_Name")
	protected String sensorName;
	@XmlElement(name = "Status")
	protected String status;
	// The reading is kept as text; units and any parsing are left to callers.
	@XmlElement(name = "Reading")
	protected String reading;

	/**
	 * Gets the value of the senType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSenType() {
		return this.senType;
	}

	/**
	 * Sets the value of the senType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSenType(final String value) {
		this.senType = value;
	}

	/**
	 * Gets the value of the sensorUnits property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSensorUnits() {
		return this.sensorUnits;
	}

	/**
	 * Sets the value of the sensorUnits property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSensorUnits(final String value) {
		this.sensorUnits = value;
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
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setStatus(final String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the reading property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReading() {
		return this.reading;
	}

	/**
	 * Sets the value of the reading property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setReading(final String value) {
		this.reading = value;
	}

}
