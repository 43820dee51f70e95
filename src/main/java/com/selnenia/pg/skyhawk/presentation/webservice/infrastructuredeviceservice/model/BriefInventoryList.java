package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BriefInventoryList complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefInventoryList", propOrder = {
        "chassisBriefInventory",
        "totalRecords"
})
public class BriefInventoryList {

    // This type has no superclass, and propOrder puts the items before TotalRecords.
    // ChassisBriefInventoryList uses the opposite order, so the two write the same elements in a
    // different sequence.
    @XmlElement(name = "ChassisBriefInventory")
    protected List<ChassisBriefInventory> chassisBriefInventory;
    // Because this is a primitive, it is always written and reads back as 0 when absent. Only this
    // element names its own namespace.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;

    /**
     * Gets the value of the chassisBriefInventory property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisBriefInventory property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getChassisBriefInventory().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ChassisBriefInventory }
     *
     *
     */
    public List<ChassisBriefInventory> getChassisBriefInventory() {
        // The list is created on the first call, and the same list is returned on every later
        // call.
        if (chassisBriefInventory == null) {
            chassisBriefInventory = new ArrayList<ChassisBriefInventory>();
        }
        return this.chassisBriefInventory;
    }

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

}
