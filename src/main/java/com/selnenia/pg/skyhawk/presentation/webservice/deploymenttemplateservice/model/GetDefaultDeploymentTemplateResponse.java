package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of 'getDefaultDeploymentTemplateResponse' WS response for template management
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence minOccurs="0">
 *         &lt;element name="template" type="DeploymentTemplate"/>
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
    "template"
})
@XmlRootElement(name = "getDefaultDeploymentTemplateResponse")
public class GetDefaultDeploymentTemplateResponse {

    // There is no XmlElement annotation, so the element name defaults to "template". Since
    // minOccurs is 0 on the sequence, null means no template was found or returned.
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
        // This may return null when the response carries no template, so callers must check before
        // using it.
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
