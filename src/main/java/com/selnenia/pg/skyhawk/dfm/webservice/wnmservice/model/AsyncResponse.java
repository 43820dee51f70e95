package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "requestID" })
@XmlRootElement(name = "asyncResponse")
public class AsyncResponse {

    // Required status, written before requestID as propOrder sets.
    @XmlElement(required = true)
    protected Status status;
    // Required identifier for the started operation; this is the value a cancelRequest sends back.
    // It is a plain string, and its format is not checked here.
    @XmlElement(required = true)
    protected String requestID;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is
     *         {@link Status }
     *         
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link Status }
     *     
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the requestID property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getRequestID() {
        return requestID;
    }

    /**
     * Sets the value of the requestID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestID(String value) {
        this.requestID = value;
    }

}
