package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReferenceiDRACDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReferenceiDRACDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostIPOrName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="iDRACModel" type="{http://pg.selnenia.com/spectre/IDracConfig/xsd}iDRACModelTypes" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceiDRACDetail", propOrder = { "idracip", "macAddress",
		"serviceTag", "hostIPOrName", "idracModel" })
public class ReferenceiDRACDetail {

	// The element is iDRACIP while the field is idracip. propOrder uses the field name, so a
	// rename must update both places. The value is required by the schema.
	@XmlElement(name = "iDRACIP", required = true)
	protected String idracip;
	// macAddress, serviceTag and hostIPOrName are optional strings with no format check. Null
	// leaves the element out.
	protected String macAddress;
	protected String serviceTag;
	protected String hostIPOrName;
	// The field is idracModel but the element is iDRACModel. It is optional, so null omits the
	// element.
	@XmlElement(name = "iDRACModel")
	protected IDRACModelTypes idracModel;

	/**
	 * Gets the value of the idracip property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIDRACIP() {
		return idracip;
	}

	/**
	 * Sets the value of the idracip property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIDRACIP(String value) {
		this.idracip = value;
	}

	/**
	 * Gets the value of the macAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * Sets the value of the macAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMacAddress(String value) {
		this.macAddress = value;
	}

	/**
	 * Gets the value of the serviceTag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * Sets the value of the serviceTag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	/**
	 * Gets the value of the hostIPOrName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostIPOrName() {
		return hostIPOrName;
	}

	/**
	 * Sets the value of the hostIPOrName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostIPOrName(String value) {
		this.hostIPOrName = value;
	}

	/**
	 * Gets the value of the idracModel property.
	 * 
	 * @return possible object is {@link IDRACModelTypes }
	 * 
	 */
	public IDRACModelTypes getIDRACModel() {
		return idracModel;
	}

	/**
	 * Sets the value of the idracModel property.
	 * 
	 * @param value
	 *            allowed object is {@link IDRACModelTypes }
	 * 
	 */
	public void setIDRACModel(IDRACModelTypes value) {
		this.idracModel = value;
	}

}
