/*
 * Wraps a list of port-based VLANs so that JAXB can bind it as one element with repeated entries.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *<p> Represents collection of Vlans
 * <p>
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vlans", propOrder = { "values" })
public class Vlans {

    protected List<PortBasedVlan> values;

    // Creates the list on first call and returns that same list afterwards; callers change it
    // directly.
    public List<PortBasedVlan> getValues() {
        if (values == null) {
            values = new ArrayList<PortBasedVlan>();
        }
        return this.values;
    }

}
