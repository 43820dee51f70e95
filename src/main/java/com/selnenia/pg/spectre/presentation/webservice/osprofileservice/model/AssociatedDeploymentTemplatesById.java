package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AssociatedDeploymentTemplatesById complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AssociatedDeploymentTemplatesById">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profileId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssociatedDeploymentTemplatesById", propOrder = {
    "profileId"
})
public class AssociatedDeploymentTemplatesById {

    // A primitive long, so an unset id marshals as 0 rather than being omitted; 0 cannot be told
    // apart from "not set".
    protected long profileId;

    /**
     * Gets the value of the profileId property.
     *
     */
    public long getProfileId() {
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     *
     */
    public void setProfileId(long value) {
        this.profileId = value;
    }

}
