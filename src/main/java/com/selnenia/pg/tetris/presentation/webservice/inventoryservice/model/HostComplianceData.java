/*
 * Named schema type describing one host's compliance snapshot: its IP, CSIOR and OMSA objects, a
 * connection profile string, the last run date, the hypervisor version and a HypervisorType
 * status. Every field is required in the schema and bound directly by JAXB in the propOrder
 * sequence, which matches field order. The accessors are plain gets and sets with no checks.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "HostComplianceData", propOrder = { "hostIP", "csior", "omsa", "connectionProfile", "lastRunDate", "hypervisorVersion", "hypervisorStatus" })

public class HostComplianceData
{

    // "Required" applies to the schema only; any of these fields can still be null in Java, so
    // readers should guard against that.
    @XmlElement (required = true)

    protected String hostIP;

    @XmlElement (required = true)

    protected CSIOR csior;

    @XmlElement (required = true)

    protected OMSA omsa;

    @XmlElement (required = true)

    protected String connectionProfile;

    // The date is a plain string, so its format is whatever the producer wrote; sorting or
    // comparing dates needs parsing first.
    @XmlElement (required = true)

    protected String lastRunDate;

    @XmlElement (required = true)

    protected String hypervisorVersion;

    // Holds a HypervisorType value, unlike the version beside it, which is free text.
    @XmlElement (required = true)

    protected HypervisorType hypervisorStatus;

    public String getHostIP()
    {
        return this.hostIP;
    }

    public void setHostIP(final String value)
    {
        this.hostIP = value;
    }

    public CSIOR getCsior()
    {
        return this.csior;
    }

    public void setCsior(final CSIOR value)
    {
        this.csior = value;
    }

    public OMSA getOmsa()
    {
        return this.omsa;
    }

    public void setOmsa(final OMSA value)
    {
        this.omsa = value;
    }

    public String getConnectionProfile()
    {
        return this.connectionProfile;
    }

    public void setConnectionProfile(final String value)
    {
        this.connectionProfile = value;
    }

    public String getLastRunDate()
    {
        return this.lastRunDate;
    }

    public void setLastRunDate(final String value)
    {
        this.lastRunDate = value;
    }

    public String getHypervisorVersion()
    {
    	return this.hypervisorVersion;
    }
    
    public void setHypervisorVersion(final String value)
    {
    	this.hypervisorVersion = value;
    }
    
    public HypervisorType getHypervisorStatus()
    {
    	return this.hypervisorStatus;
    }

    public void setHypervisorStatus(final HypervisorType value)
    {
    	this.hypervisorStatus = value;
    }
    
}
