package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;

/**
 * Represents network interface ID's
 * 
 */
@Entity
@Table(name = "sh_logical_network_identity", schema = "public")
public class LogicalNetworkIdentityInventory implements Serializable
{
    /**
     * This value is the same as the one in LogicalNetworkInterface; the two classes are still
     * distinct for serialization because the class name is part of the stream identity.
     */
    private static final long serialVersionUID = 3617343049356657716L;

    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    /**
     * Cascading persist, merge and refresh on this many-to-one means saving, merging or refreshing
     * an identity is passed on to its interface; deleting an identity row leaves the parent
     * interface in place.
     */
    @ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
    @JoinColumn(name = "interface_ref", referencedColumnName = "id")
    @ForeignKey(name = "sh_network_identity_interface_fk")
    private LogicalNetworkInterface networkInterface;

    /**
     * Holds one of the IDENTITY_TYPE_* codes below; a new instance starts at 0, which is
     * IDENTITY_TYPE_UNKNOWN.
     */
    @Column(name = "identity_type")
    private int identityType;

    @Column(name = "permanent_identity")
    private String permanentIdentity;

    @Column(name = "current_identity")
    private String currentIdentity;

    /**
     * Transient, so it is never persisted; every instance loaded from the database starts as true.
     */
    @Transient
    private boolean bPresent = true;

    /**
     * Unknown identity type
     */
    public static final int IDENTITY_TYPE_UNKNOWN = 0;

    /**
     * Identity type indicating that this is a port WWN
     */
    public static final int IDENTITY_TYPE_WWPN = 1;

    /**
     * Identity type indicating that this is a node WWN
     */
    public static final int IDENTITY_TYPE_WWNN = 2;

    /**
     * Identity type indicating that this is an iSCSI MAC address
     */
    public static final int IDENTITY_TYPE_ISCSI_MAC = 3;

    /**
     * Identity type indicating that this is a FIP MAC address
     */
    public static final int IDENTITY_TYPE_FIPS_MAC = 4;

    /**
     * Identity type indicating that this is a LAN MAC address
     */
    public static final int IDENTITY_TYPE_LAN_MAC = 5;

    /**
     * Identity type indicating that this is a qualified iSCSI IQN Initiator name
     */
    public static final int IDENTITY_TYPE_IQN_INITIATOR = 6;

    /**
     * Identity type indicating that this is an iSCSI initiator IP
     */
    public static final int IDENTITY_TYPE_IP_INITIATOR = 7;

    /**
     * Identity type indicating that this is a iSCSI boot lun
     */
    public static final int IDENTITY_TYPE_BOOTLUN = 8;

    /**
     * Identity type indicating that this is an iSCSI IQN Target name
     */
    public static final int IDENTITY_TYPE_IQN_TARGET = 9;

    /**
     * Identity type indicating that this is an iSCSI target IP
     */
    public static final int IDENTITY_TYPE_IP_TARGET = 10;

    /**
     * Identity type indicating that this is a target port WWN
     */
    public static final int IDENTITY_TYPE_WWPN_TARGET = 11;

    /**
     * @see LogicalNetworkInterface
     * @return
     */
    public LogicalNetworkInterface getNetworkInterface()
    {
        return networkInterface;
    }

    /**
     * @see LogicalNetworkInterface
     * @param networkInterface
     */
    public void setNetworkInterface(LogicalNetworkInterface networkInterface)
    {
        this.networkInterface = networkInterface;
    }

    /**
     * One of the IDENTITY_TYPE_* values
     * 
     * @return
     */
    public int getIdentityType()
    {
        return identityType;
    }

    /**
     * One of the IDENTITY_TYPE_* values
     * 
     * @param identityType
     */
    public void setIdentityType(int identityType)
    {
        this.identityType = identityType;
    }

    /**
     * Permanent identity for the LogicalNetworkInterface.
     * 
     * @return
     */
    public String getPermanentIdentity()
    {
        return permanentIdentity;
    }

    /**
     * Permanent identity for the LogicalNetworkInterface.
     * 
     * @param permanentIdentity
     */
    public void setPermanentIdentity(String permanentIdentity)
    {
        this.permanentIdentity = permanentIdentity;
    }

    /**
     * Currently assigned identity.
     * 
     * @return
     */
    public String getCurrentIdentity()
    {
        return currentIdentity;
    }

    /**
     * Currently assigned identity.
     * 
     * @param currentIdentity
     */
    public void setCurrentIdentity(String currentIdentity)
    {
        this.currentIdentity = currentIdentity;
    }

    /**
     * Accessor names follow the field name bPresent, giving isbPresent and setbPresent, and
     * callers use these exact names.
     */
    public boolean isbPresent()
    {
        return bPresent;
    }

    public void setbPresent(boolean bPresent)
    {
        this.bPresent = bPresent;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
