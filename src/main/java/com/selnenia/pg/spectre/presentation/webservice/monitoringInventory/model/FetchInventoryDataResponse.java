package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}monitoringInventoryMetadataJson"/>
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
{ "monitoringInventoryMetadataJson" })
@XmlRootElement(name = "fetchInventoryDataResponse")
public class FetchInventoryDataResponse
{

    // Not marked required, so a null value leaves the element out. The content is an opaque string
    // that this class never parses; any JSON structure is up to the sender and receiver.
    protected String monitoringInventoryMetadataJson;

    /**
     * Gets the value of the monitoringInventoryMetadataJson property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMonitoringInventoryMetadataJson()
    {
        // Null when the response held no element.
        return monitoringInventoryMetadataJson;
    }

    /**
     * Sets the value of the monitoringInventoryMetadataJson property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMonitoringInventoryMetadataJson(String value)
    {
        // Stored as given; no parsing or escaping is done here beyond normal XML text escaping.
        this.monitoringInventoryMetadataJson = value;
    }

}
