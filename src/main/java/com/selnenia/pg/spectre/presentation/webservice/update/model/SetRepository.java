package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The single child element is named Repository, with a capital letter, to match the service
 * contract.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetRepository", propOrder = { "repository" })
public class SetRepository {

	@XmlElement(name = "Repository", required = true)
	protected Repository repository;

	/**
	 * Gets the value of the repository property.
	 * 
	 * @return possible object is {@link Repository }
	 * 
	 */
	public Repository getRepository() {
		return repository;
	}

	/**
	 * Sets the value of the repository property.
	 * 
	 * @param value
	 *            allowed object is {@link Repository }
	 * 
	 */
	public void setRepository(Repository value) {
		this.repository = value;
	}

}
