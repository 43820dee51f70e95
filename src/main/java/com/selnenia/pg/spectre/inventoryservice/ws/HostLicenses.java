package com.selnenia.pg.spectre.inventoryservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for HostLicenses complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="HostLicenses">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deviceLicense" type="{http://pg.selnenia.com/spectre/inventoryservice/ws}DeviceLicense" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLicenses", propOrder = { "hostAddress", "deviceLicense" })
public class HostLicenses {

    // Marked required, so the schema expects exactly one hostAddress, but the field itself is
    // never checked and stays null until it is set or unmarshalled.
    @XmlElement(required = true)
    protected String          hostAddress;
    // Left null until first read. JAXB fills it through the field, so an absent or empty element
    // list leaves it null rather than an empty list.
    protected List<DeviceLicense> deviceLicense;

    /**
     * Gets the value of the hostAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostAddress() {
        return hostAddress;
    }

    /**
     * Sets the value of the hostAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostAddress(String value) {
        this.hostAddress = value;
    }

    /**
     * Gets the value of the deviceLicense property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the deviceLicense property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDeviceLicense().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceLicense }
     * 
     * 
     */
    public List<DeviceLicense> getDeviceLicense() {
        // The list is created on demand so callers never see null. An object with no device
        // licenses marshals with no deviceLicense elements at all.
        if (deviceLicense == null) {
            deviceLicense = new ArrayList<DeviceLicense>();
        }
        // This returns the live list, not a copy. Adding to or clearing it changes what gets
        // marshalled, which is why there is no setter.
        return this.deviceLicense;
    }

}
