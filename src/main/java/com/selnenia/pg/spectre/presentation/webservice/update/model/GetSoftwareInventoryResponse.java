package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="softwareIdentity" type="SoftwareIdentity" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSoftwareInventoryResponse", propOrder = "softwareIdentity")
public class GetSoftwareInventoryResponse {

	/**
	 * The schema requires at least one softwareIdentity. The lazily created list starts empty,
	 * however, so a response that is never filled breaks that rule while still marshalling.
	 */
	@XmlElement(required = true)
	protected List<SoftwareIdentity> softwareIdentity;

	/**
	 * Gets the value of the softwareIdentity property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the softwareIdentity property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getSoftwareIdentity().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SoftwareIdentity }
	 *
	 *
	 */
	public List<SoftwareIdentity> getSoftwareIdentity() {
		// Because the field is created here, an empty inventory reads as an empty list, never
		// null.
		if (softwareIdentity == null) {
			softwareIdentity = new ArrayList<SoftwareIdentity>();
		}
		return this.softwareIdentity;
	}

}
