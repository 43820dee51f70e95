/*
 * Holds the details of one host under a vCenter instance, such as maintenance mode, hypervisor and
 * update versions, vendor, vSAN flag, serial numbers and a BMC address, on top of what VCenterNode
 * supplies. Each value is set and read through a plain accessor, and nothing is checked or
 * derived. toString prints only the fields declared here and does not call the parent's toString.
 */
package com.selnenia.pg.vcenter.utilities.entity;

import com.selnenia.pg.vcenter.business.vcenter.entity.VCenterNode;

import java.io.Serializable;

/**
 * Class representing a Host Node under a vCenter Instance.
 */
public class VCenterHostSystem
        extends VCenterNode
        implements
            Serializable
        {
    /**
     * The fields are package-private, so classes in this package can read or write them without
     * the accessors. The two booleans default to false until set.
     */
    boolean isInMaintenanceMode;
    String hypervisorVersion;
    String uuid;
    String vendor;
    boolean vsanEnabled;
    String esxiUpdateVersion;
    String serialNumber;
    String serialNumberTag;
    String bmcIp;

    public String getEsxiUpdateVersion() {
        return esxiUpdateVersion;
    }
    public void setEsxiUpdateVersion(String esxiUpdateVersion) {
        this.esxiUpdateVersion = esxiUpdateVersion;
    }
    public boolean isVsanEnabled() {
        return vsanEnabled;
    }
    public void setVsanEnabled(boolean vsanEnabled) {
        this.vsanEnabled = vsanEnabled;
    }
    public String getVendor() {
        return vendor;
    }
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
    public String getHypervisorVersion() {
        return hypervisorVersion;
    }
    public void setHypervisorVersion(String hypervisorVersion) {
        this.hypervisorVersion = hypervisorVersion;
    }
    /**
     * A getter can share the field's name because Java keeps method and field names apart.
     */
    public boolean isInMaintenanceMode() {
        return isInMaintenanceMode;
    }
    public void setInMaintenanceMode(boolean isInMaintenanceMode) {
        this.isInMaintenanceMode = isInMaintenanceMode;
    }

    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getSerialNumber()
    {
        return serialNumber;
    }
    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }
    public String getSerialNumberTag()
    {
        return serialNumberTag;
    }
    public void setSerialNumberTag(String serialNumberTag)
    {
        this.serialNumberTag = serialNumberTag;
    }
    public String getBmcIp()
    {
        return bmcIp;
    }
    /**
     * The argument named idrac is stored unchanged as bmcIp, and getBmcIp returns it.
     */
    public void setBmcIp(String idrac)
    {
        this.bmcIp = idrac;
    }
	@Override
	public String toString() {
		return "VCenterHostSystem [isInMaintenanceMode=" + isInMaintenanceMode + ", hypervisorVersion=" + hypervisorVersion + ", uuid=" + uuid + ", vendor="
				+ vendor + ", vsanEnabled=" + vsanEnabled + ", esxiUpdateVersion=" + esxiUpdateVersion + ", serialNumber=" + serialNumber + ", serialNumberTag="
				+ serialNumberTag + ", bmcIp=" + bmcIp + "]";
	}
	
    
}
