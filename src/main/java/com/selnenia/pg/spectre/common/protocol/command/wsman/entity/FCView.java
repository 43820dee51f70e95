/*
 * Describes one FC port or device as string properties: link status, port speed, its wwn and wwpn
 * values and their virtual counterparts, plus fqdd, instanceID, device name, description and
 * vendor. Every accessor just stores or returns its field; nothing is parsed or validated, and
 * unset fields stay null. No equals or hashCode is defined, so two views with the same fqdd are
 * still distinct objects in sets and maps.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.io.Serializable;

/**
 * <p>
 * Java class for FCView complex type.
 */
public class FCView implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Link status and port speed are stored as text, not as numbers or codes, and this class
     * applies no unit or state mapping to them.
     */
    private String linkStatus;

    private String portSpeed;

    private String wwn;

    private String wwpn;

    /**
     * The virtual names are separate fields beside wwn and wwpn; setting one pair never changes
     * the other.
     */
    private String virtualWWN;

    private String virtualWWPN;

    private String fqdd;

    private String deviceName;

    private String deviceDescription;

    private String instanceID;

    private String vendorName;

    public String getLinkStatus() {
        return linkStatus;
    }

    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }

    public String getPortSpeed() {
        return portSpeed;
    }

    public void setPortSpeed(String portSpeed) {
        this.portSpeed = portSpeed;
    }

    public String getWwn() {
        return wwn;
    }

    public void setWwn(String wwn) {
        this.wwn = wwn;
    }

    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public String getVirtualWWN() {
        return virtualWWN;
    }

    public void setVirtualWWN(String virtualWWN) {
        this.virtualWWN = virtualWWN;
    }

    public String getVirtualWWPN() {
        return virtualWWPN;
    }

    public void setVirtualWWPN(String virtualWWPN) {
        this.virtualWWPN = virtualWWPN;
    }

    public String getFqdd() {
        return fqdd;
    }

    public void setFqdd(String fqdd) {
        this.fqdd = fqdd;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

}
