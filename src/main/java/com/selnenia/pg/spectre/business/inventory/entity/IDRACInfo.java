/*
 * Unannotated holder for how to reach a host's management controller: controller address, host
 * address or name, user name and password, service tag, a certificate-check flag and a compliance
 * status string. Fields are set and read through pass-through accessors with no checks.
 */
package com.selnenia.pg.spectre.business.inventory.entity;

/**
 * Management-controller access details of a host (controller IP, credentials, service tag) as the inventory finds them.
 */
public class IDRACInfo {

    private String iDRACIP;

    private String hostIPOrName;

    private String userName;

    private String password;

    private String serviceTag;

    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean certificateCheck;

    private String serverComplianceStatus;

    /**
     * The getter and setter names follow the field's spelling, with a lowercase i right after get
     * and set.
     */
    public String getiDRACIP() {
        return iDRACIP;
    }

    public void setiDRACIP(String iDRACIP) {
        this.iDRACIP = iDRACIP;
    }

    public String getHostIPOrName() {
        return hostIPOrName;
    }

    public void setHostIPOrName(String hostIPOrName) {
        this.hostIPOrName = hostIPOrName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public boolean isCertificateCheck() {
        return certificateCheck;
    }

    public void setCertificateCheck(boolean certificateCheck) {
        this.certificateCheck = certificateCheck;
    }

    public String getServerComplianceStatus() {
        return serverComplianceStatus;
    }

    public void setServerComplianceStatus(String serverComplianceStatus) {
        this.serverComplianceStatus = serverComplianceStatus;
    }
}
