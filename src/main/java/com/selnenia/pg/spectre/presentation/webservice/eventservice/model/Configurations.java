/*
 * JAXB root element for a single setting, written as key, value and description in that order.
 * Field access binds the protected fields directly, so the accessors serve Java code only.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One appliance setting sent to the event service (SetConfiguration): its key, value and description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "key", "value", "description" })
@XmlRootElement(name = "Configurations")
public class Configurations {

    // required = true makes key and value mandatory elements in a schema derived from this class;
    // description carries no such mark and is optional.
    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String value;
    protected String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }
}
