package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import com.selnenia.pg.spectre.event.Event;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NotifySubscribers complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotifySubscribers">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Event" type="{}Event"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifySubscribers", propOrder = { "event" })
public class NotifySubscribers {

    @XmlElement(name = "Event", required = true)
    protected Event event;

    /**
     * Gets the value of the event property.
     * 
     * @return possible object is {@link Event }
     * 
     */
    public Event getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     * @param value allowed object is {@link Event }
     * 
     */
    public void setEvent(Event value) {
        this.event = value;
    }

}
