package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for raidLevels.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <pre> <simpleType name="raidLevels"> <restriction
 * base="{http://www.w3.org/2001/XMLSchema}string"> <enumeration value="RAID 0"
 * /> <enumeration value="RAID 1" /> <enumeration value="RAID 5" /> 
 * </restriction> </simpleType> </pre>
 *
 */
@XmlType(name = "raidLevels", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd")
@XmlEnum
public enum RaidLevels {

    /**
     * Each constant carries its XML literal, which includes a space, so the Java name and the wire
     * value differ. For example, RAID_5 is written as "RAID 5".
     */
    @XmlEnumValue("RAID 0")
    RAID_0("RAID 0"), @XmlEnumValue("RAID 1")
    RAID_1("RAID 1"), @XmlEnumValue("RAID 5")
    RAID_5("RAID 5");
    private final String value;

    RaidLevels(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. For example, "raid 5" or "RAID5" throws
     * IllegalArgumentException, and so does null, because equals on null returns false for every
     * constant.
     */
    public static RaidLevels fromValue(String v) {
        for (RaidLevels c : RaidLevels.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
