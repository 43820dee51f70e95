package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResolveSyncRequest complex type.
 * 
 * Data structures for the resolve and sync service
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResolveSyncRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceIds" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="credProfileId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveSyncRequest", propOrder = { "deviceIds",
		"credProfileId" })
public class ResolveSyncRequest {

	// Declares the element type, since generics are erased; each list entry is written as a
	// separate deviceIds element, and zero entries are allowed.
	@XmlElement(type = Long.class)
	protected List<Long> deviceIds;
	// A primitive, so an absent or unset credProfileId reads as 0 and cannot be told apart from a
	// real 0.
	protected long credProfileId;

	/**
	 * Gets the value of the deviceIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the deviceIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDeviceIds().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Long }
	 * 
	 * 
	 */
	public List<Long> getDeviceIds() {
		// Created lazily, so unmarshalled requests without deviceIds and new objects both give an
		// empty list, never null; callers add to the returned list directly.
		if (deviceIds == null) {
			deviceIds = new ArrayList<Long>();
		}
		return this.deviceIds;
	}

	/**
	 * Gets the value of the credProfileId property.
	 * 
	 */
	public long getCredProfileId() {
		return credProfileId;
	}

	/**
	 * Sets the value of the credProfileId property.
	 * 
	 */
	public void setCredProfileId(long value) {
		this.credProfileId = value;
	}

}
