package com.selnenia.pg.spectre.presentation.webservice.rpmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpgradePossibleInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UpgradePossibleInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="upgradePossible" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="productTypeMatch" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpgradePossibleInfo", propOrder = { "version",
		"upgradePossible", "productTypeMatch" })
public class UpgradePossibleInfo {

	// Required string element, but a missing element still unmarshals to null.
	@XmlElement(required = true)
	protected String version;
	// Primitive boolean, so an absent or unset value reads as false, the same as an explicit
	// false. Callers cannot tell the two apart.
	protected boolean upgradePossible;
	// Always marshalled, because a primitive cannot be null. It defaults to false.
	protected boolean productTypeMatch;

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the upgradePossible property.
	 * 
	 */
	public boolean isUpgradePossible() {
		// Returns false both when the source said false and when the element was missing.
		return upgradePossible;
	}

	/**
	 * Sets the value of the upgradePossible property.
	 * 
	 */
	public void setUpgradePossible(boolean value) {
		this.upgradePossible = value;
	}

	/**
	 * Gets the value of the productTypeMatch property.
	 * 
	 */
	public boolean isProductTypeMatch() {
		// A false value may mean the element was missing rather than a real mismatch.
		return productTypeMatch;
	}

	/**
	 * Sets the value of the productTypeMatch property.
	 * 
	 */
	public void setProductTypeMatch(boolean value) {
		this.productTypeMatch = value;
	}

}
