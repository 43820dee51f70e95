/*
 * Holds one attribute record as plain JavaBean state with no XML binding. It keeps the attribute's
 * current value beside its pending value, both as text.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * The controller's Collect System Inventory on Restart attribute (a DCIM_LCEnumeration instance).
 */
public class InstanceCSIR {

    /**
     * These fields are public, so callers can read or write them directly as well as through the
     * accessors, and the accessors add no checks.
     */
    public String instanceID;
    public String attributeName;
    public String currentValue;
    public String pendingValue;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getPendingValue() {
        return pendingValue;
    }

    public void setPendingValue(String pendingValue) {
        this.pendingValue = pendingValue;
    }
}
