/*
 * Holds capability values for one FC device as plain strings, keyed by instanceID and fqdd; each
 * accessor pair only stores and returns its field, with no parsing, defaults or checks, so every
 * value stays null until set.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.io.Serializable;

public class FCCapabilities implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after fields are added, and the
     * added fields then come back null.
     */
    private static final long serialVersionUID = 1L;
    private String instanceID;

    private String fqdd;

    private String onChipthermalSensor;

    private String uEFISupport;

    private String fcBootSupport;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getFqdd() {
        return fqdd;
    }

    public void setFqdd(String fqdd) {
        this.fqdd = fqdd;
    }

    public String getOnChipthermalSensor() {
        return onChipthermalSensor;
    }

    public void setOnChipthermalSensor(String onChipthermalSensor) {
        this.onChipthermalSensor = onChipthermalSensor;
    }

    public String getuEFISupport() {
        return uEFISupport;
    }

    public void setuEFISupport(String uEFISupport) {
        this.uEFISupport = uEFISupport;
    }

    public String getFcBootSupport() {
        return fcBootSupport;
    }

    public void setFcBootSupport(String fcBootSupport) {
        this.fcBootSupport = fcBootSupport;
    }

}
