/*
 * JPA entity for one compliance group row. The servers of the group live in
 * lct_compliance_deployable_server and refer back through server_group_id, which this class does
 * not map as a collection. Fields use field access, and the accessors do nothing else.
 */
package com.selnenia.pg.spectre.integration.compliance.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A group of servers checked for compliance with a configuration template (row of lct_compliance_deployable_group).
 */
@Entity
@Table(name = "lct_compliance_deployable_group")
public class LctComplianceServerGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated from SEQ_LCTCOMPLIANCE_GROUP at insert, one value per row (allocationSize 1). It
     * stays null on a new object until the provider assigns it.
     */
    @Id
    @SequenceGenerator(name = "SEQ_LCTCOMPLIANCE_GROUP", sequenceName = "SEQ_LCTCOMPLIANCE_GROUP", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LCTCOMPLIANCE_GROUP")
    @Column(name = "server_group_id")
    private Long groupId;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    /**
     * Plain id column with no mapped relation, so the record it refers to is neither loaded nor
     * checked.
     */
    @Column(name = "lct_id")
    private Long lctId;

    @Column(name = "console_fqdn")
    private String consoleFqdn;

    /**
     * Maps column device_view. Because the field is spelled deviceview, the accessors are
     * getDeviceview and setDeviceview.
     */
    @Column(name = "device_view")
    private String deviceview;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getLctId() {
        return lctId;
    }

    public void setLctId(Long lctId) {
        this.lctId = lctId;
    }

    public String getConsoleFqdn() {
        return consoleFqdn;
    }

    public void setConsoleFqdn(String consoleFqdn) {
        this.consoleFqdn = consoleFqdn;
    }

    public String getDeviceview() {
        return deviceview;
    }

    public void setDeviceview(String deviceview) {
        this.deviceview = deviceview;
    }
}
