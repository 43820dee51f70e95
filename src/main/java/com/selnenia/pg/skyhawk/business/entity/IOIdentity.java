/*
 * Entity for one row of sh_io_identity. It extends BaseEntity for its id and name, and links to
 * both a sub pool and a pool type, which the read-only brief views join to show pool, deployment
 * and server.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An IO identity (MAC address, FCoE WWPN/WWNN or iSCSI IQN) of a pool, with its assignment state.
 */
@Entity
@Table(name = "sh_io_identity")
public class IOIdentity extends BaseEntity {

    @Column(name = "value")
    private String value;

    @Column(name = "secondary_value")
    private String secondaryValue;

    /**
     * This may be null, because the brief views select coalesce(mac_address, value). An identity
     * with no MAC shows its value in that column instead.
     */
    @Column(name = "mac_address")
    private String macAddress;

    /**
     * The state is a free string, not an enum, so any state text is stored as given.
     */
    @Column(name = "state")
    private String state;

    @Column(name = "expiry_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date expiryDate;

    @Column(name = "template_id")
    private String templateId;

    /**
     * This is a plain string, not a mapped relation. The brief views left-join it to
     * sh_deployment_identity_info.id, so while it matches no row, their deployment, template and
     * server columns come back null.
     */
    @Column(name = "associated_io_id")
    private String associatedIOId;

    /**
     * These are the owning sides of pool_id and pool_type_id. The views inner-join the pool type
     * but left-join the pool, so a row without a pool type is missing from every brief view, while
     * a row without a sub pool still appears.
     */
    @ManyToOne
    @JoinColumn(name = "pool_id", referencedColumnName = "id")
    private IOPool iOPool;

    @ManyToOne
    @JoinColumn(name = "pool_type_id", referencedColumnName = "id")
    private IOPoolType iOPoolType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public void setSecondaryValue(String value) {
        this.secondaryValue = value;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date value) {
        this.expiryDate = value;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String value) {
        this.templateId = value;
    }

    public String getAssociatedIOId() {
        return associatedIOId;
    }

    public void setAssociatedIOId(String value) {
        this.associatedIOId = value;
    }

    public IOPool getIOPool() {
        return iOPool;
    }

    public void setIOPool(IOPool value) {
        this.iOPool = value;
    }

    public IOPoolType getIOPoolType() {
        return iOPoolType;
    }

    public void setIOPoolType(IOPoolType value) {
        this.iOPoolType = value;
    }
}
