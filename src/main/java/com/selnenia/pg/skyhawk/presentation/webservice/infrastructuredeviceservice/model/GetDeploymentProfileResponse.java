package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping a single DeploymentProfile, which the schema marks as required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deploymentProfile"})
@XmlRootElement(name = "GetDeploymentProfileResponse")
public class GetDeploymentProfileResponse {

    // May still be null after unmarshal when validation is off, so callers should check before
    // dereferencing.
    @XmlElement(name = "DeploymentProfile", required = true)
    protected DeploymentProfile deploymentProfile;

    /**
     * Gets the value of the deploymentProfile property.
     * 
     * @return possible object is {@link DeploymentProfile }
     * 
     */
    public DeploymentProfile getDeploymentProfile() {
        return deploymentProfile;
    }

    /**
     * Sets the value of the deploymentProfile property.
     * 
     * @param value allowed object is {@link DeploymentProfile }
     * 
     */
    public void setDeploymentProfile(DeploymentProfile value) {
        // The object is stored by reference, so later changes to it show up in this response.
        this.deploymentProfile = value;
    }

}
