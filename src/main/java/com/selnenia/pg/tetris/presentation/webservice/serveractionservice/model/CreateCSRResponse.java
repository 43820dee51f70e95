package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateCSRResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateCSRResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="csrURL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateCSRResponse", propOrder = {
    "csrURL"
})
public class CreateCSRResponse {

    // csrURL is required. It is returned as a plain string with no URL validation.
    @XmlElement(required = true)
    protected String csrURL;

    /**
     * Gets the value of the csrURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsrURL() {
        return csrURL;
    }

    /**
     * Sets the value of the csrURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsrURL(String value) {
        this.csrURL = value;
    }

}
