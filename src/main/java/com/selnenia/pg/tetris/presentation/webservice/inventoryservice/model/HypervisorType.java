package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of the hypervisor on the server
 * <p>
 * Java class for HypervisorType.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="HypervisorType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUPPORTED"/&gt;
 *     &lt;enumeration value="UNSUPPORTED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "HypervisorType")
@XmlEnum
public enum HypervisorType {

    /**
     * Constant names are the XML values themselves, so renaming a constant changes what is read
     * and written on the wire.
     */
    SUPPORTED, UNSUPPORTED;

    public String value() {
        return name();
    }

    /**
     * Matches by exact, case-sensitive name. An unknown value throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static HypervisorType fromValue(String v) {
        return valueOf(v);
    }

}
