/*
 * JAXB binding for an XML element whose text is an unsigned 32-bit integer, with unmatched
 * attributes kept in otherAttributes by qualified name.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * Java class for the CimUnsignedInt type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimUnsignedInt", propOrder = { "value" })
public class CimUnsignedInt {

    // Held in a long because the unsigned range, up to 4294967295, exceeds int. The schema type
    // annotation keeps the XML type unsignedInt rather than long.
    @XmlValue
    @XmlSchemaType(name = "unsignedInt")
    protected long value;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
