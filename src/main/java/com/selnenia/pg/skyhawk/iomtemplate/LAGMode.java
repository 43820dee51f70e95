/*
 * Binds LAGMode as STATIC or DYNAMIC by constant name; fromValue throws IllegalArgumentException
 * for any other text, including lowercase forms.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LAGMode")
@XmlEnum
public enum LAGMode {

    STATIC,
    DYNAMIC;

    public String value() {
        return name();
    }

    public static LAGMode fromValue(String v) {
        return valueOf(v);
    }

}
