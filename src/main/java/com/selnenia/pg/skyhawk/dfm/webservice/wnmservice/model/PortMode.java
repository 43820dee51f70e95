package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents Portmode.
 *           
 * 
 * <p>Java class for portMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="portMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PC_GENERAL"/>
 *     &lt;enumeration value="PC_TRUNK"/>
 *     &lt;enumeration value="PC_ACCESS"/>
 *     &lt;enumeration value="F10_NORMAL"/>
 *     &lt;enumeration value="F10_HYBRID"/>
 *     &lt;enumeration value="F10_QUAD"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "portMode")
@XmlEnum
public enum PortMode {

    /**
     * These constants' names already equal their XML values.
     */
    PC_GENERAL("PC_GENERAL"),
    PC_TRUNK("PC_TRUNK"),
    PC_ACCESS("PC_ACCESS"),
    /**
     * Java identifiers keep an underscore the XML value lacks, so XmlEnumValue maps the wire value
     * F10_NORMAL to this constant.
     */
    @XmlEnumValue("F10_NORMAL")
    F_10_NORMAL("F10_NORMAL"),
    @XmlEnumValue("F10_HYBRID")
    F_10_HYBRID("F10_HYBRID"),
    @XmlEnumValue("F10_QUAD")
    F_10_QUAD("F10_QUAD");
    private final String value;

    PortMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the XML value, not the constant name: "F10_NORMAL" works but "F_10_NORMAL"
     * throws. A null argument also throws IllegalArgumentException.
     */
    public static PortMode fromValue(String v) {
        for (PortMode c: PortMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
