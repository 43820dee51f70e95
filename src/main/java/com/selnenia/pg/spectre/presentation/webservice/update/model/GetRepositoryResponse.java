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
 *         &lt;element ref="Repository"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRepositoryResponse", propOrder = "repository")
public class GetRepositoryResponse {

	/**
	 * The name attribute maps the field to an element named "Repository" with a capital R. The
	 * field name itself is lower-case, so removing the attribute would change the XML element
	 * name.
	 */
	@XmlElement(name = "Repository", required = true)
	protected Repository repository;

	/**
	 * Gets the value of the repository property.
	 *
	 * @return possible object is {@link Repository }
	 *
	 */
	public Repository getRepository() {
		// This may return null when the required element was absent from the input.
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
