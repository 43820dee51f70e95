package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SwitchPurposes complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SwitchPurposes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SwitchPurpose" type="{http://pg.selnenia.com/skyhawk/ws}SwitchPurpose" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SwitchPurposes", propOrder = { "switchPurpose" })
public class SwitchPurposes {

    // minOccurs is 0, so an empty list is valid and writes no SwitchPurpose elements.
    @XmlElement(name = "SwitchPurpose")
    protected List<SwitchPurpose> switchPurpose;

    /**
     * Gets the value of the switchPurpose property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the switchPurpose property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSwitchPurpose().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SwitchPurpose }
     * 
     * 
     * @return
     *         The value of the switchPurpose property.
     */
    public List<SwitchPurpose> getSwitchPurpose() {
        // Created on first access so the getter never returns null.
        if ( switchPurpose == null ) {
            switchPurpose = new ArrayList<SwitchPurpose>();
        }
        // Returns the stored list; modifying it changes this object.
        return this.switchPurpose;
    }

}
