package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UnAssignedServersAndHostsIP" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "unAssignedServersAndHostsIP" })
@XmlRootElement(name = "GetAllUnassignedServersAndHostsIPResponse")
public class GetAllUnassignedServersAndHostsIPResponse {

    // Not required and minOccurs 0, so an empty result is valid and marshals to no
    // UnAssignedServersAndHostsIP elements at all.
    @XmlElement(name = "UnAssignedServersAndHostsIP")
    protected List<String> unAssignedServersAndHostsIP;

    /**
     * Gets the value of the unAssignedServersAndHostsIP property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the unAssignedServersAndHostsIP property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUnAssignedServersAndHostsIP().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getUnAssignedServersAndHostsIP() {
        // Created lazily so the getter never returns null. A response with zero entries reads back
        // as an empty list.
        if (unAssignedServersAndHostsIP == null) {
            unAssignedServersAndHostsIP = new ArrayList<String>();
        }
        // Returns the live list, not a copy. Items added here are what gets marshalled.
        return this.unAssignedServersAndHostsIP;
    }

}
