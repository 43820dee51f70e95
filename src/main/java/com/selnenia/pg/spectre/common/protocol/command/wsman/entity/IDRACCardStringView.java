package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * One attribute of the management controller card (an instance of DCIM_iDRACCardString or
 * DCIM_iDRACCardEnumeration): its instance id, name, display name and current value.
 */
public class IDRACCardStringView {

    private String instanceID;
    private String attributeName;
    private String attributeDisplayName;
    private String currentValue;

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

    public String getAttributeDisplayName() {
        return attributeDisplayName;
    }

    public void setAttributeDisplayName(String attributeDisplayName) {
        this.attributeDisplayName = attributeDisplayName;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }
}
