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
@XmlType(name = "LoadRepositoryFromURLResponse", propOrder = "repository")
public class LoadRepositoryFromURLResponse {

	/**
	 * Unlike the request fields, this field has no required flag. A null repository is therefore
	 * simply left out of the marshalled XML.
	 */
	protected UpdateRepository repository;

	/**
	 * Gets the value of the repository property.
	 *
	 * @return possible object is {@link UpdateRepository }
	 *
	 */
	public UpdateRepository getRepository() {
		// This returns null when the response carried no repository.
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
