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
 *         &lt;element name="registeredScvmmId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="primaryMSName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mgName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "registeredScvmmId",
    "primaryMSName",
    "mgName"
})
@XmlRootElement(name = "DeEnrollSCOMConsoleRequest")
public class DeEnrollSCOMConsoleRequest {

    // A primitive int cannot be null: when the element is absent the value stays 0, which callers
    // cannot tell apart from an explicit 0.
    protected int registeredScvmmId;
    // required only marks the element as mandatory in the schema; primaryMSName and mgName can
    // still be null after unmarshalling.
    @XmlElement(required = true)
    protected String primaryMSName;
    @XmlElement(required = true)
    protected String mgName;

    /**
     * Gets the value of the registeredScvmmId property.
     * 
     */
    public int getRegisteredScvmmId() {
        return registeredScvmmId;
    }

    /**
     * Sets the value of the registeredScvmmId property.
     * 
     */
    public void setRegisteredScvmmId(int value) {
        this.registeredScvmmId = value;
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

    /**
     * Gets the value of the mgName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMgName() {
        return mgName;
    }

    /**
     * Sets the value of the mgName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMgName(String value) {
        this.mgName = value;
    }

}
