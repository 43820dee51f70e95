package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PCISlot complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PCISlot">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Slot" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Manufacture" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Speed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Width" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Occupied" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCISlot", propOrder = { "slot", "manufacture", "description", "speed", "type", "width", "occupied" })
public class PCISlot {

	// The order of these fields must follow propOrder, because that list fixes the element
	// sequence written to XML.
	@XmlElement(name = "Slot", required = true)
	protected String slot;
	@XmlElement(name = "Manufacture", required = true)
	protected String manufacture;
	@XmlElement(name = "Description", required = true)
	protected String description;
	// Speed is not marked as required, unlike the other strings, so a null speed is simply left
	// out rather than flagged.
	@XmlElement(name = "Speed")
	protected String speed;
	@XmlElement(name = "Type", required = true)
	protected String type;
	@XmlElement(name = "Width", required = true)
	protected String width;
	// The field is a primitive boolean, so it can never be null and is always written; a missing
	// Occupied element unmarshals as false.
	@XmlElement(name = "Occupied")
	protected boolean occupied;

	/**
	 * Gets the value of the slot property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSlot() {
		return slot;
	}

	/**
	 * Sets the value of the slot property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSlot(String value) {
		this.slot = value;
	}

	/**
	 * Gets the value of the manufacture property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getManufacture() {
		return manufacture;
	}

	/**
	 * Sets the value of the manufacture property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setManufacture(String value) {
		this.manufacture = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the speed property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpeed() {
		return speed;
	}

	/**
	 * Sets the value of the speed property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpeed(String value) {
		this.speed = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the width property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWidth() {
		return width;
	}

	/**
	 * Sets the value of the width property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWidth(String value) {
		this.width = value;
	}

	/**
	 * Gets the value of the occupied property.
	 * 
	 */
	public boolean isOccupied() {
		// A false result cannot tell an unoccupied slot apart from an Occupied element that was
		// absent.
		return occupied;
	}

	/**
	 * Sets the value of the occupied property.
	 * 
	 */
	public void setOccupied(boolean value) {
		this.occupied = value;
	}

}
