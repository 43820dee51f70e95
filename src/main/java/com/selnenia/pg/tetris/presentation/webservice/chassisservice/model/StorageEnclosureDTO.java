package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageEnclosureDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="StorageEnclosureDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fqdd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rollupStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bayId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="fwVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sasAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="slotCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageEnclosureDTO", propOrder = { "fqdd", "status", "rollupStatus", "name", "bayId", "fwVersion",
		"sasAddress", "slotCount" })
public class StorageEnclosureDTO {

	// Every field of this type must appear in propOrder. A field that is added without it makes
	// JAXB context creation fail.
	@XmlElement(required = true)
	protected String fqdd;
	@XmlElement(required = true)
	protected String status;
	@XmlElement(required = true)
	protected String rollupStatus;
	@XmlElement(required = true)
	protected String name;
	// Being an int, bayId marshals as 0 when unset, so a real bay 0 cannot be told apart from a
	// missing value.
	protected int bayId;
	@XmlElement(required = true)
	protected String fwVersion;
	@XmlElement(required = true)
	protected String sasAddress;
	// An unset slotCount is sent as 0, which reads the same as an enclosure with no slots.
	protected int slotCount;

	/**
	 * Gets the value of the fqdd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFqdd() {
		return fqdd;
	}

	/**
	 * Sets the value of the fqdd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFqdd(String value) {
		this.fqdd = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the rollupStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRollupStatus() {
		return rollupStatus;
	}

	/**
	 * Sets the value of the rollupStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRollupStatus(String value) {
		this.rollupStatus = value;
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
	 * Gets the value of the bayId property.
	 * 
	 */
	public int getBayId() {
		return bayId;
	}

	/**
	 * Sets the value of the bayId property.
	 * 
	 */
	public void setBayId(int value) {
		this.bayId = value;
	}

	/**
	 * Gets the value of the fwVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFwVersion() {
		return fwVersion;
	}

	/**
	 * Sets the value of the fwVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFwVersion(String value) {
		this.fwVersion = value;
	}

	/**
	 * Gets the value of the sasAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSasAddress() {
		return sasAddress;
	}

	/**
	 * Sets the value of the sasAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSasAddress(String value) {
		this.sasAddress = value;
	}

	/**
	 * Gets the value of the slotCount property.
	 * 
	 */
	public int getSlotCount() {
		return slotCount;
	}

	/**
	 * Sets the value of the slotCount property.
	 * 
	 */
	public void setSlotCount(int value) {
		this.slotCount = value;
	}

}
