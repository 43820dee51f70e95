package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OmsaDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OmsaDetails"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="OmsaMsiPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="credentials" type="Credentials" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OmsaDetails", propOrder = {
"omsaMsiPath",
"credentials"
})
public class OmsaDetails {

    // The capitalised element name OmsaMsiPath is set here explicitly, while credentials takes its
    // name from its field.
    @XmlElement(name = "OmsaMsiPath")
    protected String omsaMsiPath;
    // No annotation, so the element name is the field name "credentials". It is optional and may
    // be null.
    protected Credentials credentials;

    /**
     * Gets the value of the omsaMsiPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOmsaMsiPath() {
        return omsaMsiPath;
    }

    /**
     * Sets the value of the omsaMsiPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOmsaMsiPath(String value) {
        this.omsaMsiPath = value;
    }

    /**
     * Gets the value of the credentials property.
     * 
     * @return
     *     possible object is
     *     {@link Credentials }
     *     
     */
    public Credentials getCredentials() {
        // Returns null when the credentials element was omitted; callers must check before reading
        // from it.
        return credentials;
    }

    /**
     * Sets the value of the credentials property.
     * 
     * @param value
     *     allowed object is
     *     {@link Credentials }
     *     
     */
    public void setCredentials(Credentials value) {
        this.credentials = value;
    }

}
