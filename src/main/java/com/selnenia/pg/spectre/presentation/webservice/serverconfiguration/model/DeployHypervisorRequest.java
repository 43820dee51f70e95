/*
 * Describes a hypervisor deployment: a client id, an optional VLAN id, an install flag, a required
 * image location and a list of ServerConfig entries, bound by field in that propOrder.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import com.selnenia.pg.tetris.commontypes.ClientType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeployHypervisorRequest", propOrder = {
    "clientId",
    "vLanId",
    "installOMSA",
    "hypervisorImage",
    "servers"
})
public class DeployHypervisorRequest {

    @XmlElement(name = "ClientId", required = true)
    protected ClientType clientId;
    // vLanId is a boxed Integer, so absence stays null. installOMSA is a primitive boolean that
    // defaults to false and is always written. Neither has @XmlElement, so both use their field
    // names as element names.
    protected Integer vLanId;
    protected boolean installOMSA;
    @XmlElement(required = true)
    protected IsoFileLocation hypervisorImage;
    @XmlElement(required = true)
    protected List<ServerConfig> servers;


    public ClientType getClientId() {
        return clientId;
    }


    public void setClientId(ClientType value) {
        this.clientId = value;
    }


    public Integer getVLanId() {
        return vLanId;
    }

    public void setVLanId(Integer value) {
        this.vLanId = value;
    }


    public boolean isInstallOMSA() {
        return installOMSA;
    }


    public void setInstallOMSA(boolean value) {
        this.installOMSA = value;
    }

    public IsoFileLocation getHypervisorImage() {
        return hypervisorImage;
    }


    public void setHypervisorImage(IsoFileLocation value) {
        this.hypervisorImage = value;
    }


    // Lazily creates the servers list and hands back the live instance. There is no setter, so
    // servers are added through the returned list, and an empty list marshals no elements despite
    // required = true.
    public List<ServerConfig> getServers() {
        if (servers == null) {
            servers = new ArrayList<ServerConfig>();
        }

        return this.servers;
    }

}
