package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="lctId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="lctName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="consoleContextParam" type="ConsoleParameters"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"lctId","lctName","consoleContextParam"})
@XmlRootElement(name = "editLCTRequest")
public class EditLCTRequest {

	// This is a primitive long and is always written, defaulting to 0.
	protected long lctId;

	// The required name and console parameters follow lctId in the order set by propOrder.
	@XmlElement(required=true)
	protected String lctName;

	@XmlElement(required=true)
	protected ConsoleParameters consoleContextParam;

	/**
	 * Gets the value of the lctId property.
	 * 
	 */
	public long getLctId() {
		return lctId;
	}

	/**
	 * Sets the value of the lctId property.
	 * 
	 */
	public void setLctId(long value) {
		this.lctId = value;
	}

	/**
	 * Gets the value of the lctName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLctName() {
		return lctName;
	}

	/**
	 * Sets the value of the lctName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLctName(String value) {
		this.lctName = value;
	}

	/**
	 * Gets the value of the consoleContextParam property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ConsoleParameters }
	 *     
	 */
	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	/**
	 * Sets the value of the consoleContextParam property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ConsoleParameters }
	 *     
	 */
	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
