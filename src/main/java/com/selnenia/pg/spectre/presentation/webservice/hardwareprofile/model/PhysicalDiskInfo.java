package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PhysicalDiskInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PhysicalDiskInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fullFdqq" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mediaType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hotSpareStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalDiskInfo", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd", propOrder = {
		"name", "fullFdqq", "protocol", "mediaType", "hotSpareStatus" })
public class PhysicalDiskInfo {

	// name, fullFdqq and hotSpareStatus are required by the schema; protocol and mediaType are
	// optional and may be null. The type is declared in the RaidConfig namespace even though the
	// class sits in this package.
	@XmlElement(required = true)
	protected String name;
	// No name attribute is given, so the field name fullFdqq is the element name. It must keep
	// this exact spelling to match incoming XML, and propOrder must list it the same way.
	@XmlElement(required = true)
	protected String fullFdqq;
	protected String protocol;
	protected String mediaType;
	// hotSpareStatus is a plain string, not an enum, so any text is accepted on input and written
	// back unchanged.
	@XmlElement(required = true)
	protected String hotSpareStatus;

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
	 * Gets the value of the fullFdqq property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFullFdqq() {
		return fullFdqq;
	}

	/**
	 * Sets the value of the fullFdqq property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFullFdqq(String value) {
		this.fullFdqq = value;
	}

	/**
	 * Gets the value of the protocol property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtocol() {
		return protocol;
	}

	/**
	 * Sets the value of the protocol property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProtocol(String value) {
		this.protocol = value;
	}

	/**
	 * Gets the value of the mediaType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMediaType() {
		return mediaType;
	}

	/**
	 * Sets the value of the mediaType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMediaType(String value) {
		this.mediaType = value;
	}

	/**
	 * Gets the value of the hotSpareStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHotSpareStatus() {
		return hotSpareStatus;
	}

	/**
	 * Sets the value of the hotSpareStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHotSpareStatus(String value) {
		this.hotSpareStatus = value;
	}

}
