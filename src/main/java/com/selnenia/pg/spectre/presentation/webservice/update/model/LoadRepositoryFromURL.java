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
 *         &lt;element name="fullURL" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoadRepositoryFromURL", propOrder = "fullURL")
public class LoadRepositoryFromURL {

	/**
	 * The element is required by the schema. The URL stays a plain string and is never parsed in
	 * this class.
	 */
	@XmlElement(required = true)
	protected String fullURL;

	/**
	 * Gets the value of the fullURL property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getFullURL() {
		return fullURL;
	}

	/**
	 * Sets the value of the fullURL property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setFullURL(String value) {
		// The value is stored as given, with no null or format check.
		this.fullURL = value;
	}

}
