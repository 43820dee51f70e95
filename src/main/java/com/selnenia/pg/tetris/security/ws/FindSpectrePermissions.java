package com.selnenia.pg.tetris.security.ws;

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
 *         &lt;element name="Security" type="{http://pg.selnenia.com/tetris/security/ws}SpectreSecurity"/>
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
    "security"
})
@XmlRootElement(name = "FindSpectrePermissions")
public class FindSpectrePermissions {

    // JAXB marks this element required, so a null value here still serializes without the element,
    // and a schema-validating endpoint would reject the request. The element name "Security" is
    // capitalized on the wire even though the field is not.
    @XmlElement(name = "Security", required = true)
    protected SpectreSecurity security;

    /**
     * Gets the value of the security property.
     * 
     * @return
     *     possible object is
     *     {@link SpectreSecurity }
     *     
     */
    public SpectreSecurity getSecurity() {
        // This returns the wrapped security block as it was set or unmarshalled. It is null when
        // the element was absent from incoming XML.
        return security;
    }

    /**
     * Sets the value of the security property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpectreSecurity }
     *     
     */
    public void setSecurity(SpectreSecurity value) {
        this.security = value;
    }

}
