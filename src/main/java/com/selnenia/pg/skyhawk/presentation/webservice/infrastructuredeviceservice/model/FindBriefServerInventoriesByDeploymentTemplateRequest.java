package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Finds summary Blade inventory matching with the deployment template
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
@XmlRootElement(name = "FindBriefServerInventoriesByDeploymentTemplateRequest")
public class FindBriefServerInventoriesByDeploymentTemplateRequest {

    // The template ID is not validated. Null or an empty value is passed on as is.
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
