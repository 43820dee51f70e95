/*
 * Holds one server entry for the OS profile model: an instance name, a destination with its id, a
 * node kind, a host profile, a lockdown flag and credentials. Each field is bound to XML in the
 * order that propOrder gives.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields directly, so the accessors below are ignored by JAXB.
 * propOrder must list every bound field, and a new field left out of it makes the context fail to
 * build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmmServerDetails", propOrder = { "instanceName",
        "destination", "destinationId", "nodeType", "hostProfile",
        "lockDownMode", "credentials" })
public class VmmServerDetails {

    // required only marks the element as mandatory in the generated schema. setInstanceName still
    // accepts null without any check.
    @XmlElement(required = true)
    protected String instanceName;
    protected String destination;
    protected String destinationId;
    protected VCenterNodeType nodeType;
    protected String hostProfile;
    protected Boolean lockDownMode;
    protected Credentials credentials;

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String value) {
        this.instanceName = value;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String value) {
        this.destination = value;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(String value) {
        this.destinationId = value;
    }

    public VCenterNodeType getNodeType() {
        return nodeType;
    }

    public void setNodeType(VCenterNodeType value) {
        this.nodeType = value;
    }

    public String getHostProfile() {
        return hostProfile;
    }

    public void setHostProfile(String value) {
        this.hostProfile = value;
    }

    // Because the field is a boxed Boolean, this returns null when the element was absent.
    // Unboxing that result into a boolean throws NullPointerException.
    public Boolean isLockDownMode() {
        return lockDownMode;
    }

    public void setLockDownMode(Boolean value) {
        this.lockDownMode = value;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials value) {
        this.credentials = value;
    }

}
