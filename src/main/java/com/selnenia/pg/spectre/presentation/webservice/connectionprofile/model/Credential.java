package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Credential complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Credential">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="credentialId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="credentialType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="defaultType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="communityString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="wsmanportNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="snmpportNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/connectionprofile/xsd}CredentialParams"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = { "credentialId", "credentialType",
		"defaultType", "communityString", "wsmanportNumber",
		"snmpportNumber", "credentialParams" })
public class Credential {

	// nillable together with Integer lets a null value be written as an element marked xsi:nil. A
	// required element is not simply dropped this way, so null stays distinguishable from zero.
	@XmlElement(required = true, type = Integer.class, nillable = true)
	protected Integer credentialId;
	@XmlElement(required = true, type = Integer.class, nillable = true)
	protected Integer credentialType;
	@XmlElement(required = true, nillable = true)
	protected String defaultType;
	// This is not nillable, so a null value is left out entirely when marshalling.
	@XmlElement(required = true)
	protected String communityString;
	// The port is carried as a string, so any text is accepted. Nothing here checks that it is
	// numeric or in range.
	@XmlElement(required = true)
	protected String wsmanportNumber;
	@XmlElement(required = true)
	protected String snmpportNumber;
	// This element lives in the connectionprofile xsd namespace rather than this package's
	// namespace. The namespace has to stay in step with the schema that defines CredentialParams.
	@XmlElement(name = "CredentialParams", namespace = "http://pg.selnenia.com/spectre/connectionprofile/xsd", required = true)
	protected CredentialParams credentialParams;

	/**
	 * Gets the value of the credentialId property.
	 * 
	 */
	public Integer getCredentialId() {
		return credentialId;
	}

	/**
	 * Sets the value of the credentialId property.
	 * 
	 */
	public void setCredentialId(Integer value) {
		// null is accepted here and is marshalled as a nil element, not omitted.
		this.credentialId = value;
	}

	/**
	 * Gets the value of the credentialType property.
	 * 
	 */
	public Integer getCredentialType() {
		return credentialType;
	}

	/**
	 * Sets the value of the credentialType property.
	 * 
	 */
	public void setCredentialType(Integer value) {
		this.credentialType = value;
	}

	/**
	 * Gets the value of the defaultType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDefaultType() {
		return defaultType;
	}

	/**
	 * Sets the value of the defaultType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDefaultType(String value) {
		this.defaultType = value;
	}

	/**
	 * Gets the value of the communityString property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCommunityString() {
		return communityString;
	}

	/**
	 * Sets the value of the communityString property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCommunityString(String value) {
		this.communityString = value;
	}

	/**
	 * Gets the value of the wsmanportNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWsmanportNumber() {
		return wsmanportNumber;
	}

	/**
	 * Sets the value of the wsmanportNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWsmanportNumber(String value) {
		this.wsmanportNumber = value;
	}

	/**
	 * Gets the value of the snmpportNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSnmpportNumber() {
		return snmpportNumber;
	}

	/**
	 * Sets the value of the snmpportNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSnmpportNumber(String value) {
		this.snmpportNumber = value;
	}

	/**
	 * Gets the value of the credentialParams property.
	 * 
	 * @return possible object is {@link CredentialParams }
	 * 
	 */
	public CredentialParams getCredentialParams() {
		return credentialParams;
	}

	/**
	 * Sets the value of the credentialParams property.
	 * 
	 * @param value
	 *            allowed object is {@link CredentialParams }
	 * 
	 */
	public void setCredentialParams(CredentialParams value) {
		this.credentialParams = value;
	}

}
