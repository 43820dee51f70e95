/*
 * Entity for a chassis power supply row. It stores the power status as text and exposes it as a
 * PowerState.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.common.PowerState;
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
 * A power supply of a chassis, kept with the chassis inventory.
 */
@Entity
@Table(name = "sh_power_supply_inventory")
public class PowerSupplyInventory implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    @Column(name = "name")
    private String name;

    /**
     * Capacity is kept as text, not as a number, so no unit or range is checked here.
     */
    @Column(name = "capacity")
    private String capacity;

    /**
     * This is the raw column value. JPA reads and writes the field directly because the mapping
     * annotations sit on fields, so persistence does not use the enum accessors below.
     */
    @Column(name = "power_status")
    private String powerStatus;

    @Column(name = "present")
    private boolean present;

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

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String value) {
        this.capacity = value;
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
    /**
     * A null value stays null. Any other text is converted by PowerState.fromValue on each call,
     * after the row has already loaded.
     */
    public PowerState getPowerStatus() {
        return powerStatus == null ? null : PowerState.fromValue(powerStatus);
    }

    /**
     * Stores the constant's toString form, or null. Reading it back works only while fromValue
     * accepts that same text.
     */
    public void setPowerStatus(PowerState powerStatus) {
        this.powerStatus = powerStatus == null ? null : powerStatus.toString();
    }
}
