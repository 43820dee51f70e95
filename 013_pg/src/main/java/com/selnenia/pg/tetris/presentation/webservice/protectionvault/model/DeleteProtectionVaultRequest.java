package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deleteProtectionVaultRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteProtectionVaultRequest">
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
@XmlRootElement(name = "deleteProtectionVaultRequest")
public class DeleteProtectionVaultRequest
{

	// This is a primitive long. If the element is missing from the XML, the field stays 0 rather
	// than failing, so 0 reaches whatever handles the delete.
	protected long protectionVaultId;

	/**
	 * Gets the value of the protectionVaultId property.
	 * 
	 */
	public long getProtectionVaultId()
	{
		// This returns 0 both for an explicit 0 and for a missing element.
		return protectionVaultId;
	}

	/**
	 * Sets the value of the protectionVaultId property.
	 * 
	 */
	public void setProtectionVaultId(long value)
	{
		// The value is stored without checks. Negative or 0 identifiers pass through unchanged.
		this.protectionVaultId = value;
	}

}
