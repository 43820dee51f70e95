package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateDeploymentTemplate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CreateDeploymentTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateDetails" type="DeploymentTemplateDetail"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateDeploymentTemplate", propOrder = { "templateDetails" })
public class CreateDeploymentTemplate {

    // Marked required in the schema, but nothing here checks for null; a missing element simply
    // leaves the field null after unmarshalling, and marshalling a null field writes no element at
    // all.
    @XmlElement(name = "TemplateDetails", required = true)
    protected DeploymentTemplateDetail templateDetails;

    /**
     * Gets the value of the templateDetails property.
     *
     * @return
     *     possible object is
     *     {@link DeploymentTemplateDetail }
     *
     */
    public DeploymentTemplateDetail getTemplateDetails() {
        // May return null when the request carried no TemplateDetails element or the setter was
        // never called.
        return templateDetails;
    }

    /**
     * Sets the value of the templateDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link DeploymentTemplateDetail }
     *
     */
    public void setTemplateDetails(DeploymentTemplateDetail value) {
        this.templateDetails = value;
    }

}
