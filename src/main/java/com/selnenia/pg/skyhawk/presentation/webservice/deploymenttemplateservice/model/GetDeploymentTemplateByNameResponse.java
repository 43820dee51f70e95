package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of 'getDeploymentTemplateByNameResponse' WS response for template management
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
@XmlRootElement(name = "getDeploymentTemplateByNameResponse")
public class GetDeploymentTemplateByNameResponse {

    // Null means the response has no template element. The sequence is optional, so no match
    // serialises as an empty response.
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
        // This may return null when no template matched the given name.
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
