package com.selnenia.pg.spectre.presentation.webservice.rpmservice.model;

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
@XmlRootElement(name = "upgradeResponse")
public class UpgradeResponse
{

	// A primitive field, so the value is always written and defaults to false. The element name
	// isSuccess comes from the field name.
	protected boolean isSuccess;

	/**
	 * Gets the value of the isSuccess property.
	 * 
	 */
	public boolean isIsSuccess()
	{
		// The getter is named isIsSuccess because JAXB adds the is prefix in front of the property
		// name isSuccess.
		return this.isSuccess;
	}

	/**
	 * Sets the value of the isSuccess property.
	 * 
	 */
	public void setIsSuccess(boolean value)
	{
		this.isSuccess = value;
	}

}
