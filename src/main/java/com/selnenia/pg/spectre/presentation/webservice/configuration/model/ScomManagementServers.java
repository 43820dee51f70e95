package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ScomManagementServers complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScomManagementServers">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fqdn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ScomProxyManagementServers" type="ScomProxyManagementServers" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScomManagementServers", propOrder =
    { "fqdn", "scomProxyManagementServers" })
public class ScomManagementServers
{

    // Required by the schema; an instance with a null fqdn still marshals, but the output will not
    // match the schema.
    @XmlElement(required = true)
    protected String fqdn;
    // The element name keeps its capital first letter, so the XML tag differs from the field name;
    // renaming either side breaks binding.
    @XmlElement(name = "ScomProxyManagementServers")
    protected List<ScomProxyManagementServers> scomProxyManagementServers;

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
        this.fqdn = value;
    }

    /**
     * Gets the value of the scomProxyManagementServers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the scomProxyManagementServers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getScomProxyManagementServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ScomProxyManagementServers }
     * 
     * 
     */
    public List<ScomProxyManagementServers> getScomProxyManagementServers()
    {
        // Lazy creation means a missing or empty list in the XML looks the same to callers: both
        // give an empty list, never null.
        if (scomProxyManagementServers == null)
        {
            // A fresh ArrayList is created only once; later calls return the same instance, so
            // edits through the returned list change this object.
            scomProxyManagementServers = new ArrayList<ScomProxyManagementServers>();
        }
        return this.scomProxyManagementServers;
    }

}
