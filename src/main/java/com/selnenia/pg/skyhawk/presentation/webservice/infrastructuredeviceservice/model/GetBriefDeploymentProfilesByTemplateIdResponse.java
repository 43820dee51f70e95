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
 *         &lt;element name="BriefDeploymentProfilesList" type="BriefDeploymentProfilesList"/>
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
    "briefDeploymentProfilesList"
})
@XmlRootElement(name = "GetBriefDeploymentProfilesByTemplateIdResponse")
public class GetBriefDeploymentProfilesByTemplateIdResponse {

    // Required by the schema, but the field can be null until set; nothing here guards that.
    @XmlElement(name = "BriefDeploymentProfilesList", required = true)
    protected BriefDeploymentProfilesList briefDeploymentProfilesList;

    /**
     * Gets the value of the briefDeploymentProfilesList property.
     *
     * @return
     *     possible object is
     *     {@link BriefDeploymentProfilesList }
     *
     */
    public BriefDeploymentProfilesList getBriefDeploymentProfilesList() {
        // May return null when the element was absent from the parsed XML.
        return briefDeploymentProfilesList;
    }

    /**
     * Sets the value of the briefDeploymentProfilesList property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefDeploymentProfilesList }
     *
     */
    public void setBriefDeploymentProfilesList(BriefDeploymentProfilesList value) {
        // Stores the reference without copying it.
        this.briefDeploymentProfilesList = value;
    }

}
