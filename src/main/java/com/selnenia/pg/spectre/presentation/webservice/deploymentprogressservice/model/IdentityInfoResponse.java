package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IdentityInfoResponse complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IdentityInfoResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServerDetails" type="{http://ns.example/deploy/ws}ServerDetails"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentityInfoResponse", propOrder = {
    "serverDetails"
})
public class IdentityInfoResponse {
    
    // The element name is capitalised as "ServerDetails" to match the schema, while the field
    // stays camel case. Removing the name attribute would change the wire name to "serverDetails".
    // It is declared required in the schema, but the annotation does not say so, so marshalling a
    // null drops it silently.
    @XmlElement(name = "ServerDetails")
    protected ServerDetails serverDetails;

    /**
     * Gets the value of the serverDetails property.
     *
     * @return possible object is
     *         {@link ServerDetails }
     *
     */
    public ServerDetails getServerDetails() {
        return serverDetails;
    }

    /**
     * Sets the value of the serverDetails property.
     *
     * @param value
     *            allowed object is
     *            {@link ServerDetails }
     *
     */
    public void setServerDetails(ServerDetails value) {
        this.serverDetails = value;
    }

}
