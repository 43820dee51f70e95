package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CreateJobResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateJobResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateJobResponse", propOrder =
{
    "id"
})
public class CreateJobResponse
{

    // The schema marks Id as minOccurs 0, but the field is a primitive long. An absent Id
    // therefore reads back as 0, and 0 is always written on output.
    @XmlElement(name = "Id")
    protected long id;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId()
    {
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
