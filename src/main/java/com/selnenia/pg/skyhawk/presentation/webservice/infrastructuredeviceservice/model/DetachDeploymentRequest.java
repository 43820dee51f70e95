package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This operation removes the links between deployments and the targeted blades
 *             
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeploymentRef" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="needsReconfiguration" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="force" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deploymentRef",
    "needsReconfiguration",
    "force"
})
@XmlRootElement(name = "DetachDeploymentRequest")
public class DetachDeploymentRequest {

    // Each DeploymentRef string becomes its own repeated element, in list order. An empty list
    // writes none, even though the schema asks for at least one.
    @XmlElement(name = "DeploymentRef", required = true)
    protected List<String> deploymentRef;
    // Primitive fields, so an absent needsReconfiguration or force element reads back as false,
    // and both are always written on output.
    protected boolean needsReconfiguration;
    protected boolean force;

    /**
     * Gets the value of the deploymentRef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deploymentRef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeploymentRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDeploymentRef() {
        // Created on first access so callers never see null. Until then the field stays null,
        // which marshals the same as an empty list.
        if (deploymentRef == null) {
            deploymentRef = new ArrayList<String>();
        }
        // The live list is returned, so an add here changes the request itself.
        return this.deploymentRef;
    }

    /**
     * Gets the value of the needsReconfiguration property.
     * 
     */
    public boolean isNeedsReconfiguration() {
        return needsReconfiguration;
    }

    /**
     * Sets the value of the needsReconfiguration property.
     * 
     */
    public void setNeedsReconfiguration(boolean value) {
        this.needsReconfiguration = value;
    }

    /**
     * Gets the value of the force property.
     * 
     */
    public boolean isForce() {
        return force;
    }

    /**
     * Sets the value of the force property.
     * 
     */
    public void setForce(boolean value) {
        this.force = value;
    }

}
