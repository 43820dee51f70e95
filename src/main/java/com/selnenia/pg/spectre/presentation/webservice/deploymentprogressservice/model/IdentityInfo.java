package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IdentityInfo complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="IdentityInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="requestToken" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentityInfo", propOrder = {
    "serviceTag",
    "requestToken"
})
public class IdentityInfo {

    // Both fields are required and are read in serviceTag, requestToken order. Without schema
    // validation either one can be null after unmarshal.
    @XmlElement(required = true)
    protected String serviceTag;
    // The token is sent as plain XML text; this class does nothing to check or hide it.
    @XmlElement(required = true)
    protected String requestToken;

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the requestToken property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getRequestToken() {
        return requestToken;
    }

    /**
     * Sets the value of the requestToken property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setRequestToken(String value) {
        this.requestToken = value;
    }

}
