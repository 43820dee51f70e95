/*
 * Holds where an IOM port is reached, namely its IP address, location name, port number and
 * credential, as a serializable value read and written only through plain accessors. Because
 * equals and hashCode are not overridden, sets and maps keyed by these objects compare them by
 * instance identity, not by their field values.
 */
package com.selnenia.pg.skyhawk.business.device.entity;

import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;

import java.io.Serializable;

/**
 * 
 * Entity to represent IOM Port Information
 *
 */
public class IOMPortInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    // IOM IP Address
    private String iomIPAddress;
    // IOM Location name
    private String iomLocationName;
    // IOM Port
    private int iomPort;
    // IOM Port Credential Info
    private CredentialEntity iomCredential;

    public String getIomIPAddress() {
        return iomIPAddress;
    }

    public void setIomIPAddress(String iomIPAddress) {
        this.iomIPAddress = iomIPAddress;
    }

    public String getIomLocationName() {
        return iomLocationName;
    }

    public void setIomLocationName(String iomLocationName) {
        this.iomLocationName = iomLocationName;
    }

    public int getIomPort() {
        return iomPort;
    }

    /**
     * The port is a primitive int, so a port never set reads as 0.
     */
    public void setIomPort(int iomPort) {
        this.iomPort = iomPort;
    }

    public CredentialEntity getIomCredential() {
        return iomCredential;
    }

    public void setIomCredential(final CredentialEntity iomCredential) {
        this.iomCredential = iomCredential;
    }

    @Override
    public String toString() {
        // Prints address, location and port on separate lines; the credential is not included in
        // the text.
        StringBuffer str = new StringBuffer();
        str.append("IOM Port Info: \n");
        str.append("IP Address: ").append(this.getIomIPAddress()).append("\n");
        str.append("Location Name: ").append(this.getIomLocationName()).append("\n");
        str.append("Port: ").append(this.getIomPort()).append("\n");
        return str.toString();
    }

}
