package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vrtxSensorInfoBase", propOrder = { "sensorType", "num", "units", "lw", "lc", "uw", "uc" })
@XmlSeeAlso({ VrtxSensorInfoWithC.class, VrtxSensorInfo.class })
public class VrtxSensorInfoBase {

	@XmlElement(name = "Sensor_Type")
	protected String sensorType;
	@XmlElement(name = "Num")
	protected String num;
	// Has no annotation, so it binds to the lower-case element "units", unlike its capitalised
	// siblings.
	protected String units;
	// LW, LC, UW and UC are kept as the raw text of the input. No numeric check or ordering
	// between them is enforced here.
	@XmlElement(name = "LW")
	protected String lw;
	@XmlElement(name = "LC")
	protected String lc;
	@XmlElement(name = "UW")
	protected String uw;
	@XmlElement(name = "UC")
	protected String uc;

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
	 * Gets the value of the num property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNum() {
		return this.num;
	}

	/**
	 * Sets the value of the num property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNum(final String value) {
		this.num = value;
	}

	/**
	 * Gets the value of the units property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnits() {
		return this.units;
	}

	/**
	 * Sets the value of the units property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUnits(final String value) {
		this.units = value;
	}

	/**
	 * Gets the value of the lw property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLW() {
		// The accessor names use capitals, but binding is unaffected because JAXB reads the
		// fields.
		return this.lw;
	}

	/**
	 * Sets the value of the lw property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLW(final String value) {
		this.lw = value;
	}

	/**
	 * Gets the value of the lc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLC() {
		return this.lc;
	}

	/**
	 * Sets the value of the lc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLC(final String value) {
		this.lc = value;
	}

	/**
	 * Gets the value of the uw property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUW() {
		return this.uw;
	}

	/**
	 * Sets the value of the uw property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUW(final String value) {
		this.uw = value;
	}

	/**
	 * Gets the value of the uc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUC() {
		return this.uc;
	}

	/**
	 * Sets the value of the uc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUC(final String value) {
		this.uc = value;
	}

}
