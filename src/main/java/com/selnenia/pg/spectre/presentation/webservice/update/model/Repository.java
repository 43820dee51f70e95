package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of the child elements in the XML; it must name every bound field, or
 * the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Repository", propOrder = { "repositoryShare", "repositoryUserName", "repositoryPassword" })
public class Repository {

	// The XML names are capitalised while the fields are not, so the name attributes must stay in
	// place for the elements to match.
	@XmlElement(name = "RepositoryShare", required = true)
	protected String repositoryShare;
	@XmlElement(name = "RepositoryUserName", required = true)
	protected String repositoryUserName;
	// The password is carried as plain element text, in the same way as the share and user name.
	@XmlElement(name = "RepositoryPassword", required = true)
	protected String repositoryPassword;

	/**
	 * Gets the value of the repositoryShare property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRepositoryShare() {
		return repositoryShare;
	}

	/**
	 * Sets the value of the repositoryShare property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRepositoryShare(String value) {
		this.repositoryShare = value;
	}

	/**
	 * Gets the value of the repositoryUserName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRepositoryUserName() {
		return repositoryUserName;
	}

	/**
	 * Sets the value of the repositoryUserName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRepositoryUserName(String value) {
		this.repositoryUserName = value;
	}

	/**
	 * Gets the value of the repositoryPassword property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRepositoryPassword() {
		return repositoryPassword;
	}

	/**
	 * Sets the value of the repositoryPassword property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRepositoryPassword(String value) {
		this.repositoryPassword = value;
	}

}
