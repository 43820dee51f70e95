package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="template" type="{http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws}DeploymentTemplate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "template" })
@XmlRootElement(name = "updateDeploymentTemplate")
public class UpdateDeploymentTemplate {

    // The template element is required in the request wrapper, so an update call always names one
    // template to replace.
    @XmlElement(required = true)
    protected DeploymentTemplate template;

    /**
     * Gets the value of the template property.
     * 
     * @return possible object is {@link DeploymentTemplate }
     * 
     */
    public DeploymentTemplate getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     * 
     * @param value
     *            allowed object is {@link DeploymentTemplate }
     * 
     */
    public void setTemplate(DeploymentTemplate value) {
        this.template = value;
    }

}
