/*
 * Carries what is needed to reach one monitored device: address, user name and password fixed by
 * the constructor, plus protocol details (type, console, SNMP community, WS-Man and SNMP ports,
 * and the Device object) filled in later through setters.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * Access details of a device handed to the monitoring service: its address and credentials, the
 * service tag it is known by, its type and the console it reports to.
 */
public class DeviceCred {

    /**
     * serviceTag and type have package access, so classes in this package can read or write them
     * directly; serviceTag has no setter for other callers.
     */
    String serviceTag;
    String type;
    private String deviceIP;
    private String userName;
    private String passwd;
    private String bestConsoleFqdn;
    private String communityString;
    /**
     * Both ports are kept as text, as given; nothing here parses or range-checks them.
     */
    private String wsmanPort;
    private String snmpPort;
    private Device device;

    /**
     * Only the four access values are taken; type, console, community string, ports and device
     * stay null until their setters are called.
     */
    public DeviceCred(String serviceTag, String deviceIP, String userName, String passwd) {
        this.serviceTag = serviceTag;
        this.deviceIP = deviceIP;
        this.userName = userName;
        this.passwd = passwd;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public String getUserName() {
        return userName;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBestConsoleFqdn() {
        return bestConsoleFqdn;
    }

    public void setBestConsoleFqdn(String bestConsoleFqdn) {
        this.bestConsoleFqdn = bestConsoleFqdn;
    }

    public String getCommunityString() {
        return communityString;
    }

    public void setCommunityString(String communityString) {
        this.communityString = communityString;
    }

    public String getWsmanPort() {
        return wsmanPort;
    }

    public void setWsmanPort(String wsmanPort) {
        this.wsmanPort = wsmanPort;
    }

    public String getSnmpPort() {
        return snmpPort;
    }

    public void setSnmpPort(String snmpPort) {
        this.snmpPort = snmpPort;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
