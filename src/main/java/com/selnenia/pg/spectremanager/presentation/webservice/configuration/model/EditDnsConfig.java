package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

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
 *         &lt;element name="hostname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="primaryDns" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="secondaryDns" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tertiaryDns" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="searchDomain" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "hostname",
    "primaryDns",
    "secondaryDns",
    "tertiaryDns",
    "searchDomain"
})
@XmlRootElement(name = "EditDnsConfig")
public class EditDnsConfig {

    // All five DNS fields are required strings; required affects the schema, not values assigned
    // in Java, so each can still be null.
    @XmlElement(required = true)
    protected String hostname;
    // Field names must match the entries in propOrder, or JAXB rejects the class when building its
    // context.
    @XmlElement(required = true)
    protected String primaryDns;
    // The element order written follows propOrder, not the order of the field declarations.
    @XmlElement(required = true)
    protected String secondaryDns;
    // Even with no third server, the schema still demands this element, so callers must send one.
    @XmlElement(required = true)
    protected String tertiaryDns;
    // Last in the sequence; reordering propOrder changes the element order on the wire.
    @XmlElement(required = true)
    protected String searchDomain;

    /**
     * Gets the value of the hostname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Sets the value of the hostname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostname(String value) {
        this.hostname = value;
    }

    /**
     * Gets the value of the primaryDns property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryDns() {
        return primaryDns;
    }

    /**
     * Sets the value of the primaryDns property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryDns(String value) {
        this.primaryDns = value;
    }

    /**
     * Gets the value of the secondaryDns property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryDns() {
        return secondaryDns;
    }

    /**
     * Sets the value of the secondaryDns property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryDns(String value) {
        this.secondaryDns = value;
    }

    /**
     * Gets the value of the tertiaryDns property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTertiaryDns() {
        return tertiaryDns;
    }

    /**
     * Sets the value of the tertiaryDns property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTertiaryDns(String value) {
        this.tertiaryDns = value;
    }

    /**
     * Gets the value of the searchDomain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSearchDomain() {
        return searchDomain;
    }

    /**
     * Sets the value of the searchDomain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSearchDomain(String value) {
        this.searchDomain = value;
    }

}
