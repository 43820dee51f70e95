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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}captureMonitoringInventoryId"/>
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
{ "captureMonitoringInventoryId" })
@XmlRootElement(name = "captureMonitoringInventoryResponse")
public class CaptureMonitoringInventoryResponse
{

    // A primitive boolean, so an absent element unmarshals as false and the element is always
    // written on output. A missing value cannot be told apart from a false one.
    protected boolean captureMonitoringInventoryId;

    /**
     * Gets the value of the captureMonitoringInventoryId property.
     * 
     */
    public boolean isCaptureMonitoringInventoryId()
    {
        // Returns false when the response carried no element or was never set.
        return captureMonitoringInventoryId;
    }

    /**
     * Sets the value of the captureMonitoringInventoryId property.
     * 
     */
    public void setCaptureMonitoringInventoryId(boolean value)
    {
        // Stored as given; the element name stays captureMonitoringInventoryId whatever the value
        // means.
        this.captureMonitoringInventoryId = value;
    }

}
