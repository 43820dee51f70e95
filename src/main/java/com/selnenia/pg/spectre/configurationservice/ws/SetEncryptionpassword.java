package com.selnenia.pg.spectre.configurationservice.ws;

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
 *         &lt;element name="encryptionpassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "encryptionpassword"
})
@XmlRootElement(name = "SetEncryptionpassword")
public class SetEncryptionpassword {

    // There is no name attribute, so the element name is the field name "encryptionpassword".
    // Renaming the field changes the XML.
    @XmlElement(required = true)
    protected String encryptionpassword;

    /**
     * Gets the value of the encryptionpassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEncryptionpassword() {
        // This may be null if the element was absent, even though the schema requires it.
        return encryptionpassword;
    }

    /**
     * Sets the value of the encryptionpassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEncryptionpassword(String value) {
        // The value is stored as given, with no length or empty check.
        this.encryptionpassword = value;
    }

}
