package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOIdentitySortField.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="IOIdentitySortField">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="id"/>
 *     &lt;enumeration value="macAddress"/>
 *     &lt;enumeration value="iqnAddress"/>
 *     &lt;enumeration value="state"/>
 *     &lt;enumeration value="associatedIOId"/>
 *     &lt;enumeration value="type"/>
 *     &lt;enumeration value="deploymentName"/>
 *     &lt;enumeration value="deploymentTemplateName"/>
 *     &lt;enumeration value="serverIPAddress"/>
 *     &lt;enumeration value="intiatorIPAddress"/>
 *     &lt;enumeration value="wwpn"/>
 *     &lt;enumeration value="wwnn"/>
 *     &lt;enumeration value="subPool"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "IOIdentitySortField")
@XmlEnum
public enum IOIdentitySortField {

    @XmlEnumValue("id")
    ID("id"),
    @XmlEnumValue("macAddress")
    MAC_ADDRESS("macAddress"),
    @XmlEnumValue("iqnAddress")
    IQN_ADDRESS("iqnAddress"),
    @XmlEnumValue("state")
    STATE("state"),
    @XmlEnumValue("associatedIOId")
    ASSOCIATED_IO_ID("associatedIOId"),
    @XmlEnumValue("type")
    TYPE("type"),
    @XmlEnumValue("deploymentName")
    DEPLOYMENT_NAME("deploymentName"),
    @XmlEnumValue("deploymentTemplateName")
    DEPLOYMENT_TEMPLATE_NAME("deploymentTemplateName"),
    @XmlEnumValue("serverIPAddress")
    SERVER_IP_ADDRESS("serverIPAddress"),
    /**
     * The wire string is spelled exactly "intiatorIPAddress". A client must send that exact text
     * or fromValue will reject it.
     */
    @XmlEnumValue("intiatorIPAddress")
    INTIATOR_IP_ADDRESS("intiatorIPAddress"),
    @XmlEnumValue("wwpn")
    WWPN("wwpn"),
    @XmlEnumValue("wwnn")
    WWNN("wwnn"),
    @XmlEnumValue("subPool")
    SUB_POOL("subPool");
    private final String value;

    IOIdentitySortField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, using String.equals. A null argument matches nothing
     * and leads to the exception below.
     */
    public static IOIdentitySortField fromValue(String v) {
        for (IOIdentitySortField c: IOIdentitySortField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown value is thrown back as the exception message.
        throw new IllegalArgumentException(v);
    }

}
