package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration for the secure boot share type
 * 
 * <p>Java class for NetworkShareType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NetworkShareType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NFS"/>
 *     &lt;enumeration value="CIFS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NetworkShareType")
@XmlEnum
public enum NetworkShareType {

    /**
     * The constant names double as the XML values, so renaming a constant changes the wire format.
     */
    NFS,
    CIFS;

    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive constant name. An unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static NetworkShareType fromValue(String v) {
        return valueOf(v);
    }

}
