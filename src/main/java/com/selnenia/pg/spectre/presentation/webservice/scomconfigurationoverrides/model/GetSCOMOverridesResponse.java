package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class carries the SCOM override records returned by
 * getSCOMOverrides.
 * 
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws}SCOMOverrides" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "scomOverrides" })
@XmlRootElement(name = "getSCOMOverridesResponse")
public class GetSCOMOverridesResponse {

	// The element name is the capitalised "SCOMOverrides", so renaming the field alone does not
	// change the XML; changing this name breaks the wire format.
	@XmlElement(name = "SCOMOverrides")
	protected List<SCOMOverrides> scomOverrides;

	/**
	 * Gets the value of the scomOverrides property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the scomOverrides property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSCOMOverrides().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SCOMOverrides }
	 * 
	 * 
	 */
	public List<SCOMOverrides> getSCOMOverrides() {
		// Lazy creation means callers never see null: a response with no SCOMOverrides elements
		// yields an empty list, not null.
		if (scomOverrides == null) {
			scomOverrides = new ArrayList<SCOMOverrides>();
		}
		// The live list is returned, so adding to it changes what gets marshalled.
		return this.scomOverrides;
	}

}
