/*
 * Reply carrying an optional text message about the request, bound field by field by JAXB.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for InstallOMSAonESXResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstallOMSAonESXResponse", propOrder = {"requestMessage"})
public class InstallOMSAonESXResponse {

    // Lacking @XmlElement, it maps to an element named requestMessage, which is optional and is
    // left out when null.
    protected String requestMessage;

    public String getRequestMessage() {
        return requestMessage;
    }

    public void setRequestMessage(String value) {
        this.requestMessage = value;
    }

}
