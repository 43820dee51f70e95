/*
 * JAXB binding for the DeleteVropsConfigRequest root element, which names a host by Hostname and
 * HostIP in that order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of the VropsConsoleSDK DeleteVropsConfig operation: the vROps host whose credential resource goes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hostname", "hostIP" })
@XmlRootElement(name = "DeleteVropsConfigRequest")
public class DeleteVropsConfigRequest {

    // Neither element is required, so a request may carry a hostname, an IP, both or neither; this
    // class does not check that either one is set.
    @XmlElement(name = "Hostname")
    protected String hostname;
    @XmlElement(name = "HostIP")
    protected String hostIP;

    public String getHostname() { return hostname; }
    public void setHostname(String value) { this.hostname = value; }
    public String getHostIP() { return hostIP; }
    public void setHostIP(String value) { this.hostIP = value; }
}
