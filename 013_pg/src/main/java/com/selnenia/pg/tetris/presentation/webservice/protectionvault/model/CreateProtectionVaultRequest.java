package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createProtectionVaultRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createProtectionVaultRequest">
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
@XmlRootElement(name = "createProtectionVaultRequest")
public class CreateProtectionVaultRequest
{

	// Because access is by field, JAXB binds this field directly and never calls the accessors.
	// The required flag marks the element as mandatory in a generated schema. Unmarshalling
	// without schema validation still leaves the field null if the element is absent.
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
		// This can be null when the request arrived without the element.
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
		// The value is stored as given, including null. Marshalling a null required element leaves
		// it out of the XML.
		this.protectionVault = value;
	}

}
