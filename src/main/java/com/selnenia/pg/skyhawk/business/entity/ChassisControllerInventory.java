/*
 * Maps one inventoried chassis controller to a row of sh_chassis_controller_inventory, holding its
 * type, state and firmware version as plain strings. Each row points to its owning
 * ChassisInventory through the chassis_ref foreign key. This side owns that relationship, so
 * setting chassisInventory here is what writes the link. ChassisInventory maps the reverse as a
 * set of controllers.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;

/**
 * ChassisControllerInventory - This represents the inventoried chassis
 * controller.
 **/
@Entity
@Table(name = "sh_chassis_controller_inventory", schema = "public")
public class ChassisControllerInventory implements Serializable {
    private static final long serialVersionUID = 3617343049356657716L;

    /**
     * Hibernate's uuid generator fills this in when the row is first saved, so a new instance has
     * a null id until then.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    /**
     * State and firmware version are stored exactly as given; nothing here validates or normalises
     * them.
     */
    @Column(name = "chassis_controller_type")
    private String chassisControllerType;

    @Column(name = "chassis_controller_state")
    private String chassisControllerState;

    @Column(name = "chassis_controller_fw_version")
    private String chassisControllerFWVersion;

    /**
     * Saving, merging or refreshing a controller also cascades to its owning chassis; removing a
     * controller does not cascade, so the shared chassis row is kept.
     */
    @ManyToOne(fetch = FetchType.EAGER , cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @org.hibernate.annotations.Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    @JoinColumn(name = "chassis_ref", referencedColumnName = "id")
    @ForeignKey(name = "sh_chassis_controller_chassis_fk")
    private ChassisInventory chassisInventory;
 

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChassisControllerType() {
        return chassisControllerType;
    }

    public void setChassisControllerType(String chassisControllerType) {
        this.chassisControllerType = chassisControllerType;
    }

    public String getChassisControllerState() {
        return chassisControllerState;
    }

    public void setChassisControllerState(String chassisControllerState) {
        this.chassisControllerState = chassisControllerState;
    }

    public String getChassisControllerFWVersion() {
        return chassisControllerFWVersion;
    }

    public void setChassisControllerFWVersion(String chassisControllerFWVersion) {
        this.chassisControllerFWVersion = chassisControllerFWVersion;
    }

    /**
     * The owning chassis is eagerly fetched, so it is already loaded when a controller is read
     * from the database.
     */
    public ChassisInventory getChassisInventory() {
        return chassisInventory;
    }

    /**
     * Only this reference sets chassis_ref. Adding the controller to the chassis's controller set
     * without calling this leaves the foreign key unset.
     */
    public void setChassisInventory(ChassisInventory chassisInventory) {
        this.chassisInventory = chassisInventory;
    }
}
