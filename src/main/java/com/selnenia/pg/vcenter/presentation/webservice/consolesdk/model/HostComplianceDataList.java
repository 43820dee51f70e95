/*
 * Holds CSIOR, OMSA, a connection profile and a last-run date as four required elements. These are
 * the same fields HostComplianceData carries, without the host address or hypervisor details.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostComplianceDataList", propOrder = {
    "csior",
    "omsa",
    "connectionProfile",
    "lastRunDate"
})
public class HostComplianceDataList {

    // Despite the List in its name, the type holds single values and no collection, so each
    // element appears once in the XML.
    @XmlElement(required = true)
    protected CSIOR csior;
    @XmlElement(required = true)
    protected OMSA omsa;
    @XmlElement(required = true)
    protected String connectionProfile;
    // Stored as text, like lastRunDate in HostComplianceData.
    @XmlElement(required = true)
    protected String lastRunDate;

    public CSIOR getCsior() {
        return csior;
    }

    public void setCsior(CSIOR value) {
        this.csior = value;
    }

    public OMSA getOmsa() {
        return omsa;
    }

    public void setOmsa(OMSA value) {
        this.omsa = value;
    }

    public String getConnectionProfile() {
        return connectionProfile;
    }

    public void setConnectionProfile(String value) {
        this.connectionProfile = value;
    }

    public String getLastRunDate() {
        return lastRunDate;
    }

    public void setLastRunDate(String value) {
        this.lastRunDate = value;
    }

}
