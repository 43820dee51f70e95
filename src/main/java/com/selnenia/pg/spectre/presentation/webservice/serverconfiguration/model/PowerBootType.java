package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PowerBootType")
@XmlEnum
public enum PowerBootType {


    /*
     * to turn off host
     */
    TURN_OFF,
    /*
     * to turn on host
     */
    TURN_ON,
    /*
     * to reboot host
     */
    REBOOT;

    /**
     * The XML text equals the constant name, so renaming a constant changes the wire value.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public static PowerBootType fromValue(String v) {
        return valueOf(v);
    }

}
