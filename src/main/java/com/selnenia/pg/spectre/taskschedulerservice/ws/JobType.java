/*
 * Maps each job kind to its exact schema text. value() gives that text and fromValue() looks it up
 * in reverse, so for the listed constants the two are inverses.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for JobType simple type: the values the schema enumerates.
 */
@XmlType(name = "JobType")
@XmlEnum
public enum JobType {

    @XmlEnumValue("Inventory")
    INVENTORY("Inventory"),
    @XmlEnumValue("Deployment")
    DEPLOYMENT("Deployment"),
    @XmlEnumValue("Update")
    UPDATE("Update"),
    @XmlEnumValue("Warranty")
    WARRANTY("Warranty"),
    @XmlEnumValue("Backup")
    BACKUP("Backup"),
    /**
     * name() is FIRMWARE_UPDATE, but the schema text has no underscore: "FirmwareUpdate".
     */
    @XmlEnumValue("FirmwareUpdate")
    FIRMWARE_UPDATE("FirmwareUpdate"),
    /**
     * The text starts with "Sh_" here but "SH_" on the constants below. Matching is
     * case-sensitive, so "SH_ChassisConnectivity" is not accepted for this constant.
     */
    @XmlEnumValue("Sh_ChassisConnectivity")
    SH_CHASSIS_CONNECTIVITY("Sh_ChassisConnectivity"),
    @XmlEnumValue("SH_DeviceOnboarding")
    SH_DEVICE_ONBOARDING("SH_DeviceOnboarding"),
    @XmlEnumValue("SH_DeviceInventory")
    SH_DEVICE_INVENTORY("SH_DeviceInventory"),
    @XmlEnumValue("SH_RecurringDeviceInventory")
    SH_RECURRING_DEVICE_INVENTORY("SH_RecurringDeviceInventory"),
    @XmlEnumValue("SH_DeviceDelete")
    SH_DEVICE_DELETE("SH_DeviceDelete"),
    @XmlEnumValue("SH_DeployDevice")
    SH_DEPLOY_DEVICE("SH_DeployDevice"),
    @XmlEnumValue("SH_ServerAction")
    SH_SERVER_ACTION("SH_ServerAction"),
    @XmlEnumValue("SH_HealthStatusCheck")
    SH_HEALTH_STATUS_CHECK("SH_HealthStatusCheck"),
    @XmlEnumValue("SH_RecurringHealthStatusCheck")
    SH_RECURRING_HEALTH_STATUS_CHECK("SH_RecurringHealthStatusCheck"),
    @XmlEnumValue("SH_AttachDeployment")
    SH_ATTACH_DEPLOYMENT("SH_AttachDeployment"),
    @XmlEnumValue("SH_DetachDeployment")
    SH_DETACH_DEPLOYMENT("SH_DetachDeployment"),
    @XmlEnumValue("SH_MigrateDeployment")
    SH_MIGRATE_DEPLOYMENT("SH_MigrateDeployment"),
    @XmlEnumValue("SH_ComplianceCheck")
    SH_COMPLIANCE_CHECK("SH_ComplianceCheck"),
    @XmlEnumValue("SH_RecurringCatalogDownload")
    SH_RECURRING_CATALOG_DOWNLOAD("SH_RecurringCatalogDownload"),
    @XmlEnumValue("SH_ReferenceDevice")
    SH_REFERENCE_DEVICE("SH_ReferenceDevice"),
    @XmlEnumValue("SH_DiscoverDevice")
    SH_DISCOVER_DEVICE("SH_DiscoverDevice"),
    @XmlEnumValue("SH_ConfigureDevice")
    SH_CONFIGURE_DEVICE("SH_ConfigureDevice");

    /**
     * Set once in the constructor. fromValue compares against it, so changing a string changes
     * which input text is accepted.
     */
    private final String value;

    JobType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /** The constant whose schema value is v; IllegalArgumentException for any other value. */
    public static JobType fromValue(String v) {
        // Walks values() in declaration order and returns the first equal text; e.g. "Backup"
        // returns BACKUP on the fifth comparison.
        for (JobType c : JobType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for null or for any unlisted text, with v as the message.
        throw new IllegalArgumentException(v);
    }
}
