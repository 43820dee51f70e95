/*
 * Entity for one firmware component row, with its own uuid id, the fields that identify the
 * component, and the time it was last updated.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import org.hibernate.annotations.GenericGenerator;

/**
 * A firmware component of an infrastructure device; the device owns the device_ref link.
 */
@Entity
@Table(name = "sh_firmware_inventory")
public class FirmwareInventory implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Hibernate's uuid strategy assigns this string on persist. It is the same scheme BaseEntity
     * uses, though this class does not extend it.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    @Column(name = "name")
    private String name;

    @Column(name = "fqdd")
    private String fqdd;

    /**
     * The version and firmwareId fields are free strings, and nothing here parses or compares
     * versions.
     */
    @Column(name = "version")
    private String version;

    @Column(name = "firmware_id")
    private String firmwareId;

    @Column(name = "last_update_time")
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastUpdateTime;

    /**
     * This column is mapped read-only: with insertable and updatable set to false, JPA never
     * writes it from this field, so setDeviceRef changes only the in-memory value. The column is
     * filled through the device's mapping and read back here when the row loads.
     */
    @Column(name = "device_ref", insertable = false, updatable = false)
    private String deviceRef;

    /**
     * The column is present but the field is bPresent, with accessors isbPresent and setbPresent.
     * An unset value is stored as false.
     */
    @Column(name = "present")
    private boolean bPresent;

    /**
     * The five identifier fields from here down to subvendorID are written to their columns on
     * save but have only setters. This class offers no getter for them.
     */
    @Column(name = "component_id")
    private String componentID;

    @Column(name = "device_id")
    private String deviceID;

    @Column(name = "subdevice_id")
    private String subdeviceID;

    @Column(name = "vendor_id")
    private String vendorID;

    @Column(name = "subvendor_id")
    private String subvendorID;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getFqdd() {
        return fqdd;
    }

    public void setFqdd(String value) {
        this.fqdd = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(String value) {
        this.firmwareId = value;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date value) {
        this.lastUpdateTime = value;
    }

    public String getDeviceRef() {
        return deviceRef;
    }

    public void setDeviceRef(String value) {
        this.deviceRef = value;
    }

    public boolean isbPresent() {
        return bPresent;
    }

    public void setbPresent(boolean value) {
        this.bPresent = value;
    }

    public void setComponentID(String value) {
        this.componentID = value;
    }

    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public void setSubdeviceID(String value) {
        this.subdeviceID = value;
    }

    public void setVendorID(String value) {
        this.vendorID = value;
    }

    public void setSubvendorID(String value) {
        this.subvendorID = value;
    }
}
