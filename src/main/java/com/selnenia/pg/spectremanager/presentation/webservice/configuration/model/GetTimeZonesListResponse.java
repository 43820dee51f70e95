package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetTimeZonesListResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetTimeZonesListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="TimeZonesList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTimeZonesListResponse", propOrder = {
    "timeZonesList"
})
public class GetTimeZonesListResponse {

    // Bound to the TimeZonesList element by explicit name, so the field can be renamed only if the
    // name attribute stays.
    @XmlElement(name = "TimeZonesList", required = true)
    protected TimeZonesList timeZonesList;

    /**
     * Gets the value of the timeZonesList property.
     * 
     * @return
     *     possible object is
     *     {@link TimeZonesList }
     *     
     */
    public TimeZonesList getTimeZonesList() {
        // May return null when no list was set.
        return timeZonesList;
    }

    /**
     * Sets the value of the timeZonesList property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeZonesList }
     *     
     */
    public void setTimeZonesList(TimeZonesList value) {
        this.timeZonesList = value;
    }

}
