package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "template"
})
@XmlRootElement(name = "createDeploymentTemplate")
public class CreateDeploymentTemplate {

    // Required element; the endpoint still checks for null before using it.
    @XmlElement(required = true)
    protected DeploymentTemplate template;

    /**
     * Gets the value of the template property.
     * 
     * @return
     *     possible object is
     *     {@link DeploymentTemplate }
     *     
     */
    public DeploymentTemplate getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeploymentTemplate }
     *     
     */
    public void setTemplate(DeploymentTemplate value) {
        this.template = value;
    }

}
