package com.selnenia.pg.spectre.presentation.webservice.rpmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UpgradePossibleInfo" type="UpgradePossibleInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "upgradePossibleInfo" })
@XmlRootElement(name = "getAvailableVersionResponse")
public class GetAvailableVersionResponse
{

	// The wire element is named "UpgradePossibleInfo" with a capital U, which differs from the
	// field name. Keep the two in step with the schema when renaming.
	@XmlElement(name = "UpgradePossibleInfo", required = true)
	protected UpgradePossibleInfo upgradePossibleInfo;

	/**
	 * Gets the value of the upgradePossibleInfo property.
	 * 
	 * @return possible object is {@link UpgradePossibleInfo }
	 * 
	 */
	public UpgradePossibleInfo getUpgradePossibleInfo()
	{
		// Can return null despite required = true, because JAXB does not enforce required when
		// marshalling by default.
		return this.upgradePossibleInfo;
	}

	/**
	 * Sets the value of the upgradePossibleInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link UpgradePossibleInfo }
	 * 
	 */
	public void setUpgradePossibleInfo(UpgradePossibleInfo value)
	{
		this.upgradePossibleInfo = value;
	}

}
