package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for healthStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="healthStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UNKNOWN"/>
 *     &lt;enumeration value="OK"/>
 *     &lt;enumeration value="WARNING"/>
 *     &lt;enumeration value="CRITICAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "healthStatus")
@XmlEnum
public enum HealthStatus {

    /**
     * Constant names are the XML values themselves, so renaming one changes the wire format.
     */
    UNKNOWN,
    OK,
    WARNING,
    CRITICAL;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so it is case sensitive. Any unlisted string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static HealthStatus fromValue(String v) {
        return valueOf(v);
    }

}
