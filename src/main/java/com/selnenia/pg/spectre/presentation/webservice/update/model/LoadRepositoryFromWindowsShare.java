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
 *         &lt;element name="repositoryPath" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="sourceUser" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="sourcePassword" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="domain" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoadRepositoryFromWindowsShare", propOrder = {
	"repositoryPath", "sourceUser", "sourcePassword", "domain"})
public class LoadRepositoryFromWindowsShare {

	// All four fields are required and are written in the propOrder sequence: path, user,
	// password, domain.
	@XmlElement(required = true)
	protected String repositoryPath;

	@XmlElement(required = true)
	protected String sourceUser;

	// The password is held as a plain String field. Through field access it is marshalled like
	// every other element.
	@XmlElement(required = true)
	protected String sourcePassword;

	// The domain is required even when it has no meaningful value. Leaving it null produces XML
	// that does not match the schema.
	@XmlElement(required = true)
	protected String domain;

	/**
	 * Gets the value of the repositoryPath property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRepositoryPath() {
		return repositoryPath;
	}

	/**
	 * Sets the value of the repositoryPath property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setRepositoryPath(String value) {
		this.repositoryPath = value;
	}

	public String getSourceUser() {
		return sourceUser;
	}

	public void setSourceUser(String value) {
		this.sourceUser = value;
	}

	// This returns the stored password string unchanged.
	public String getSourcePassword() {
		return sourcePassword;
	}

	public void setSourcePassword(String value) {
		this.sourcePassword = value;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String value) {
		this.domain = value;
	}

}
