/*
 * Holds one RAID attribute for a device identified by fqdd and instanceId: its name, current and
 * pending values, possible values and read-only flag, all as strings with no parsing or checks.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.io.Serializable;

public class RAIDEnumeration implements Serializable {

    private static final long serialVersionUID = 1L;
    private String fqdd;

    private String attributeName;

    private String currentValue;

    private String instanceId;

    private String pendingValue;

    /**
     * possibleValues is a single string, so any list of choices arrives in whatever joined form
     * the setter was given.
     */
    private String possibleValues;

    private String isReadOnly;

    public String getFqdd() {
        return fqdd;
    }

    public void setFqdd(String fqdd) {
        this.fqdd = fqdd;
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

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getPendingValue() {
        return pendingValue;
    }

    public void setPendingValue(String pendingValue) {
        this.pendingValue = pendingValue;
    }

    public String getPossibleValues() {
        return possibleValues;
    }

    public void setPossibleValues(String possibleValues) {
        this.possibleValues = possibleValues;
    }

    /**
     * The is prefix marks a JavaBeans reader only for boolean, so introspection treats readOnly as
     * write-only; callers must invoke this method by name.
     */
    public String isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(String isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

}
