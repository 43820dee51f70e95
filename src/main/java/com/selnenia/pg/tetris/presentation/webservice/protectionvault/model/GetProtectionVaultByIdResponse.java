package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getProtectionVaultByIdResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getProtectionVaultByIdResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protectionVault" type="ProtectionVault"/>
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
	"protectionVault"
})
@XmlRootElement(name = "getProtectionVaultByIdResponse")
public class GetProtectionVaultByIdResponse
{

	// JAXB reads this field directly. Required only affects a generated schema, so a response may
	// still be marshalled with this element left out if the field is null.
	@XmlElement(required = true)
	protected ProtectionVault protectionVault;

	/**
	 * Gets the value of the protectionVault property.
	 * 
	 * @return possible object is {@link ProtectionVault }
	 * 
	 */
	public ProtectionVault getProtectionVault()
	{
		// This can be null if nothing was set or the element was absent.
		return protectionVault;
	}

	/**
	 * Sets the value of the protectionVault property.
	 * 
	 * @param value allowed object is {@link ProtectionVault }
	 * 
	 */
	public void setProtectionVault(ProtectionVault value)
	{
		// Null is allowed here. It results in the element being omitted when marshalled.
		this.protectionVault = value;
	}

}
