package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StaticNetworkConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="StaticNetworkConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Gateway" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Subnet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PrimaryDns" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SecondaryDns" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DnsSuffix" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IpRange" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StaticNetworkConfiguration", propOrder = { "gateway", "subnet", "primaryDns", "secondaryDns", "dnsSuffix", "ipRange" })
public class StaticNetworkConfiguration {

	// Element order on the wire follows the propOrder list on the class, not the field order here.
	// Reordering fields changes nothing, but renaming a field without updating propOrder breaks
	// the JAXB context at startup.
	@XmlElement(name = "Gateway", required = true)
	protected String gateway;
	@XmlElement(name = "Subnet", required = true)
	protected String subnet;
	@XmlElement(name = "PrimaryDns", required = true)
	protected String primaryDns;
	@XmlElement(name = "SecondaryDns", required = true)
	protected String secondaryDns;
	@XmlElement(name = "DnsSuffix", required = true)
	protected String dnsSuffix;
	// The setter is omitted by design; unmarshalling fills this field directly through field
	// access. An absent list stays null until getIpRange is first called.
	@XmlElement(name = "IpRange", required = true)
	protected List<IpRange> ipRange;

	/**
	 * Gets the value of the gateway property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGateway() {
		// Required in the schema, but nothing here enforces it. An unmarshalled or newly built
		// object can still return null.
		return gateway;
	}

	/**
	 * Sets the value of the gateway property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGateway(String value) {
		this.gateway = value;
	}

	/**
	 * Gets the value of the subnet property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubnet() {
		return subnet;
	}

	/**
	 * Sets the value of the subnet property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubnet(String value) {
		this.subnet = value;
	}

	/**
	 * Gets the value of the primaryDns property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrimaryDns() {
		return primaryDns;
	}

	/**
	 * Sets the value of the primaryDns property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrimaryDns(String value) {
		this.primaryDns = value;
	}

	/**
	 * Gets the value of the secondaryDns property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSecondaryDns() {
		return secondaryDns;
	}

	/**
	 * Sets the value of the secondaryDns property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSecondaryDns(String value) {
		this.secondaryDns = value;
	}

	/**
	 * Gets the value of the dnsSuffix property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDnsSuffix() {
		return dnsSuffix;
	}

	/**
	 * Sets the value of the dnsSuffix property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDnsSuffix(String value) {
		this.dnsSuffix = value;
	}

	/**
	 * Gets the value of the ipRange property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ipRange property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIpRange().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link IpRange }
	 * 
	 * 
	 */
	public List<IpRange> getIpRange() {
		// Lazily creating the list means callers never see null. A configuration with no ranges
		// marshals as zero IpRange elements, even though the schema marks the element required.
		if (ipRange == null) {
			ipRange = new ArrayList<IpRange>();
		}
		// This returns the live list, so adding or removing entries changes what is marshalled; no
		// copy is made.
		return this.ipRange;
	}
}
