/*
 * Subtype of InfrastructureDevice with its own table for name and port. Rows of this subtype carry
 * the discriminator value STORAGE.
 */
package com.selnenia.pg.skyhawk.business.entity;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A storage array managed as an infrastructure device.
 */
@Entity
@Table(name = "sh_storage_inventory")
@DiscriminatorValue("STORAGE")
public class StorageInventory extends InfrastructureDevice {

    @Column(name = "name")
    private String name;

    /**
     * This is a boxed Integer, so a storage device may be stored with no port.
     */
    @Column(name = "port")
    private Integer port;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }
}
