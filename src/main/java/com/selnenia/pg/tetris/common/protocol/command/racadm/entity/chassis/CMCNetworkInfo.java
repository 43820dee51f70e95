package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The chassis controller's network identity (racadm getsysinfo, network section): its MAC address, its DNS
 * name and the DNS domain it is in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cMCNetworkInfo", propOrder = {
    "macAddress",
    "dnsCMCName",
    "currentDNSDomain"
})
public class CMCNetworkInfo {

    @XmlElement(name = "MAC_Address", required = false)
    protected String macAddress;
    @XmlElement(name = "DNS_CMC_Name", required = false)
    protected String dnsCMCName;
    @XmlElement(name = "Current_DNS_Domain", required = false)
    protected String currentDNSDomain;

    public String getMACAddress() {
        return macAddress;
    }

    public String getDNSCMCName() {
        return dnsCMCName;
    }

    public String getCurrentDNSDomain() {
        return currentDNSDomain;
    }
}
