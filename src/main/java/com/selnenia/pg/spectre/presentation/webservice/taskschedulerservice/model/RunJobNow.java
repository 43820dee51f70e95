package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"id"})
@XmlRootElement(name = "RunJobNow")
public class RunJobNow {

    // The primitive long means an absent Id unmarshals as 0, so a missing element cannot be told
    // apart from an explicit zero.
    @XmlElement(name = "Id")
    protected long id;

    /**
     * Gets the value of the id property.
     *
     */
    public long getId() {
        // Returns 0 when no Id was set or received, since a primitive cannot be null.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(long value) {
        // Any long is accepted here; no range check is made before marshalling.
        this.id = value;
    }

}
