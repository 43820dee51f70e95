/*
 * Binds the CLIProtocol schema type to TELNET and SSH by constant name; fromValue delegates to
 * valueOf and throws on any other text.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CLIProtocol")
@XmlEnum
public enum CLIProtocol {

    TELNET,
    SSH;

    public String value() {
        return name();
    }

    public static CLIProtocol fromValue(String v) {
        return valueOf(v);
    }

}
