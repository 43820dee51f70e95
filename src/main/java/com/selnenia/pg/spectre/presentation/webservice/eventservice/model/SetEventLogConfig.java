package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetEventLogConfig complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType name="SetEventLogConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/eventservice/ws}EventLogConfig"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetEventLogConfig", propOrder = { "eventLogConfig" })
public class SetEventLogConfig {

    // Marked required, but a null value is still accepted by the setter and is simply left out
    // when marshalling.
    @XmlElement(name = "EventLogConfig", required = true)
    protected EventLogConfig eventLogConfig;

    /**
     * Gets the value of the eventLogConfig property.
     * <p>
     * {@link EventLogConfig }
     */
    public EventLogConfig getEventLogConfig() {
        return eventLogConfig;
    }

    /**
     * Sets the value of the eventLogConfig property.
     * <p>
     * {@link EventLogConfig }
     */
    public void setEventLogConfig(EventLogConfig value) {
        // Stores the reference as given; later changes to the passed object show up in this
        // wrapper.
        this.eventLogConfig = value;
    }

}
