/*
 * Reply giving a boolean outcome and an optional message, written in that order.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateHostCSIORResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateHostCSIORResponse", propOrder = {"requestStatus", "requestMessage"})
public class UpdateHostCSIORResponse {

    // With no annotation, the element is named requestStatus; as a primitive it is never absent
    // and defaults to false.
    protected boolean requestStatus;
    // Optional; left out of the XML when null.
    protected String requestMessage;

    public boolean isRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(boolean value) {
        this.requestStatus = value;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public void setRequestMessage(String value) {
        this.requestMessage = value;
    }

}
