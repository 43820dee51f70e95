package com.selnenia.pg.spectre.presentation.webservice.commonservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShareInfo", propOrder = {
    "isValidPath",
    "isAuthenticated",
    "canRead",
    "canWrite",
    "message"
})
public class ShareInfo {

    protected boolean isValidPath;
    protected boolean isAuthenticated;
    protected boolean canRead;
    protected boolean canWrite;
    @XmlElement(required = true)
    protected String message;

    /**
     * Gets the value of the isValidPath property.
     * 
     */
    public boolean isIsValidPath() {
        return isValidPath;
    }

    /**
     * Sets the value of the isValidPath property.
     * 
     */
    public void setIsValidPath(boolean value) {
        this.isValidPath = value;
    }

    /**
     * Gets the value of the isAuthenticated property.
     * 
     */
    public boolean isIsAuthenticated() {
        return isAuthenticated;
    }

    /**
     * Sets the value of the isAuthenticated property.
     * 
     */
    public void setIsAuthenticated(boolean value) {
        this.isAuthenticated = value;
    }

    /**
     * Gets the value of the canRead property.
     * 
     */
    public boolean isCanRead() {
        return canRead;
    }

    /**
     * Sets the value of the canRead property.
     * 
     */
    public void setCanRead(boolean value) {
        this.canRead = value;
    }

    /**
     * Gets the value of the canWrite property.
     * 
     */
    public boolean isCanWrite() {
        return canWrite;
    }

    /**
     * Sets the value of the canWrite property.
     * 
     */
    public void setCanWrite(boolean value) {
        this.canWrite = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
