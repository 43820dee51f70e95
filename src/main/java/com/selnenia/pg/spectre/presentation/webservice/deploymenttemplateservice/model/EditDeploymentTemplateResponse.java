package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="isSuccess" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "isSuccess" })
@XmlRootElement(name = "EditDeploymentTemplateResponse")
public class EditDeploymentTemplateResponse {

	// There is no @XmlElement here, so the element name comes from the field name, isSuccess.
	// Renaming the field would change the wire format.
	protected boolean isSuccess;

	/**
	 * Gets the value of the isSuccess property.
	 * 
	 */
	public boolean isIsSuccess() {
		// This is a primitive boolean, so an unset response reports false.
		return isSuccess;
	}

	/**
	 * Sets the value of the isSuccess property.
	 * 
	 */
	public void setIsSuccess(boolean value) {
		this.isSuccess = value;
	}

}
