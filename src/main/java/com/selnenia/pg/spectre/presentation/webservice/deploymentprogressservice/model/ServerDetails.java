package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServerDetails complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ServerDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkDetails" type="{http://ns.example/deploy/ws}NetworkDetails"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerDetails", propOrder = {
    "networkDetails",
    "password"
})
public class ServerDetails {

    // The capitalised element name "NetworkDetails" is required by the schema; the field name
    // alone would produce "networkDetails".
    @XmlElement(name = "NetworkDetails")
    protected NetworkDetails networkDetails;
    // The schema marks password as required, but there is no annotation here, so a null is simply
    // left out. It is carried as plain text in the XML.
    protected String password;

    /**
     * Gets the value of the networkDetails property.
     *
     * @return possible object is
     *         {@link NetworkDetails }
     *
     */
    public NetworkDetails getNetworkDetails() {
        return networkDetails;
    }

    /**
     * Sets the value of the networkDetails property.
     *
     * @param value
     *            allowed object is
     *            {@link NetworkDetails }
     *
     */
    public void setNetworkDetails(NetworkDetails value) {
        this.networkDetails = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setPassword(String value) {
        this.password = value;
    }

}
