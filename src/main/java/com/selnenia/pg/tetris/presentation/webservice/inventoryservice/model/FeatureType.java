package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FeatureType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;simpleType name="FeatureType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IDRAC_ENTERPRISE"/>
 *     &lt;enumeration value="USC_OS_DEPLOYMENT"/>
 *     &lt;enumeration value="USC_FIRMWARE_UPDATE"/>
 *     &lt;enumeration value="AUTO_DISCOVERY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */

@XmlType(name = "FeatureType")
@XmlEnum
public enum FeatureType {

    IDRAC_ENTERPRISE, USC_OS_DEPLOYMENT, USC_FIRMWARE_UPDATE, AUTO_DISCOVERY;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive: unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static FeatureType fromValue(String v) {
        return valueOf(v);
    }

}
