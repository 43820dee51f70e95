/*
 * Persists one component of an update package, identified by device model, OS and either a catalog
 * component id or four PCI ids. It also holds the staging result: the file's MD5 hash and
 * appliance path, or a failure code. Equality and hashing use only the seven identifying fields,
 * through the shared key array, so staging results never affect whether two instances are equal.
 */
package com.selnenia.pg.asm.updatepackagemgr.db.entity;

import com.selnenia.pg.asm.catalogmgr.db.entity.DeviceModel;
import com.selnenia.pg.asm.catalogmgr.db.entity.OScode;

import java.util.Arrays;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * A component of an update package: the catalog component it names (by component id, or by PCI ids, for a
 * device model and OS) and, once staged, the file on the appliance with its MD5 hash. Two components naming the
 * same catalog component are equal.
 */
@Entity
@Table(name = "update_component")
public class UpdateComponentEntity {

    /**
     * Generated as a uuid string when first saved; not part of equals.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "update_component_guid")
    private String id;

    /**
     * Stored by enum constant name, as are osCode and the failure code, so renaming a constant no
     * longer maps rows holding the old name.
     */
    @Column(name = "device_model")
    @Enumerated(EnumType.STRING)
    private DeviceModel deviceModelName;

    @Column(name = "os_code")
    @Enumerated(EnumType.STRING)
    private OScode osCode;

    @Column(name = "component_id")
    private String componentID;

    @Column(name = "device_id")
    private String deviceID;

    @Column(name = "subdevice_id")
    private String subDeviceID;

    @Column(name = "vendor_id")
    private String vendorID;

    @Column(name = "subvendor_id")
    private String subVendorID;

    @Column(name = "component_name")
    private String componentName;

    /**
     * Looked up by UpdatePackageDAO.getComponentByMD5 under the property name md5Hash.
     */
    @Column(name = "md5_hash")
    private String md5Hash;

    /**
     * PackageCleanupUtil keeps the staging-folder files whose absolute path matches this value and
     * deletes the rest.
     */
    @Column(name = "appliance_path")
    private String applianceComponentPath;

    @Column(name = "stage_failure")
    @Enumerated(EnumType.STRING)
    private StagingFailure componentStageFailureCode;

    public DeviceModel getDeviceModelName() {
        return deviceModelName;
    }

    public void setDeviceModelName(DeviceModel deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public OScode getOsCode() {
        return osCode;
    }

    public void setOsCode(OScode osCode) {
        this.osCode = osCode;
    }

    public String getComponentID() {
        return componentID;
    }

    public void setComponentID(String componentID) {
        this.componentID = componentID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSubDeviceID() {
        return subDeviceID;
    }

    public void setSubDeviceID(String subDeviceID) {
        this.subDeviceID = subDeviceID;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getSubVendorID() {
        return subVendorID;
    }

    public void setSubVendorID(String subVendorID) {
        this.subVendorID = subVendorID;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getMD5Hash() {
        return md5Hash;
    }

    public void setMD5Hash(String md5Hash) {
        this.md5Hash = md5Hash;
    }

    public String getApplianceComponentPath() {
        return applianceComponentPath;
    }

    public void setApplianceComponentPath(String applianceComponentPath) {
        this.applianceComponentPath = applianceComponentPath;
    }

    public void setComponentStageFailureCode(StagingFailure componentStageFailureCode) {
        this.componentStageFailureCode = componentStageFailureCode;
    }

    /**
     * Both sides build the array in the same order, and a null field compares equal to null, so
     * two components with all seven fields null are equal.
     */
    private Object[] key() {
        return new Object[] { deviceModelName, osCode, componentID, deviceID, subDeviceID, vendorID, subVendorID };
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false; a subclass instance
        // compares equal to this class on the key.
        return obj instanceof UpdateComponentEntity && Arrays.equals(key(), ((UpdateComponentEntity) obj).key());
    }

    @Override
    public int hashCode() {
        // Consistent with equals; changing a key field while the instance sits in a hash set or
        // map loses it there.
        return Arrays.hashCode(key());
    }
}
