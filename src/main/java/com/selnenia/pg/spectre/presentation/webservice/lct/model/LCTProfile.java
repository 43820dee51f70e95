package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LCTProfile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LCTProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lctId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="isEditLct" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="referenceServer" type="ReferenceiDRACDetail" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCTProfile", propOrder = { "lctId", "isEditLct", "name",
		"description", "referenceServer" })
public class LCTProfile {

	// Primitive long; an unset id is 0.
	protected long lctId;
	// Defaults to false when not set; the getter is named isIsEditLct because the field starts
	// with "is".
	protected boolean isEditLct;
	@XmlElement(required = true)
	protected String name;
	// Description and referenceServer are optional (minOccurs 0), so either may be null after
	// unmarshalling.
	protected String description;
	protected ReferenceiDRACDetail referenceServer;

	/**
	 * Gets the value of the lctId property.
	 * 
	 */
	public long getLctId() {
		return lctId;
	}

	/**
	 * Sets the value of the lctId property.
	 * 
	 */
	public void setLctId(long value) {
		this.lctId = value;
	}

	/**
	 * Gets the value of the isEditLct property.
	 * 
	 */
	public boolean isIsEditLct() {
		return isEditLct;
	}

	/**
	 * Sets the value of the isEditLct property.
	 * 
	 */
	public void setIsEditLct(boolean value) {
		this.isEditLct = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the referenceServer property.
	 * 
	 * @return possible object is {@link ReferenceiDRACDetail }
	 * 
	 */
	public ReferenceiDRACDetail getReferenceServer() {
		return referenceServer;
	}

	/**
	 * Sets the value of the referenceServer property.
	 * 
	 * @param value
	 *            allowed object is {@link ReferenceiDRACDetail }
	 * 
	 */
	public void setReferenceServer(ReferenceiDRACDetail value) {
		this.referenceServer = value;
	}

}
