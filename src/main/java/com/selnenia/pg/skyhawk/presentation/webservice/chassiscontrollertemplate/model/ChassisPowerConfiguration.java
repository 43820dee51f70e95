package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisPowerConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisPowerConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SystemInputPowerCap" type="{}SystemInputPowerCap" minOccurs="0"/>
 *         &lt;element name="RedundancyPolicy" type="{}RedundancyPolicyType" minOccurs="0"/>
 *         &lt;element name="ServerPerformanceOverPowerRedundancy" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="EnableDynamicPowerSupplyEngagement" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisPowerConfiguration", propOrder = { "systemInputPowerCap", "redundancyPolicy",
		"serverPerformanceOverPowerRedundancy", "enableDynamicPowerSupplyEngagement" })
public class ChassisPowerConfiguration
{

	// All four settings are optional. The two flags are boxed Booleans, so null means unspecified
	// rather than false.
	@XmlElement(name = "SystemInputPowerCap")
	protected SystemInputPowerCap systemInputPowerCap;
	@XmlElement(name = "RedundancyPolicy")
	protected RedundancyPolicyType redundancyPolicy;
	@XmlElement(name = "ServerPerformanceOverPowerRedundancy")
	protected Boolean serverPerformanceOverPowerRedundancy;
	@XmlElement(name = "EnableDynamicPowerSupplyEngagement")
	protected Boolean enableDynamicPowerSupplyEngagement;

	/**
	 * Gets the value of the systemInputPowerCap property.
	 * 
	 * @return possible object is {@link SystemInputPowerCap }
	 * 
	 */
	public SystemInputPowerCap getSystemInputPowerCap()
	{
		return systemInputPowerCap;
	}

	/**
	 * Sets the value of the systemInputPowerCap property.
	 * 
	 * @param value
	 *          allowed object is {@link SystemInputPowerCap }
	 * 
	 */
	public void setSystemInputPowerCap(SystemInputPowerCap value)
	{
		this.systemInputPowerCap = value;
	}

	/**
	 * Gets the value of the redundancyPolicy property.
	 * 
	 * @return possible object is {@link RedundancyPolicyType }
	 * 
	 */
	public RedundancyPolicyType getRedundancyPolicy()
	{
		return redundancyPolicy;
	}

	/**
	 * Sets the value of the redundancyPolicy property.
	 * 
	 * @param value
	 *          allowed object is {@link RedundancyPolicyType }
	 * 
	 */
	public void setRedundancyPolicy(RedundancyPolicyType value)
	{
		this.redundancyPolicy = value;
	}

	/**
	 * Gets the value of the serverPerformanceOverPowerRedundancy property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isServerPerformanceOverPowerRedundancy()
	{
		// May return null, so unboxing it can throw a NullPointerException.
		return serverPerformanceOverPowerRedundancy;
	}

	/**
	 * Sets the value of the serverPerformanceOverPowerRedundancy property.
	 * 
	 * @param value
	 *          allowed object is {@link Boolean }
	 * 
	 */
	public void setServerPerformanceOverPowerRedundancy(Boolean value)
	{
		this.serverPerformanceOverPowerRedundancy = value;
	}

	/**
	 * Gets the value of the enableDynamicPowerSupplyEngagement property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isEnableDynamicPowerSupplyEngagement()
	{
		return enableDynamicPowerSupplyEngagement;
	}

	/**
	 * Sets the value of the enableDynamicPowerSupplyEngagement property.
	 * 
	 * @param value
	 *          allowed object is {@link Boolean }
	 * 
	 */
	public void setEnableDynamicPowerSupplyEngagement(Boolean value)
	{
		this.enableDynamicPowerSupplyEngagement = value;
	}

}
