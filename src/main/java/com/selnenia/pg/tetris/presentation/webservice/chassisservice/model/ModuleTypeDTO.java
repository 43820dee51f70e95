/*
 * JAXB-bound enumeration of module kinds, each paired with the exact string used in XML. value
 * returns that string, and fromValue maps a string back to its constant.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ModuleTypeDTO")
@XmlEnum
public enum ModuleTypeDTO {

    /**
     * Each XmlEnumValue must match the constructor argument beside it; fromValue uses the
     * constructor string while JAXB uses the annotation.
     */
    @XmlEnumValue("Chassis")
    CHASSIS("Chassis"), @XmlEnumValue("Fan")
    FAN("Fan"), @XmlEnumValue("PowerSupply")
    POWER_SUPPLY("PowerSupply"), @XmlEnumValue("Cmc")
    CMC("Cmc"), @XmlEnumValue("Switch")
    SWITCH("Switch"), @XmlEnumValue("Kvm")
    KVM("Kvm"), @XmlEnumValue("TemperatureSensor")
    TEMPERATURE_SENSOR("TemperatureSensor"), @XmlEnumValue("Storage")
    STORAGE("Storage"), @XmlEnumValue("MainBoard")
    MAIN_BOARD("MainBoard"), @XmlEnumValue("Blower")
    BLOWER("Blower"), @XmlEnumValue("Dvd")
    DVD("Dvd"), @XmlEnumValue("Server")
    SERVER("Server"), @XmlEnumValue("FpcCable")
    FPC_CABLE("FpcCable"), @XmlEnumValue("IoCable")
    IO_CABLE("IoCable"), @XmlEnumValue("Unknown")
    UNKNOWN("Unknown");
    private final String value;

    ModuleTypeDTO(String v) {
        value = v;
    }

    /**
     * Returns the XML text, such as "PowerSupply" for POWER_SUPPLY, not the Java constant name.
     */
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive scan of all fifteen constants. "Kvm" gives KVM, but "KVM" or null
     * throws IllegalArgumentException rather than falling back to UNKNOWN.
     */
    public static ModuleTypeDTO fromValue(String v) {
        for (ModuleTypeDTO c : ModuleTypeDTO.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
