package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RebootType")
@XmlEnum
public enum RebootType {


    /*
     * Soft Reboot
     */
    SOFT,
    /*
     *Hard Reboot(Power off and then Power on host)
     */
    HARD;

    /**
     * The wire value is the constant name, for example "SOFT".
     */
    public String value() {
        return name();
    }

    /**
     * An unknown name throws IllegalArgumentException, and a null throws NullPointerException.
     */
    public static RebootType fromValue(String v) {
        return valueOf(v);
    }

}
