package com.selnenia.pg.spectre.inventoryservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InventoryStringResponseType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="InventoryStringResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HardwareInventory" type="{http://pg.selnenia.com/spectre/inventoryservice/ws}HardwareInventory"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryStringResponseType", propOrder = { "hardwareInventory" })
public class InventoryStringResponseType {

    // The element is named HardwareInventory with a capital H, while the field is lowercase. The
    // response is expected to always carry it.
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
