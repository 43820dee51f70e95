package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The identity or related information
 * 
 * <p>
 * Java class for NetworkIdentity complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkIdentity", propOrder = { "id", "name", "type",
		"virtualMAC", "initiatorIP", "initiatorIQN", "virtualWWPN",
		"virtualWWNN" })
public class NetworkIdentity {

	/*****Data Members *******/

	@XmlElement(name = "Id", required = true)
	protected String id;

	// Every element in this type is marked required, so the schema demands all eight even though a
	// given connection type may use only some of them.
	@XmlElement(name = "Name", required = true)
	protected String name;

	// ConnectionType comes from the deploymenttemplateservice model package. Its XML values are
	// defined there.
	@XmlElement(name = "Type", required = true)
	protected ConnectionType type;

	// This is stored as an unparsed string, and no MAC format is checked here.
	@XmlElement(name = "VirtualMAC", required = true)
	protected String virtualMAC;

	// This is kept as text, and no address validation is done in this class.
	@XmlElement(name = "InitiatorIP", required = true)
	protected String initiatorIP;

	// This is an opaque string with no format enforced.
	@XmlElement(name = "InitiatorIQN", required = true)
	protected String initiatorIQN;

	// This is free text here, and any WWPN format rules are applied elsewhere if at all.
	@XmlElement(name = "VirtualWWPN", required = true)
	protected String virtualWWPN;

	// This is free text here, like VirtualWWPN.
	@XmlElement(name = "VirtualWWNN", required = true)
	protected String virtualWWNN;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	/******Getters & Setters for the Data Members ******/
	public String getId() {
		// This is null until set or unmarshalled. Required only shapes the schema.
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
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
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link ConnectionType }
	 * 
	 */
	public ConnectionType getType() {
		// This can be null if the element is missing or carries a value not in ConnectionType,
		// because JAXB maps unknown enum values to null.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link ConnectionType }
	 * 
	 */
	public void setType(ConnectionType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the virtualMAC property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVirtualMAC() {
		return virtualMAC;
	}

	/**
	 * Sets the value of the virtualMAC property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVirtualMAC(String value) {
		this.virtualMAC = value;
	}

	/**
	 * Gets the value of the initiatorIP property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInitiatorIP() {
		return initiatorIP;
	}

	/**
	 * Sets the value of the initiatorIP property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInitiatorIP(String value) {
		this.initiatorIP = value;
	}

	/**
	 * Gets the value of the initiatorIQN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInitiatorIQN() {
		return initiatorIQN;
	}

	/**
	 * Sets the value of the initiatorIQN property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInitiatorIQN(String value) {
		this.initiatorIQN = value;
	}

	/**
	 * Gets the value of the virtualWWPN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVirtualWWPN() {
		return virtualWWPN;
	}

	/**
	 * Sets the value of the virtualWWPN property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVirtualWWPN(String value) {
		this.virtualWWPN = value;
	}

	/**
	 * Gets the value of the virtualWWNN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVirtualWWNN() {
		return virtualWWNN;
	}

	/**
	 * Sets the value of the virtualWWNN property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVirtualWWNN(String value) {
		this.virtualWWNN = value;
	}

}
