/*
 * Entity for one processor row of a server, with its own uuid id, descriptive strings, core
 * counts, clock speeds and a presence flag.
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
 * A processor of a server, kept with the server inventory (clock speeds in MHz).
 */
@Entity
@Table(name = "sh_processor_inventory")
public class Processor implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    /**
     * The fqdd is stored as given, and no uniqueness per server is declared.
     */
    @Column(name = "fqdd")
    private String fqdd;

    @Column(name = "model")
    private String model;

    @Column(name = "manufacturer")
    private String manufacturer;

    /**
     * Counts and speeds are primitive int, so any value never set is stored as 0 rather than null.
     */
    @Column(name = "cores")
    private int cores;

    /**
     * This is kept apart from cores: for example, a 16-core part with 4 cores disabled has cores
     * 16 and enabledCores 12. Nothing here checks that enabledCores stays at or below cores.
     */
    @Column(name = "enabled_cores")
    private int enabledCores;

    @Column(name = "current_clock_speed")
    private int currentClockSpeed;

    /**
     * This is in MHz like the current speed, so a 2.4 GHz maximum is stored as 2400.
     */
    @Column(name = "max_clock_speed")
    private int maxClockSpeed;

    /**
     * The column is present but the field is bPresent, with accessors isbPresent and setbPresent.
     * The value is false until set.
     */
    @Column(name = "present")
    private boolean bPresent;

    /**
     * Owning side of server_ref: this field alone writes the column, so a processor saved without
     * its server stores a null reference.
     */
    @ManyToOne
    @JoinColumn(name = "server_ref", referencedColumnName = "id")
    private ServerInventory serverInventory;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getFqdd() {
        return fqdd;
    }

    public void setFqdd(String value) {
        this.fqdd = value;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String value) {
        this.model = value;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    public int getCores() {
        return cores;
    }

    public void setCores(int value) {
        this.cores = value;
    }

    public int getEnabledCores() {
        return enabledCores;
    }

    public void setEnabledCores(int value) {
        this.enabledCores = value;
    }

    public int getCurrentClockSpeed() {
        return currentClockSpeed;
    }

    public void setCurrentClockSpeed(int value) {
        this.currentClockSpeed = value;
    }

    public int getMaxClockSpeed() {
        return maxClockSpeed;
    }

    public void setMaxClockSpeed(int value) {
        this.maxClockSpeed = value;
    }

    public boolean isbPresent() {
        return bPresent;
    }

    public void setbPresent(boolean value) {
        this.bPresent = value;
    }

    public ServerInventory getServerInventory() {
        return serverInventory;
    }

    public void setServerInventory(ServerInventory value) {
        this.serverInventory = value;
    }
}
