package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetCurrentTimeZoneResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetCurrentTimeZoneResponse">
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
@XmlType(name = "GetCurrentTimeZoneResponse", propOrder = {
    "currentTimeZone"
})
public class GetCurrentTimeZoneResponse {

    // The element name is CurrentTimeZone with a capital C, matching the schema reference; the
    // Java field name does not set the XML name.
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
        // May be null when the reply was built without a time zone.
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
