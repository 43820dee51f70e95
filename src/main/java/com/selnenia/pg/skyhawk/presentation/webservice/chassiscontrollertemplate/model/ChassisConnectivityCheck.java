package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="ChassisIP" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="CredentialGuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConnectivityCheckOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "chassisIP", "credentialGuid", "connectivityCheckOnly" })
@XmlRootElement(name = "ChassisConnectivityCheck")
public class ChassisConnectivityCheck
{

	// Serialized as repeated ChassisIP elements in propOrder position. A request carries at least
	// one address per the schema, but JAXB does not enforce that on unmarshal.
	@XmlElement(name = "ChassisIP", required = true)
	protected List<String> chassisIP;
	// Marked required so the schema generated from this class demands it. An unmarshalled request
	// can still leave this null if the element is absent.
	@XmlElement(name = "CredentialGuid", required = true)
	protected String credentialGuid;
	// Boxed Boolean so that an absent element stays null and can be told apart from an explicit
	// false.
	@XmlElement(name = "ConnectivityCheckOnly")
	protected Boolean connectivityCheckOnly;

	/**
	 * Gets the value of the chassisIP property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the chassisIP property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getChassisIP().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getChassisIP()
	{
		// The list is created lazily, so callers always get a non-null list to add to. An empty
		// list marshals no ChassisIP elements at all.
		if (chassisIP == null)
		{
			chassisIP = new ArrayList<String>();
		}
		return this.chassisIP;
	}

	/**
	 * Gets the value of the credentialGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCredentialGuid()
	{
		return credentialGuid;
	}

	/**
	 * Sets the value of the credentialGuid property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setCredentialGuid(String value)
	{
		this.credentialGuid = value;
	}

	/**
	 * Gets the value of the connectivityCheckOnly property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isConnectivityCheckOnly()
	{
		// May return null when the element was omitted, so unboxing this directly can throw a
		// NullPointerException.
		return connectivityCheckOnly;
	}

	/**
	 * Sets the value of the connectivityCheckOnly property.
	 * 
	 * @param value
	 *          allowed object is {@link Boolean }
	 * 
	 */
	public void setConnectivityCheckOnly(Boolean value)
	{
		this.connectivityCheckOnly = value;
	}

}
