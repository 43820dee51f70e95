/*
 * Carries one set of FC traffic and error counters as strings, tagged with fqdd and instanceID.
 * Values are kept exactly as given: nothing is parsed, summed or checked, so a caller that needs
 * numbers must convert the text and handle null or non-numeric input itself.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.io.Serializable;

public class FCStatistics implements Serializable {

    /**
     * Kept fixed so serialized objects stay compatible when fields change; fields missing from an
     * older stream deserialize as null.
     */
    private static final long serialVersionUID = 1L;

    private String fqdd;
    private String instanceID;
    private String osDriverState;
    /**
     * The transmit and receive counts are text, so comparing them as strings orders "9" after
     * "10"; parse before comparing.
     */
    private String fcTxKbCount;
    private String fcRxKbCount;
    private String fcLinkFailures;
    private String lossOfSignals;
    private String invalidCRCs;

    public String getFqdd() {
        return fqdd;
    }

    public void setFqdd(String fqdd) {
        this.fqdd = fqdd;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getOsDriverState() {
        return osDriverState;
    }

    public void setOsDriverState(String osDriverState) {
        this.osDriverState = osDriverState;
    }

    public String getFcTxKbCount() {
        return fcTxKbCount;
    }

    public void setFcTxKbCount(String fcTxkbCount) {
        this.fcTxKbCount = fcTxkbCount;
    }

    public String getFcRxKbCount() {
        return fcRxKbCount;
    }

    public void setFcRxKbCount(String fcRxKbCount) {
        this.fcRxKbCount = fcRxKbCount;
    }

    public String getFcLinkFailures() {
        return fcLinkFailures;
    }

    public void setFcLinkFailures(String fcLinkFailures) {
        this.fcLinkFailures = fcLinkFailures;
    }

    public String getLossOfSignals() {
        return lossOfSignals;
    }

    public void setLossOfSignals(String lossOfSignals) {
        this.lossOfSignals = lossOfSignals;
    }

    public String getInvalidCRCs() {
        return invalidCRCs;
    }

    public void setInvalidCRCs(String invalidCRCs) {
        this.invalidCRCs = invalidCRCs;
    }

}
