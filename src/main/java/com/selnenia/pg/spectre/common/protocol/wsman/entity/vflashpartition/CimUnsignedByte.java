package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition;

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
 * <p>
 * Java class for cimUnsignedByte complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="cimUnsignedByte">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>unsignedByte">
 *       &lt;anyAttribute processContents='lax'/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimUnsignedByte", propOrder = { "value" })
public class CimUnsignedByte {

    // xs:unsignedByte runs from 0 to 255, which does not fit a signed Java byte, so the value is
    // held in a short. The setter does not check the range, so callers must keep it within 0 to
    // 255 for the output to be schema-valid.
    @XmlValue
    @XmlSchemaType(name = "unsignedByte")
    protected short value;

    // Holds unbound attributes so they survive a round trip. The getter returns this live map.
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
