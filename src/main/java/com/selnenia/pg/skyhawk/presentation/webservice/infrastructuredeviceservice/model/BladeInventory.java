package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Blade specific inventory.
 * 
 * <p>
 * Java class for BladeInventory complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="BladeInventory">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/common}Device">
 *       &lt;sequence>
 *         &lt;element name="ProcessorCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="MemoryGB" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/>
 *         &lt;element name="SlotNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BladeInventory", propOrder = { "processorCount", "memoryGB",
		"slotNumber" })
public class BladeInventory extends Device {

	// Wrapper types are used because these elements are optional: null means absent, unlike 0.
	@XmlElement(name = "ProcessorCount")
	protected Integer processorCount;
	// MemoryGB is a Float, so large or fractional values lose precision beyond about seven
	// significant digits.
	@XmlElement(name = "MemoryGB")
	protected Float memoryGB;
	// SlotNumber is a string in the schema, so values are compared as text, not numbers.
	@XmlElement(name = "SlotNumber")
	protected String slotNumber;

	/**
	 * Gets the value of the processorCount property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getProcessorCount() {
		return processorCount;
	}

	/**
	 * Sets the value of the processorCount property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setProcessorCount(Integer value) {
		this.processorCount = value;
	}

	/**
	 * Gets the value of the memoryGB property.
	 * 
	 * @return possible object is {@link Float }
	 * 
	 */
	public Float getMemoryGB() {
		return memoryGB;
	}

	/**
	 * Sets the value of the memoryGB property.
	 * 
	 * @param value
	 *            allowed object is {@link Float }
	 * 
	 */
	public void setMemoryGB(Float value) {
		this.memoryGB = value;
	}

	/**
	 * Gets the value of the slotNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSlotNumber() {
		return slotNumber;
	}

	/**
	 * Sets the value of the slotNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSlotNumber(String value) {
		this.slotNumber = value;
	}

}
