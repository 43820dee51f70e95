package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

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
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "vmmServerAddress" })
@XmlRootElement(name = "GetDeploymentTemplates")
public class GetDeploymentTemplates {

	// There is no name attribute, so the element name is the field name, vmmServerAddress. The
	// required flag is not enforced unless validation is enabled, so this can be null.
	@XmlElement(required = true)
	protected String vmmServerAddress;

	/**
	 * Gets the value of the vmmServerAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVmmServerAddress() {
		// This may return null when the element was absent.
		return vmmServerAddress;
	}

	/**
	 * Sets the value of the vmmServerAddress property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVmmServerAddress(String value) {
		this.vmmServerAddress = value;
	}

}
