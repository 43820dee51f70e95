package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for KVPair complex type: one key and its value (e.g. a management controller address and its host).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KVPair", propOrder = {"key", "value"})
public class KVPair {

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
