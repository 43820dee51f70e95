/*
 * JAXB binding for an XML element whose text is an unsigned byte, with extra attributes kept in a
 * map that the getter returns by reference.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimUnsignedByte", propOrder = {
    "value"
})
public class CimUnsignedByte {

    // Stored as a short because Java's byte is signed, so the schema range 0 to 255 would wrap
    // negative from 128 upward, while a short holds it whole. setValue accepts any short, so
    // keeping the value in range is up to the caller.
    @XmlValue
    @XmlSchemaType(name = "unsignedByte")
    protected short value;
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
