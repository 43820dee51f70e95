package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getAllProtectionVaultResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAllProtectionVaultResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protectionVaults" type="ProtectionVault" maxOccurs="unbounded" minOccurs="0"/>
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
	"protectionVaults"
})
@XmlRootElement(name = "getAllProtectionVaultResponse")
public class GetAllProtectionVaultResponse
{

	// The field stays null until the getter or the unmarshaller fills it. There is no setter, so
	// the getter is the only way for code to add items. An empty or null list marshals as zero
	// elements, which matches minOccurs 0.
	protected List<ProtectionVault> protectionVaults;

	/**
	 * Gets the value of the protectionVaults property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the protectionVaults property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProtectionVaults().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ProtectionVault }
	 * 
	 * 
	 */
	public List<ProtectionVault> getProtectionVaults()
	{
		// Lazy creation means callers never receive null. Even an empty response yields an empty
		// list.
		if (protectionVaults == null)
		{
			protectionVaults = new ArrayList<ProtectionVault>();
		}
		// This returns the live list, not a copy. Adding or removing items changes what is
		// marshalled.
		return this.protectionVaults;
	}

}
