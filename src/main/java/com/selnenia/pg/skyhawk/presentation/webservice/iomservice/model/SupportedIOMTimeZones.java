package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SupportedIOMTimeZones complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SupportedIOMTimeZones">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IOMTimeZone" type="{http://pg.selnenia.com/skyhawk}IOMTimeZone" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedIOMTimeZones", propOrder = { "iomTimeZone" })
public class SupportedIOMTimeZones {

    // minOccurs is 0, so zero time zones is a valid value and produces no child elements.
    @XmlElement(name = "IOMTimeZone")
    protected List<IOMTimeZone> iomTimeZone;

    /**
     * Gets the value of the iomTimeZone property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the iomTimeZone property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIOMTimeZone().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IOMTimeZone }
     * 
     * 
     * @return
     *         The value of the iomTimeZone property.
     */
    public List<IOMTimeZone> getIOMTimeZone() {
        // Created on first access so callers can always add to the result without a null check.
        if ( iomTimeZone == null ) {
            iomTimeZone = new ArrayList<IOMTimeZone>();
        }
        // Changes to the returned list are reflected when this object is marshalled.
        return this.iomTimeZone;
    }

}
