package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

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
 *         &lt;element name="DelUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DelPwd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VMMServerHost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LogicalNetworkDetails" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LogicalSwitchName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HostGroupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost",
		"logicalNetworkDetails", "logicalSwitchName", "hostGroupName" })
@XmlRootElement(name = "ReqCreateLogicalNetwork")
public class ReqCreateLogicalNetwork {

	// Element names are capitalised on the wire while the fields are camel case, so the explicit
	// name is what links each one. Field access means JAXB reads and writes these fields directly
	// and ignores the getters and setters.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	// required = true shapes the generated schema only. Plain unmarshalling leaves this field null
	// when the element is absent unless schema validation is switched on.
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// The details arrive as one opaque string. Any structure inside it is up to whoever reads it,
	// not to this binding.
	@XmlElement(name = "LogicalNetworkDetails", required = true)
	protected String logicalNetworkDetails;
	// If this field is renamed, propOrder must be updated to match, because it lists Java field
	// names, not XML element names.
	@XmlElement(name = "LogicalSwitchName", required = true)
	protected String logicalSwitchName;
	// This is the last entry in propOrder, so it is marshalled as the final element of the
	// sequence.
	@XmlElement(name = "HostGroupName", required = true)
	protected String hostGroupName;

	/**
	 * Gets the value of the delUserName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDelUserName() {
		// This returns null when the element was missing from the request. Callers cannot rely on
		// required = true to prevent that.
		return delUserName;
	}

	/**
	 * Sets the value of the delUserName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDelUserName(String value) {
		this.delUserName = value;
	}

	/**
	 * Gets the value of the delPwd property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDelPwd() {
		return delPwd;
	}

	/**
	 * Sets the value of the delPwd property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDelPwd(String value) {
		this.delPwd = value;
	}

	/**
	 * Gets the value of the vmmServerHost property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVMMServerHost() {
		// The accessor is spelled VMMServerHost while the field is vmmServerHost. With field
		// access the getter name has no effect on the XML.
		return vmmServerHost;
	}

	/**
	 * Sets the value of the vmmServerHost property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setVMMServerHost(String value) {
		this.vmmServerHost = value;
	}

	/**
	 * Gets the value of the logicalNetworkDetails property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getLogicalNetworkDetails() {
		return logicalNetworkDetails;
	}

	/**
	 * Sets the value of the logicalNetworkDetails property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setLogicalNetworkDetails(String value) {
		this.logicalNetworkDetails = value;
	}

	/**
	 * Gets the value of the logicalSwitchName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getLogicalSwitchName() {
		return logicalSwitchName;
	}

	/**
	 * Sets the value of the logicalSwitchName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setLogicalSwitchName(String value) {
		this.logicalSwitchName = value;
	}

	/**
	 * Gets the value of the hostGroupName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHostGroupName() {
		return hostGroupName;
	}

	/**
	 * Sets the value of the hostGroupName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHostGroupName(String value) {
		this.hostGroupName = value;
	}

}
