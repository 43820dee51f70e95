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
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpgradePossibleInfo", propOrder = { "version", "upgradePossible" })
public class UpgradePossibleInfo
{

	// Because version is a String, it can be null even though it is marked required.
	@XmlElement(required = true)
	protected String version;
	// A primitive boolean has no required annotation yet is always written, defaulting to false
	// when never set.
	protected boolean upgradePossible;

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion()
	{
		return this.version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value)
	{
		this.version = value;
	}

	/**
	 * Gets the value of the upgradePossible property.
	 * 
	 */
	public boolean isUpgradePossible()
	{
		// Reads false both when no upgrade is possible and when the element was missing on read.
		return this.upgradePossible;
	}

	/**
	 * Sets the value of the upgradePossible property.
	 * 
	 */
	public void setUpgradePossible(boolean value)
	{
		this.upgradePossible = value;
	}

}
