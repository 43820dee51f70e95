/*
 * Binds an element's text content to a primitive double and keeps unmapped attributes in a map by
 * qualified name.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * Java class for the CimDouble type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimDouble", propOrder = { "value" })
public class CimDouble {

    // A primitive cannot be null, so a value that was never set marshals as 0.0, and the element
    // cannot express an absent value.
    @XmlValue
    protected double value;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    // Returns the live map that unmarshalling fills and marshalling writes out.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
