package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="isForceDeEnrollConsole" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="primaryMSName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "isForceDeEnrollConsole",
    "primaryMSName"
})
@XmlRootElement(name = "ForceDeEnrollSCOMConsoleRequest")
public class ForceDeEnrollSCOMConsoleRequest {

    // Primitive boolean: when the element is absent the value is false.
    protected boolean isForceDeEnrollConsole;
    // required only shapes the schema; primaryMSName can still be null.
    @XmlElement(required = true)
    protected String primaryMSName;

    /**
     * Gets the value of the isForceDeEnrollConsole property.
     * 
     */
    public boolean isIsForceDeEnrollConsole() {
        return isForceDeEnrollConsole;
    }

    /**
     * Sets the value of the isForceDeEnrollConsole property.
     * 
     */
    public void setIsForceDeEnrollConsole(boolean value) {
        this.isForceDeEnrollConsole = value;
    }

    /**
     * Gets the value of the primaryMSName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryMSName() {
        return primaryMSName;
    }

    /**
     * Sets the value of the primaryMSName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryMSName(String value) {
        this.primaryMSName = value;
    }

}
