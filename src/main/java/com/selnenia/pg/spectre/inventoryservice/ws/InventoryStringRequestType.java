package com.selnenia.pg.spectre.inventoryservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InventoryStringRequestType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="InventoryStringRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryStringRequestType", propOrder = { "hostName" })
public class InventoryStringRequestType {

    // This is required by the schema, but it is never validated here and can still be null when
    // sent.
    @XmlElement(required = true)
    protected String hostName;

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

}
