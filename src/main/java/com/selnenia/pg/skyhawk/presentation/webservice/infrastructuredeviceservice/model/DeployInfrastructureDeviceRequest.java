/*
 * Root element DeployInfrastructureDeviceRequest asking to deploy servers from one deployment
 * template. It carries a profile name and description, the template reference as a string, how
 * servers are selected, and a list of virtual connections, each tied to a server reference. The
 * anonymous XmlType binds it only as this root element, with fields bound directly and written in
 * propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to deploy servers with a deployment template: the profile name, the template, how servers are chosen and the
 * virtual connections per server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "description",
    "deploymentTemplateRef",
    "serverSelectionType",
    "virtualConnectionWithServerReference"
})
@XmlRootElement(name = "DeployInfrastructureDeviceRequest")
public class DeployInfrastructureDeviceRequest {

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "Description")
    protected String description;

    // Refers to the template by a string id, not by an embedded template object.
    @XmlElement(name = "DeploymentTemplateRef")
    protected String deploymentTemplateRef;

    // Null when the ServerSelectionType element is absent; it is an object type, not a primitive,
    // so no default is filled in.
    @XmlElement(name = "ServerSelectionType")
    protected ServerSelectionType serverSelectionType;

    @XmlElement(name = "VirtualConnectionWithServerReference")
    protected List<VirtualConnectionWithServerReference> virtualConnectionWithServerReference;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDeploymentTemplateRef() {
        return deploymentTemplateRef;
    }

    public void setDeploymentTemplateRef(String value) {
        this.deploymentTemplateRef = value;
    }

    public ServerSelectionType getServerSelectionType() {
        return serverSelectionType;
    }

    public void setServerSelectionType(ServerSelectionType value) {
        this.serverSelectionType = value;
    }

    // Lazily created live list with no setter; connections are added to the returned list.
    public List<VirtualConnectionWithServerReference> getVirtualConnectionWithServerReference() {
        if (virtualConnectionWithServerReference == null) {
            virtualConnectionWithServerReference = new ArrayList<VirtualConnectionWithServerReference>();
        }
        return this.virtualConnectionWithServerReference;
    }
}
