package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getProtectionVaultByIdRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getProtectionVaultByIdRequest">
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
@XmlRootElement(name = "getProtectionVaultByIdRequest")
public class GetProtectionVaultByIdRequest
{

	// This is a primitive long, so a missing element leaves 0 instead of signalling absence. A
	// lookup by 0 is indistinguishable from a lookup with no id given.
	protected long protectionVaultId;

	/**
	 * Gets the value of the protectionVaultId property.
	 * 
	 */
	public long getProtectionVaultId()
	{
		// This returns 0 if the id was never set.
		return protectionVaultId;
	}

	/**
	 * Sets the value of the protectionVaultId property.
	 * 
	 */
	public void setProtectionVaultId(long value)
	{
		// No validation is done. Any long, including 0 or a negative value, is stored.
		this.protectionVaultId = value;
	}

}
