/*
 * Wraps a repeated string element. There is no setter, so callers fill it through the list that
 * getString returns.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of strings in a fabric-manager message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "strings", propOrder = {
    "string"
})
public class Strings {

    @XmlElement(name = "string")
    protected List<String> string;

    public List<String> getString() {
        // Created lazily, so getString never returns null, and items added to the returned list
        // are what gets marshalled.
        if (string == null) {
            string = new ArrayList<String>();
        }
        return this.string;
    }
}
