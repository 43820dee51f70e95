package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deviceLicenseStatusDTO.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="deviceLicenseStatusDTO">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Not Applicable"/>
 *     &lt;enumeration value="Licensed"/>
 *     &lt;enumeration value="Not Licensed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "deviceLicenseStatusDTO")
@XmlEnum
public enum DeviceLicenseStatusDTO {

    /**
     * The XmlEnumValue strings contain spaces. Marshalling uses these annotations, while fromValue
     * compares against the stored value field, so the two must be kept identical.
     */
    @XmlEnumValue("Not Applicable")
    NOT_APPLICABLE("Not Applicable"),
    @XmlEnumValue("Licensed")
    LICENSED("Licensed"),
    @XmlEnumValue("Not Licensed")
    NOT_LICENSED("Not Licensed");
    private final String value;

    DeviceLicenseStatusDTO(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. A null or unknown string throws
     * IllegalArgumentException carrying the input text; for example "licensed" fails, while
     * "Licensed" returns LICENSED.
     */
    public static DeviceLicenseStatusDTO fromValue(String v) {
        for (DeviceLicenseStatusDTO c: DeviceLicenseStatusDTO.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
