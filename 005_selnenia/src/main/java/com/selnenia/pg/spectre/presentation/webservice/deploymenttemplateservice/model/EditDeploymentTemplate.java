package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EditDeploymentTemplate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EditDeploymentTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="TemplateDetails" type="DeploymentTemplateDetail"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EditDeploymentTemplate", propOrder = { "templateID", "templateDetails" })
public class EditDeploymentTemplate {

    // propOrder puts this ID before the details. As a primitive it reads as 0 when the element is
    // missing, with no error.
    @XmlElement(name = "TemplateID")
    protected long templateID;
    // Required but nullable. The edit is expressed through a full DeploymentTemplateDetail rather
    // than through individual changed fields.
    @XmlElement(name = "TemplateDetails", required = true)
    protected DeploymentTemplateDetail templateDetails;

    /**
     * Gets the value of the templateID property.
     *
     */
    public long getTemplateID() {
        return templateID;
    }

    /**
     * Sets the value of the templateID property.
     *
     */
    public void setTemplateID(long value) {
        this.templateID = value;
    }

    /**
     * Gets the value of the templateDetails property.
     *
     * @return
     *     possible object is
     *     {@link DeploymentTemplateDetail }
     *
     */
    public DeploymentTemplateDetail getTemplateDetails() {
        // Null if the request had no TemplateDetails element.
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
