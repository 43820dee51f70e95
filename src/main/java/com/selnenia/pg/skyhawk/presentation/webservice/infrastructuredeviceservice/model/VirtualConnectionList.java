package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VirtualConnectionList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualConnectionList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TotalRecords" type="{http://pg.selnenia.com/skyhawk/common}int"/>
 *         &lt;element name="VirtualConnectionInstance" type="{http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws}VirtualConnectionWithServerReference" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualConnectionList", propOrder = {
    "totalRecords",
    "virtualConnectionInstance"
})
public class VirtualConnectionList {

    // Bound to the common namespace; a missing element reads as 0.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    // The element is named VirtualConnectionInstance, but it holds
    // VirtualConnectionWithServerReference items, not VirtualConnectionInstance.
    @XmlElement(name = "VirtualConnectionInstance")
    protected List<VirtualConnectionWithServerReference> virtualConnectionInstance;

    /**
     * Gets the value of the totalRecords property.
     * 
     */
    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     * 
     */
    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the virtualConnectionInstance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualConnectionInstance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualConnectionInstance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualConnectionWithServerReference }
     * 
     * 
     */
    public List<VirtualConnectionWithServerReference> getVirtualConnectionInstance() {
        // Lazily created, so callers always get a non-null live list.
        if (virtualConnectionInstance == null) {
            virtualConnectionInstance = new ArrayList<VirtualConnectionWithServerReference>();
        }
        return this.virtualConnectionInstance;
    }

}
