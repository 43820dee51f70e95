package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="profileArtifacts" type="{http://pg.selnenia.com/spectre/osprofile/ws}HypervisorProfileArtifacts"/>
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
    "profileArtifacts"
})
@XmlRootElement(name = "GetHypervisorProfileArtifactsResponse")
public class GetHypervisorProfileArtifactsResponse {

    // No @XmlElement, so the element name comes from the field name; renaming the field changes
    // the XML.
    protected HypervisorProfileArtifacts profileArtifacts;

    /**
     * Gets the value of the profileArtifacts property.
     * 
     * @return
     *     possible object is
     *     {@link HypervisorProfileArtifacts }
     *     
     */
    public HypervisorProfileArtifacts getProfileArtifacts() {
        // May be null if the response carried no profileArtifacts element.
        return profileArtifacts;
    }

    /**
     * Sets the value of the profileArtifacts property.
     * 
     * @param value
     *     allowed object is
     *     {@link HypervisorProfileArtifacts }
     *     
     */
    public void setProfileArtifacts(HypervisorProfileArtifacts value) {
        this.profileArtifacts = value;
    }

}
