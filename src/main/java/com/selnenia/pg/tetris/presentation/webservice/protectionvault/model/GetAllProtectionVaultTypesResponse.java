package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getAllProtectionVaultTypesResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAllProtectionVaultTypesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protectionVaultTypes" type="protectionVaultType" maxOccurs="unbounded" minOccurs="0"/>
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
	"protectionVaultTypes"
})
@XmlRootElement(name = "getAllProtectionVaultTypesResponse")
public class GetAllProtectionVaultTypesResponse
{

	// This is null until first accessed or unmarshalled. Because there is no setter, all
	// population goes through the getter's list. Zero entries produce no elements, as allowed by
	// minOccurs 0.
	protected List<ProtectionVaultType> protectionVaultTypes;

	/**
	 * Gets the value of the protectionVaultTypes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the protectionVaultTypes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProtectionVaultTypes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ProtectionVaultType }
	 * 
	 * 
	 */
	public List<ProtectionVaultType> getProtectionVaultTypes()
	{
		// The list is created on first call, so the result is never null even when the XML had no
		// protectionVaultTypes elements.
		if (protectionVaultTypes == null)
		{
			protectionVaultTypes = new ArrayList<ProtectionVaultType>();
		}
		// The same list instance is returned every time, so changes by the caller are kept in this
		// object and appear in the marshalled output.
		return this.protectionVaultTypes;
	}

}
