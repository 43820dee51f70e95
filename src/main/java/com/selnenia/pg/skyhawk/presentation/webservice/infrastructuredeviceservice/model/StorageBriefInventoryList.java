package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 					Contains list of StorageDevice.
 * 				
 * 
 * <p>Java class for StorageBriefInventoryList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StorageBriefInventoryList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TotalRecords" type="{http://pg.selnenia.com/skyhawk/common}int"/>
 *         &lt;element name="StorageBriefInventory" type="{http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws}StorageDevice" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageBriefInventoryList", propOrder = {
    "totalRecords",
    "storageBriefInventory"
})
public class StorageBriefInventoryList {

    // This element lives in the common namespace, not in this package's default one; changing the
    // namespace breaks matching. As a primitive int it defaults to 0 when absent, and 0 is always
    // written.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    // Can hold a value separate from TotalRecords; nothing here keeps the two in step.
    @XmlElement(name = "StorageBriefInventory")
    protected List<StorageDevice> storageBriefInventory;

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
     * Gets the value of the storageBriefInventory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the storageBriefInventory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStorageBriefInventory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageDevice }
     * 
     * 
     */
    public List<StorageDevice> getStorageBriefInventory() {
        // Lazily created, so an unset list reads as empty and never as null.
        if (storageBriefInventory == null) {
            storageBriefInventory = new ArrayList<StorageDevice>();
        }
        return this.storageBriefInventory;
    }

}
