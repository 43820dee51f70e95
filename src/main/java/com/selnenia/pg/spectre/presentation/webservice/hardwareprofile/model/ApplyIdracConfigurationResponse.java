package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ApplyIdracConfigurationResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="ApplyIdracConfigurationResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="confirmationMsg" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyIdracConfigurationResponse", propOrder = {"confirmationMsg"})
public class ApplyIdracConfigurationResponse {

	// Typed as Object to match the schema's anyType, so on unmarshal the value may arrive as a DOM
	// element rather than a String; callers must check its type before casting.
	@XmlElement(required = true)
	protected Object confirmationMsg;

	/**
	 * Gets the value of the confirmationMsg property.
	 *
	 * @return possible object is {@link Object }
	 *
	 */
	public Object getConfirmationMsg() {
		return confirmationMsg;
	}

	/**
	 * Sets the value of the confirmationMsg property.
	 *
	 * @param value
	 *            allowed object is {@link Object }
	 *
	 */
	public void setConfirmationMsg(Object value) {
		this.confirmationMsg = value;
	}

}
