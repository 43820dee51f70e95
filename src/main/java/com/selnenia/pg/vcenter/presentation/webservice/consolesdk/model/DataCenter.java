/*
 * JAXB binding for the DataCenter complex type, with an ID and a name in that order; because the
 * field is upper-case, the element is named ID rather than id as in Cluster and Host.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DataCenter complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataCenter", propOrder = {"ID", "name"})
public class DataCenter {

    protected String ID;
    protected String name;

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
