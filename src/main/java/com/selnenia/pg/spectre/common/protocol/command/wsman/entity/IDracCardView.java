package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * The management controller card (the instance of DCIM_iDRACCardView): its model (e.g. Enterprise or Express),
 * its permanent MAC address and the URL of its web interface.
 */
public class IDracCardView {

    private String model;
    private String permanentMACAddress;
    private String urlString;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPermanentMACAddress() {
        return permanentMACAddress;
    }

    public void setPermanentMACAddress(String permanentMACAddress) {
        this.permanentMACAddress = permanentMACAddress;
    }

    public String getUrlString() {
        return urlString;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }
}
