package com.selnenia.pg.skyhawk.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Define the device model
 * 
 * <p>Java class for DeviceModel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeviceModel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="systemId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BundleDataOption" type="{http://pg.selnenia.com/skyhawk/common}BundleOption" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceModel", propOrder = {
    "name",
    "systemId",
    "bundleDataOption"
})
public class DeviceModel {

    // Required only in the schema sense; an object built in code may still hold null here and will
    // be marshalled without the element.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String systemId;
    // JAXB fills this list through the getter, so there is no setter; the list may stay null until
    // first read.
    @XmlElement(name = "BundleDataOption", required = true)
    protected List<BundleOption> bundleDataOption;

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
     * Gets the value of the systemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemId() {
        return systemId;
    }

    /**
     * Sets the value of the systemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemId(String value) {
        this.systemId = value;
    }

    /**
     * Gets the value of the bundleDataOption property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bundleDataOption property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBundleDataOption().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BundleOption }
     * 
     * 
     */
    public List<BundleOption> getBundleDataOption() {
        // Lazy creation means callers never see null, and an absent list is marshalled as no
        // elements rather than as an empty wrapper.
        if (bundleDataOption == null) {
            bundleDataOption = new ArrayList<BundleOption>();
        }
        return this.bundleDataOption;
    }

}
