/*
 * Request wrapper holding one deployment profile identifier under the GetDeploymentProfile root
 * element, mapped through JAXB field access.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deploymentProfileID"})
@XmlRootElement(name = "GetDeploymentProfile")
public class GetDeploymentProfile {

    // Marked required for the schema, but without schema validation a missing DeploymentProfileID
    // element still unmarshals and leaves this field null, so readers of the value must handle
    // null.
    @XmlElement(name = "DeploymentProfileID", required = true)
    protected String deploymentProfileID;

    /**
     * Gets the value of the deploymentProfileID property.
     * 
     */
    public String getDeploymentProfileID() {
        return deploymentProfileID;
    }

    /**
     * Sets the value of the deploymentProfileID property.
     * 
     */
    public void setDeploymentProfileID(String value) {
        this.deploymentProfileID = value;
    }

}
