/*
 * JAXB binding for an XML element whose text content is a signed 16-bit number, with any
 * attributes on that element kept as name/value pairs.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimShort", propOrder = {
    "value"
})
public class CimShort {

    @XmlValue
    protected short value;
    // Holds every attribute not mapped to a field; getOtherAttributes returns this same map, so
    // callers read or add attributes through it directly.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public short getValue() {
        return value;
    }

    public void setValue(short value) {
        this.value = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
