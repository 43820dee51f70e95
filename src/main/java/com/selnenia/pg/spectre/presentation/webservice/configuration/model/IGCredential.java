package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IGCredential complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="IGCredential">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="credentialId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="credentialName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="credentialDesc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="domain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IGCredential", propOrder = { "credentialId", "credentialName", "credentialDesc", "userName",
        "domain", "password" })
public class IGCredential {

	// This is a primitive int with no XmlElement annotation. It is always written, because a
	// primitive cannot be absent, and it reads as 0 when the element is missing on input. So 0
	// cannot be told apart from an unset id.
	protected int credentialId;
	// Every String field here is marked required, but that only shapes the generated schema.
	// Setters accept null, and a null field is simply left out of the XML output.
	@XmlElement(required = true)
	protected String credentialName;
	@XmlElement(required = true)
	protected String credentialDesc;
	@XmlElement(required = true)
	protected String userName;
	@XmlElement(required = true)
	protected String domain;
	// The password is held and marshalled as plain text in the credentialId, credentialName,
	// credentialDesc, userName, domain, password order given by propOrder. Every propOrder entry
	// must match a field name exactly, or JAXB rejects the class.
	@XmlElement(required = true)
	protected String password;

	/**
	 * Gets the value of the credentialId property.
	 * 
	 */
	public int getCredentialId() {
		return credentialId;
	}

	/**
	 * Sets the value of the credentialId property.
	 * 
	 */
	public void setCredentialId(int value) {
		this.credentialId = value;
	}

	/**
	 * Gets the value of the credentialName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCredentialName() {
		return credentialName;
	}

	/**
	 * Sets the value of the credentialName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCredentialName(String value) {
		this.credentialName = value;
	}

	/**
	 * Gets the value of the credentialDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCredentialDesc() {
		return credentialDesc;
	}

	/**
	 * Sets the value of the credentialDesc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCredentialDesc(String value) {
		this.credentialDesc = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the domain property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * Sets the value of the domain property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDomain(String value) {
		this.domain = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value) {
		// The value is stored as given, with no trimming and no null check.
		this.password = value;
	}

}
