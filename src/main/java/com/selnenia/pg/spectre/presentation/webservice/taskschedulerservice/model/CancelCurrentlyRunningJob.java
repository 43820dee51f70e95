package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "id"
})
@XmlRootElement(name = "CancelCurrentlyRunningJob")
public class CancelCurrentlyRunningJob
{

    // With no XmlElement annotation the element name defaults to the field name, so the wire name
    // is lowercase "id". Being a primitive long, an absent element leaves it at 0, not null.
    protected long id;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId()
    {
        // Returns 0 when the request carried no id, which cannot be told apart from a real id of
        // 0.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value)
    {
        this.id = value;
    }

}
