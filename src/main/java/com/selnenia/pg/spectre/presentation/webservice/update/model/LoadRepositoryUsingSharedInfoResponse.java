package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="repository" type="UpdateRepository"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoadRepositoryUsingSharedInfoResponse", propOrder = "repository")
public class LoadRepositoryUsingSharedInfoResponse {

	/**
	 * The field has no required flag. A null value is left out of the XML, and a missing element
	 * reads back as null.
	 */
	protected UpdateRepository repository;

	/**
	 * Gets the value of the repository property.
	 *
	 * @return possible object is {@link UpdateRepository }
	 *
	 */
	public UpdateRepository getRepository() {
		// This returns null when no repository was present in the response.
		return repository;
	}

	/**
	 * Sets the value of the repository property.
	 *
	 * @param value
	 *            allowed object is {@link UpdateRepository }
	 *
	 */
	public void setRepository(UpdateRepository value) {
		this.repository = value;
	}

}
