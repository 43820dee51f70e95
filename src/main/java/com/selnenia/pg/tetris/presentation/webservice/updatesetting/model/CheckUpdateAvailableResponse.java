package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requestId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isUpdateAvailable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"requestId", "isUpdateAvailable"})
@XmlRootElement(name = "CheckUpdateAvailableResponse")
public class CheckUpdateAvailableResponse {

    // Required in the schema, but nothing here keeps it non-null before marshalling, so a response
    // must have it set explicitly.
    @XmlElement(required = true)
    protected String requestId;
    // Primitive boolean, so an unset field is marshalled as false rather than being left out of
    // the document.
    protected boolean isUpdateAvailable;

    /**
     * Gets the value of the requestId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the isUpdateAvailable property.
     */
    public boolean isIsUpdateAvailable() {
        return isUpdateAvailable;
    }

    /**
     * Sets the value of the isUpdateAvailable property.
     */
    public void setIsUpdateAvailable(boolean value) {
        this.isUpdateAvailable = value;
    }

}
