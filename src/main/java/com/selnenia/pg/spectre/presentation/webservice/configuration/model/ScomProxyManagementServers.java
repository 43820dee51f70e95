package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ScomProxyManagementServers complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScomProxyManagementServers">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fqdn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScomProxyManagementServers", propOrder =
    { "fqdn" })
public class ScomProxyManagementServers
{

    // The only element of this type; it is required by the schema, but an absent element still
    // leaves the field null after unmarshal.
    @XmlElement(required = true)
    protected String fqdn;

    /**
     * Gets the value of the fqdn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFqdn()
    {
        return fqdn;
    }

    /**
     * Sets the value of the fqdn property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFqdn(String value)
    {
        // The value is stored as given, with no trimming or format check on the name.
        this.fqdn = value;
    }

}
