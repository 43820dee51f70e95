package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for networkType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="networkType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PUBLIC"/>
 *     &lt;enumeration value="PRIVATE"/>
 *     &lt;enumeration value="INFRASTRUCTURE_MANAGEMENT"/>
 *     &lt;enumeration value="HYPERVISOR_MANAGEMENT"/>
 *     &lt;enumeration value="STORAGE_SW_ISCSI"/>
 *     &lt;enumeration value="STORAGE_HW_ISCSI"/>
 *     &lt;enumeration value="STORAGE_STORAGE_FCOE"/>
 *     &lt;enumeration value="OOB"/>
 *     &lt;enumeration value="UNSPECIFIED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "networkType")
@XmlEnum
public enum NetworkType {

    /**
     * Names are the XML values. Renaming one, even STORAGE_STORAGE_FCOE, changes the wire format.
     */
    PUBLIC,
    PRIVATE,
    INFRASTRUCTURE_MANAGEMENT,
    HYPERVISOR_MANAGEMENT,
    STORAGE_SW_ISCSI,
    STORAGE_HW_ISCSI,
    STORAGE_STORAGE_FCOE,
    OOB,
    UNSPECIFIED;

    public String value() {
        return name();
    }

    public static NetworkType fromValue(String v) {
        // Case sensitive. Unknown strings throw IllegalArgumentException and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
