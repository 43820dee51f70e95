package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetLogMessagesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLogMessagesResponse", propOrder = {"logMessages"})
public class GetLogMessagesResponse {

    // Required by the schema; the setter does not enforce it.
    @XmlElement(name = "LogMessages", required = true)
    protected LogMessages logMessages;

    /**
     * Gets the value of the logMessages property.
     * 
     * @return
     *     possible object is
     *     {@link LogMessages }
     *     
     */
    public LogMessages getLogMessages() {
        return logMessages;
    }

    /**
     * Sets the value of the logMessages property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogMessages }
     *     
     */
    public void setLogMessages(LogMessages value) {
        this.logMessages = value;
    }
    
}
