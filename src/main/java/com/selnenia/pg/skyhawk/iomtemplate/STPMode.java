package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for STPMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="STPMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STP"/>
 *     &lt;enumeration value="RSTP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "STPMode")
@XmlEnum
public enum STPMode {

    STP,
    RSTP;

    public String value() {
        return name();
    }

    /**
     * Uses the constant name, which equals the XML text here, so lowercase input such as "rstp"
     * throws.
     */
    public static STPMode fromValue(String v) {
        return valueOf(v);
    }

}
