package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="consoleContextParam" type="{http://pg.selnenia.com/spectre/consoleContext}ConsoleParameters"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleContextParam" })
@XmlRootElement(name = "GetAllConnectionProfileRequest")
public class GetAllConnectionProfileRequest {

	// This is the only content of the request. It is declared required, but it can still be null
	// after lenient unmarshalling.
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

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
