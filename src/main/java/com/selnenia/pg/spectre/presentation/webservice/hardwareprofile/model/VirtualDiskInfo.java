/*
 * Binds the VirtualDiskInfo complex type, which describes one virtual disk: its name, FQDD string,
 * RAID level, size and span figures, plus lists of PhysicalDiskInfo and DedicatedHotSpareInfo
 * entries written as PDInfo and DHInfo elements. Its XML type name sits in a namespace of its own
 * rather than the package default. The two lists can be reached only through lazy getters, so they
 * are filled by adding to what those getters return.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskInfo", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd", propOrder =
{ "virtualDiskName",
  "virtualDiskFqdd",
  "raidLevel",
  "size",
  "spanLength",
  "spanDepth",
  "pdInfo",
  "dhInfo" })
public class VirtualDiskInfo
{

    protected String virtualDiskName;
    protected String virtualDiskFqdd;
    protected String raidLevel;
    // These are wrapper Longs rather than primitives, so an absent size or span element leaves
    // null and callers can tell a missing value from zero.
    protected Long size;
    protected Long spanLength;
    protected Long spanDepth;
    @XmlElement(name = "PDInfo")
    protected List<PhysicalDiskInfo> pdInfo;
    @XmlElement(name = "DHInfo")
    protected List<DedicatedHotSpareInfo> dhInfo;

    public String getVirtualDiskName()
    {
        return virtualDiskName;
    }

    public void setVirtualDiskName(String value)
    {
        this.virtualDiskName = value;
    }

    public String getVirtualDiskFqdd()
    {
        return virtualDiskFqdd;
    }

    public void setVirtualDiskFqdd(String value)
    {
        this.virtualDiskFqdd = value;
    }

    public String getRaidLevel()
    {
        return raidLevel;
    }

    public void setRaidLevel(String value)
    {
        this.raidLevel = value;
    }

    public Long getSize()
    {
        return size;
    }

    public void setSize(Long value)
    {
        this.size = value;
    }

    public Long getSpanLength()
    {
        return spanLength;
    }

    public void setSpanLength(Long value)
    {
        this.spanLength = value;
    }

    public Long getSpanDepth()
    {
        return spanDepth;
    }

    public void setSpanDepth(Long value)
    {
        this.spanDepth = value;
    }

    // Creates the list on the first call and returns the same instance afterwards, so additions
    // made by the caller stay in this object.
    public List<PhysicalDiskInfo> getPDInfo()
    {
        if (pdInfo == null)
        {
            pdInfo = new ArrayList<PhysicalDiskInfo>();
        }
        return this.pdInfo;
    }

    public List<DedicatedHotSpareInfo> getDHInfo()
    {
        if (dhInfo == null)
        {
            dhInfo = new ArrayList<DedicatedHotSpareInfo>();
        }
        return this.dhInfo;
    }

}
