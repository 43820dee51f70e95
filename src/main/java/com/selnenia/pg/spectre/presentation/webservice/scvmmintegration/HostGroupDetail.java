/*
 * JAXB bean that pairs a host group's id and name as two string elements, id first, bound through
 * the private fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A host group of the VM manager: its id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostGroupDetail", propOrder = { "id", "name" })
public class HostGroupDetail {

    // Ids are kept as strings, and this class checks no format.
    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
