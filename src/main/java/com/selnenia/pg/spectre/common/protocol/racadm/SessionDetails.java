/*
 * Holds a target address and its WS-Man credentials as a plain mutable bean, filled through the
 * setters; each getter returns the stored reference exactly as it was set.
 */
package com.selnenia.pg.spectre.common.protocol.racadm;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;

/**
 * Holds the target address and credentials of a session.
 */
public class SessionDetails {
    
    
    /**
     * Stays null until setIdracOrHostIP is called, and the setter applies no format check.
     */
    private String idracOrHostIP;
    private WsmanCredentials credentials;
    public String getIdracOrHostIP() {
        return idracOrHostIP;
    }
    public void setIdracOrHostIP(String idracOrHostIP) {
        this.idracOrHostIP = idracOrHostIP;
    }
    public WsmanCredentials getCredentials() {
        return credentials;
    }
    public void setCredentials(WsmanCredentials credentials) {
        this.credentials = credentials;
    }

}
