package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationalStatusDTO.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="OperationalStatusDTO">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Healthy"/>
 *     &lt;enumeration value="Unknown"/>
 *     &lt;enumeration value="Unconfigured"/>
 *     &lt;enumeration value="Quarantined"/>
 *     &lt;enumeration value="Configured"/>
 *     &lt;enumeration value="Scheduled"/>
 *     &lt;enumeration value="In_Progress"/>
 *     &lt;enumeration value="Deployed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OperationalStatusDTO")
@XmlEnum
public enum OperationalStatusDTO {

    /**
     * The wire values are mixed-case, and one of them contains an underscore ("In_Progress"). They
     * must match the schema enumeration exactly.
     */
    @XmlEnumValue("Healthy")
    HEALTHY("Healthy"),
    @XmlEnumValue("Unknown")
    UNKNOWN("Unknown"),
    @XmlEnumValue("Unconfigured")
    UNCONFIGURED("Unconfigured"),
    @XmlEnumValue("Quarantined")
    QUARANTINED("Quarantined"),
    @XmlEnumValue("Configured")
    CONFIGURED("Configured"),
    @XmlEnumValue("Scheduled")
    SCHEDULED("Scheduled"),
    @XmlEnumValue("In_Progress")
    IN_PROGRESS("In_Progress"),
    @XmlEnumValue("Deployed")
    DEPLOYED("Deployed");
    private final String value;

    OperationalStatusDTO(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive lookup: "in_progress" throws and "In_Progress" returns
     * IN_PROGRESS. A null argument also throws IllegalArgumentException, because equals(null) is
     * false.
     */
    public static OperationalStatusDTO fromValue(String v) {
        for (OperationalStatusDTO c: OperationalStatusDTO.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
