package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for timeZoneConfig complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="timeZoneConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timeZoneName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hourOffset" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         &lt;element name="minuteOffset" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeZoneConfig", propOrder = {
    "timeZoneName",
    "hourOffset",
    "minuteOffset"
})
public class TimeZoneConfig {

    // All three fields are optional and may each be null independently; nothing here requires the
    // name and the offsets to agree.
    protected String timeZoneName;
    // Short matches xs:short, so each offset must fit in -32768 to 32767; a value outside that
    // range does not bind.
    protected Short hourOffset;
    protected Short minuteOffset;

    /**
     * Gets the value of the timeZoneName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZoneName() {
        return timeZoneName;
    }

    /**
     * Sets the value of the timeZoneName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZoneName(String value) {
        this.timeZoneName = value;
    }

    /**
     * Gets the value of the hourOffset property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getHourOffset() {
        // May return null; unboxing it directly throws NullPointerException when no hourOffset was
        // supplied.
        return hourOffset;
    }

    /**
     * Sets the value of the hourOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setHourOffset(Short value) {
        this.hourOffset = value;
    }

    /**
     * Gets the value of the minuteOffset property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getMinuteOffset() {
        // May return null; unboxing it directly throws NullPointerException when no minuteOffset
        // was supplied.
        return minuteOffset;
    }

    /**
     * Sets the value of the minuteOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setMinuteOffset(Short value) {
        this.minuteOffset = value;
    }

}
