package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConnectionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ConnectionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SAN(iSCSI)"/&gt;
 *     &lt;enumeration value="SAN(FCoE)"/&gt;
 *     &lt;enumeration value="LAN"/&gt;
 *     &lt;enumeration value="LAN(SW iSCSI)"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ConnectionType")
@XmlEnum
public enum ConnectionType {

    /**
     * Wire strings differ from constant names, so the mapping is explicit; the same strings as
     * BootType belong to a separate type.
     */
    @XmlEnumValue("SAN(iSCSI)")
    SAN_I_SCSI("SAN(iSCSI)"),
    @XmlEnumValue("SAN(FCoE)")
    SAN_F_CO_E("SAN(FCoE)"),
    LAN("LAN"),
    @XmlEnumValue("LAN(SW iSCSI)")
    LAN_SW_I_SCSI("LAN(SW iSCSI)");
    private final String value;

    ConnectionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the wire string; no match throws IllegalArgumentException.
     */
    public static ConnectionType fromValue(String v) {
        for (ConnectionType c: ConnectionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
