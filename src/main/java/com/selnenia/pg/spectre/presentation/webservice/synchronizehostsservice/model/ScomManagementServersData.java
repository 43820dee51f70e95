package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * Attributes for a management server.
 *          
 * 
 * <pre>
 * &lt;complexType name="ScomManagementServersData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fqdn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="proxyManagementServers" type="{http://pg.selnenia.com/spectre/SynchronizeHostsService/ws}ScomProxyManagementServersData" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScomManagementServersData", propOrder = {
    "fqdn",
    "proxyManagementServers"
})
public class ScomManagementServersData {

    // fqdn is required in the schema, while proxyManagementServers carries no required flag on the
    // field even though the schema sequence lists it.
    @XmlElement(required = true)
    protected String fqdn;
    // This list has no setter, so unmarshalling and callers fill it through
    // getProxyManagementServers().
    protected List<ScomProxyManagementServersData> proxyManagementServers;

    /**
     * Gets the value of the fqdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFqdn() {
        return fqdn;
    }

    /**
     * Sets the value of the fqdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFqdn(String value) {
        this.fqdn = value;
    }

    /**
     * Gets the value of the proxyManagementServers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the proxyManagementServers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProxyManagementServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScomProxyManagementServersData }
     * 
     * 
     */
    public List<ScomProxyManagementServersData> getProxyManagementServers() {
        // The list is created lazily, so a server with no proxies marshals with no
        // proxyManagementServers elements. The schema, though, implies at least one.
        if (proxyManagementServers == null) {
            proxyManagementServers = new ArrayList<ScomProxyManagementServersData>();
        }
        return this.proxyManagementServers;
    }

}
