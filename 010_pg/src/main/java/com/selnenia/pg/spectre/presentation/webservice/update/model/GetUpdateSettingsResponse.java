package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="settings" type="UpdateSettings"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUpdateSettingsResponse", propOrder = "settings")
public class GetUpdateSettingsResponse {

	/**
	 * The element is required, but it stays null until it is set.
	 */
	@XmlElement(required = true)
	protected UpdateSettings settings;

	/**
	 * Gets the value of the settings property.
	 *
	 * @return possible object is {@link UpdateSettings }
	 *
	 */
	public UpdateSettings getSettings() {
		return settings;
	}

	/**
	 * Sets the value of the settings property.
	 *
	 * @param value
	 *            allowed object is {@link UpdateSettings }
	 *
	 */
	public void setSettings(UpdateSettings value) {
		// The settings object is stored by reference, not copied.
		this.settings = value;
	}

}
