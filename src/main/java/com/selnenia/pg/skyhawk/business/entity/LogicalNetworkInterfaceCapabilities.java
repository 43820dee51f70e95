/*
 * JPA entity for sh_nic_vendor_capabilities that describes what one NIC model can do. The model is
 * named by vendor and product, each as an id and a name. It records ports per NIC and, per port,
 * the partition counts in total and by traffic type (iSCSI, FCoE, both, LAN). It also holds
 * available and oversubscribed bandwidth, boot support flags and whether partitioning is on by
 * default. It has no relations to other entities. Apart from accessors, the only logic is
 * toString, which prints every field as a labelled line.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "sh_nic_vendor_capabilities", schema = "public")
public class LogicalNetworkInterfaceCapabilities implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * JPA needs a no-argument constructor to build rows it loads. A newly built object has every
     * int at 0, every boolean false and every String null.
     */
    public LogicalNetworkInterfaceCapabilities()
    {

    }

    /**
     * Unique key
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "ID", columnDefinition = "ID", insertable = false, updatable = false, nullable = false, unique = true)
    private String id;

    /**
     * Vendor name
     */
    @Column(name = "vendor_name")
    private String vendorName;

    /**
     * The vendor and product ids are Strings, so they are compared and stored as text, not
     * numbers.
     */
    @Column(name = "vendor_id")
    private String vendorId;

    @Column(name = "product_name")
    private String productName;

    @Column(name = "product_id")
    private String productId;

    /**
     * Primitive int, so a NULL in this column cannot be told apart from 0 once loaded. The same
     * holds for the other int and boolean columns below.
     */
    @Column(name = "ports_per_nic")
    private int portsPerNIC;

    @Column(name = "partitions_per_nic_port")
    private int partitionsPerNICPort;

    /**
     * When no value is set, this is false.
     */
    @Column(name = "default_partitioning")
    private boolean defaultPartitioning;

    /**
     * toString labels this value in GB. It is a whole-number int, so fractions of a GB cannot be
     * held.
     */
    @Column(name = "available_bandwidth_per_nic_port")
    private int availableBWPerNICPort;

    /**
     * Also labelled in GB by toString. Nothing here relates it to availableBWPerNICPort or checks
     * that it is larger.
     */
    @Column(name = "over_subscription_bandwidth_per_nic_port")
    private int overSubscriptionBWPerNICPort;

    @Column(name = "iscsi_partitions_per_nic_port")
    private int iSCSIPartitionsPerNICPort;

    @Column(name = "fcoe_partitions_per_nic_port")
    private int fCoEPartitionsPerNICPort;

    /**
     * Stored in its own column rather than computed. Nothing here keeps it equal to the iSCSI
     * count plus the FCoE count, so each of the three must be set on its own.
     */
    @Column(name = "iscsi_fcoe_partitions_per_nic_port")
    private int totaliSCSIFCoEPartitionsPerNICPort;

    @Column(name = "lan_partitions_per_nic_port")
    private int lanPartitionsPerNICPort;

    /**
     * The two boot support flags are separate columns, one for iSCSI and one for FCoE.
     */
    @Column(name = "iscsi_boot_support_per_nic_port")
    private boolean iSCSIBootSupportPerNICPort;

    @Column(name = "fcoe_boot_support_per_nic_port")
    private boolean fCoEBootSupportPerNICPort;

    /**
     * @return - the id for capabilities row
     */
    public String getId()
    {
        return id;
    }

    /**
     * @param id - Set the id of the capabilities row
     */
    public void setId(String id)
    {
        this.id = id;
    }

    public String getVendorName()
    {
        return vendorName;
    }

    public void setVendorName(String vendorName)
    {
        this.vendorName = vendorName;
    }

    public String getVendorId()
    {
        return vendorId;
    }

    public void setVendorId(String vendorId)
    {
        this.vendorId = vendorId;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public String getProductId()
    {
        return productId;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public int getPortsPerNIC()
    {
        return portsPerNIC;
    }

    public void setPortsPerNIC(int portsPerNIC)
    {
        this.portsPerNIC = portsPerNIC;
    }

    public int getPartitionsPerNICPort()
    {
        return partitionsPerNICPort;
    }

    public void setPartitionsPerNICPort(int partitionsPerNICPort)
    {
        this.partitionsPerNICPort = partitionsPerNICPort;
    }

    public boolean isDefaultPartitioning()
    {
        return defaultPartitioning;
    }

    public void setDefaultPartitioning(boolean defaultPartitioning)
    {
        this.defaultPartitioning = defaultPartitioning;
    }

    public int getAvailableBWPerNICPort()
    {
        return availableBWPerNICPort;
    }

    public void setAvailableBWPerNICPort(int availableBWPerNICPort)
    {
        this.availableBWPerNICPort = availableBWPerNICPort;
    }

    public int getOverSubscriptionBWPerNICPort()
    {
        return overSubscriptionBWPerNICPort;
    }

    public void setOverSubscriptionBWPerNICPort(int overSubscriptionBWPerNICPort)
    {
        this.overSubscriptionBWPerNICPort = overSubscriptionBWPerNICPort;
    }

    /**
     * The lower-case i after get comes from the field name iSCSIPartitionsPerNICPort. Mapping
     * reads the fields directly, so renaming these accessors does not change the columns.
     */
    public int getiSCSIPartitionsPerNICPort()
    {
        return iSCSIPartitionsPerNICPort;
    }

    public void setiSCSIPartitionsPerNICPort(int iSCSIPartitionsPerNICPort)
    {
        this.iSCSIPartitionsPerNICPort = iSCSIPartitionsPerNICPort;
    }

    public int getFCoEPartitionsPerNICPort()
    {
        return fCoEPartitionsPerNICPort;
    }

    public void setFCoEPartitionsPerNICPort(int fCoEPartitionsPerNICPort)
    {
        this.fCoEPartitionsPerNICPort = fCoEPartitionsPerNICPort;
    }

    public int getTotaliSCSIFCoEPartitionsPerNICPort()
    {
        return totaliSCSIFCoEPartitionsPerNICPort;
    }

    public void setTotaliSCSIFCoEPartitionsPerNICPort(int totaliSCSIFCoEPartitionsPerNICPort)
    {
        this.totaliSCSIFCoEPartitionsPerNICPort = totaliSCSIFCoEPartitionsPerNICPort;
    }

    public int getLanPartitionsPerNICPort()
    {
        return lanPartitionsPerNICPort;
    }

    public void setLanPartitionsPerNICPort(int lanPartitionsPerNICPort)
    {
        this.lanPartitionsPerNICPort = lanPartitionsPerNICPort;
    }

    public boolean isiSCSIBootSupportPerNICPort()
    {
        return iSCSIBootSupportPerNICPort;
    }

    public void setiSCSIBootSupportPerNICPort(boolean iSCSIBootSupportPerNICPort)
    {
        this.iSCSIBootSupportPerNICPort = iSCSIBootSupportPerNICPort;
    }

    public boolean isFCoEBootSupportPerNICPort()
    {
        return fCoEBootSupportPerNICPort;
    }

    public void setFCoEBootSupportPerNICPort(boolean fCoEBootSupportPerNICPort)
    {
        this.fCoEBootSupportPerNICPort = fCoEBootSupportPerNICPort;
    }

    /**
     * Builds a multi-line report in a fixed order: identity first, then port and partition counts,
     * bandwidth, per-type partitions and boot flags. Each value is read through its getter.
     */
    @Override
    public String toString()
    {
        StringBuffer str = new StringBuffer();
        // StringBuffer.append writes a null String as the text null. For example, an unset vendor
        // id prints as "Vendor Id: null".
        str.append("Vendor Id: ").append(this.getVendorId()).append("\n");
        str.append("Vendor Name: ").append(this.getVendorName()).append("\n");

        str.append("Product Id: ").append(this.getProductId()).append("\n");
        str.append("Product Name: ").append(this.getProductName()).append("\n");

        str.append("Ports per NIC: ").append(this.getPortsPerNIC()).append("\n");
        str.append("Partitions per NIC Port: ").append(this.getPartitionsPerNICPort()).append("\n");

        str.append("Default Partitioning: ").append(this.isDefaultPartitioning()).append("\n");
        // The GB unit exists only in this label. The stored value has no unit of its own.
        str.append("Available Bandwidth(GB) per NIC Port: ").append(this.getAvailableBWPerNICPort()).append("\n");
        str.append("Over Subscription Bandwidth(GB) per NIC Port: ").append(this.getOverSubscriptionBWPerNICPort())
                .append("\n");

        str.append("iSCSI Partitions per NIC Port: ").append(this.getiSCSIPartitionsPerNICPort()).append("\n");
        str.append("FCoE Partitions per NIC Port: ").append(this.getFCoEPartitionsPerNICPort()).append("\n");
        str.append("Total (iSCSI+FCoE) Partitions per NIC Port: ")
                .append(this.getTotaliSCSIFCoEPartitionsPerNICPort()).append("\n");
        str.append("LAN Partitions per NIC Port: ").append(this.getLanPartitionsPerNICPort()).append("\n");

        str.append("iSCSI Boot Support per NIC Port: ").append(this.isiSCSIBootSupportPerNICPort()).append("\n");
        // This line has no trailing newline, so the result does not end with a line break.
        str.append("FCoE Boot Support per NIC Port: ").append(this.isFCoEBootSupportPerNICPort());

        return str.toString();

    }
}
