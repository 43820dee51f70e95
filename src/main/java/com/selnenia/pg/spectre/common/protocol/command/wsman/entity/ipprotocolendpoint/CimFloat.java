/*
 * Wraps a CIM single-precision float as element text, plus unmapped attributes, both filled by
 * field access.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * Java class for the CimFloat type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimFloat", propOrder = { "value" })
public class CimFloat {

    // Holds only float precision: text such as 0.1 becomes the nearest float, which is not equal
    // to the double 0.1.
    @XmlValue
    protected float value;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    // Gives callers the live attribute map itself; there is no setter for it.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
