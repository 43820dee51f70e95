package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Concrete Equallogic device entity
 * 
 */
@Entity
@Table(name = "equallogic_member_device")
@PrimaryKeyJoinColumn(name = "equallogic_member_id", referencedColumnName = "device_id")
public class EquallogicMemberDevice extends InfrastructureDevice implements Serializable {
    private static final long serialVersionUID = 746897340956623904L;

    // 1. basicInfo
    @Column(name = "module_id", length = 128, updatable = true, unique = false, nullable = true)
    private String moduleId;

    /**
     * All operations except removal cascade, so saving a member does the same to its linked group; deleting a member leaves the group in place.
     */
    @OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(name = "group_id", referencedColumnName = "group_id", insertable = true, updatable = true)
    private InfrastructureGroup equallogicGroup;

    /**
     * Stored in the name column; null and duplicates are allowed.
     */
    @Column(name = "name", length = 255, updatable = true, unique = false, nullable = true)
    private String memberName;

    /**
     * The database column holds at most 30 characters.
     */
    @Column(name = "fabric", length = 30, updatable = true, unique = false, nullable = true)
    private String fabric;

    @Column(name = "status_message", length = 255, updatable = true, unique = false, nullable = true)
    private String statusMessage;

    /**
     * default constructor
     */
    public EquallogicMemberDevice() {
        super();
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * @return the name
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setMemberName(String name) {
        this.memberName = name;
    }

    /**
     * @return the fabric
     */
    public String getFabric() {
        return fabric;
    }

    /**
     * @param fabric
     *            the fabric to set
     */
    public void setFabric(String fabric) {
        this.fabric = fabric;
    }

    /**
     * @return the statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @param statusMessage
     *            the statusMessage to set
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public InfrastructureGroup getEquallogicGroup() {
        return equallogicGroup;
    }

    public void setEquallogicGroup(InfrastructureGroup equallogicGroup) {
        this.equallogicGroup = equallogicGroup;
    }
}
