package com.selnenia.pg.skyhawk.iomtemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrapSettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TrapSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="TrapType" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}TrapType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="TrapDestination" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}TrapDestination" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrapSettings", propOrder = {
    "enabled",
    "trapType",
    "trapDestination"
})
public class TrapSettings {

    // Primitive boolean, so a missing Enabled element reads as false.
    @XmlElement(name = "Enabled")
    protected boolean enabled;
    // Each TrapType element becomes one entry in document order; duplicates are kept.
    @XmlElement(name = "TrapType")
    protected List<TrapType> trapType;
    @XmlElement(name = "TrapDestination")
    protected List<TrapDestination> trapDestination;

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the trapType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trapType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrapType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrapType }
     * 
     * 
     */
    public List<TrapType> getTrapType() {
        // Lazily created so callers never see null; an empty list marshals to no TrapType
        // elements.
        if (trapType == null) {
            trapType = new ArrayList<TrapType>();
        }
        return this.trapType;
    }

    /**
     * Gets the value of the trapDestination property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trapDestination property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrapDestination().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrapDestination }
     * 
     * 
     */
    public List<TrapDestination> getTrapDestination() {
        // Lazily created so callers can add destinations to the returned live list directly.
        if (trapDestination == null) {
            trapDestination = new ArrayList<TrapDestination>();
        }
        return this.trapDestination;
    }

}
