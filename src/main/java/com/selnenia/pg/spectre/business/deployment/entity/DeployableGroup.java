/*
 * Maps one deployable_group row through JPA field access, since every mapping annotation sits on a
 * field. The group points at its deployment template only by the numeric deployment_template_id,
 * not by a JPA relation, so loading a group never loads the template.
 */
package com.selnenia.pg.spectre.business.deployment.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A group of servers prepared for deployment with one deployment template (row of deployable_group).
 */
@Entity
@Table(name = "deployable_group")
public class DeployableGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize = 1 makes each insert draw exactly one value from SEQ_DEPLOYABLE_GROUP, so
     * ids match the sequence with no preallocated blocks; a new group reads 0 here until it is
     * persisted.
     */
    @Id
    @SequenceGenerator(name = "SEQ_DEPLOYABLE_GROUP", sequenceName = "SEQ_DEPLOYABLE_GROUP", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEPLOYABLE_GROUP")
    @Column(name = "server_group_id")
    private long groupId;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    /**
     * A boxed Long so that a group with no template can hold null; it carries the same column name
     * as DeploymentTemplate's id.
     */
    @Column(name = "deployment_template_id")
    private Long deploymentTemplateId;

    @Column(name = "scvmm_fqdn")
    private String scvmmFqdn;

    @Column(name = "vcenter_network_address")
    private String vcenterNetworkAddress;

    @Column(name = "uuid")
    private String uuid;

    /**
     * A primitive boolean: a NULL use_dhcp_ip column cannot be loaded into it, and a new group
     * defaults to false.
     */
    @Column(name = "use_dhcp_ip")
    private boolean hasDHCPForIP;

    @Column(name = "install_omsa")
    private boolean installOMSA;

    public long getGroupId() {
        return groupId;
    }

    /**
     * Setting this by hand on a new entity does not stop the generator from assigning its own
     * value on persist.
     */
    public void setGroupId(long groupId) {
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

    public Long getDeploymentTemplateId() {
        return deploymentTemplateId;
    }

    public void setDeploymentTemplateId(Long deploymentTemplateId) {
        this.deploymentTemplateId = deploymentTemplateId;
    }

    public String getScvmmFqdn() {
        return scvmmFqdn;
    }

    public void setScvmmFqdn(String scvmmFqdn) {
        this.scvmmFqdn = scvmmFqdn;
    }

    public String getVcenterNetworkAddress() {
        return vcenterNetworkAddress;
    }

    public void setVcenterNetworkAddress(String vcenterNetworkAddress) {
        this.vcenterNetworkAddress = vcenterNetworkAddress;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isHasDHCPForIP() {
        return hasDHCPForIP;
    }

    public void setHasDHCPForIP(boolean hasDHCPForIP) {
        this.hasDHCPForIP = hasDHCPForIP;
    }

    public boolean isInstallOMSA() {
        return installOMSA;
    }

    public void setInstallOMSA(boolean installOMSA) {
        this.installOMSA = installOMSA;
    }
}
