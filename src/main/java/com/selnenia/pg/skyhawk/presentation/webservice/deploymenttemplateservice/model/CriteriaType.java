package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CriteriaType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CriteriaType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="MEMORY"/&gt;
 *     &lt;enumeration value="CPU"/&gt;
 *     &lt;enumeration value="Bandwidth"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "CriteriaType")
@XmlEnum
public enum CriteriaType {

    /**
     * MEMORY and CPU are upper case on the wire but Bandwidth is mixed case, so only it needs an
     * explicit value.
     */
    MEMORY("MEMORY"),
    CPU("CPU"),
    @XmlEnumValue("Bandwidth")
    BANDWIDTH("Bandwidth");
    private final String value;

    CriteriaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive; "BANDWIDTH" would not match and throws IllegalArgumentException.
     */
    public static CriteriaType fromValue(String v) {
        for (CriteriaType c: CriteriaType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
