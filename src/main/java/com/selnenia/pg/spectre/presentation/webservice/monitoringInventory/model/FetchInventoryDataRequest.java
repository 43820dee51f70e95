package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}ipaddress"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{ "ipaddress" })
@XmlRootElement(name = "fetchInventoryDataRequest")
public class FetchInventoryDataRequest
{

    // Required, so the element is written even when null, and schema validation fails without it.
    // The value is an unparsed string; nothing here checks its format.
    @XmlElement(required = true)
    protected String ipaddress;

    /**
     * Gets the value of the ipaddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIpaddress()
    {
        // May be null or an empty string; callers must check it before use.
        return ipaddress;
    }

    /**
     * Sets the value of the ipaddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIpaddress(String value)
    {
        // Stored without trimming or validation.
        this.ipaddress = value;
    }

}
