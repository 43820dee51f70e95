package com.selnenia.pg.skyhawk.business.entity;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;

/**
 * Entity representing server inventory.
 * <p>
 * The server has 1 or more NIC's which is connected to one or more fabrics; ex: for redundancy and failover
 */
@Entity
@Table(name = "SH_SERVER_INVENTORY")
@DiscriminatorValue("SERVER")
public class ServerInventory extends InfrastructureDevice
{
    /**
     * Subclass of InfrastructureDevice, stored in its own SH_SERVER_INVENTORY table with "SERVER"
     * as its discriminator value.
     */
    private static final long serialVersionUID = 3348861054015269790L;

    /**
     * Name of the server, if available
     */
    @Column(name = "NAME")
    private String name;

    /**
     * Memory in MB
     */
    @Column(name = "TOTAL_MEMORY_MB")
    private long memory;

    /**
     * Name of the iDRAC
     */
    @Column(name = "IDRAC_DNS_NAME")
    private String idracName;

    /**
     * List of NIC's on this server
     */
    @OneToMany(mappedBy = "serverInventory", cascade = CascadeType.ALL)
    @OrderBy(value = "fqdd")
    private List<LogicalNetworkInterface> networkInterfaceList;

    /**
     * List of processors available on this host
     */
    @OneToMany(mappedBy = "serverInventory", cascade = CascadeType.ALL)
    @OrderBy(value = "fqdd")
    private List<Processor> processorList;

    /**
     * Associated currently deployed profile on the host.
     */
    @OneToOne(mappedBy = "serverInventory", cascade = CascadeType.ALL)
    private DeploymentProfile deploymentProfile;

    @Column(name = "number_of_harddisk")
    private long harddisk;

    @Column(name = "number_of_sdcard")
    private long sdcard;

    public List<Processor> getProcessorList()
    {
        return processorList;
    }

    public void setProcessorList(List<Processor> processorList)
    {
        this.processorList = processorList;
    }

    public List<LogicalNetworkInterface> getNetworkInterfaceList()
    {
        return networkInterfaceList;
    }

    public void setNetworkInterfaceList(List<LogicalNetworkInterface> networkInterfaceList)
    {
        this.networkInterfaceList = networkInterfaceList;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public long getMemory()
    {
        return memory;
    }

    /**
     * The division is done in floating point, so the fraction is kept.
     * For example, 1536 MB gives 1.5, and 0 or a negative value gives 0.
     */
    public float getMemoryInGB()
    {
        if (memory > 0)
        {
            return memory / 1024f;
        }
        return 0;
    }

    public void setMemory(long memory)
    {
        this.memory = memory;
    }

    /**
     * @return idrac name
     */
    public String getIdracName()
    {
        return idracName;
    }

    /**
     * @param idracName
     */
    public void setIdracName(String idracName)
    {
        this.idracName = idracName;
    }

    public DeploymentProfile getDeploymentProfile()
    {
        return deploymentProfile;
    }

    public void setDeploymentProfile(DeploymentProfile deploymentProfile)
    {
        this.deploymentProfile = deploymentProfile;
    }

    public long getHarddisk()
    {
        return harddisk;
    }

    public void setHarddisk(long harddisk)
    {
        this.harddisk = harddisk;
    }

    public long getSdcard()
    {
        return sdcard;
    }

    public void setSdcard(long sdcard)
    {
        this.sdcard = sdcard;
    }
}
