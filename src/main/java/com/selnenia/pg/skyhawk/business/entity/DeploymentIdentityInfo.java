/*
 * Holds one identity entry of a deployment: target identity, boot LUN, NIC FQDD and a redundancy
 * flag, tied to one VirtualConnection and to the owning DeploymentProfile. Persisted columns sit
 * alongside transient fields (initiator IP and identity, virtual MAC, WWNN) that exist only in
 * memory. compareTo defines the processing order: boot-network entries first, then by connection
 * sequence id, connection id and redundancy. toString dumps both persisted and transient fields
 * for logging.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "sh_deployment_identity_info")
public class DeploymentIdentityInfo implements Serializable,
         Comparable<DeploymentIdentityInfo> {

    private static final long serialVersionUID = 1L;
    /**
     * The id is generated by Hibernate's uuid strategy on first save, and updatable=false keeps it
     * from being changed by later updates.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id", columnDefinition = "id", insertable = true, updatable = false, nullable = false, unique = true)
    private String id;

    /**
     * Java calls this targetIdentity, but it is stored in the target_IQN column; the setter's
     * parameter is named targetIQN.
     */
    @Column(name = "target_IQN")
    private String targetIdentity;

    @Column(name = "bootLUN")
    private String bootLUN;

    /**
     * Each entry is eagerly joined to one VirtualConnection through virtual_conn_ref. compareTo
     * relies on that connection for its first three sort keys.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "virtual_conn_ref")
    private VirtualConnection virtualConnection;
    
    @Column(name = "nic_fqdd")
    private String nic_fqdd;

    /**
     * This field owns the deployment_ref foreign key behind DeploymentProfile's
     * deploymentIdentityInfo set.
     */
    @ManyToOne
    @JoinColumn(name = "deployment_ref", referencedColumnName = "id")
    @ForeignKey(name = "deployment_fk")
    private DeploymentProfile deploymentProfile;

    /**
     * A nullable Boolean in the database. The getter turns null into false, so rows without a
     * value act as non-redundant.
     */
    @Column(name = "isredundancy")
    private Boolean isRedundancy;

    // Following fields are only used for processing information in memory,
    // they are NOT persisted in DB
    @Transient
    private String initiatorIP;

    @Transient
    private String virtualMAC;
    
    @Transient
    private String wwnn;

    @Transient
    private String initiatorIdentity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTargetIdentity() {
        return targetIdentity;
    }

    public void setTargetIdentity(String targetIQN) {
        this.targetIdentity = targetIQN;
    }

    public String getBootLUN() {
        return bootLUN;
    }

    public void setBootLUN(String bootLUN) {
        this.bootLUN = bootLUN;
    }

    public DeploymentProfile getDeploymentProfile() {
        return deploymentProfile;
    }

    public void setDeploymentProfile(DeploymentProfile deploymentProfile) {
        this.deploymentProfile = deploymentProfile;
    }

    public VirtualConnection getVirtualConnection() {
        return virtualConnection;
    }

    public void setVirtualConnection(VirtualConnection virtualConnection) {
        this.virtualConnection = virtualConnection;
    }
    
    public String getNic_fqdd() {
        return nic_fqdd;
    }

    public void setNic_fqdd(String nic_fqdd) {
        this.nic_fqdd = nic_fqdd;
    }

    public String getInitiatorIP() {
        return initiatorIP;
    }

    public void setInitiatorIP(String initiatorIP) {
        this.initiatorIP = initiatorIP;
    }

    public String getVirtualMAC() {
        return virtualMAC;
    }

    public void setVirtualMAC(String virtualMAC) {
        this.virtualMAC = virtualMAC;
    }

    public String getInitiatorIdentity() {
        return initiatorIdentity;
    }

    public void setInitiatorIdentity(String initiatorIQN) {
        this.initiatorIdentity = initiatorIQN;
    }

    /**
     * Never returns null: a missing value reads as false.
     */
    public boolean getIsRedundancy() {
        return isRedundancy == null ? false : isRedundancy.booleanValue();
    }

    /**
     * The primitive argument is autoboxed, so once this is called the column is always written as
     * true or false, never null.
     */
    public void setIsRedundancy(boolean isRedundancy) {
        this.isRedundancy = isRedundancy;
    }

    /**
     * If either side has no VirtualConnection, that side counts as not bootable, with sequence id
     * 0 and a null connection id. Entries with equal boot flag, sequence, connection id and
     * redundancy compare as 0.
     */
    @Override
    public int compareTo(DeploymentIdentityInfo otherDeploymentIdentityInfo) {

        boolean thisIdentityInfoIsBootable = false;
        boolean otherIdentityInfoIsBootable = false;
        int thisIdentityInfoVCSeqId = 0;
        int otherIdentifyInfoVCSeqId = 0;
        String thisIdentityInfoVCId = null;
        String otherIdentifyInfoVCId = null;

        // Get the other identity information to compare
        VirtualConnection otherIdentifyInfoVC = otherDeploymentIdentityInfo
                 .getVirtualConnection();
        if (null != otherIdentifyInfoVC) {
            otherIdentifyInfoVCSeqId = otherIdentifyInfoVC.getSequenceId();
            otherIdentifyInfoVCId = otherIdentifyInfoVC.getId();
            otherIdentityInfoIsBootable = otherDeploymentIdentityInfo
                     .getVirtualConnection().isBootNetwork();
        }
        boolean otherIdentityIsRedundancy = otherDeploymentIdentityInfo
                 .getIsRedundancy();

        // Get this identity information
        VirtualConnection thisIdentityInfoVC = getVirtualConnection();
        if (null != thisIdentityInfoVC) {
            thisIdentityInfoVCSeqId = thisIdentityInfoVC.getSequenceId();
            thisIdentityInfoVCId = thisIdentityInfoVC.getId();
            thisIdentityInfoIsBootable = getVirtualConnection()
                     .isBootNetwork();
        }
        boolean thisIdentityIsRedundancy = getIsRedundancy();

        // Bootable first, then by VC sequence, VC id and redundancy
        if (thisIdentityInfoIsBootable != otherIdentityInfoIsBootable) {
            // Compares other to this to reverse the natural false-before-true order. If this is
            // bootable and the other is not, false.compareTo(true) is negative, so this sorts
            // first.
            return Boolean.valueOf(otherIdentityInfoIsBootable)
                     .compareTo(
                              Boolean.valueOf(thisIdentityInfoIsBootable));
        } else if (thisIdentityInfoVCSeqId != otherIdentifyInfoVCSeqId) {
            // Sequence ids sort ascending: for sequence 2 against 5, the result is negative and
            // this entry comes first.
            return Integer.valueOf(thisIdentityInfoVCSeqId).compareTo(
                     Integer.valueOf(otherIdentifyInfoVCSeqId));
        } else if (!StringUtils.equals(thisIdentityInfoVCId,
                 otherIdentifyInfoVCId)) {
            // A missing connection id sorts first; StringUtils.equals has already ruled out both
            // being null.
            return thisIdentityInfoVCId == null ? -1
                     : otherIdentifyInfoVCId == null ? 1
                              : thisIdentityInfoVCId.compareTo(otherIdentifyInfoVCId);
        } else {
            // Boolean order puts non-redundant (false) before redundant (true) when everything
            // else matches.
            return Boolean.valueOf(thisIdentityIsRedundancy).compareTo(
                     Boolean.valueOf(otherIdentityIsRedundancy));
        }
    }

    @Override
    public String toString() {
        // Includes the transient initiator and MAC values as well, so the output shows in-memory
        // state, not just what is stored. The WWNN is not printed.
        StringBuffer str = new StringBuffer("\n");
        str.append("Deployment Identity Info: \n");
        str.append("Id: ").append(this.getId()).append("\n");
        str.append("Target IQN: ").append(this.getTargetIdentity())
                 .append("\n");
        str.append("Boot LUN: ").append(this.getBootLUN()).append("\n");
        str.append("Initiator IP: ").append(this.getInitiatorIP())
                 .append("\n");
        str.append("Initiator IQN: ").append(this.getInitiatorIdentity())
                 .append("\n");
        str.append("Virtual MAC Address: ").append(this.getVirtualMAC())
                 .append("\n");
        str.append("Is Redundancy: ").append(this.getIsRedundancy())
                 .append("\n");
        // Falls back to a fixed "UNKNOWN" line so that entries without a connection still print.
        if (this.getVirtualConnection() != null)
            str.append(this.getVirtualConnection().toString()).append("\n");
        else
            str.append("VC Info: UNKNOWN").append("\n");

        return str.toString();
    }

	/**
	 * WWNN is transient, so it is lost whenever the entity is reloaded from the database.
	 */
	public String getWwnn() {
		return wwnn;
	}

	public void setWwnn(String wwnn) {
		this.wwnn = wwnn;
	}

}
