/*
 * JAXB data holder that pairs an integer Key with a string Value for one time zone an IOM offers.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A time zone an IOM supports: its id and display string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMTimeZone", propOrder = {
    "key",
    "value"
})
public class IOMTimeZone {

    // Primitive int, so a missing Key element reads back as 0 and cannot be told apart from a real
    // key of 0.
    @XmlElement(name = "Key")
    protected int key;

    @XmlElement(name = "Value")
    protected String value;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
