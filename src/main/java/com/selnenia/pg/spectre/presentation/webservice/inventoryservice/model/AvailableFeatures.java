package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AvailableFeatures.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="AvailableFeatures">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FIRMWARE_UPDATE"/>
 *     &lt;enumeration value="DEPLOYMENT"/>
 *     &lt;enumeration value="POWER_MONITORING"/>
 *     &lt;enumeration value="BACKUP_RESTORE"/>
 *     &lt;enumeration value="AUTO_DISCOVERY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "AvailableFeatures")
@XmlEnum
public enum AvailableFeatures {

    FIRMWARE_UPDATE,
    DEPLOYMENT,
    POWER_MONITORING,
    BACKUP_RESTORE,
    AUTO_DISCOVERY;

    public String value() {
        return name();
    }

    public static AvailableFeatures fromValue(String v) {
        return valueOf(v);
    }

}
