package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named schema type, so unlike the anonymous request and response wrappers it can be reused.
 * propOrder fixes the element sequence Guid, ServiceTag, CurrentIP, AssignedIP, SlotNumber,
 * HostName; changing it changes the output order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMIdentity", propOrder = {"guid", "serviceTag", "currentIP", "assignedIP",
        "slotNumber", "hostName"})
public class IOMIdentity {

    // Guid is the only required element; every other element is optional and may be null.
    @XmlElement(name = "Guid", required = true)
    protected String guid;
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    // CurrentIP and AssignedIP are separate values that are never compared or checked here. Both
    // are free strings with no address format enforced.
    @XmlElement(name = "CurrentIP")
    protected String currentIP;
    @XmlElement(name = "AssignedIP")
    protected String assignedIP;
    // SlotNumber is a string, not a number, so values such as leading zeros are kept exactly as
    // received.
    @XmlElement(name = "SlotNumber")
    protected String slotNumber;
    @XmlElement(name = "HostName")
    protected String hostName;

    /**
     * Gets the value of the guid property.
     * 
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     * 
     */
    public void setGuid(String value) {
        // Sets the value with no checking; null omits the required Guid element on output.
        this.guid = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the currentIP property.
     * 
     */
    public String getCurrentIP() {
        return currentIP;
    }

    /**
     * Sets the value of the currentIP property.
     * 
     */
    public void setCurrentIP(String value) {
        this.currentIP = value;
    }

    /**
     * Gets the value of the assignedIP property.
     * 
     */
    public String getAssignedIP() {
        return assignedIP;
    }

    /**
     * Sets the value of the assignedIP property.
     * 
     */
    public void setAssignedIP(String value) {
        this.assignedIP = value;
    }

    /**
     * Gets the value of the slotNumber property.
     * 
     */
    public String getSlotNumber() {
        return slotNumber;
    }

    /**
     * Sets the value of the slotNumber property.
     * 
     */
    public void setSlotNumber(String value) {
        // Stored as is, with no range or numeric check.
        this.slotNumber = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     */
    public void setHostName(String value) {
        // Plain assignment; null omits HostName.
        this.hostName = value;
    }

}
