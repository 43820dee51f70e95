package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isEnrollmentJobRunning" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isDeEnrollJobRunning" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isForceDeEnrollRunning" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isEnrollmentJobRunning",
    "isDeEnrollJobRunning",
    "isForceDeEnrollRunning"
})
@XmlRootElement(name = "ConfigurationJobStatusResponse")
public class ConfigurationJobStatusResponse {

    // Primitive booleans default to false, so an element missing from a response reads as "not
    // running" rather than null.
    protected boolean isEnrollmentJobRunning;
    protected boolean isDeEnrollJobRunning;
    protected boolean isForceDeEnrollRunning;



    /**
     * Gets the value of the isEnrollmentJobRunning property.
     * 
     */
    public boolean isIsEnrollmentJobRunning() {
        return isEnrollmentJobRunning;
    }

    /**
     * Sets the value of the isEnrollmentJobRunning property.
     * 
     */
    public void setIsEnrollmentJobRunning(boolean value) {
        this.isEnrollmentJobRunning = value;
    }

    /**
     * Gets the value of the isDeEnrollJobRunning property.
     * 
     */
    public boolean isIsDeEnrollJobRunning() {
        return isDeEnrollJobRunning;
    }

    /**
     * Sets the value of the isDeEnrollJobRunning property.
     * 
     */
    public void setIsDeEnrollJobRunning(boolean value) {
        this.isDeEnrollJobRunning = value;
    }

    /**
     * Gets the value of the isForceDeEnrollRunning property.
     * 
     */
    public boolean isIsForceDeEnrollRunning() {
        return isForceDeEnrollRunning;
    }

    /**
     * Sets the value of the isForceDeEnrollRunning property.
     * 
     */
    public void setIsForceDeEnrollRunning(boolean value) {
        this.isForceDeEnrollRunning = value;
    }

}
