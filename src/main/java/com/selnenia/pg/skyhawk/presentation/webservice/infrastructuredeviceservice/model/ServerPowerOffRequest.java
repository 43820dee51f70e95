package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeploymentGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="ServerGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="Force" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
    "deploymentGuid",
    "serverGuid",
    "force"
})
@XmlRootElement(name = "ServerPowerOffRequest")
public class ServerPowerOffRequest {

    // Marked required, but an empty list still writes no DeploymentGuid element, so the schema's
    // one-or-more rule is not enforced by this class.
    @XmlElement(name = "DeploymentGuid", required = true)
    protected List<String> deploymentGuid;
    // Same rule as DeploymentGuid: required by the schema, yet an empty list writes nothing.
    @XmlElement(name = "ServerGuid", required = true)
    protected List<String> serverGuid;
    // A primitive boolean cannot record absence, so a missing Force element reads as false and
    // false is always written out.
    @XmlElement(name = "Force")
    protected boolean force;

    /**
     * Gets the value of the deploymentGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deploymentGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeploymentGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDeploymentGuid() {
        // Lazy creation means the getter never returns null; callers fill the request through this
        // returned list.
        if (deploymentGuid == null) {
            deploymentGuid = new ArrayList<String>();
        }
        return this.deploymentGuid;
    }

    /**
     * Gets the value of the serverGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getServerGuid() {
        // Created on first access like DeploymentGuid; no setter exists, so this list is the only
        // way to add server GUIDs.
        if (serverGuid == null) {
            serverGuid = new ArrayList<String>();
        }
        return this.serverGuid;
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
