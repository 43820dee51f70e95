package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/utilityservice/model}ConsoleParameters"/>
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
@XmlRootElement(name = "GetSCVMMVersionRequest")
public class GetSCVMMVersionRequest {

	// Marked required, so the generated schema expects exactly one ConsoleParameters element and a
	// null value cannot satisfy it.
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
		// Stored as given with no copy or check; null is accepted here and only fails later
		// against the required schema element.
		this.consoleContextParam = value;
	}

}
