package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the fields directly. propOrder must list all four fields and sets their output order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vrtxPowerSensorInfo", propOrder = { "sensorType", "sensorName", "status", "acokStatus" })
public class VrtxPowerSensorInfo {

	@XmlElement(name = "Sensor_Type")
	protected String sensorType;
	@XmlElement(name = "Sensor_Name")
	protected String sensorName;
	@XmlElement(name = "Status")
	protected String status;
	// The XML name contains a hyphen, which a Java identifier cannot, so the mapping has to be
	// explicit. Renaming this field without keeping the annotation would break binding.
	@XmlElement(name = "AC-OK_status")
	protected String acokStatus;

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
	 * Gets the value of the acokStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getACOKStatus() {
		// The accessor name differs from the usual bean form of the field name. This has no effect
		// on binding because JAXB reads the field.
		return this.acokStatus;
	}

	/**
	 * Sets the value of the acokStatus property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setACOKStatus(final String value) {
		this.acokStatus = value;
	}

}
