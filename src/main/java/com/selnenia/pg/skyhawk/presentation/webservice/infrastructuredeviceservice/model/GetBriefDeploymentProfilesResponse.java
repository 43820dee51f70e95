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
@XmlRootElement(name = "GetBriefDeploymentProfilesResponse")
public class GetBriefDeploymentProfilesResponse {

    // Same content as the by-template-id response; required in the schema, yet still nullable in
    // Java.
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
        // Can be null if the element was missing in the input.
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
        // Keeps the caller's object; later changes to it show up in this response.
        this.briefDeploymentProfilesList = value;
    }

}
