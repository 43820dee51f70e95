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
@XmlType(name = "", propOrder = { "certificateContent" })
@XmlRootElement(name = "importCertificateRequest")
public class ImportCertificateRequest {

	// The certificate arrives as one text element with no encoding or format check here. If the
	// element is absent, this field is null.
	@XmlElement(required = true)
	protected String certificateContent;

	/**
	 * Gets the value of the certificateContent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCertificateContent() {
		return certificateContent;
	}

	/**
	 * Sets the value of the certificateContent property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCertificateContent(String value) {
		this.certificateContent = value;
	}
}
