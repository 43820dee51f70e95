/*
 * JAXB data holder for an IO identity pool reference that pairs an id with a display name.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An IO identity pool: its id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubPool", propOrder = {
    "id",
    "name"
})
public class SubPool {

    // Bound to the element name ID in upper case, unlike the Id used by SubPoolSummary and the
    // request classes, so XML for these types is not interchangeable.
    @XmlElement(name = "ID")
    protected String id;

    @XmlElement(name = "Name")
    protected String name;

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
