/*
 * Maps each sort-field constant to a fixed camel-case string, which is used both as its JAXB enum
 * value and as the key for value() and fromValue().
 */
package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TemplateSortField")
@XmlEnum
public enum TemplateSortField {

    @XmlEnumValue("name")
    NAME("name"),
    @XmlEnumValue("description")
    DESCRIPTION("description"),
    @XmlEnumValue("createdBy")
    CREATED_BY("createdBy"),
    @XmlEnumValue("updatedBy")
    UPDATED_BY("updatedBy"),
    @XmlEnumValue("createdDate")
    CREATED_DATE("createdDate"),
    @XmlEnumValue("updatedDate")
    UPDATED_DATE("updatedDate"),
    @XmlEnumValue("status")
    STATUS("status");
    private final String value;

    TemplateSortField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant and compares the stored string exactly and case-sensitively, so
     * "createdDate" gives CREATED_DATE, while "CreatedDate" or null matches nothing and throws
     * IllegalArgumentException.
     */
    public static TemplateSortField fromValue(String v) {
        for (TemplateSortField c : TemplateSortField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
