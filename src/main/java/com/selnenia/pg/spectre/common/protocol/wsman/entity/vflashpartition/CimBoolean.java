package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for cimBoolean complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="cimBoolean">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>boolean">
 *       &lt;anyAttribute processContents='lax'/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimBoolean", propOrder = { "value" })
@XmlSeeAlso( { QualifierBoolean.class })
public class CimBoolean {

    // A primitive boolean cannot be null, so a missing or nil text value reads back as false. That
    // case looks the same as an explicit false.
    @XmlValue
    protected boolean value;

    // Catches every attribute the type does not bind, such as xsi or CIM qualifier attributes.
    // This lets them survive a read and rewrite.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on
     * this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the string
     * value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute by
     * updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // Returns the live map itself, so changes by the caller go straight onto the marshalled
        // element.
        return otherAttributes;
    }
}
