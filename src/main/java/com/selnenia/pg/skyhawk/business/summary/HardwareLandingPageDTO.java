/*
 * Carries the hardware landing page summary: the device list, the most recent inventory-scan and
 * compliance-check run times, and the device count of that compliance run, all filled in by
 * HardwareLandingPageMgrImpl.
 */
package com.selnenia.pg.skyhawk.business.summary;

import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HardwareLandingPageDTO
{
    private List<InfrastructureDevice> deviceDataList;
    /**
     * Stays null when no inventory task has a recorded run.
     */
    private Date lastScheduledInventoryScan;
    private Date lastComplianceCheck;
    /**
     * Exposed through getTotalDevicesOnCompliance and setTotalDevicesOnCompliance; it stays 0 when
     * no compliance task has been seen.
     */
    private int totalComplianceDevices;

    public List<InfrastructureDevice> getDeviceDataList()
    {
        // Because of this lazy creation the getter never returns null: a null passed to the setter
        // is replaced by a new empty list on the next get.
        if( null == deviceDataList )
        {
            deviceDataList = new ArrayList<InfrastructureDevice>();
        }

        return deviceDataList;
    }

    public void setDeviceDataList( List<InfrastructureDevice> deviceDataList )
    {
        this.deviceDataList = deviceDataList;
    }

    public Date getLastScheduledInventoryScan()
    {
        return lastScheduledInventoryScan;
    }

    public void setLastScheduledInventoryScan( Date lastScheduledInventoryScan )
    {
        this.lastScheduledInventoryScan = lastScheduledInventoryScan;
    }

    public Date getLastComplianceCheck()
    {
        return lastComplianceCheck;
    }

    public void setLastComplianceCheck( Date lastComplianceCheck )
    {
        this.lastComplianceCheck = lastComplianceCheck;
    }

    public int getTotalDevicesOnCompliance()
    {
        return totalComplianceDevices;
    }

    public void setTotalDevicesOnCompliance( int totalDevicesOnCompliance )
    {
        this.totalComplianceDevices = totalDevicesOnCompliance;
    }
}
