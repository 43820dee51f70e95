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
 *         &lt;element name="consoleContextParam" type="ConsoleParameters"/>
 *         &lt;element name="deviceTypeFlag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleContextParam", "deviceTypeFlag" })
@XmlRootElement(name = "getAllLCTByViewTypeRequest")
public class GetAllLCTByViewTypeRequest {

	// Both fields are required elements in the sequence; propOrder fixes their wire order as
	// consoleContextParam then deviceTypeFlag, so reordering fields in Java does not change the
	// XML.
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;
	// Carried as a plain string with no enum check; any value set here is sent as is.
	@XmlElement(required = true)
	protected String deviceTypeFlag;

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

	/**
	 * Gets the value of the deviceTypeFlag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeviceTypeFlag() {
		return deviceTypeFlag;
	}

	/**
	 * Sets the value of the deviceTypeFlag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeviceTypeFlag(String value) {
		this.deviceTypeFlag = value;
	}

}
