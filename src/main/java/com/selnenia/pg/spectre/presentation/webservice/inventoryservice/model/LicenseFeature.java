/*
 * JAXB bean for one key-value pair of strings, written as key then value in propOrder order;
 * either may be null, and a null element is left out when marshalled.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A licensed feature of a device, as key and value (inventory service schema).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseFeature", propOrder = { "key", "value" })
public class LicenseFeature {

    // Field access means JAXB reads and writes these fields directly and bypasses the accessors.
    protected String key;
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
