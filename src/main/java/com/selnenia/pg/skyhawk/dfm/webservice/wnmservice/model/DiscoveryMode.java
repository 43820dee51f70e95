package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for discoveryMode.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="discoveryMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AUTO"/>
 *     &lt;enumeration value="MANUAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "discoveryMode")
@XmlEnum
public enum DiscoveryMode {

    /**
     * There are only two modes. Any other text fails in fromValue.
     */
    AUTO, MANUAL;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown names and NullPointerException for null.
     */
    public static DiscoveryMode fromValue(String v) {
        return valueOf(v);
    }

}
