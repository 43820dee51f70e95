package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deleteProtectionVaultResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteProtectionVaultResponse">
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
@XmlRootElement(name = "deleteProtectionVaultResponse")
public class DeleteProtectionVaultResponse
{

	// This is a primitive boolean. It defaults to false, so an unset response reads as failure,
	// and the element is always written.
	protected boolean success;

	/**
	 * Gets the value of the success property.
	 * 
	 */
	public boolean isSuccess()
	{
		// This returns false unless setSuccess(true) was called or the XML said true.
		return success;
	}

	/**
	 * Sets the value of the success property.
	 * 
	 */
	public void setSuccess(boolean value)
	{
		// The value is written verbatim. No other state changes.
		this.success = value;
	}

}
