/*
 * Holds one host's address together with its CSIOR and OMSA values, a connection profile, a
 * last-run date, a hypervisor version and a HypervisorType status. JAXB reads and writes all seven
 * fields directly, in the propOrder sequence. Each accessor only reads or replaces its own field.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostComplianceData", propOrder = {
    "hostIP",
    "csior",
    "omsa",
    "connectionProfile",
    "lastRunDate",
    "hypervisorVersion",
    "hypervisorStatus"
})
public class HostComplianceData {

    @XmlElement(required = true)
    protected String hostIP;
    @XmlElement(required = true)
    protected CSIOR csior;
    @XmlElement(required = true)
    protected OMSA omsa;
    @XmlElement(required = true)
    protected String connectionProfile;
    // The date is an unparsed String, so no format is checked on either side. Code that sorts or
    // compares runs has to parse it first.
    @XmlElement(required = true)
    protected String lastRunDate;
    @XmlElement(required = true)
    protected String hypervisorVersion;
    // The element is named hypervisorStatus but holds a HypervisorType, so its XML text is
    // SUPPORTED or UNSUPPORTED. Any other text cannot map to an enum constant.
    @XmlElement(required = true)
    protected HypervisorType hypervisorStatus;

    public String getHostIP() {
        return hostIP;
    }

    public void setHostIP(String value) {
        this.hostIP = value;
    }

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

    public String getHypervisorVersion() {
        return hypervisorVersion;
    }

    public void setHypervisorVersion(String value) {
        this.hypervisorVersion = value;
    }

    public HypervisorType getHypervisorStatus() {
        return hypervisorStatus;
    }

    public void setHypervisorStatus(HypervisorType value) {
        this.hypervisorStatus = value;
    }

}
