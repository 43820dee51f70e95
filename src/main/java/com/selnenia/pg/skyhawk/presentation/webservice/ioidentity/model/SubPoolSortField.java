package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubPoolSortField.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SubPoolSortField">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="id"/>
 *     &lt;enumeration value="name"/>
 *     &lt;enumeration value="available"/>
 *     &lt;enumeration value="reserved"/>
 *     &lt;enumeration value="assigned"/>
 *     &lt;enumeration value="template"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SubPoolSortField")
@XmlEnum
public enum SubPoolSortField {

    @XmlEnumValue("id")
    ID("id"),
    @XmlEnumValue("name")
    NAME("name"),
    @XmlEnumValue("available")
    AVAILABLE("available"),
    @XmlEnumValue("reserved")
    RESERVED("reserved"),
    @XmlEnumValue("assigned")
    ASSIGNED("assigned"),
    @XmlEnumValue("template")
    TEMPLATE("template");
    private final String value;

    SubPoolSortField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. null or an unknown string throws
     * IllegalArgumentException.
     */
    public static SubPoolSortField fromValue(String v) {
        for (SubPoolSortField c: SubPoolSortField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The unknown value becomes the exception message.
        throw new IllegalArgumentException(v);
    }

}
