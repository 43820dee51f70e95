package com.selnenia.pg.spectre.presentation.webservice.rpmservice.model;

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
 *         &lt;element name="repoURL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "repoURL" })
@XmlRootElement(name = "setRepoURL")
public class SetRepoURL
{

	// The element name "repoURL" comes from the field name, and the endpoint passes its value
	// straight on as the URL to set.
	@XmlElement(required = true)
	protected String repoURL;

	/**
	 * Gets the value of the repoURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRepoURL()
	{
		// Null if the request had no repoURL element, because JAXB does not enforce required on
		// read by default.
		return this.repoURL;
	}

	/**
	 * Sets the value of the repoURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRepoURL(String value)
	{
		this.repoURL = value;
	}

}
