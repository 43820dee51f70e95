package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.BriefList;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BriefIOMInventoryList complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefIOMInventoryList", propOrder = {
        "totalRecords",
        "briefIOMInventory"
})
public class BriefIOMInventoryList
        extends BriefList {

    // Field access means JAXB reads and writes these fields directly and never calls the
    // accessors. Because the count is a primitive, it is always written, and it reads back as 0
    // when the element is absent.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    @XmlElement(name = "BriefIOMInventory")
    protected List<BriefIOMInventory> briefIOMInventory;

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
     * Gets the value of the briefIOMInventory property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the briefIOMInventory property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBriefIOMInventory().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BriefIOMInventory }
     *
     *
     */
    public List<BriefIOMInventory> getBriefIOMInventory() {
        // The list is created on the first call so callers can add items without a setter. A null
        // list and an empty one both marshal to no elements.
        if (briefIOMInventory == null) {
            briefIOMInventory = new ArrayList<BriefIOMInventory>();
        }
        return this.briefIOMInventory;
    }

}
