/*
 * Maps one row that ties a log export configuration to a target, held either as a raw device id or
 * as an eagerly loaded group entity. The provider fills the id from a database sequence on insert.
 * Both relations are read along with the row, so a loaded detail already carries its configuration
 * and its group.
 */
package com.selnenia.pg.spectre.integration.lclogs.entity;

import java.io.Serializable;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A device (or group) whose controller logs a log export job collects (row of log_export_device_details).
 */
@Entity
@Table(name = "log_export_device_details")
public class LCLogsInstanceDeviceDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 makes the provider take one sequence value per inserted row, so each id
     * comes straight from the sequence and no block of values is held in memory.
     */
    @Id
    @SequenceGenerator(name = "SEQ_LOG_EXPORT_DEVICE_DETAILS", sequenceName = "SEQ_LOG_EXPORT_DEVICE_DETAILS", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LOG_EXPORT_DEVICE_DETAILS")
    @Column(name = "id")
    private Long id;

    /**
     * Held as a bare number with no mapped relation, so reading a detail loads no device entity
     * through this field.
     */
    @Column(name = "infrastructure_device_id")
    private Long infrastructureDevice;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "log_instance_id")
    private LCLogsInstanceConfig logsInstanceConfig;

    /**
     * Eager fetch loads the group whenever the detail is read; the join column allows null by JPA
     * default.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "infrastructure_group_id")
    private InfrastructureGroup infrastructureGroup;

    public LCLogsInstanceConfig getLogsInstanceConfig() {
        return logsInstanceConfig;
    }

    public void setLogsInstanceConfig(LCLogsInstanceConfig logsInstanceConfig) {
        this.logsInstanceConfig = logsInstanceConfig;
    }

    public InfrastructureGroup getInfrastructureGroup() {
        return infrastructureGroup;
    }

    public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
        this.infrastructureGroup = infrastructureGroup;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInfrastructureDevice() {
        return infrastructureDevice;
    }

    public void setInfrastructureDevice(Long infrastructureDevice) {
        this.infrastructureDevice = infrastructureDevice;
    }
}
