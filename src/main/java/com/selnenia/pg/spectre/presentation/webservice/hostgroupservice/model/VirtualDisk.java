package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds members directly; propOrder must list all sixteen fields exactly, in element
 * order, or the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDisk", propOrder = {
    "hostName",
    "serviceTag",
    "name",
    "numberOfPhysicalDisks",
    "controllerId",
    "deviceId",
    "capacity",
    "mediaType",
    "busProtocol",
    "layout",
    "stripeSize",
    "size",
    "defaultReadPolicy",
    "defaultWritePolicy",
    "diskCachePolicy",
    "physicalDiskKey"
})
public class VirtualDisk {

    // HostName is the only element marked required; every other element may be missing and reads
    // back as null.
    @XmlElement(name = "HostName", required = true)
    protected String hostName;
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    @XmlElement(name = "Name")
    protected String name;
    // These counts and identifiers use Integer rather than int, so an absent element stays null
    // instead of becoming zero; unboxing them without a check can throw.
    @XmlElement(name = "NumberOfPhysicalDisks")
    protected Integer numberOfPhysicalDisks;
    @XmlElement(name = "ControllerId")
    protected Integer controllerId;
    @XmlElement(name = "DeviceId")
    protected Integer deviceId;
    // Capacity, stripe size and size are text, so any unit or number format comes from the sender
    // and is not checked here.
    @XmlElement(name = "Capacity")
    protected String capacity;
    @XmlElement(name = "MediaType")
    protected String mediaType;
    @XmlElement(name = "BusProtocol")
    protected String busProtocol;
    @XmlElement(name = "Layout")
    protected String layout;
    @XmlElement(name = "StripeSize")
    protected String stripeSize;
    @XmlElement(name = "Size")
    protected String size;
    @XmlElement(name = "DefaultReadPolicy")
    protected String defaultReadPolicy;
    @XmlElement(name = "DefaultWritePolicy")
    protected String defaultWritePolicy;
    @XmlElement(name = "DiskCachePolicy")
    protected String diskCachePolicy;
    // The key list repeats as one PhysicalDiskKey element per entry; it has no setter and is only
    // created on first access through the getter.
    @XmlElement(name = "PhysicalDiskKey")
    protected List<String> physicalDiskKey;

    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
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
     * Gets the value of the numberOfPhysicalDisks property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNumberOfPhysicalDisks() {
        return numberOfPhysicalDisks;
    }

    /**
     * Sets the value of the numberOfPhysicalDisks property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumberOfPhysicalDisks(Integer value) {
        this.numberOfPhysicalDisks = value;
    }

    /**
     * Gets the value of the controllerId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getControllerId() {
        return controllerId;
    }

    /**
     * Sets the value of the controllerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setControllerId(Integer value) {
        this.controllerId = value;
    }

    /**
     * Gets the value of the deviceId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeviceId(Integer value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the capacity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCapacity() {
        return capacity;
    }

    /**
     * Sets the value of the capacity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCapacity(String value) {
        this.capacity = value;
    }

    /**
     * Gets the value of the mediaType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * Sets the value of the mediaType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMediaType(String value) {
        this.mediaType = value;
    }

    /**
     * Gets the value of the busProtocol property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusProtocol() {
        return busProtocol;
    }

    /**
     * Sets the value of the busProtocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusProtocol(String value) {
        this.busProtocol = value;
    }

    /**
     * Gets the value of the layout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLayout() {
        return layout;
    }

    /**
     * Sets the value of the layout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLayout(String value) {
        this.layout = value;
    }

    /**
     * Gets the value of the stripeSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStripeSize() {
        return stripeSize;
    }

    /**
     * Sets the value of the stripeSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStripeSize(String value) {
        this.stripeSize = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSize(String value) {
        this.size = value;
    }

    /**
     * Gets the value of the defaultReadPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultReadPolicy() {
        return defaultReadPolicy;
    }

    /**
     * Sets the value of the defaultReadPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultReadPolicy(String value) {
        this.defaultReadPolicy = value;
    }

    /**
     * Gets the value of the defaultWritePolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultWritePolicy() {
        return defaultWritePolicy;
    }

    /**
     * Sets the value of the defaultWritePolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultWritePolicy(String value) {
        this.defaultWritePolicy = value;
    }

    /**
     * Gets the value of the diskCachePolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiskCachePolicy() {
        return diskCachePolicy;
    }

    /**
     * Sets the value of the diskCachePolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiskCachePolicy(String value) {
        this.diskCachePolicy = value;
    }

    /**
     * Gets the value of the physicalDiskKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the physicalDiskKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPhysicalDiskKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPhysicalDiskKey() {
        // The list is made lazily, so an object that never calls this getter holds null here, and
        // an empty list writes no elements.
        if (physicalDiskKey == null) {
            // The new list is kept in the field, so items added to the returned reference are
            // written when the object is marshalled.
            physicalDiskKey = new ArrayList<String>();
        }
        return this.physicalDiskKey;
    }

}
