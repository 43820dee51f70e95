package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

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
 *         &lt;element name="TemplateID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "templateID"
})
@XmlRootElement(name = "GetBriefIOMsByTemplate")
public class GetBriefIOMsByTemplate {

    // Required; the element is named TemplateID, not DeploymentTemplateID as in the lower-case
    // variant.
    @XmlElement(name = "TemplateID", required = true)
    protected String templateID;

    /**
     * Gets the value of the templateID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTemplateID() {
        // Can be null if the element was missing from the input.
        return templateID;
    }

    /**
     * Sets the value of the templateID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTemplateID(String value) {
        // No validation is performed on the value.
        this.templateID = value;
    }

}
