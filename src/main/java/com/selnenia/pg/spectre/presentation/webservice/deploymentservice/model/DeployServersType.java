package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "deployServers"})
@XmlRootElement(name = "DeployServersType")
public class DeployServersType {

    // The single child of the root element DeployServersType; propOrder fixes it as the only
    // element, and it may still be null unless schema validation is on.
    @XmlElement(required = true)
    protected DeployServersDetails deployServers;

    /**
     * Gets the value of the deployServers property.
     *
     * @return possible object is {@link DeployServersDetails }
     */
    public DeployServersDetails getDeployServers() {
        // May be null when the element was absent and no validation ran.
        return deployServers;
    }

    /**
     * Sets the value of the deployServers property.
     *
     * @param value allowed object is {@link DeployServersDetails }
     */
    public void setDeployServers(DeployServersDetails value) {
        this.deployServers = value;
    }

}
