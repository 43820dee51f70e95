/*
 * JAXB data holder that summarises an IO identity pool by its id and name, plus a list of
 * SubPoolDetails entries, bound by field access in propOrder.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Usage of an IO identity pool by identity type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubPoolSummary", propOrder = {
    "id",
    "name",
    "subPoolDetails"
})
public class SubPoolSummary {

    @XmlElement(name = "Id")
    protected String id;

    @XmlElement(name = "Name")
    protected String name;

    // Marshalled as one SubPoolDetails element per list entry, with no wrapper element around
    // them.
    @XmlElement(name = "SubPoolDetails")
    protected List<SubPoolDetails> subPoolDetails;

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

    // Creates the list lazily, so callers never see null. With no setter, entries are added to
    // this returned live list.
    public List<SubPoolDetails> getSubPoolDetails() {
        if (subPoolDetails == null) {
            subPoolDetails = new ArrayList<SubPoolDetails>();
        }
        return this.subPoolDetails;
    }
}
