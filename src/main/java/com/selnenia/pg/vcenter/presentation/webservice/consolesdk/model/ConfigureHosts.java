package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConfigureHosts complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConfigureHosts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="hostAddresses"/>
 *         &lt;element ref="tasks"/>
 *         &lt;element name="reboot" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="removeFromMaintenanceModeAfterReboot" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigureHosts", propOrder = {
    "vmmServerAddress",
    "hostAddresses",
    "tasks",
    "reboot",
    "removeFromMaintenanceModeAfterReboot"
})
public class ConfigureHosts {

    // Element order on the wire follows propOrder: address, hosts, tasks, reboot, then
    // removeFromMaintenanceModeAfterReboot.
    @XmlElement(required = true)
    protected String vmmServerAddress;
    @XmlElement(required = true)
    protected HostAddresses hostAddresses;
    @XmlElement(required = true)
    protected HostConfigTasks tasks;
    // A primitive boolean is never null and is always written, so an unset value goes out as
    // false.
    protected boolean reboot;
    // Defaults to false when it is never set, and is sent whether or not reboot is true.
    protected boolean removeFromMaintenanceModeAfterReboot;

    /**
     * Gets the value of the vmmServerAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmmServerAddress() {
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmmServerAddress(String value) {
        this.vmmServerAddress = value;
    }

    /**
     * Gets the value of the hostAddresses property.
     * 
     * @return
     *     possible object is
     *     {@link HostAddresses }
     *     
     */
    public HostAddresses getHostAddresses() {
        return hostAddresses;
    }

    /**
     * Sets the value of the hostAddresses property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostAddresses }
     *     
     */
    public void setHostAddresses(HostAddresses value) {
        this.hostAddresses = value;
    }

    /**
     * Gets the value of the tasks property.
     * 
     * @return
     *     possible object is
     *     {@link HostConfigTasks }
     *     
     */
    public HostConfigTasks getTasks() {
        return tasks;
    }

    /**
     * Sets the value of the tasks property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostConfigTasks }
     *     
     */
    public void setTasks(HostConfigTasks value) {
        this.tasks = value;
    }

    /**
     * Gets the value of the reboot property.
     * 
     */
    public boolean isReboot() {
        return reboot;
    }

    /**
     * Sets the value of the reboot property.
     * 
     */
    public void setReboot(boolean value) {
        this.reboot = value;
    }

    /**
     * Gets the value of the removeFromMaintenanceModeAfterReboot property.
     * 
     */
    public boolean isRemoveFromMaintenanceModeAfterReboot() {
        return removeFromMaintenanceModeAfterReboot;
    }

    /**
     * Sets the value of the removeFromMaintenanceModeAfterReboot property.
     * 
     */
    public void setRemoveFromMaintenanceModeAfterReboot(boolean value) {
        this.removeFromMaintenanceModeAfterReboot = value;
    }

}
