package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for LogicalNetwork complex type: one logical network of the virtualization manager, by id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalNetwork", propOrder = {"id", "name"})
public class LogicalNetwork {

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
