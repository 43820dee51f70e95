/*
 * JPA entity holding, per device address, the service tag, monitoring metadata, a delta, and
 * creation and update times, mapped field by field to inventorymonitoring.
 */
package com.selnenia.pg.spectre.integration.invmonitoring.entity;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import org.hibernate.annotations.Type;

/**
 * Last inventory collected for monitoring from a device, by its address (row of inventorymonitoring).
 */
@Entity
@Table(name = "inventorymonitoring")
public class Inventorymonitoring implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The address is the primary key and is not generated, so it must be set before saving; there
     * is one row per address.
     */
    @Id
    @Column(name = "ipaddress")
    private String ipaddress;

    @Column(name = "service_tag")
    private String serviceTag;

    /**
     * Hibernate text type: stored in a long text column, so large documents are not cut to a
     * varchar length.
     */
    @Column(name = "omsdk_metadata")
    @Type(type = "text")
    private String omsdkmetadata;

    @Column(name = "delta")
    @Type(type = "text")
    private String delta;

    /**
     * TIMESTAMP keeps both the date and the time of day. The mapping fills neither date, so
     * callers must set them.
     */
    @Column(name = "creation_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationDate;

    @Column(name = "update_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updateDate;

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getOmsdkmetadata() {
        return omsdkmetadata;
    }

    public void setOmsdkmetadata(String omsdkmetadata) {
        this.omsdkmetadata = omsdkmetadata;
    }

    public String getDelta() {
        return delta;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
