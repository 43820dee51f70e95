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
@XmlType(name = "CheckRepositoryURLConnection", propOrder = "fullURL")
public class CheckRepositoryURLConnection {

	/**
	 * The field is required, so the schema demands the element. Leaving it null still marshals,
	 * but the output then fails a check against that schema.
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
		// The value is stored as given. There is no trimming, no URL parsing and no null check
		// here.
		this.fullURL = value;
	}

}
