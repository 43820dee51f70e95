/*
 * Wrapper type holding a list of DeploymentTemplates, each serialized as a repeated
 * DeploymentTemplates element.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplatesType", propOrder = { "deploymentTemplates" })
public class DeploymentTemplatesType {

    @XmlElement(name = "DeploymentTemplates")
    protected List<DeploymentTemplates> deploymentTemplates;

    // Never returns null: a missing list is replaced with an empty one and kept, so entries added
    // to the result stay in this object.
    public List<DeploymentTemplates> getDeploymentTemplates() {
        if (this.deploymentTemplates == null) {
            this.deploymentTemplates = new ArrayList<DeploymentTemplates>();
        }
        return this.deploymentTemplates;
    }
}
