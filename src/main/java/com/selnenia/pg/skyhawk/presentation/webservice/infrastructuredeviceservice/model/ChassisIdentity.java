package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChassisIdentity complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisIdentity", propOrder = {
        "guid",
        "serviceTag",
        "currentIP",
        "assignedIP",
        "dnsName",
        "name",
        "powerCap",
        "powerCapMaxWatt",
        "powerCapMinWatt",
        "dataCenter",
        "aisle",
        "rack",
        "rackSlot",
        "serverIdentity",
        "iomIdentity"
})
public class ChassisIdentity {

    // Only Guid is required; every other element is omitted when null. With field access, JAXB
    // maps fields in propOrder sequence, and a new field must be listed there too.
    @XmlElement(name = "Guid", required = true)
    protected String guid;
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    // CurrentIP and AssignedIP are separate optional strings. Neither is checked to be an address,
    // and nothing here requires them to match.
    @XmlElement(name = "CurrentIP")
    protected String currentIP;
    @XmlElement(name = "AssignedIP")
    protected String assignedIP;
    // The element is named DNSName, and the accessors are getDNSName and setDNSName.
    // ChassisControllerInventory uses DnsName instead. With field access, only the annotation name
    // decides the XML.
    @XmlElement(name = "DNSName")
    protected String dnsName;
    @XmlElement(name = "Name")
    protected String name;
    // The three power values are boxed, so null omits each element. Each is set on its own, and no
    // setter compares one with another.
    @XmlElement(name = "PowerCap")
    protected Integer powerCap;
    @XmlElement(name = "PowerCapMaxWatt")
    protected Integer powerCapMaxWatt;
    @XmlElement(name = "PowerCapMinWatt")
    protected Integer powerCapMinWatt;
    // These location elements repeat the names used in ChassisGeneralConfiguration but are
    // separate fields. Nothing in this class links the two copies.
    @XmlElement(name = "DataCenter")
    protected String dataCenter;
    @XmlElement(name = "Aisle")
    protected String aisle;
    @XmlElement(name = "Rack")
    protected String rack;
    @XmlElement(name = "RackSlot")
    protected String rackSlot;
    // Each list item is written as its own repeated element with no wrapper element. A null list
    // and an empty one look the same in the output.
    @XmlElement(name = "ServerIdentity")
    protected List<ServerIdentity> serverIdentity;
    @XmlElement(name = "IOMIdentity")
    protected List<IOMIdentity> iomIdentity;

    /**
     * Gets the value of the guid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the serviceTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the currentIP property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCurrentIP() {
        return currentIP;
    }

    /**
     * Sets the value of the currentIP property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCurrentIP(String value) {
        this.currentIP = value;
    }

    /**
     * Gets the value of the assignedIP property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAssignedIP() {
        return assignedIP;
    }

    /**
     * Sets the value of the assignedIP property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAssignedIP(String value) {
        this.assignedIP = value;
    }

    /**
     * Gets the value of the dnsName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDNSName() {
        return dnsName;
    }

    /**
     * Sets the value of the dnsName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDNSName(String value) {
        this.dnsName = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the powerCap property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getPowerCap() {
        return powerCap;
    }

    /**
     * Sets the value of the powerCap property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPowerCap(Integer value) {
        this.powerCap = value;
    }

    /**
     * Gets the value of the powerCapMaxWatt property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getPowerCapMaxWatt() {
        return powerCapMaxWatt;
    }

    /**
     * Sets the value of the powerCapMaxWatt property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPowerCapMaxWatt(Integer value) {
        this.powerCapMaxWatt = value;
    }

    /**
     * Gets the value of the powerCapMinWatt property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getPowerCapMinWatt() {
        return powerCapMinWatt;
    }

    /**
     * Sets the value of the powerCapMinWatt property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPowerCapMinWatt(Integer value) {
        this.powerCapMinWatt = value;
    }

    /**
     * Gets the value of the dataCenter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataCenter() {
        return dataCenter;
    }

    /**
     * Sets the value of the dataCenter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataCenter(String value) {
        this.dataCenter = value;
    }

    /**
     * Gets the value of the aisle property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAisle() {
        return aisle;
    }

    /**
     * Sets the value of the aisle property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAisle(String value) {
        this.aisle = value;
    }

    /**
     * Gets the value of the rack property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRack() {
        return rack;
    }

    /**
     * Sets the value of the rack property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRack(String value) {
        this.rack = value;
    }

    /**
     * Gets the value of the rackSlot property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRackSlot() {
        return rackSlot;
    }

    /**
     * Sets the value of the rackSlot property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRackSlot(String value) {
        this.rackSlot = value;
    }

    /**
     * Gets the value of the serverIdentity property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverIdentity property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getServerIdentity().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ServerIdentity }
     *
     *
     */
    public List<ServerIdentity> getServerIdentity() {
        // The list is created on the first call, so callers can add items without a setter.
        if (serverIdentity == null) {
            serverIdentity = new ArrayList<ServerIdentity>();
        }
        return this.serverIdentity;
    }

    /**
     * Gets the value of the iomIdentity property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iomIdentity property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIOMIdentity().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link IOMIdentity }
     *
     *
     */
    public List<IOMIdentity> getIOMIdentity() {
        // The accessor is named getIOMIdentity although the field is iomIdentity. Field access
        // means the name has no effect on the XML.
        if (iomIdentity == null) {
            iomIdentity = new ArrayList<IOMIdentity>();
        }
        return this.iomIdentity;
    }

}
