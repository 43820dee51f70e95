package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindIPForServiceTagResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindIPForServiceTagResponse", propOrder = {
        "ipAddress"})
public class FindIPForServiceTagResponse {

    // Optional; null when the response carries no ipAddress element, which is how an unknown
    // service tag would show up.
    protected String ipAddress;

    /**
     * Gets the value of the ipAddress property.
     *
     * @return possible object is {@link String }
     */
    public String getIpAddress() {
        // May return null, so check before use.
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

}
