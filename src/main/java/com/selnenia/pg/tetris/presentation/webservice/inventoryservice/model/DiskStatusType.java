package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DiskStatusType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;simpleType name="DiskStatusType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="READY"/>
 *     &lt;enumeration value="FAILED"/>
 *     &lt;enumeration value="ONLINE"/>
 *     &lt;enumeration value="OFFLINE"/>
 *     &lt;enumeration value="NOT_INSTALLED"/>
 *     &lt;enumeration value="DEGRADED"/>
 *     &lt;enumeration value="IO_ERROR"/>
 *     &lt;enumeration value="INACTIVE"/>
 *     &lt;enumeration value="REMOVED"/>
 *     &lt;enumeration value="MISSING"/>
 *     &lt;enumeration value="DISK_COPYBACK"/>
 *     &lt;enumeration value="DISK_SPIN_DOWN"/>
 *     &lt;enumeration value="DISK_REBUILD"/>
 *     &lt;enumeration value="DISK_NOMEDIA"/>
 *     &lt;enumeration value="DISK_FORMATTING"/>
 *     &lt;enumeration value="DISK_DIAG"/>
 *     &lt;enumeration value="INIT"/>
 *     &lt;enumeration value="SMART_ALERT"/>
 *     &lt;enumeration value="ADISK_INIT"/>
 *     &lt;enumeration value="FOREIGN"/>
 *     &lt;enumeration value="DISK_CLEAR"/>
 *     &lt;enumeration value="UNSUPPORTED"/>
 *     &lt;enumeration value="SERVER_SHUTTING_DOWN"/>
 *     &lt;enumeration value="INCOMPATIBLE"/>
 *     &lt;enumeration value="COMMUNICATION_LOST"/>
 *     &lt;enumeration value="BLOCKED"/>
 *     &lt;enumeration value="NON_RAID"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DiskStatusType")
@XmlEnum
public enum DiskStatusType {

    READY, FAILED, ONLINE, OFFLINE, NOT_INSTALLED, DEGRADED, IO_ERROR, INACTIVE, REMOVED, MISSING, DISK_COPYBACK, DISK_SPIN_DOWN, DISK_REBUILD, DISK_NOMEDIA, DISK_FORMATTING, DISK_DIAG, INIT, SMART_ALERT, ADISK_INIT, FOREIGN, DISK_CLEAR, UNSUPPORTED, SERVER_SHUTTING_DOWN, INCOMPATIBLE, COMMUNICATION_LOST, BLOCKED, NON_RAID;

    public String value() {
        return name();
    }

    /**
     * Enum.valueOf needs the exact, case-sensitive name. Unknown text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static DiskStatusType fromValue(String v) {
        return valueOf(v);
    }

}
