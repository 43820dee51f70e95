package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RecordsEffected" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "recordsEffected"
})
@XmlRootElement(name = "PurgeJobByStatusDateResponse")
public class PurgeJobByStatusDateResponse {

    // Primitive int, so it is always written, and an input missing RecordsEffected reads back as
    // 0.
    @XmlElement(name = "RecordsEffected")
    protected int recordsEffected;

    /**
     * Gets the value of the recordsEffected property.
     *
     */
    public int getRecordsEffected() {
        return recordsEffected;
    }

    /**
     * Sets the value of the recordsEffected property.
     *
     */
    public void setRecordsEffected(final int value) {
        // Any int is accepted, negative values included; nothing here checks the range.
        this.recordsEffected = value;
    }

}
