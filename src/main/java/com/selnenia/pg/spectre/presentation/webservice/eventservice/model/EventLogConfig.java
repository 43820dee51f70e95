package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EventLogConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EventLogConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MaximumRows" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="RowsToClean" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="DaysToKeep" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="CleanUpInterval" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="EventPostingInterval" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventLogConfig", propOrder = {
    "maximumRows",
    "rowsToClean",
    "daysToKeep",
    "cleanUpInterval",
    "eventPostingInterval"
})
public class EventLogConfig {

    @XmlElement(name = "MaximumRows")
    protected Integer maximumRows;
    @XmlElement(name = "RowsToClean")
    protected Integer rowsToClean;
    @XmlElement(name = "DaysToKeep")
    protected Integer daysToKeep;
    @XmlElement(name = "CleanUpInterval")
    protected Integer cleanUpInterval;
    @XmlElement(name = "EventPostingInterval")
    protected Integer eventPostingInterval;

    /**
     * Gets the value of the maximumRows property.
     * 
     */
    public Integer getMaximumRows() {
        return maximumRows;
    }

    /**
     * Sets the value of the maximumRows property.
     * 
     */
    public void setMaximumRows(Integer value) {
        this.maximumRows = value;
    }

    /**
     * Gets the value of the rowsToClean property.
     * 
     */
    public Integer getRowsToClean() {
        return rowsToClean;
    }

    /**
     * Sets the value of the rowsToClean property.
     * 
     */
    public void setRowsToClean(Integer value) {
        this.rowsToClean = value;
    }

    /**
     * Gets the value of the daysToKeep property.
     * 
     */
    public Integer getDaysToKeep() {
        return daysToKeep;
    }

    /**
     * Sets the value of the daysToKeep property.
     * 
     */
    public void setDaysToKeep(Integer value) {
        this.daysToKeep = value;
    }

    /**
     * Gets the value of the cleanUpInterval property.
     * 
     */
    public Integer getCleanUpInterval() {
        return cleanUpInterval;
    }

    /**
     * Sets the value of the cleanUpInterval property.
     * 
     */
    public void setCleanUpInterval(Integer value) {
        this.cleanUpInterval = value;
    }

    /**
     * Gets the value of the eventPostingInterval property.
     * 
     */
    public Integer getEventPostingInterval() {
        return eventPostingInterval;
    }

    /**
     * Sets the value of the eventPostingInterval property.
     * 
     */
    public void setEventPostingInterval(Integer value) {
        this.eventPostingInterval = value;
    }

}
