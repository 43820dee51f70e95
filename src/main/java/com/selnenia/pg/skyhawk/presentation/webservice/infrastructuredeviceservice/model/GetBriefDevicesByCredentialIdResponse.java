package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BriefServerInventoryList" type="BriefServerInventoryList" minOccurs="0"/>
 *         &lt;element name="ChassisBriefInventoryList" type="ChassisBriefInventoryList" minOccurs="0"/>
 *         &lt;element name="BriefIOMInventoryList" type="BriefIOMInventoryList" minOccurs="0"/>
 *         &lt;element name="StorageBriefInventoryList" type="StorageBriefInventoryList" minOccurs="0"/>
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
    "briefServerInventoryList",
    "chassisBriefInventoryList",
    "briefIOMInventoryList",
    "storageBriefInventoryList"
})
@XmlRootElement(name = "getBriefDevicesByCredentialIdResponse")
public class GetBriefDevicesByCredentialIdResponse {

    // All four lists are optional, so any combination may be present; a response can carry none of
    // them.
    @XmlElement(name = "BriefServerInventoryList")
    protected BriefServerInventoryList briefServerInventoryList;
    // Optional; null means no chassis entries were returned.
    @XmlElement(name = "ChassisBriefInventoryList")
    protected ChassisBriefInventoryList chassisBriefInventoryList;
    // Optional; null means no IOM entries were returned.
    @XmlElement(name = "BriefIOMInventoryList")
    protected BriefIOMInventoryList briefIOMInventoryList;
    // Optional; null means no storage entries were returned.
    @XmlElement(name = "StorageBriefInventoryList")
    protected StorageBriefInventoryList storageBriefInventoryList;

    /**
     * Gets the value of the briefServerInventoryList property.
     *
     * @return
     *     possible object is
     *     {@link BriefServerInventoryList }
     *
     */
    public BriefServerInventoryList getBriefServerInventoryList() {
        // Check for null before use; absence is a valid state here.
        return briefServerInventoryList;
    }

    /**
     * Sets the value of the briefServerInventoryList property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefServerInventoryList }
     *
     */
    public void setBriefServerInventoryList(BriefServerInventoryList value) {
        // Null omits this element; the order of the four elements is fixed by propOrder, not by
        // the order of calls.
        this.briefServerInventoryList = value;
    }

    /**
     * Gets the value of the chassisBriefInventoryList property.
     *
     * @return
     *     possible object is
     *     {@link ChassisBriefInventoryList }
     *
     */
    public ChassisBriefInventoryList getChassisBriefInventoryList() {
        // May be null when the response had no chassis list.
        return chassisBriefInventoryList;
    }

    /**
     * Sets the value of the chassisBriefInventoryList property.
     *
     * @param value
     *     allowed object is
     *     {@link ChassisBriefInventoryList }
     *
     */
    public void setChassisBriefInventoryList(ChassisBriefInventoryList value) {
        // Stores the reference without copying; null removes the element.
        this.chassisBriefInventoryList = value;
    }

    /**
     * Gets the value of the briefIOMInventoryList property.
     *
     * @return
     *     possible object is
     *     {@link BriefIOMInventoryList }
     *
     */
    public BriefIOMInventoryList getBriefIOMInventoryList() {
        // May be null when the response had no IOM list.
        return briefIOMInventoryList;
    }

    /**
     * Sets the value of the briefIOMInventoryList property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefIOMInventoryList }
     *
     */
    public void setBriefIOMInventoryList(BriefIOMInventoryList value) {
        // Stores the reference as given; null removes the element.
        this.briefIOMInventoryList = value;
    }

    /**
     * Gets the value of the storageBriefInventoryList property.
     *
     * @return
     *     possible object is
     *     {@link StorageBriefInventoryList }
     *
     */
    public StorageBriefInventoryList getStorageBriefInventoryList() {
        // May be null when the response had no storage list.
        return storageBriefInventoryList;
    }

    /**
     * Sets the value of the storageBriefInventoryList property.
     *
     * @param value
     *     allowed object is
     *     {@link StorageBriefInventoryList }
     *
     */
    public void setStorageBriefInventoryList(StorageBriefInventoryList value) {
        // Stores the reference as given; null removes the element.
        this.storageBriefInventoryList = value;
    }

}
