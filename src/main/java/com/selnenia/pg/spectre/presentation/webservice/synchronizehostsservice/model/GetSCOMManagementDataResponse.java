package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * Retrieve Management group data operation
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mgName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="managementServers" type="{http://pg.selnenia.com/spectre/SynchronizeHostsService/ws}ScomManagementServersData" maxOccurs="unbounded"/>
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
    "mgName",
    "managementServers"
})
@XmlRootElement(name = "GetSCOMManagementDataResponse")
public class GetSCOMManagementDataResponse {

    // The schema requires mgName, but JAXB does not validate on its own, so a null here is still
    // marshalled unless a schema is attached to the marshaller.
    @XmlElement(required = true)
    protected String mgName;
    // maxOccurs is unbounded, and the list is created lazily by its getter, so code that reads the
    // field directly may see null.
    @XmlElement(required = true)
    protected List<ScomManagementServersData> managementServers;

    /**
     * Gets the value of the mgName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMgName() {
        return mgName;
    }

    /**
     * Sets the value of the mgName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMgName(String value) {
        this.mgName = value;
    }

    /**
     * Gets the value of the managementServers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the managementServers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getManagementServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScomManagementServersData }
     * 
     * 
     */
    public List<ScomManagementServersData> getManagementServers() {
        // The list is created on first access, so callers always get a non-null list and add items
        // through the returned reference. An empty list still marshals to no elements at all.
        if (managementServers == null) {
            managementServers = new ArrayList<ScomManagementServersData>();
        }
        return this.managementServers;
    }

}
