package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EnableEventResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EnableEventResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="responseMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableEventResponse", propOrder = { "responseMessage" })
public class EnableEventResponse {
	
    // There is no @XmlElement here, so the element name defaults to the field name and the schema
    // marks it minOccurs="0"; callers must accept a null message.
    protected String responseMessage;

    /**
     * Gets the value of the responseMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setResponseMessage(String value) {
        // When the value is null, the element is left out of the marshalled XML instead of being
        // written as an empty element.
        this.responseMessage = value;
    }

}
