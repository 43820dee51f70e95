package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisNetworking complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisNetworking">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RegisterChassisOnDNS" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="UseDHCPForDomainName" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="DNSDomainName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ChassisControllerVLANEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ChassisVLAN" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="iDRACVLANEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="iDRACVLAN" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="EnableTelnet" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="EnableSSH" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisNetworking", propOrder = { "registerChassisOnDNS", "useDHCPForDomainName", "dnsDomainName",
		"chassisControllerVLANEnabled", "chassisVLAN", "idracvlanEnabled", "idracvlan", "enableTelnet", "enableSSH" })
public class ChassisNetworking
{

	// The primitive boolean fields cannot record absence: a missing element reads as false, which
	// is the same as an explicit false.
	@XmlElement(name = "RegisterChassisOnDNS")
	protected boolean registerChassisOnDNS;
	@XmlElement(name = "UseDHCPForDomainName")
	protected boolean useDHCPForDomainName;
	@XmlElement(name = "DNSDomainName")
	protected String dnsDomainName;
	@XmlElement(name = "ChassisControllerVLANEnabled")
	protected boolean chassisControllerVLANEnabled;
	// Boxed Integer so an omitted VLAN id stays null. Whether it is used is governed by
	// chassisControllerVLANEnabled, although nothing here enforces that.
	@XmlElement(name = "ChassisVLAN")
	protected Integer chassisVLAN;
	// The XML name starts with a lowercase i. This field name appears in propOrder, so both must
	// change together.
	@XmlElement(name = "iDRACVLANEnabled")
	protected boolean idracvlanEnabled;
	// Nullable like chassisVLAN and paired with idracvlanEnabled. The value range is not checked
	// here.
	@XmlElement(name = "iDRACVLAN")
	protected Integer idracvlan;
	@XmlElement(name = "EnableTelnet")
	protected boolean enableTelnet;
	@XmlElement(name = "EnableSSH")
	protected boolean enableSSH;

	/**
	 * Gets the value of the registerChassisOnDNS property.
	 * 
	 */
	public boolean isRegisterChassisOnDNS()
	{
		return registerChassisOnDNS;
	}

	/**
	 * Sets the value of the registerChassisOnDNS property.
	 * 
	 */
	public void setRegisterChassisOnDNS(boolean value)
	{
		this.registerChassisOnDNS = value;
	}

	/**
	 * Gets the value of the useDHCPForDomainName property.
	 * 
	 */
	public boolean isUseDHCPForDomainName()
	{
		return useDHCPForDomainName;
	}

	/**
	 * Sets the value of the useDHCPForDomainName property.
	 * 
	 */
	public void setUseDHCPForDomainName(boolean value)
	{
		this.useDHCPForDomainName = value;
	}

	/**
	 * Gets the value of the dnsDomainName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDNSDomainName()
	{
		return dnsDomainName;
	}

	/**
	 * Sets the value of the dnsDomainName property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setDNSDomainName(String value)
	{
		this.dnsDomainName = value;
	}

	/**
	 * Gets the value of the chassisControllerVLANEnabled property.
	 * 
	 */
	public boolean isChassisControllerVLANEnabled()
	{
		return chassisControllerVLANEnabled;
	}

	/**
	 * Sets the value of the chassisControllerVLANEnabled property.
	 * 
	 */
	public void setChassisControllerVLANEnabled(boolean value)
	{
		this.chassisControllerVLANEnabled = value;
	}

	/**
	 * Gets the value of the chassisVLAN property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getChassisVLAN()
	{
		return chassisVLAN;
	}

	/**
	 * Sets the value of the chassisVLAN property.
	 * 
	 * @param value
	 *          allowed object is {@link Integer }
	 * 
	 */
	public void setChassisVLAN(Integer value)
	{
		this.chassisVLAN = value;
	}

	/**
	 * Gets the value of the idracvlanEnabled property.
	 * 
	 */
	public boolean isIDRACVLANEnabled()
	{
		return idracvlanEnabled;
	}

	/**
	 * Sets the value of the idracvlanEnabled property.
	 * 
	 */
	public void setIDRACVLANEnabled(boolean value)
	{
		this.idracvlanEnabled = value;
	}

	/**
	 * Gets the value of the idracvlan property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getIDRACVLAN()
	{
		return idracvlan;
	}

	/**
	 * Sets the value of the idracvlan property.
	 * 
	 * @param value
	 *          allowed object is {@link Integer }
	 * 
	 */
	public void setIDRACVLAN(Integer value)
	{
		this.idracvlan = value;
	}

	/**
	 * Gets the value of the enableTelnet property.
	 * 
	 */
	public boolean isEnableTelnet()
	{
		return enableTelnet;
	}

	/**
	 * Sets the value of the enableTelnet property.
	 * 
	 */
	public void setEnableTelnet(boolean value)
	{
		this.enableTelnet = value;
	}

	/**
	 * Gets the value of the enableSSH property.
	 * 
	 */
	public boolean isEnableSSH()
	{
		return enableSSH;
	}

	/**
	 * Sets the value of the enableSSH property.
	 * 
	 */
	public void setEnableSSH(boolean value)
	{
		this.enableSSH = value;
	}

}
