package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="captureScpId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="DeviceType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LCTDetail" type="LCTProfile"/>
 *         &lt;element name="lctMetaData" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="consoleContextParam" type="ConsoleParameters"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "captureScpId", "deviceType", "lctDetail",
		"lctMetaData", "consoleContextParam" })
@XmlRootElement(name = "saveLCTRequest")
public class SaveLCTRequest {

	// Primitive long, so 0 is sent when it is never set.
	protected long captureScpId;
	// Element names DeviceType and LCTDetail are capitalised unlike their fields; changing the
	// field names alone leaves the wire names as they are.
	@XmlElement(name = "DeviceType", required = true)
	protected String deviceType;
	@XmlElement(name = "LCTDetail", required = true)
	protected LCTProfile lctDetail;
	// Metadata travels as a raw string here, while LctRequestAutomation carries it as a structured
	// LctMetadata.
	@XmlElement(required = true)
	protected String lctMetaData;
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

	/**
	 * Gets the value of the captureScpId property.
	 * 
	 */
	public long getCaptureScpId() {
		return captureScpId;
	}

	/**
	 * Sets the value of the captureScpId property.
	 * 
	 */
	public void setCaptureScpId(long value) {
		this.captureScpId = value;
	}

	/**
	 * Gets the value of the deviceType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * Sets the value of the deviceType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeviceType(String value) {
		this.deviceType = value;
	}

	/**
	 * Gets the value of the lctDetail property.
	 * 
	 * @return possible object is {@link LCTProfile }
	 * 
	 */
	public LCTProfile getLCTDetail() {
		return lctDetail;
	}

	/**
	 * Sets the value of the lctDetail property.
	 * 
	 * @param value
	 *            allowed object is {@link LCTProfile }
	 * 
	 */
	public void setLCTDetail(LCTProfile value) {
		this.lctDetail = value;
	}

	/**
	 * Gets the value of the lctMetaData property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLctMetaData() {
		return lctMetaData;
	}

	/**
	 * Sets the value of the lctMetaData property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLctMetaData(String value) {
		this.lctMetaData = value;
	}

	/**
	 * Gets the value of the consoleContextParam property.
	 * 
	 * @return possible object is {@link ConsoleParameters }
	 * 
	 */
	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	/**
	 * Sets the value of the consoleContextParam property.
	 * 
	 * @param value
	 *            allowed object is {@link ConsoleParameters }
	 * 
	 */
	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
