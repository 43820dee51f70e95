package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents port usage.
 *           
 * 
 * <p>Java class for portUsage.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="portUsage">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EXTERNAL"/>
 *     &lt;enumeration value="INTERNAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "portUsage")
@XmlEnum
public enum PortUsage {

    /**
     * Only these two values are accepted; the names are the wire strings.
     */
    EXTERNAL,
    INTERNAL;

    public String value() {
        return name();
    }

    /**
     * Input must match exactly, including case, or valueOf throws.
     */
    public static PortUsage fromValue(String v) {
        return valueOf(v);
    }

}
