/*
 * JPA entity for one cluster creation group, holding the settings a cluster is built from:
 * console, cluster address and type, device view, import pool values and a network switch id. Its
 * servers are ClusterDeployableServer rows that carry this group's id in server_group_id; no
 * collection is mapped here. Uses field access, and the accessors do no checks.
 */
package com.selnenia.pg.spectre.integration.createcluster.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import org.hibernate.annotations.Type;

/**
 * A group of servers a cluster is created from (row of cluster_deployable_group).
 */
@Entity
@Table(name = "cluster_deployable_group")
public class ClusterDeployableServerGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Taken from SEQ_CLUSTERDEPLOYABLE_GROUP on insert; allocationSize 1 fetches one sequence
     * value per new group.
     */
    @Id
    @SequenceGenerator(name = "SEQ_CLUSTERDEPLOYABLE_GROUP", sequenceName = "SEQ_CLUSTERDEPLOYABLE_GROUP", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CLUSTERDEPLOYABLE_GROUP")
    @Column(name = "server_group_id")
    private Long groupId;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    /**
     * Plain id column with no mapped relation, so nothing is loaded or checked through it.
     */
    @Column(name = "lct_id")
    private Long lctId;

    @Column(name = "console_fqdn")
    private String consoleFqdn;

    /**
     * A free string; the mapping imposes no fixed set of values.
     */
    @Column(name = "console_type")
    private String consoleType;

    @Column(name = "cluster_ip")
    private String clusterIp;

    @Column(name = "cluster_type")
    private String clusterType;

    @Column(name = "device_type_view")
    private String deviceTypeView;

    /**
     * Hibernate's text type maps the string to a long text column rather than a length-limited
     * varchar, so large values fit.
     */
    @Column(name = "import_pool_values")
    @Type(type = "text")
    private String importpoolvalues;

    /**
     * Primitive long: a new group stores 0 unless the value is set. The column must not hold NULL
     * when a row is loaded, since Hibernate cannot put NULL into a primitive.
     */
    @Column(name = "network_switch_id")
    private long networkSwitchId;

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

    public String getConsoleType() {
        return consoleType;
    }

    public void setConsoleType(String consoleType) {
        this.consoleType = consoleType;
    }

    public String getClusterIp() {
        return clusterIp;
    }

    public void setClusterIp(String clusterIp) {
        this.clusterIp = clusterIp;
    }

    public String getClusterType() {
        return clusterType;
    }

    public void setClusterType(String clusterType) {
        this.clusterType = clusterType;
    }

    public String getDeviceTypeView() {
        return deviceTypeView;
    }

    public void setDeviceTypeView(String deviceTypeView) {
        this.deviceTypeView = deviceTypeView;
    }

    public String getImportpoolvalues() {
        return importpoolvalues;
    }

    public void setImportpoolvalues(String importpoolvalues) {
        this.importpoolvalues = importpoolvalues;
    }

    /**
     * Returns 0 rather than null when no switch id was set.
     */
    public long getNetworkSwitchId() {
        return networkSwitchId;
    }

    public void setNetworkSwitchId(long networkSwitchId) {
        this.networkSwitchId = networkSwitchId;
    }
}
