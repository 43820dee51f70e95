/*
 * JAXB bean for a host profile: id and name string elements in that order, read and written
 * through the private fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A host profile of the VM manager: its id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileDetail", propOrder = { "id", "name" })
public class HostProfileDetail {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    // Either value may be null; JAXB then omits that element.
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
