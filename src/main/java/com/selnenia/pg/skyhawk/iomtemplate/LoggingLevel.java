/*
 * Binds eight logging levels, EMERG through DEBUG, by constant name; fromValue needs the exact
 * uppercase name, so "warn" throws IllegalArgumentException.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LoggingLevel")
@XmlEnum
public enum LoggingLevel {

    EMERG,
    ALERT,
    CRITICAL,
    ERROR,
    WARN,
    NOTICE,
    INFO,
    DEBUG;

    public String value() {
        return name();
    }

    public static LoggingLevel fromValue(String v) {
        return valueOf(v);
    }

}
