/*
 * Wraps a list of trap destinations so that JAXB can bind it as one element holding repeated
 * entries.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *<p> Represents collection of trap destination.
 * <p>
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trapDestinations", propOrder = { "values" })
public class TrapDestinations {

    protected List<TrapDestination> values;

    // Creates the list on first call and returns the same list from then on, so callers add or
    // remove entries on the returned list; there is no setter.
    public List<TrapDestination> getValues() {
        if (values == null) {
            values = new ArrayList<TrapDestination>();
        }
        return this.values;
    }

}
