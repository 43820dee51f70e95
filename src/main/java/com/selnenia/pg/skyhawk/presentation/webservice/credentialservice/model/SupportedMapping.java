/*
 * Pairs an int key of a device setting with its name as a JAXB bean, bound by field access to Key
 * and Value in that order; the same shape as ChassisTimeZone and ChassisUserPrivilege.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A supported value of a device setting: its key and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedMapping", propOrder = {
    "key",
    "value"
})
public class SupportedMapping {

    // An absent Key unmarshals to 0.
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
