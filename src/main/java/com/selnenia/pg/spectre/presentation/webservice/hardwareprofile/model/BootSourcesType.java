package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BootSourcesType complex type: one boot source of a server (its instance id such
 * as "IPL:...:NIC...", type prefix, display name, place in the boot sequence and whether it is
 * enabled).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BootSourcesType", propOrder = {
    "instanceId",
    "type",
    "name",
    "currentSequence",
    "enabled"
})
public class BootSourcesType {

    protected String instanceId;
    protected String type;
    protected String name;
    protected String currentSequence;
    protected boolean enabled;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getCurrentSequence() {
        return currentSequence;
    }

    public void setCurrentSequence(String value) {
        this.currentSequence = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}
