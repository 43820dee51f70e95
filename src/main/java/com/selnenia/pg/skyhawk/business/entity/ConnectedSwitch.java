/*
 * Switch entity with its own table, holding a description and a MAC address, and reached from IOM
 * inventory through a many-to-many link.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * A top-of-rack switch an IOM is connected to.
 */
@Entity
@Table(name = "sh_connected_switch")
public class ConnectedSwitch extends BaseEntity {

    @Column(name = "description")
    private String description;

    @Column(name = "mac_address")
    private String macAddress;

    /**
     * Inverse side: IOMInventory.connectedSwitchList owns the link, so adding an IOM only to this
     * set writes nothing. The switch must be added to the IOM's list.
     */
    @ManyToMany(mappedBy = "connectedSwitchList")
    private Set<IOMInventory> inventoryList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    public Set<IOMInventory> getInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(Set<IOMInventory> value) {
        this.inventoryList = value;
    }
}
