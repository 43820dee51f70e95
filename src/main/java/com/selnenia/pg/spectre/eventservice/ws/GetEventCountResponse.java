package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Count" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "count" })
@XmlRootElement(name = "GetEventCountResponse")
public class GetEventCountResponse {

    // Primitive long, so a missing Count reads as 0.
    @XmlElement(name = "Count")
    protected long count;

    /**
     * Gets the value of the count property.
     * 
     */
    public long getCount()
    {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount( long value )
    {
        // No range check; negative values are written as given.
        count = value;
    }

}
