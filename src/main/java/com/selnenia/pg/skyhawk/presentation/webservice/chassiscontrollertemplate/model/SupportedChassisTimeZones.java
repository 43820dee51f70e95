package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SupportedChassisTimeZones complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SupportedChassisTimeZones">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChassisTimeZone" type="{http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws}ChassisTimeZone" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedChassisTimeZones", propOrder = { "chassisTimeZone" })
public class SupportedChassisTimeZones {

    // Null until first read; JAXB fills it directly through the field when unmarshalling because
    // access type is FIELD.
    @XmlElement(name = "ChassisTimeZone")
    protected List<ChassisTimeZone> chassisTimeZone;

    /**
     * Gets the value of the chassisTimeZone property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the chassisTimeZone property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChassisTimeZone().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisTimeZone }
     * 
     * 
     */
    public List<ChassisTimeZone> getChassisTimeZone() {
        // Creating the list on demand means callers never receive null, even when the XML had no
        // ChassisTimeZone elements.
        if (chassisTimeZone == null) {
            chassisTimeZone = new ArrayList<ChassisTimeZone>();
        }
        // The live list is returned, so additions and removals by the caller change what is
        // marshalled.
        return this.chassisTimeZone;
    }

}
