/*
 * JPA entity for one network interface on a server, stored in
 * sh_logical_network_interface_inventory. Each row joins to its ServerInventory through
 * server_ref, and that server is loaded eagerly with the interface. Its identities live in a
 * separate table and point back here, so the link is written from the identity side. Vendor,
 * product, FQDD, mode, bandwidth and port id are plain columns. bPresent exists only in memory and
 * starts as true on every instance.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;

/**
 * Represents network interface on server
 * 
 *
 */
@Entity
@Table(name = "sh_logical_network_interface_inventory", schema = "public")
public class LogicalNetworkInterface implements Serializable
{
    private static final long serialVersionUID = 3617343049356657716L;

    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    /**
     * Persist, merge and refresh cascade toward the owning server; removing an interface does not
     * remove its ServerInventory.
     */
    @ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
    @JoinColumn(name = "server_ref", referencedColumnName = "id")
    @ForeignKey(name = "sh_network_interface_server_fk")
    private ServerInventory serverInventory;

    /**
     * Because of mappedBy, the foreign key is written from each identity's networkInterface field,
     * not from this list. An identity added here without setNetworkInterface being called on it is
     * stored with no interface link. CascadeType.ALL passes persist, merge, refresh and remove
     * from the interface to every identity in the list. ServerInventory also cascades ALL to its
     * interfaces, so removing a server reaches its interfaces and their identities.
     */
    @OneToMany(mappedBy = "networkInterface", cascade = CascadeType.ALL)
    private List<LogicalNetworkIdentityInventory> identityList;

    @Column(name = "vendor")
    private String vendorName;

    @Column(name = "product")
    private String productName;

    @Column(name = "fqdd")
    private String fqdd;

    /**
     * Meant to hold one of the NETWORK_MODE_* constants, but nothing here checks the value, so any
     * int is stored. An interface that is never set stays at 0, which is NETWORK_MODE_UNKNOWN.
     */
    @Column(name = "network_mode")
    private int networkMode;

    /**
     * Starts at 0 on a new object, and loading a row replaces it with the stored value.
     */
    @Column(name = "RELATIVE_BW_WEIGHT")
    private int relativeBandwidthWeight = 0;

    /**
     * Kept as a double, so fractional bandwidth values survive. It starts at 0 until it is set or
     * loaded.
     */
    @Column(name = "MAX_BANDWIDTH")
    private double maxBandwidth = 0;

    @Column(name = "PORT_ID")
    private String portId;

    @Transient
    private boolean bPresent = true;

    /**
     * Unknown mode
     */
    public static final int NETWORK_MODE_UNKNOWN = 0;

    /**
     * Lan Port
     */
    public static final int NETWORK_MODE_LAN = 1;

    /**
     * ISCSI
     */
    public static final int NETWORK_MODE_ISCSI = 2;

    /**
     * FCOE
     */
    public static final int NETWORK_MODE_FCOE = 4;

    /**
     * The odd name isbPresent follows the bPresent field. Mapping uses field access because the
     * annotations sit on fields, so these accessor names do not affect the table.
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

    /**
     * @see ServerInventory
     * @return
     */
    public ServerInventory getServerInventory()
    {
        return serverInventory;
    }

    /**
     * @see ServerInventory
     * @param serverInventory
     */
    public void setServerInventory(ServerInventory serverInventory)
    {
        this.serverInventory = serverInventory;
    }

    public String getVendorName()
    {
        return vendorName;
    }

    /**
     * Eg: Emulex
     * 
     * @param vendorName
     */
    public void setVendorName(String vendorName)
    {
        this.vendorName = vendorName;
    }

    public String getProductName()
    {
        return productName;
    }

    /**
     * Eg: OCM 14xx-X LAN
     * 
     * @param productName
     */
    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    /**
     * Eg: NIC.Integrated.1-5
     * 
     * @return
     */
    public String getFqdd()
    {
        return fqdd;
    }

    /**
     * Eg: NIC.Integrated.1-5
     * 
     * @param fqdd
     */
    public void setFqdd(String fqdd)
    {
        this.fqdd = fqdd;
    }

    /**
     * Available values : UNKNOWN = 0, LAN = 1, ISCSI = 2, FCOE = 4
     * 
     * @return
     */
    public int getNetworkMode()
    {
        return networkMode;
    }

    /**
     * Available values : UNKNOWN = 0, LAN = 1, ISCSI = 2, FCOE = 4
     * 
     * @param networkMode
     */
    public void setNetworkMode(int networkMode)
    {
        this.networkMode = networkMode;
    }

    /**
     * Returns the list reference the entity holds, which is null on a new object until
     * setIdentityList is called. The setter stores the given reference as it is.
     */
    public List<LogicalNetworkIdentityInventory> getIdentityList()
    {
        return identityList;
    }

    public void setIdentityList(List<LogicalNetworkIdentityInventory> identityList)
    {
        this.identityList = identityList;
    }

    public int getRelativeBandwidthWeight()
    {
        return relativeBandwidthWeight;
    }

    public void setRelativeBandwidthWeight(int relativeBandwidthWeight)
    {
        this.relativeBandwidthWeight = relativeBandwidthWeight;
    }

    public double getMaxBandwidth()
    {
        return maxBandwidth;
    }

    public void setMaxBandwidth(double maxBandwidth)
    {
        this.maxBandwidth = maxBandwidth;
    }

    public String getPortId()
    {
        return portId;
    }

    public void setPortId(String portId)
    {
        this.portId = portId;
    }
}
