package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for duplicateOSProfileByName complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="duplicateOSProfileByName">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="existingName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="newName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="scvmmFqdn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duplicateOSProfileByName", propOrder = {
    "existingName",
    "newName",
    "scvmmFqdn"
})
public class DuplicateOSProfileByName {

    // All three names are required elements; null values still produce elements rather than
    // omission.
    @XmlElement(required = true)
    protected String existingName;
    @XmlElement(required = true)
    protected String newName;
    // Element name stays scvmmFqdn as in the schema; keep the field name in step with it.
    @XmlElement(required = true)
    protected String scvmmFqdn;

    /**
     * Gets the value of the existingName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExistingName() {
        return existingName;
    }

    /**
     * Sets the value of the existingName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExistingName(String value) {
        this.existingName = value;
    }

    /**
     * Gets the value of the newName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewName() {
        return newName;
    }

    /**
     * Sets the value of the newName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewName(String value) {
        this.newName = value;
    }

    /**
     * Gets the value of the scvmmFqdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScvmmFqdn() {
        return scvmmFqdn;
    }

    /**
     * Sets the value of the scvmmFqdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScvmmFqdn(String value) {
        this.scvmmFqdn = value;
    }

}
