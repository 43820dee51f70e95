package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for editProtectionVaultResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="editProtectionVaultResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="success" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
	"success"
})
@XmlRootElement(name = "editProtectionVaultResponse")
public class EditProtectionVaultResponse
{

	// A primitive that defaults to false, so a response built without setSuccess reports failure.
	// The element is always marshalled.
	protected boolean success;

	/**
	 * Gets the value of the success property.
	 * 
	 */
	public boolean isSuccess()
	{
		// This is false unless explicitly set or read as true.
		return success;
	}

	/**
	 * Sets the value of the success property.
	 * 
	 */
	public void setSuccess(boolean value)
	{
		// Stored as given, with no side effects.
		this.success = value;
	}

}
