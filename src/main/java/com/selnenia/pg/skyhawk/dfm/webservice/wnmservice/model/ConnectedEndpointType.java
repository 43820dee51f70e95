package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for connectedEndpointType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="connectedEndpointType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UNKNOWN"/>
 *     &lt;enumeration value="F10_SWITCH"/>
 *     &lt;enumeration value="EQUALLOGIC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "connectedEndpointType")
@XmlEnum
public enum ConnectedEndpointType {

    /**
     * Each constant stores its XML text explicitly, because F_10_SWITCH maps to "F10_SWITCH", not
     * to its Java name.
     */
    UNKNOWN("UNKNOWN"),
    /**
     * This annotation keeps the XML spelling without the extra underscore that the Java identifier
     * has.
     */
    @XmlEnumValue("F10_SWITCH")
    F_10_SWITCH("F10_SWITCH"),
    EQUALLOGIC("EQUALLOGIC");
    private final String value;

    ConnectedEndpointType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup matches the stored XML text, not the enum name. "F10_SWITCH" resolves correctly,
     * while "F_10_SWITCH" throws IllegalArgumentException.
     */
    public static ConnectedEndpointType fromValue(String v) {
        for (ConnectedEndpointType c : ConnectedEndpointType.values()) {
            // The comparison is exact and case-sensitive. A null argument matches nothing, so the
            // loop ends in the exception below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
