/*
 * JAXB binding for an XML element whose text is an unsigned 32-bit number, with extra attributes
 * collected in a map that the getter returns by reference.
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
@XmlType(name = "cimUnsignedInt", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Listing these classes makes any JAXB context built from this class bind them as well.
    SetPowerStateINPUT.PowerState.class,
    QualifierUInt32.class
})
public class CimUnsignedInt {

    // Held as a long because the unsigned range 0 to 4294967295 exceeds int. For example,
    // 3000000000 fits here but would wrap to a negative number in an int.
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
