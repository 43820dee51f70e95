/*
 * JPA entity for sh_nic_port_switch_port_mapping that ties a NIC, named by its FQDD and slot, to
 * switch ports on fabrics A, B and C. Each fabric has two port positions. The six positions are
 * nullable Integer columns, where null means nothing is mapped at that position. getPortString
 * turns the row into one label taken from the first mapped position it finds.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * Port mapping definition between NICs and Switches
 * 
 *
 */
@Entity
@Table(name = "sh_nic_port_switch_port_mapping", schema = "public")
public class NicToSwitchPortMapping implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unique key
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "ID", columnDefinition = "ID", insertable = false, updatable = false, nullable = false, unique = true)
    private String id;

    /**
     * Mapping slot type (ex: Fabric A1 slot type)
     */
    @Column(name = "slot_type")
    private String slottype;

    /**
     * NICs slots where port values are mapped to
     */
    @Column(name = "nic_fqdd")
    private String nicFqdd;

    /**
     * Define slot number
     */
    @Column(name = "slot_number")
    private String slotNumber;

    /*
     * Port 1 on the Fabric A Slot
     */
    @Column(name = "port_A1")
    private Integer portOnA1;

    /**
     * Port 2 on the Fabric A Slot
     */
    @Column(name = "port_A2")
    private Integer portOnA2;

    /**
     * 
     * Port 1 on the Fabric B Slot
     */
    @Column(name = "port_B1")
    private Integer portOnB1;

    /**
     * Port 2 on the Fabric B Slot
     */
    @Column(name = "port_B2")
    private Integer portOnB2;

    /**
     * Port 1 on the Fabric C Slot
     */
    @Column(name = "port_C1")
    private Integer portOnC1;

    /**
     * Port 2 on the Fabric C Slot
     */
    @Column(name = "port_C2")
    private Integer portOnC2;

    /**
     * The id is generated as a UUID string when the row is first saved.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlottype() {
        return slottype;
    }

    public void setSlottype(String slottype) {
        this.slottype = slottype;
    }

    public String getNicFqdd() {
        return nicFqdd;
    }

    public void setNicFqdd(String nicFqdd) {
        this.nicFqdd = nicFqdd;
    }

    public String getSlotNumber() {
        return slotNumber;
    }

    public void setSlotNumber(String slotNumber) {
        this.slotNumber = slotNumber;
    }

    /**
     * Boxed Integer, so null can stand for an empty position and is written as NULL. A primitive
     * int would store 0 instead.
     */
    public Integer getPortOnA1() {
        return portOnA1;
    }

    public void setPortOnA1(Integer portOnA1) {
        this.portOnA1 = portOnA1;
    }

    public Integer getPortOnA2() {
        return portOnA2;
    }

    public void setPortOnA2(Integer portOnA2) {
        this.portOnA2 = portOnA2;
    }

    public Integer getPortOnB1() {
        return portOnB1;
    }

    public void setPortOnB1(Integer portOnB1) {
        this.portOnB1 = portOnB1;
    }

    public Integer getPortOnB2() {
        return portOnB2;
    }

    public void setPortOnB2(Integer portOnB2) {
        this.portOnB2 = portOnB2;
    }

    public Integer getPortOnC1() {
        return portOnC1;
    }

    public void setPortOnC1(Integer portOnC1) {
        this.portOnC1 = portOnC1;
    }

    public Integer getPortOnC2() {
        return portOnC2;
    }

    public void setPortOnC2(Integer portOnC2) {
        this.portOnC2 = portOnC2;
    }

    /**
     * Checks A1, A2, B1, B2, C1, C2 in that order and returns the first non-null as letter, digit,
     * dash and port. For example, portOnA2 = 3 with portOnC1 = 7 gives "A2-3", and C1 is never
     * reported. With all six null it returns null, so callers must handle a null label.
     */
    public String getPortString() {
        if (portOnA1 != null) {
            // String concatenation turns the Integer into its decimal text, so port 12 gives
            // "A1-12".
            return "A1-" + portOnA1;
        }
        if (portOnA2 != null) {
            return "A2-" + portOnA2;
        }
        if (portOnB1 != null) {
            return "B1-" + portOnB1;
        }
        if (portOnB2 != null) {
            return "B2-" + portOnB2;
        }
        if (portOnC1 != null) {
            return "C1-" + portOnC1;
        }
        if (portOnC2 != null) {
            return "C2-" + portOnC2;
        }

        return null;
    }
}
