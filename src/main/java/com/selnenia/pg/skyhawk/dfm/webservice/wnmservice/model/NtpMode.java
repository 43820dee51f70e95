package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ntpMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ntpMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DISABLE"/>
 *     &lt;enumeration value="UNICAST"/>
 *     &lt;enumeration value="BROADCAST"/>
 *     &lt;enumeration value="MULTICAST"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ntpMode")
@XmlEnum
public enum NtpMode {

    /**
     * Names are the XML values. Renaming any of them breaks existing messages.
     */
    DISABLE,
    UNICAST,
    BROADCAST,
    MULTICAST;

    public String value() {
        return name();
    }

    public static NtpMode fromValue(String v) {
        // Case sensitive. Unknown strings throw IllegalArgumentException and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
