/*
 * JAXB binding for the PostEvent complex type, which wraps one Event written as the element named
 * event.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import com.selnenia.pg.spectre.event.Event;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for PostEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostEvent", propOrder = {"event"})
public class PostEvent {

    // Required only in a schema generated from this class; the setter accepts null, and the Event
    // type's own binding supplies the element's content.
    @XmlElement(name = "event", required = true)
    protected Event event;

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event value) {
        this.event = value;
    }

}
