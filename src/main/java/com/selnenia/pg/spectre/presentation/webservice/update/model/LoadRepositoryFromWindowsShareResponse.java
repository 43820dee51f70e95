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
@XmlType(name = "LoadRepositoryFromWindowsShareResponse", propOrder = "repository")
public class LoadRepositoryFromWindowsShareResponse {

	/**
	 * The field is not marked required, so a null repository is omitted when marshalled. Callers
	 * should check for null.
	 */
	protected UpdateRepository repository;

	/**
	 * Gets the value of the repository property.
	 *
	 * @return possible object is {@link UpdateRepository }
	 *
	 */
	public UpdateRepository getRepository() {
		// This may return null when the response carried no repository.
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
