package com.selnenia;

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
 *         &lt;element name="getCredentialsResult" type="{http://www.selnenia.com/}Credentials" minOccurs="0"/>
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
    "getCredentialsResult"
})
@XmlRootElement(name = "getCredentialsResponse")
public class GetCredentialsResponse {

    // Without XmlElement, the element name comes from the field name getCredentialsResult. The
    // field cannot be renamed without changing the XML.
    protected Credentials getCredentialsResult;

    /**
     * Gets the value of the getCredentialsResult property.
     * 
     * @return
     *     possible object is
     *     {@link Credentials }
     *     
     */
    public Credentials getGetCredentialsResult() {
        // The element is optional, so the result may be null when the service returns no
        // credentials.
        return getCredentialsResult;
    }

    /**
     * Sets the value of the getCredentialsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Credentials }
     *     
     */
    public void setGetCredentialsResult(Credentials value) {
        this.getCredentialsResult = value;
    }

}
