package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Class captures the status of server power.
 *  
 *
 * 
 */
@XmlType(name = "SystemPowerStateStatus")
@XmlEnum
public enum SystemPowerStateStatus {

	/** specifies if system power state is on */
    SYSTEM_ON,
    
    /** specifies system power state is off*/
    SYSTEM_OFF;

    /**
     * Returns the constant name unchanged, so the XML text is exactly SYSTEM_ON or SYSTEM_OFF.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null;
     * matching is case-sensitive.
     */
    public static SystemPowerStateStatus fromValue(String v) {
        return valueOf(v);
    }

}
