package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     InfrastructureDeviceInventory Request
    ______________________________

    -2 optional parameters
    -Chassis parameter – For Chassis Information only
    - Chassis and Children ( Server and IOM)


    _________________________________
_

 *  
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InventoryChassisOnly" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ChassisGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="ServerGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="IOMGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "inventoryChassisOnly",
    "chassisGuid",
    "serverGuid",
    "iomGuid"
})
@XmlRootElement(name = "InfrastructureDeviceInventoryRequest")
public class InfrastructureDeviceInventoryRequest {

    // A primitive boolean, so a missing element reads as false and it is always marshalled.
    @XmlElement(name = "InventoryChassisOnly")
    protected boolean inventoryChassisOnly;
    // Each GUID list may be empty. None of them is marked required here, although the schema
    // fragment gives no minOccurs.
    @XmlElement(name = "ChassisGuid")
    protected List<String> chassisGuid;
    @XmlElement(name = "ServerGuid")
    protected List<String> serverGuid;
    // In this class propOrder places IOMGuid after ServerGuid, the reverse of the delete request.
    // The field order here follows propOrder.
    @XmlElement(name = "IOMGuid")
    protected List<String> iomGuid;

    /**
     * Gets the value of the inventoryChassisOnly property.
     * 
     */
    public boolean isInventoryChassisOnly() {
        return inventoryChassisOnly;
    }

    /**
     * Sets the value of the inventoryChassisOnly property.
     * 
     */
    public void setInventoryChassisOnly(boolean value) {
        this.inventoryChassisOnly = value;
    }

    /**
     * Gets the value of the chassisGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getChassisGuid() {
        // Created on first access, so it never returns null.
        if (chassisGuid == null) {
            chassisGuid = new ArrayList<String>();
        }
        return this.chassisGuid;
    }

    /**
     * Gets the value of the serverGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getServerGuid() {
        // Returns the same live list on every call.
        if (serverGuid == null) {
            serverGuid = new ArrayList<String>();
        }
        return this.serverGuid;
    }

    /**
     * Gets the value of the iomGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iomGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIOMGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIOMGuid() {
        // Adding to the returned list is how IOM GUIDs are supplied.
        if (iomGuid == null) {
            iomGuid = new ArrayList<String>();
        }
        return this.iomGuid;
    }

}
