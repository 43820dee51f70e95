/*
 * Mutable holder for four network settings of a chassis module: DHCP as a boolean and the IPv4
 * address, mask and gateway as the text they arrived in, unparsed.
 */
package com.selnenia.pg.spectre.common.protocol.command.cmc.entity;

/**
 * The management network settings of a chassis module (a server or switch slot) as racadm getniccfg gives them.
 */
public class DeviceNicCfgEntity {

    /**
     * False unless set; EnumNicCfgCmd sets it true only when DHCP_Enabled reads exactly "1", so a
     * missing value gives false.
     */
    private boolean bDHCPEnabled;
    private String ipv4Address;
    private String ipv4SubnetMask;
    private String ipv4Gateway;

    public boolean isbDHCPEnabled() {
        return bDHCPEnabled;
    }

    public void setbDHCPEnabled(boolean bDHCPEnabled) {
        this.bDHCPEnabled = bDHCPEnabled;
    }

    public String getIpv4Address() {
        return ipv4Address;
    }

    public void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public String getIpv4SubnetMask() {
        return ipv4SubnetMask;
    }

    public void setIpv4SubnetMask(String ipv4SubnetMask) {
        this.ipv4SubnetMask = ipv4SubnetMask;
    }

    public String getIpv4Gateway() {
        return ipv4Gateway;
    }

    public void setIpv4Gateway(String ipv4Gateway) {
        this.ipv4Gateway = ipv4Gateway;
    }
}
