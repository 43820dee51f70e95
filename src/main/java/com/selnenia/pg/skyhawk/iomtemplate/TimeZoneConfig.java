package com.selnenia.pg.skyhawk.iomtemplate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimeZoneConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TimeZoneConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TimeZoneKey" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="TimeZoneName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="HourOffset" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         &lt;element name="MinuteOffset" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneConfig", propOrder = {
    "timeZoneKey",
    "timeZoneName",
    "hourOffset",
    "minuteOffset"
})
public class TimeZoneConfig {

    // Required but still a nullable BigInteger; unmarshalled input lacking it leaves null here.
    @XmlElement(name = "TimeZoneKey", required = true)
    protected BigInteger timeZoneKey;
    @XmlElement(name = "TimeZoneName")
    protected String timeZoneName;
    // Boxed Short mirrors xs:short, range -32768 to 32767; no hour range is checked here.
    @XmlElement(name = "HourOffset")
    protected Short hourOffset;
    // Stored separately from hourOffset with no check on the minute range or on matching signs;
    // null means omitted.
    @XmlElement(name = "MinuteOffset")
    protected Short minuteOffset;

    /**
     * Gets the value of the timeZoneKey property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTimeZoneKey() {
        return timeZoneKey;
    }

    /**
     * Sets the value of the timeZoneKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTimeZoneKey(BigInteger value) {
        this.timeZoneKey = value;
    }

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
