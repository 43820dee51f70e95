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
 * Synchronization of management group data with table operation
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pmsSevers" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="pmsSeversAdded" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
    "pmsSevers",
    "pmsSeversAdded"
})
@XmlRootElement(name = "SyncSCOMManagementDataResponse")
public class SyncSCOMManagementDataResponse {

    // Both lists are required, yet an empty list produces no elements. A response with no servers
    // therefore omits the element that the schema expects at least once.
    @XmlElement(required = true)
    protected List<String> pmsSevers;
    // This list is kept apart from pmsSevers, and callers fill each one independently through its
    // getter.
    @XmlElement(required = true)
    protected List<String> pmsSeversAdded;

    /**
     * Gets the value of the pmsSevers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pmsSevers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPmsSevers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPmsSevers() {
        // Lazy creation lets callers add to the list without a null check. The same list instance
        // is returned on every call.
        if (pmsSevers == null) {
            pmsSevers = new ArrayList<String>();
        }
        return this.pmsSevers;
    }

    /**
     * Gets the value of the pmsSeversAdded property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pmsSeversAdded property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPmsSeversAdded().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPmsSeversAdded() {
        // This getter follows the same lazy, live-list rule as getPmsSevers.
        if (pmsSeversAdded == null) {
            pmsSeversAdded = new ArrayList<String>();
        }
        return this.pmsSeversAdded;
    }

}
