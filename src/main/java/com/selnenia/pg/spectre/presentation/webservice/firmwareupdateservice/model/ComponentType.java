package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComponentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ComponentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BIOS"/>
 *     &lt;enumeration value="LC"/>
 *     &lt;enumeration value="IDRAC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ComponentType")
@XmlEnum
public enum ComponentType {
    /**
     * Each constant name is also its XML form, so renaming a constant changes what is written and
     * what incoming XML is accepted.
     */
    BIOS,
    LC,
    IDRAC;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any text that is not exactly a constant name,
     * case included, and NullPointerException for null.
     */
    public static ComponentType fromValue(String v) {
        return valueOf(v);
    }
}
