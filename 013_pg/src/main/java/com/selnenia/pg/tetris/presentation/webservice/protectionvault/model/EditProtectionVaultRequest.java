package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for editProtectionVaultRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="editProtectionVaultRequest">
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
@XmlRootElement(name = "editProtectionVaultRequest")
public class EditProtectionVaultRequest
{

	// Field access means JAXB bypasses the accessors. The required flag shapes a generated schema
	// only. Without validation, an edit request lacking the element unmarshals with this field
	// null.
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
		// This may return null when the element was absent from the request.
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
		// Null is accepted. Marshalling then omits the required element.
		this.protectionVault = value;
	}

}
