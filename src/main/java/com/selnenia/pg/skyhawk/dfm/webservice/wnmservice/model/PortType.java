package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents port type.
 *           
 * 
 * <p>Java class for portType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="portType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PORT_CHANNEL"/>
 *     &lt;enumeration value="GIGABIT_ETHERNET"/>
 *     &lt;enumeration value="TEN_GIGABIT_ETHERNET"/>
 *     &lt;enumeration value="FORTY_GIGABIT_ETHERNET"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "portType")
@XmlEnum
public enum PortType {

    /**
     * The XML values equal these names; adding a port type means adding a constant here.
     */
    PORT_CHANNEL,
    GIGABIT_ETHERNET,
    TEN_GIGABIT_ETHERNET,
    FORTY_GIGABIT_ETHERNET;

    public String value() {
        return name();
    }

    /**
     * Unknown or null input throws rather than returning a default.
     */
    public static PortType fromValue(String v) {
        return valueOf(v);
    }

}
