/*
 * JAXB binding for an XML element whose text is an unsigned 16-bit number, with any extra
 * attributes kept in a map that the getter returns by reference.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimUnsignedShort", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Registers these classes with any JAXB context built from this class, so they are bound too.
    ResetCapability.class,
    PowerManagementCapabilities.class
})
public class CimUnsignedShort {

    // Held as an int because 0 to 65535 overflows Java's signed short above 32767. setValue takes
    // any int, so the caller keeps it in range.
    @XmlValue
    @XmlSchemaType(name = "unsignedShort")
    protected int value;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
