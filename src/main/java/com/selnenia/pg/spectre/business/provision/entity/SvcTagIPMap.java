package com.selnenia.pg.spectre.business.provision.entity;

/**
 * A service tag with the management-controller address it was found at.
 */
public class SvcTagIPMap {

    private String serviceTag;

    private String ipAddress;

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
