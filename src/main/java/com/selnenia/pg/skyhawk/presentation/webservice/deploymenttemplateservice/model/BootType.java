package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BootType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="BootType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="LocalHD"/&gt;
 *     &lt;enumeration value="SAN(iSCSI)"/&gt;
 *     &lt;enumeration value="SAN(FCoE)"/&gt;
 *     &lt;enumeration value="PXE"/&gt;
 *     &lt;enumeration value="SD"/&gt;
 *     &lt;enumeration value="SecureBoot(viaIdrac)"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "BootType")
@XmlEnum
public enum BootType {

    /**
     * Wire values contain parentheses and mixed case, so each constant keeps its exact string;
     * fromValue must match it character for character.
     */
    @XmlEnumValue("LocalHD")
    LOCAL_HD("LocalHD"),
    @XmlEnumValue("SAN(iSCSI)")
    SAN_I_SCSI("SAN(iSCSI)"),
    @XmlEnumValue("SAN(FCoE)")
    SAN_F_CO_E("SAN(FCoE)"),
    /**
     * No XmlEnumValue is needed where the constant name equals the wire value.
     */
    PXE("PXE"),
    SD("SD"),
    @XmlEnumValue("SecureBoot(viaIdrac)")
    SECURE_BOOT_VIA_IDRAC("SecureBoot(viaIdrac)");
    private final String value;

    BootType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over the constants; an unknown or null-free mismatch throws
     * IllegalArgumentException carrying the bad value.
     */
    public static BootType fromValue(String v) {
        for (BootType c: BootType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
