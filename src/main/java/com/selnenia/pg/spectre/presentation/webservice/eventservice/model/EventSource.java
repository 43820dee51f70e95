/*
 * Binds an event template's source as two elements, name then description. namespace "" puts the
 * type name in no namespace.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The source of an event template (EventTemplate.Source): the event definition's name and description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventSource", namespace = "", propOrder = { "name", "description" })
public class EventSource {

    // The XmlElement names capitalise the tags, so the XML uses Name and Description while the
    // Java fields stay lower-case; both elements are marked required.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Description", required = true)
    protected String description;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }
}
