/*
 * Lists the credential fields a list request can sort by, and maps each one to and from the exact
 * string used in XML. Each constant holds the same string as its XmlEnumValue; value() returns
 * that string and fromValue looks it up again.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the field used for sorting
 */
@XmlType(name = "CredentialSortField")
@XmlEnum
public enum CredentialSortField {

    @XmlEnumValue("name")
    NAME("name"),
    @XmlEnumValue("type")
    TYPE("type"),
    @XmlEnumValue("description")
    DESCRIPTION("description"),
    @XmlEnumValue("createdBy")
    CREATED_BY("createdBy"),
    @XmlEnumValue("updatedBy")
    UPDATED_BY("updatedBy"),
    @XmlEnumValue("createdDate")
    CREATED_DATE("createdDate"),
    @XmlEnumValue("updatedDate")
    UPDATED_DATE("updatedDate");
    private final String value;

    CredentialSortField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The search compares exact, case-sensitive strings: "createdBy" gives CREATED_BY, while
     * "CreatedBy" or null matches nothing and throws IllegalArgumentException carrying the input.
     */
    public static CredentialSortField fromValue(String v) {
        for (CredentialSortField c : CredentialSortField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
