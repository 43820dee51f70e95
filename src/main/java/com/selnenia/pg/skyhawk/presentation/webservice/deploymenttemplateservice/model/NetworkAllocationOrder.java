package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NetworkAllocationOrder.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NetworkAllocationOrder">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Partition"/>
 *     &lt;enumeration value="PCI"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NetworkAllocationOrder")
@XmlEnum
public enum NetworkAllocationOrder {

    /**
     * The XML value "Partition" differs from the constant name PARTITION, so this annotation is
     * needed for the mapping.
     */
    @XmlEnumValue("Partition")
    PARTITION("Partition"),
    /**
     * The constant name already equals the XML value "PCI", so no XmlEnumValue is needed.
     */
    PCI("PCI");
    private final String value;

    NetworkAllocationOrder(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is an exact, case-sensitive match on the XML value, so for example "partition"
     * does not match.
     */
    public static NetworkAllocationOrder fromValue(String v) {
        for (NetworkAllocationOrder c: NetworkAllocationOrder.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unknown value, including null, ends in an IllegalArgumentException carrying that
        // value.
        throw new IllegalArgumentException(v);
    }

}
