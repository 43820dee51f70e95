package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element name="Status" type="JobStatus" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="OlderThanTime" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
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
    "status",
    "olderThanTime"
})
@XmlRootElement(name = "PurgeJobByStatusDate")
public class PurgeJobByStatusDate {

    // Zero or more statuses; an empty list and an absent element read back the same way through
    // getStatus.
    @XmlElement(name = "Status")
    protected List<JobStatus> status;
    // Mapped as xs:date, so only the date part is carried and any time of day in the calendar
    // plays no part in the schema type.
    @XmlElement(name = "OlderThanTime")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar olderThanTime;

    /**
     * Gets the value of the status property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the status property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getStatus().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link JobStatus }
     *
     *
     */
    public List<JobStatus> getStatus() {
        // Created on first access, so callers fill it with getStatus().add rather than a setter.
        if (status == null) {
            status = new ArrayList<JobStatus>();
        }
        return this.status;
    }

    /**
     * Gets the value of the olderThanTime property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getOlderThanTime() {
        return olderThanTime;
    }

    /**
     * Sets the value of the olderThanTime property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setOlderThanTime(final XMLGregorianCalendar value) {
        // Null is allowed, since OlderThanTime is optional; it then leaves the element out of the
        // output.
        this.olderThanTime = value;
    }

}
