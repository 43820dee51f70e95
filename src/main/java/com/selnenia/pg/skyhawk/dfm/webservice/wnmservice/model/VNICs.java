/*
 * Wraps a list of virtual network interfaces so that JAXB can bind it as one element holding
 * repeated entries.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *<p> Represents collection of virtuals network interface controller.
 * <p>
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vNICs", propOrder = { "values" })
public class VNICs {

    protected List<VNIC> values;

    // Creates the list on first call and returns that same list later; there is no setter.
    public List<VNIC> getValues() {
        if (values == null) {
            values = new ArrayList<VNIC>();
        }
        return this.values;
    }

}
