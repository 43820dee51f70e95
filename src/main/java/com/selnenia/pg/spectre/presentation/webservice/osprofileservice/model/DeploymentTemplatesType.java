package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeploymentTemplatesType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="DeploymentTemplatesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeploymentTemplates" type="{http://pg.selnenia.com/spectre/osprofile/ws}DeploymentTemplates" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplatesType", propOrder = {
    "deploymentTemplates"
})
public class DeploymentTemplatesType {

    // Each entry becomes a repeated DeploymentTemplates element; none is allowed.
    @XmlElement(name = "DeploymentTemplates")
    protected List<DeploymentTemplates> deploymentTemplates;

    /**
     * Gets the value of the deploymentTemplates property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deploymentTemplates property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeploymentTemplates().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeploymentTemplates }
     *
     *
     */
    public List<DeploymentTemplates> getDeploymentTemplates() {
        // Created lazily; an absent list and an empty one marshal identically.
        if (deploymentTemplates == null) {
            deploymentTemplates = new ArrayList<DeploymentTemplates>();
        }
        return this.deploymentTemplates;
    }

}
