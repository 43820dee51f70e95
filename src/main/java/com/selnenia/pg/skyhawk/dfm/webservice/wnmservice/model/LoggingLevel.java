package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Logging level
 * 
 * <p>
 * Java class for loggingLevel.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="loggingLevel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EMERG"/>
 *     &lt;enumeration value="ALERT"/>
 *     &lt;enumeration value="CRITICAL"/>
 *     &lt;enumeration value="ERROR"/>
 *     &lt;enumeration value="WARN"/>
 *     &lt;enumeration value="NOTICE"/>
 *     &lt;enumeration value="INFO"/>
 *     &lt;enumeration value="DEBUG"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "loggingLevel")
@XmlEnum
public enum LoggingLevel {

    /**
     * The declared order runs from most to least severe. That order fixes ordinal() and compareTo,
     * so reordering these constants changes any comparison built on them.
     */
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
        // Case sensitive. Unknown strings throw IllegalArgumentException and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
