package com.selnenia.pg.spectre.inventoryservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InventoryStringResponseFault.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="InventoryStringResponseFault">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fault" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryStringResponseFault", propOrder = { "fault" })
public class InventoryStringResponseFault {

    // This is the single required string carried by a fault response for InventoryString.
    @XmlElement(required = true)
    protected String fault;

    /**
     * Gets the value of the fault property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFault(String value) {
        this.fault = value;
    }

}
