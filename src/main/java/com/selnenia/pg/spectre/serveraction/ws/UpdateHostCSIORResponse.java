package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateHostCSIORResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateHostCSIORResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requestStatus" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="requestMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateHostCSIORResponse", propOrder = {
    "requestStatus",
    "requestMessage"
})
public class UpdateHostCSIORResponse {

    // A primitive boolean, so an absent requestStatus element unmarshals as false rather than
    // null.
    protected boolean requestStatus;
    // Optional in the schema (minOccurs 0), so this may be null on a successful or failed response
    // alike.
    protected String requestMessage;

    /**
     * Gets the value of the requestStatus property.
     * 
     */
    public boolean isRequestStatus() {
        return requestStatus;
    }

    /**
     * Sets the value of the requestStatus property.
     * 
     */
    public void setRequestStatus(boolean value) {
        this.requestStatus = value;
    }

    /**
     * Gets the value of the requestMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestMessage() {
        return requestMessage;
    }

    /**
     * Sets the value of the requestMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestMessage(String value) {
        this.requestMessage = value;
    }

}
