package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type with its own root element name. Its three fields follow the inherited base
 * elements in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorName", "status", "reading" })
@XmlRootElement(name = "vrtxSensorInfoWithC")
public class VrtxSensorInfoWithC extends VrtxSensorInfoBase {

	// These fields have no annotations, so they bind to the lower-case elements "sensorName",
	// "status" and "reading". This is unlike VrtxSensorInfo, which expects Sensor_Name, Status and
	// Reading.
	protected String sensorName;
	protected String status;
	protected String reading;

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
