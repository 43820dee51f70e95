package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDeploymentTemplateDetailResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetDeploymentTemplateDetailResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateDetails" type="DeploymentTemplateDetailWithDate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDeploymentTemplateDetailResponse", propOrder = { "templateDetails" })
public class GetDeploymentTemplateDetailResponse {

    // Declared as the WithDate subtype, so callers must supply that type. A plain
    // DeploymentTemplateDetail does not fit this field.
    @XmlElement(name = "TemplateDetails", required = true)
    protected DeploymentTemplateDetailWithDate templateDetails;

    /**
     * Gets the value of the templateDetails property.
     *
     * @return
     *     possible object is
     *     {@link DeploymentTemplateDetailWithDate }
     *
     */
    public DeploymentTemplateDetailWithDate getTemplateDetails() {
        // Null when no details were set; the required flag enforces nothing at runtime.
        return templateDetails;
    }

    /**
     * Sets the value of the templateDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link DeploymentTemplateDetailWithDate }
     *
     */
    public void setTemplateDetails(DeploymentTemplateDetailWithDate value) {
        // Accepts null, which leads to the TemplateDetails element being omitted when marshalling.
        this.templateDetails = value;
    }

}
