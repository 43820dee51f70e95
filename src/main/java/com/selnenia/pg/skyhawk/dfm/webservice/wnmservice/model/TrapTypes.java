/*
 * Wraps a list of trap types so that JAXB can bind it as one element holding repeated values.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *<p> Represents collection of trap types.
 * <p>
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trapTypes", propOrder = { "values" })
public class TrapTypes {

    protected List<TrapType> values;

    // Creates the list on first call and returns that same list after that; callers change its
    // contents directly.
    public List<TrapType> getValues() {
        if (values == null) {
            values = new ArrayList<TrapType>();
        }
        return this.values;
    }

}
