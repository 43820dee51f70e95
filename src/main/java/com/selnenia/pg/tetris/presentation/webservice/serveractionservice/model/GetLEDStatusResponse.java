package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetLEDStatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetLEDStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IsBlinking" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLEDStatusResponse", propOrder = {
    "isBlinking",
    "timeout"
})
public class GetLEDStatusResponse {

    // The XML element is capitalised as IsBlinking, while the Java field is not. Renaming either
    // side breaks the mapping.
    @XmlElement(name = "IsBlinking")
    protected boolean isBlinking;
    // timeout is optional in the schema, but it reads as 0 when absent.
    protected int timeout;

    /**
     * Gets the value of the isBlinking property.
     * 
     */
    public boolean isIsBlinking() {
        return isBlinking;
    }

    /**
     * Sets the value of the isBlinking property.
     * 
     */
    public void setIsBlinking(boolean value) {
        this.isBlinking = value;
    }

    /**
     * Gets the value of the timeout property.
     * 
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     */
    public void setTimeout(int value) {
        this.timeout = value;
    }

}
