/*
 * Named response type that wraps a list of HostComplianceData entries, written as one
 * hostComplianceDataList element per entry.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "HostComplianceDataResponse", propOrder = { "hostComplianceDataList" })

public class HostComplianceDataResponse
{

    // Without an XmlElement annotation the list is optional, so an empty response simply has no
    // such elements and the getter returns an empty list.
    protected List<HostComplianceData> hostComplianceDataList;

    public List<HostComplianceData> getHostComplianceDataList()
    {
        if (this.hostComplianceDataList == null)
        {
            this.hostComplianceDataList = new ArrayList<HostComplianceData>();
        }
        return this.hostComplianceDataList;
    }

}
