/*
 * Root element DeployInfrastructureDeviceResponse returning the ids of the deployment profiles
 * created, one DeploymentProfileID element per id.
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
 * Response of deployInfrastructureDevice: the ids of the deployment profiles created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deploymentProfileID"
})
@XmlRootElement(name = "DeployInfrastructureDeviceResponse")
public class DeployInfrastructureDeviceResponse {

    @XmlElement(name = "DeploymentProfileID")
    protected List<String> deploymentProfileID;

    // Creates the list on first call and returns it live, so ids are added to the result; a
    // response with no ids yields an empty list, never null.
    public List<String> getDeploymentProfileID() {
        if (deploymentProfileID == null) {
            deploymentProfileID = new ArrayList<String>();
        }
        return this.deploymentProfileID;
    }
}
