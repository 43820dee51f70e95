/*
 * JAXB binding of one key and value pair, the element that GetLicenseConfigsResponse repeats.
 * Binding is by field, so the getters are not used for marshalling.
 */
package com.selnenia.pg.spectre.configurationservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Config complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Config", propOrder = {"key", "value"})
public class Config {

    // Required marks both elements mandatory in the schema, in key-then-value order. The setters
    // accept null without checking.
    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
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
