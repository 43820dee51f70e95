package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateHostCSIORResponse complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="UpdateHostCSIORResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requestStatus" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="requestMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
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

    // As a primitive, this is always written to the XML, and false is also the value before
    // anything is set.
    protected boolean requestStatus;
    // There is no XmlElement annotation, so a null message is simply left out of the marshalled
    // XML. The schema fragment above lists the element without minOccurs, so leaving it out breaks
    // that schema.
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
        // May be null if the message was never set or was missing from the response.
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
