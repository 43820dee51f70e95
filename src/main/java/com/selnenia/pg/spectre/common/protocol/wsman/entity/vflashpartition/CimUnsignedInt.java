package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition;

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

/**
 * <p>
 * Java class for cimUnsignedInt complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="cimUnsignedInt">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>unsignedInt">
 *       &lt;anyAttribute processContents='lax'/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimUnsignedInt", propOrder = { "value" })
@XmlSeeAlso( { QualifierUInt32.class })
public class CimUnsignedInt {

    // xs:unsignedInt runs from 0 to 4294967295, beyond the int range, so the value is held in a
    // long. The setter does not check the range, so callers must keep it within those bounds.
    @XmlValue
    @XmlSchemaType(name = "unsignedInt")
    protected long value;

    // Holds unbound attributes, for example from QualifierUInt32 instances, so they survive a
    // round trip. The map is live.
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
