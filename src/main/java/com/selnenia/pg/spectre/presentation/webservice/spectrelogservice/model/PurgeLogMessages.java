package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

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
 * <p>Java class anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"date", "severity"})
@XmlRootElement(name = "PurgeLogMessages")
public class PurgeLogMessages {

    // Optional cutoff mapped as xsd:dateTime; may be null when no date is sent.
    @XmlElement(name = "Date")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;
    // Repeated Severity elements; an absent element and an empty list look the same once the
    // getter has run.
    @XmlElement(name = "Severity")
    protected List<Severity> severity;

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the severity property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSeverity().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Severity }
     * 
     * 
     */
    public List<Severity> getSeverity() {
        // Lazily created so the getter never returns null; callers add severities through the
        // returned live list.
        if (severity == null) {
            severity = new ArrayList<Severity>();
        }
        return this.severity;
    }
    
}
