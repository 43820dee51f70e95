/*
 * Defines the command kinds carried in XML, where value and fromValue map each constant to and
 * from its exact name.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CommandType")
@XmlEnum
public enum CommandType {
    MAKE_ISO,
    ROUTE, DECRYPT, RPM_UPDATE, DECRYPT_PASSWORD, SERVICE;

    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive, so an unknown name throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static CommandType fromValue(String v) {
        return valueOf(v);
    }
}
