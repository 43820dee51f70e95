package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.BriefList;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChassisBriefInventoryList complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisBriefInventoryList", propOrder = {
        "totalRecords",
        "chassisBriefInventory"
})
public class ChassisBriefInventoryList
        extends BriefList {

    // Any superclass elements are written first, then TotalRecords, then the items.
    // BriefInventoryList puts the items first. Because the count is a primitive, it is always
    // present and reads back as 0 when missing.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    @XmlElement(name = "ChassisBriefInventory")
    protected List<ChassisBriefInventory> chassisBriefInventory;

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
        // The list is created on the first call, so it is never null for callers. An empty list
        // marshals to no elements at all.
        if (chassisBriefInventory == null) {
            chassisBriefInventory = new ArrayList<ChassisBriefInventory>();
        }
        return this.chassisBriefInventory;
    }

}
