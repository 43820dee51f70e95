package com.selnenia.pg.spectre.presentation.webservice.certificateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "issuer", "subject", "validFrom", "validTo" })
@XmlRootElement(name = "certificateDetailsResponse")
public class CertificateDetailsResponse {

	// Issuer and subject both reuse CertificateDetail, so any change to that type alters both
	// nested elements and the CSR request too. A null value here is omitted on marshal despite
	// required.
	@XmlElement(required = true)
	protected CertificateDetail issuer;
	@XmlElement(required = true)
	protected CertificateDetail subject;
	// Validity dates are plain strings, so no date format is checked when reading or writing. The
	// text that is set is the text clients receive.
	@XmlElement(required = true)
	protected String validFrom;
	@XmlElement(required = true)
	protected String validTo;

	/**
	 * Gets the value of the issuer property.
	 * 
	 * @return possible object is {@link CertificateDetail }
	 * 
	 */
	public CertificateDetail getIssuer() {
		return issuer;
	}

	/**
	 * Sets the value of the issuer property.
	 * 
	 * @param value
	 *            allowed object is {@link CertificateDetail }
	 * 
	 */
	public void setIssuer(CertificateDetail value) {
		this.issuer = value;
	}

	/**
	 * Gets the value of the subject property.
	 * 
	 * @return possible object is {@link CertificateDetail }
	 * 
	 */
	public CertificateDetail getSubject() {
		return subject;
	}

	/**
	 * Sets the value of the subject property.
	 * 
	 * @param value
	 *            allowed object is {@link CertificateDetail }
	 * 
	 */
	public void setSubject(CertificateDetail value) {
		this.subject = value;
	}

	/**
	 * Gets the value of the validFrom property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValidFrom() {
		return validFrom;
	}

	/**
	 * Sets the value of the validFrom property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValidFrom(String value) {
		this.validFrom = value;
	}

	/**
	 * Gets the value of the validTo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValidTo() {
		return validTo;
	}

	/**
	 * Sets the value of the validTo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValidTo(String value) {
		this.validTo = value;
	}
}
