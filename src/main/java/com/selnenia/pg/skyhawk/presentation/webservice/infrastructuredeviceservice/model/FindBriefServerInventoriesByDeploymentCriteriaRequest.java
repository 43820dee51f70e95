package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Finds summary Blade inventory based on deployment criteria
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
 *         &lt;element name="DeploymentTemplateID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "deploymentTemplateID"
})
@XmlRootElement(name = "FindBriefServerInventoriesByDeploymentCriteriaRequest")
public class FindBriefServerInventoriesByDeploymentCriteriaRequest {

    // It carries the same single DeploymentTemplateID as the template request, but is bound to a
    // different root element name.
    @XmlElement(name = "DeploymentTemplateID", required = true)
    protected String deploymentTemplateID;

    /**
     * Gets the value of the deploymentTemplateID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeploymentTemplateID() {
        // Null until it is set or read in.
        return deploymentTemplateID;
    }

    /**
     * Sets the value of the deploymentTemplateID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeploymentTemplateID(String value) {
        this.deploymentTemplateID = value;
    }

}
