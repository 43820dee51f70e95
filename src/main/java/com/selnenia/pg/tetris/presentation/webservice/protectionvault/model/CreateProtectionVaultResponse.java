package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createProtectionVaultResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createProtectionVaultResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protectionVaultId" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
	"protectionVaultId"
})
@XmlRootElement(name = "createProtectionVaultResponse")
public class CreateProtectionVaultResponse
{

	// This is a primitive, so it can never be absent. An unset response marshals as 0, and a
	// caller cannot tell 0 from "not set".
	protected long protectionVaultId;

	/**
	 * Gets the value of the protectionVaultId property.
	 * 
	 */
	public long getProtectionVaultId()
	{
		// This returns 0 when no identifier was assigned.
		return protectionVaultId;
	}

	/**
	 * Sets the value of the protectionVaultId property.
	 * 
	 */
	public void setProtectionVaultId(long value)
	{
		// Any long is accepted. There is no range or sign check here.
		this.protectionVaultId = value;
	}

}
