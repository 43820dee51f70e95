/*
 * Maps each string of the JobType XML schema enumeration to a Java constant, so that JAXB can
 * convert job types between XML and Java. Each constant stores its schema string. value() returns
 * that string, and fromValue turns a string back into its constant by exact match, throwing
 * IllegalArgumentException when nothing matches.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="JobType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Inventory"/>
 *     &lt;enumeration value="Deployment"/>
 *     &lt;enumeration value="Update"/>
 *     &lt;enumeration value="Warranty"/>
 *     &lt;enumeration value="Backup"/>
 *     &lt;enumeration value="FirmwareUpdate"/>
 *     &lt;enumeration value="Sh_ChassisConnectivity"/>
 *     &lt;enumeration value="SH_DeviceOnboarding"/>
 *     &lt;enumeration value="SH_DeviceInventory"/>
 *     &lt;enumeration value="SH_RecurringDeviceInventory"/>
 *     &lt;enumeration value="SH_DeviceDelete"/>
 *     &lt;enumeration value="SH_DeployDevice"/>
 *     &lt;enumeration value="SH_ServerAction"/>
 *     &lt;enumeration value="SH_HealthStatusCheck"/>
 *     &lt;enumeration value="SH_RecurringHealthStatusCheck"/>
 *     &lt;enumeration value="SH_AttachDeployment"/>
 *     &lt;enumeration value="SH_DetachDeployment"/>
 *     &lt;enumeration value="SH_MigrateDeployment"/>
 *     &lt;enumeration value="SH_ComplianceCheck"/>
 *     &lt;enumeration value="SH_RecurringCatalogDownload"/>
 *     &lt;enumeration value="SH_ReferenceDevice"/>
 *     &lt;enumeration value="SH_DiscoverDevice"/>
 *     &lt;enumeration value="SH_ConfigureDevice"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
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
    @XmlEnumValue("FirmwareUpdate")
    FIRMWARE_UPDATE("FirmwareUpdate"),
    /**
     * The wire string here starts with "Sh_" rather than "SH_". Because fromValue compares with
     * equals, this exact casing must be kept in both places.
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
     * Holds the schema string for the constant and is set once by the constructor.
     */
    private final String value;

    JobType(String v) {
        value = v;
    }

    /**
     * Returns the schema string, not the constant name. For example, SH_DEVICE_ONBOARDING.value()
     * returns "SH_DeviceOnboarding", while name() would return "SH_DEVICE_ONBOARDING".
     */
    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals. "FirmwareUpdate"
     * yields FIRMWARE_UPDATE, but "FIRMWARE_UPDATE" and "firmwareupdate" do not match. A null
     * argument matches no constant, so it also reaches the throw below.
     */
    public static JobType fromValue(String v) {
        for (JobType c : JobType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the rejected input itself, which is null when null was passed.
        throw new IllegalArgumentException(v);
    }

}
