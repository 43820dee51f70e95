package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class is used to set/retrieve the event log configuration
 *       
 * 
 * <p>
 * Java class for EventLogConfig complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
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
@XmlType(name = "EventLogConfig", propOrder = { "maximumRows", "rowsToClean", "daysToKeep", "cleanUpInterval",
    "eventPostingInterval" })
public class EventLogConfig {

    // Every setting is an Integer, not int, so null means the element was omitted; a partial
    // config can be sent with only the fields to change.
    @XmlElement(name = "MaximumRows")
    protected Integer maximumRows;
    // Null and 0 are distinct here: null is written as no element, 0 as an element with value 0.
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
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getMaximumRows()
    {
        // Callers must null-check before unboxing; auto-unboxing a missing value throws
        // NullPointerException.
        return maximumRows;
    }

    /**
     * Sets the value of the maximumRows property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setMaximumRows( Integer value )
    {
        maximumRows = value;
    }

    /**
     * Gets the value of the rowsToClean property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getRowsToClean()
    {
        return rowsToClean;
    }

    /**
     * Sets the value of the rowsToClean property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setRowsToClean( Integer value )
    {
        rowsToClean = value;
    }

    /**
     * Gets the value of the daysToKeep property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDaysToKeep()
    {
        return daysToKeep;
    }

    /**
     * Sets the value of the daysToKeep property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setDaysToKeep( Integer value )
    {
        daysToKeep = value;
    }

    /**
     * Gets the value of the cleanUpInterval property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getCleanUpInterval()
    {
        return cleanUpInterval;
    }

    /**
     * Sets the value of the cleanUpInterval property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setCleanUpInterval( Integer value )
    {
        cleanUpInterval = value;
    }

    /**
     * Gets the value of the eventPostingInterval property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getEventPostingInterval()
    {
        // The unit of the interval fields is not fixed by this class; only the schema type int is.
        return eventPostingInterval;
    }

    /**
     * Sets the value of the eventPostingInterval property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setEventPostingInterval( Integer value )
    {
        eventPostingInterval = value;
    }

}
