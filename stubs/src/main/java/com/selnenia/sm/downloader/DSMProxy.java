/*
 * Replacement for the update-package download library (com.selnenia.sm.downloader) that no registry serves
 * (stubs/, see README): a proxy that downloads go through.
 */
package com.selnenia.sm.downloader;

public class DSMProxy {

    private String url;
    private int portNumber;
    private DSMProtocolEnum protocol;
    private String proxyUserName;
    private String proxyPassword;

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public int getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
    }

    public DSMProtocolEnum getProtocol() {
        return protocol;
    }

    public void setProtocol(DSMProtocolEnum protocol) {
        this.protocol = protocol;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    public void setProxyUserName(String proxyUserName) {
        this.proxyUserName = proxyUserName;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }

    public void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }
}
