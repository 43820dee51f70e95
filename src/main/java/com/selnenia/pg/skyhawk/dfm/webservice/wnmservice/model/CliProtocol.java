/*
 * Lists the two command-line protocols, each written to XML as its constant name.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cliProtocol.
 * 
 */
@XmlType(name = "cliProtocol")
@XmlEnum
public enum CliProtocol {

    TELNET,
    SSH;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive, so "ssh" throws IllegalArgumentException.
     */
    public static CliProtocol fromValue(String v) {
        return valueOf(v);
    }

}
