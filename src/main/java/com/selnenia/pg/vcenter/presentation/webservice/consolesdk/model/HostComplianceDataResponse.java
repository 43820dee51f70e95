/*
 * Response payload carrying any number of HostComplianceData records.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostComplianceDataResponse", propOrder = {
    "hostComplianceDataList"
})
public class HostComplianceDataResponse {

    // With no XmlElement annotation, each record is written as a repeated hostComplianceDataList
    // element named after the field.
    protected List<HostComplianceData> hostComplianceDataList;

    // Creates the list on first access and returns it live, so callers append records to it.
    public List<HostComplianceData> getHostComplianceDataList() {

        if (hostComplianceDataList == null) {
            hostComplianceDataList = new ArrayList<HostComplianceData>();
        }
        return this.hostComplianceDataList;
    }

}
