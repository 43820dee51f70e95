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
@XmlType(name = "", propOrder = { "certificateDetail" })
@XmlRootElement(name = "createCSRRequest")
public class CreateCSRRequest {

	// The only payload is one CertificateDetail. A request lacking it still unmarshals, with this
	// field null, so it must be checked before use.
	@XmlElement(required = true)
	protected CertificateDetail certificateDetail;

	/**
	 * Gets the value of the certificateDetail property.
	 * 
	 * @return possible object is {@link CertificateDetail }
	 * 
	 */
	public CertificateDetail getCertificateDetail() {
		return certificateDetail;
	}

	/**
	 * Sets the value of the certificateDetail property.
	 * 
	 * @param value
	 *            allowed object is {@link CertificateDetail }
	 * 
	 */
	public void setCertificateDetail(CertificateDetail value) {
		this.certificateDetail = value;
	}
}
