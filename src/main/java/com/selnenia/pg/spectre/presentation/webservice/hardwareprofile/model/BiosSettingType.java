package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BiosSettingType.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="BiosSettingType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ROIf"/>
 *     &lt;enumeration value="ForceIf"/>
 *     &lt;enumeration value="SupIf"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "BiosSettingType")
@XmlEnum
public enum BiosSettingType {

    /**
     * The XML value differs from the constant name, so conversion must go through value() and
     * fromValue, not name() or valueOf.
     */
    @XmlEnumValue("ROIf")
    RO_IF("ROIf"),
    @XmlEnumValue("ForceIf")
    FORCE_IF("ForceIf"),
    @XmlEnumValue("SupIf")
    SUP_IF("SupIf");
    private final String value;

    BiosSettingType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the XML value; for example "ROIf" gives RO_IF.
     */
    public static BiosSettingType fromValue(String v) {
        for (BiosSettingType c : BiosSettingType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unmatched input, including null, throws an exception whose message is the input.
        throw new IllegalArgumentException(v);
    }

}
