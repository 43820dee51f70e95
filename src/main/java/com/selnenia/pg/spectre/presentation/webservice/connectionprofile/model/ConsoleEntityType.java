package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConsoleEntityType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ConsoleEntityType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="HOST_SYSTEM"/>
 *     &lt;enumeration value="VCENTER_ROOT"/>
 *     &lt;enumeration value="FOLDER"/>
 *     &lt;enumeration value="CLUSTER"/>
 *     &lt;enumeration value="DATA_CENTER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ConsoleEntityType")
@XmlEnum
public enum ConsoleEntityType {

    /**
     * Constant names are the XML values exactly, because value() and fromValue() use name() and
     * valueOf().
     */
    HOST_SYSTEM,
    VCENTER_ROOT,
    FOLDER,
    CLUSTER,
    DATA_CENTER;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for an unknown string, and NullPointerException for null.
     * Matching is case-sensitive, so "cluster" fails.
     */
    public static ConsoleEntityType fromValue(String v) {
        return valueOf(v);
    }

}
