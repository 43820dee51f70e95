package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="response" type="{http://pg.selnenia.com/spectre/configurationservice/ws}CommandResponse" minOccurs="0"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemCommandResponse", propOrder = {
		"response"
})
public class SystemCommandResponse {

	// Null when the optional response element was absent from the message, because the schema
	// gives it minOccurs="0".
	protected CommandResponse response;

	/**
	 * Gets the value of the response property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link CommandResponse }
	 * 
	 */
	public CommandResponse getResponse() {
		// Callers must allow for null here, since an absent element leaves the field unset.
		return response;
	}

	/**
	 * Sets the value of the response property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link CommandResponse }
	 * 
	 */
	public void setResponse(CommandResponse value) {
		// Passing null drops the response element from the marshalled output rather than writing
		// an empty one.
		this.response = value;
	}

}
