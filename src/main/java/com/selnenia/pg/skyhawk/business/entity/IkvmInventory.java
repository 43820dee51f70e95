/*
 * Entity for a chassis KVM module row, with its own uuid id, descriptive strings, a presence flag
 * and a link to its chassis.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

/**
 * The KVM module of a chassis, kept with the chassis inventory.
 */
@Entity
@Table(name = "sh_ikvm_inventory")
public class IkvmInventory implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Hibernate's uuid strategy assigns this on persist. It is the same scheme BaseEntity uses,
     * though this class does not extend it.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    @Column(name = "name")
    private String name;

    /**
     * Manufacturer, part number and firmware version are plain strings, stored as given and not
     * parsed or checked here.
     */
    @Column(name = "manufacturer")
    private String manufacturer;

    @Column(name = "part_number")
    private String partNumber;

    @Column(name = "firmware_version")
    private String firmwareVersion;

    /**
     * This is a primitive boolean, so a module saved without a call to setPresent is stored as not
     * present.
     */
    @Column(name = "present")
    private boolean present;

    /**
     * Owning side of chassis_ref: only this field writes the column, so the chassis must be set
     * before saving for the link to be stored. A null chassis stores a null reference.
     */
    @ManyToOne
    @JoinColumn(name = "chassis_ref", referencedColumnName = "id")
    private ChassisInventory chassisInventory;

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

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String value) {
        this.partNumber = value;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean value) {
        this.present = value;
    }

    public ChassisInventory getChassisInventory() {
        return chassisInventory;
    }

    public void setChassisInventory(ChassisInventory value) {
        this.chassisInventory = value;
    }
}
