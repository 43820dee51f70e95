/*
 * Describes one host in a cluster as a nested XML type of seven string elements, written in
 * propOrder sequence. JAXB binds the fields directly. Every field is declared required in the
 * schema mapping, yet each getter returns null for an element missing from an unmarshalled
 * document, so callers cannot assume non-null values.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clusterNode", propOrder = {
        "hostId",
        "hostName",
        "ipAddress",
        "serviceTag",
        "consoleHostGroup",
        "osName",
        "osVersion"
})
public class ClusterNode {

    // Host id is held as a string, unlike the long ids of ClusterGroup and Device, and is never
    // parsed to a number here.
    @XmlElement(required = true)
    protected String hostId;
    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String serviceTag;
    @XmlElement(required = true)
    protected String consoleHostGroup;
    // osName and osVersion are separate elements, so each one can be present or null independently
    // of the other.
    @XmlElement(required = true)
    protected String osName;
    @XmlElement(required = true)
    protected String osVersion;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String value) {
        this.hostId = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    public String getConsoleHostGroup() {
        return consoleHostGroup;
    }

    public void setConsoleHostGroup(String value) {
        this.consoleHostGroup = value;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String value) {
        this.osName = value;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String value) {
        this.osVersion = value;
    }

}
