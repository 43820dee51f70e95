/*
 * Lists the fields a device listing can be sorted by, each tied to the string JAXB reads and
 * writes for it; value() gives that string and fromValue maps a string back to its constant.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "InfrastructureDeviceSortField")
@XmlEnum
public enum InfrastructureDeviceSortField {

    @XmlEnumValue("ipAddress")
    IP_ADDRESS("ipAddress"),
    @XmlEnumValue("serviceTag")
    SERVICE_TAG("serviceTag"),
    @XmlEnumValue("systemModel")
    SYSTEM_MODEL("systemModel"),
    @XmlEnumValue("numberOfCpu")
    NUMBER_OF_CPU("numberOfCpu"),
    @XmlEnumValue("memory")
    MEMORY("memory"),
    @XmlEnumValue("state")
    STATE("state"),
    @XmlEnumValue("health")
    HEALTH("health"),
    @XmlEnumValue("lastTemplateApplied")
    LAST_TEMPLATE_APPLIED("lastTemplateApplied"),
    @XmlEnumValue("numberOfPorts")
    NUMBER_OF_PORTS("numberOfPorts");
    
    private final String value;

    InfrastructureDeviceSortField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over all constants; the match is exact and case-sensitive, so "IPADDRESS" or
     * "ipaddress" fails.
     */
    public static InfrastructureDeviceSortField fromValue(String v) {
        for (InfrastructureDeviceSortField c: InfrastructureDeviceSortField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched string, including null, since equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
