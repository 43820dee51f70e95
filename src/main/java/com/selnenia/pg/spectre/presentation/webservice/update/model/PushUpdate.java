package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields directly, so the accessors below are bypassed
 * during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PushUpdate", propOrder = { "updateToken" })
public class PushUpdate {

	// required only marks the element in the schema; a null token still marshals, with the element
	// left out.
	@XmlElement(required = true)
	protected HardwareUpdateToken updateToken;

	/**
	 * Gets the value of the updateToken property.
	 * 
	 * @return possible object is {@link HardwareUpdateToken }
	 * 
	 */
	public HardwareUpdateToken getUpdateToken() {
		return updateToken;
	}

	/**
	 * Sets the value of the updateToken property.
	 * 
	 * @param value
	 *            allowed object is {@link HardwareUpdateToken }
	 * 
	 */
	public void setUpdateToken(HardwareUpdateToken value) {
		this.updateToken = value;
	}

}
