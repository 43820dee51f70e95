/*
 * Maps one server of an apply group, keyed by its own sequence id. It is tied to its group only
 * through the plain groupId number, which uses the same server_group_id column name as the group
 * table's key. Besides that link it holds the server's infrastructure device id, service tag and
 * iDRACIP as copied values.
 */
package com.selnenia.pg.spectre.integration.lctapply.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A server of a configuration-template apply group (row of lct_deployable_server).
 */
@Entity
@Table(name = "lct_deployable_server")
public class LctDeployableServer implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One sequence value per insert (allocationSize 1); the id stays null until the row is
     * persisted.
     */
    @Id
    @SequenceGenerator(name = "SEQ_LCTDEPLOYABLE_SERVER", sequenceName = "SEQ_LCTDEPLOYABLE_SERVER", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LCTDEPLOYABLE_SERVER")
    @Column(name = "server_id")
    private Long serverId;

    /**
     * A bare number rather than a mapped relation, so loading a server does not load its group.
     */
    @Column(name = "server_group_id")
    private Long groupId;

    @Column(name = "infra_device_id")
    private Long infraDeviceId;

    @Column(name = "service_tag")
    private String serviceTag;

    @Column(name = "idrac_ip")
    private String iDRACIP;

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getInfraDeviceId() {
        return infraDeviceId;
    }

    public void setInfraDeviceId(Long infraDeviceId) {
        this.infraDeviceId = infraDeviceId;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    /**
     * The accessor names keep the field's lowercase i after get and set; renaming them changes the
     * bean property name that property-based tools see, while JPA itself reads the annotated
     * field.
     */
    public String getiDRACIP() {
        return iDRACIP;
    }

    public void setiDRACIP(String iDRACIP) {
        this.iDRACIP = iDRACIP;
    }
}
