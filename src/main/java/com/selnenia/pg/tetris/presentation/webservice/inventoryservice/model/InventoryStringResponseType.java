package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the response for GetInventoryString.
 * <p>
 * <p>
 * Java class for InventoryStringResponseType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="InventoryStringResponseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="HardwareInventory" type="HardwareInventory"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryStringResponseType", propOrder = "hardwareInventory")
public class InventoryStringResponseType {

    /**
     * The element name is capitalised here, so it differs from the field name. Both the annotation
     * and propOrder must be kept in step.
     */
    @XmlElement(name = "HardwareInventory", required = true)
    protected HardwareInventory hardwareInventory;

    /**
     * Gets the value of the hardwareInventory property.
     * 
     * @return possible object is {@link HardwareInventory }
     * 
     */
    public HardwareInventory getHardwareInventory() {
        return hardwareInventory;
    }

    /**
     * Sets the value of the hardwareInventory property.
     * 
     * @param value
     *            allowed object is {@link HardwareInventory }
     * 
     */
    public void setHardwareInventory(HardwareInventory value) {
        this.hardwareInventory = value;
    }

}
