/*
 * Device subtype for a group of storage members, kept in its own table whose equallogic_group_id
 * key joins to the parent's device_id, so loading one reads both the base device row and this row.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * PS Series group device (aka group of member devices)
 * 
 */
@Entity
@Table(name = "equallogic_group_device")
@PrimaryKeyJoinColumn(name = "equallogic_group_id", referencedColumnName = "device_id")
public class EquallogicGroupDevice extends InfrastructureDevice implements Serializable {
    private static final long serialVersionUID = 746897340956623904L;
    /**
     * Nullable and not unique, so groups may share a name or have none.
     */
    @Column(name = "name", length = 255, updatable = true, unique = false, nullable = true)
    private String groupName;

    /**
     * default constructor
     */
    public EquallogicGroupDevice() {
        super();
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
