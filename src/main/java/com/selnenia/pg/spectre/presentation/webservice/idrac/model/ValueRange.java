package com.selnenia.pg.spectre.presentation.webservice.idrac.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValueRange complex type: the values an enumerated iDRAC attribute may take, one
 * value element each.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueRange", propOrder = {
    "value"
})
public class ValueRange {

    protected List<String> value;

    /**
     * The live list of values; add to it to offer a value.
     */
    public List<String> getValue() {
        if (value == null) {
            value = new ArrayList<String>();
        }
        return this.value;
    }
}
