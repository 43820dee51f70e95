package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServerCredential" type="tns:ServerCredential"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serverCredential" })
@XmlRootElement(name = "updateServerCredential")
public class UpdateServerCredential {

	// The root element updateServerCredential starts lowercase while this child is capitalised;
	// both names are fixed by the annotations.
	@XmlElement(name = "ServerCredential", required = true)
	protected ServerCredential serverCredential;

	/**
	 * Gets the value of the serverCredential property.
	 * 
	 * @return possible object is {@link ServerCredential }
	 * 
	 */
	public ServerCredential getServerCredential() {
		// This may be null, so callers must check before reading the credential fields.
		return serverCredential;
	}

	/**
	 * Sets the value of the serverCredential property.
	 * 
	 * @param value
	 *            allowed object is {@link ServerCredential }
	 * 
	 */
	public void setServerCredential(ServerCredential value) {
		// The object is stored by reference, so later changes to it show up in this request.
		this.serverCredential = value;
	}

}
