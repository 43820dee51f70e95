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
 *         <element name="profile" type="LCTProfile"/>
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
@XmlType(name = "", propOrder = {"profile","consoleContextParam"})
@XmlRootElement(name = "captureProfileRequest")
public class CaptureProfileRequest {

	// This is the request root, captureProfileRequest. The profile must come before the console
	// parameters.
	@XmlElement(required=true)
	protected LCTProfile profile;
	
	// The console parameters come from the consolecontext package, so that type must also be known
	// to the JAXB context.
	@XmlElement(required=true)
	protected ConsoleParameters consoleContextParam;

	/**
	 * Gets the value of the profile property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LCTProfile }
	 *     
	 */
	public LCTProfile getProfile() {
		return profile;
	}

	/**
	 * Sets the value of the profile property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LCTProfile }
	 *     
	 */
	public void setProfile(LCTProfile value) {
		this.profile = value;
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
