package com.selnenia.pg.spectre.serveraction.ws;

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
 *         &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}int"/>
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

    // The XML element name starts with a capital letter while the field does not. The explicit
    // name keeps the wire format at IsBlinking, and removing it would change that name.
    @XmlElement(name = "IsBlinking")
    protected boolean isBlinking;
    // Because this is a primitive, a missing timeout reads as 0. That cannot be told apart from a
    // real timeout of 0.
    protected int timeout;

    /**
     * Gets the value of the isBlinking property.
     * 
     */
    public boolean isIsBlinking() {
        // The doubled "isIs" name comes from the property isBlinking. Renaming this getter breaks
        // callers, not the XML.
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
