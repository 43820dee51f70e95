/*
 * JAXB data holder that groups a deployment template, a brief server inventory and a list of
 * network identities into one DeploymentProfile element, adding these three fields to what
 * BaseEntity provides. With field access, JAXB reads and writes the fields directly and emits the
 * elements in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.BaseEntity;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A deployment of a server: the deployment template, the server and the network identities assigned to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentProfile", propOrder = {
    "deploymentTemplate",
    "briefServerInventory",
    "networkIdentity"
})
public class DeploymentProfile extends BaseEntity {

    // Each field maps to the element named in its annotation, and a field left null is omitted
    // when the profile is marshalled.
    @XmlElement(name = "DeploymentTemplate")
    protected DeploymentTemplate deploymentTemplate;

    @XmlElement(name = "BriefServerInventory")
    protected BriefServerInventory briefServerInventory;

    @XmlElement(name = "NetworkIdentity")
    protected List<NetworkIdentity> networkIdentity;

    public DeploymentTemplate getDeploymentTemplate() {
        return deploymentTemplate;
    }

    public void setDeploymentTemplate(DeploymentTemplate value) {
        this.deploymentTemplate = value;
    }

    public BriefServerInventory getBriefServerInventory() {
        return briefServerInventory;
    }

    public void setBriefServerInventory(BriefServerInventory value) {
        this.briefServerInventory = value;
    }

    // Returns the live list and creates an empty ArrayList on first call, so it never returns
    // null. With no setter, callers fill the profile by adding identities to this list. A profile
    // unmarshalled without NetworkIdentity elements yields an empty list here.
    public List<NetworkIdentity> getNetworkIdentity() {
        if (networkIdentity == null) {
            networkIdentity = new ArrayList<NetworkIdentity>();
        }
        return this.networkIdentity;
    }
}
