package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VirtualDisk complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  <complexType name="VirtualDisk">
 *    <complexContent>
 *      <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        <sequence>
 *          <element name="DeviceId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *          <element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="UserFriendlyFQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="DeviceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Size" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Layout" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="MediaType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="BusProtocol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="DefaultReadPolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="DefaultWritePolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="DiskCachePolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="StripeSize" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="PhysicalDiskKey" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *          <element name="ControllerId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *        </sequence>
 *      </restriction>
 *    </complexContent>
 *  </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDisk", propOrder = {
    "deviceId",
    "fqdd",
    "userFriendlyFQDD",
    "name",
    "deviceName",
    "size",
    "layout",
    "mediaType",
    "busProtocol",
    "defaultReadPolicy",
    "defaultWritePolicy",
    "diskCachePolicy",
    "stripeSize",
    "physicalDiskKey",
    "controllerId"
})
public class VirtualDisk {

    // Primitive int, so a missing DeviceId element reads as 0 and cannot be told apart from a real
    // id of 0.
    @XmlElement(name = "DeviceId")
    protected int deviceId;
    // Getter and setter use the upper-case form getFQDD/setFQDD while the field is lower case;
    // field access keeps the XML mapping tied to the field name in propOrder.
    @XmlElement(name = "FQDD", required = true)
    protected String fqdd;
    // The friendly form is a separate element and is not derived from FQDD here; both must be
    // supplied.
    @XmlElement(name = "UserFriendlyFQDD", required = true)
    protected String userFriendlyFQDD;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "DeviceName", required = true)
    protected String deviceName;
    // Size is unparsed text, so its units are whatever the sender wrote; comparing sizes requires
    // parsing on the caller's side.
    @XmlElement(name = "Size", required = true)
    protected String size;
    @XmlElement(name = "Layout", required = true)
    protected String layout;
    @XmlElement(name = "MediaType", required = true)
    protected String mediaType;
    @XmlElement(name = "BusProtocol", required = true)
    protected String busProtocol;
    // The three cache policy fields are free text, not enums, so any value the source reports is
    // accepted unchanged.
    @XmlElement(name = "DefaultReadPolicy", required = true)
    protected String defaultReadPolicy;
    @XmlElement(name = "DefaultWritePolicy", required = true)
    protected String defaultWritePolicy;
    @XmlElement(name = "DiskCachePolicy", required = true)
    protected String diskCachePolicy;
    // Stripe size is text like Size and carries no fixed unit in this class.
    @XmlElement(name = "StripeSize", required = true)
    protected String stripeSize;
    // Zero or more repeated PhysicalDiskKey elements map to this list, in document order.
    @XmlElement(name = "PhysicalDiskKey")
    protected List<String> physicalDiskKey;
    // Primitive like DeviceId: an absent ControllerId becomes 0, which may coincide with a real
    // controller id.
    @XmlElement(name = "ControllerId")
    protected int controllerId;

    /**
     * Gets the value of the deviceId property.
     * 
     */
    public int getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     */
    public void setDeviceId(int value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the userFriendlyFQDD property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserFriendlyFQDD() {
        return userFriendlyFQDD;
    }

    /**
     * Sets the value of the userFriendlyFQDD property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUserFriendlyFQDD(String value) {
        this.userFriendlyFQDD = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the deviceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the value of the deviceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSize(String value) {
        this.size = value;
    }

    /**
     * Gets the value of the layout property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLayout() {
        return layout;
    }

    /**
     * Sets the value of the layout property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLayout(String value) {
        this.layout = value;
    }

    /**
     * Gets the value of the mediaType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * Sets the value of the mediaType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMediaType(String value) {
        this.mediaType = value;
    }

    /**
     * Gets the value of the busProtocol property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBusProtocol() {
        return busProtocol;
    }

    /**
     * Sets the value of the busProtocol property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBusProtocol(String value) {
        this.busProtocol = value;
    }

    /**
     * Gets the value of the defaultReadPolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultReadPolicy() {
        return defaultReadPolicy;
    }

    /**
     * Sets the value of the defaultReadPolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDefaultReadPolicy(String value) {
        this.defaultReadPolicy = value;
    }

    /**
     * Gets the value of the defaultWritePolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultWritePolicy() {
        return defaultWritePolicy;
    }

    /**
     * Sets the value of the defaultWritePolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDefaultWritePolicy(String value) {
        this.defaultWritePolicy = value;
    }

    /**
     * Gets the value of the diskCachePolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDiskCachePolicy() {
        return diskCachePolicy;
    }

    /**
     * Sets the value of the diskCachePolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDiskCachePolicy(String value) {
        this.diskCachePolicy = value;
    }

    /**
     * Gets the value of the stripeSize property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStripeSize() {
        return stripeSize;
    }

    /**
     * Sets the value of the stripeSize property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStripeSize(String value) {
        this.stripeSize = value;
    }

    /**
     * Gets the value of the physicalDiskKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the physicalDiskKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPhysicalDiskKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getPhysicalDiskKey() {
        // Created on first access so an absent key list and an empty one behave the same, and
        // callers can add keys without a null check.
        if (physicalDiskKey == null) {
            physicalDiskKey = new ArrayList<String>();
        }
        // This is the live list; there is no setter, so replacing contents means clearing and
        // adding.
        return this.physicalDiskKey;
    }

    /**
     * Gets the value of the controllerId property.
     * 
     */
    public int getControllerId() {
        return controllerId;
    }

    /**
     * Sets the value of the controllerId property.
     * 
     */
    public void setControllerId(int value) {
        this.controllerId = value;
    }

}
