package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetCurrentTimeZone complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetCurrentTimeZone">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="CurrentTimeZone"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetCurrentTimeZone", propOrder = {
    "currentTimeZone"
})
public class SetCurrentTimeZone {

    // Shares the CurrentTimeZone element with GetCurrentTimeZoneResponse, so a change to that
    // element affects both.
    @XmlElement(name = "CurrentTimeZone", required = true)
    protected TimeZoneSetting currentTimeZone;

    /**
     * Gets the value of the currentTimeZone property.
     * 
     * @return
     *     possible object is
     *     {@link TimeZoneSetting }
     *     
     */
    public TimeZoneSetting getCurrentTimeZone() {
        // May be null when no setting was assigned.
        return currentTimeZone;
    }

    /**
     * Sets the value of the currentTimeZone property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeZoneSetting }
     *     
     */
    public void setCurrentTimeZone(TimeZoneSetting value) {
        this.currentTimeZone = value;
    }

}
