package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.BriefList;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BriefServerInventoryList complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefServerInventoryList", propOrder = {
        "totalRecords",
        "briefServerInventory"
})
public class BriefServerInventoryList
        extends BriefList {

    // JAXB writes any elements the superclass maps before these. propOrder then places
    // TotalRecords ahead of the items, the reverse of BriefInventoryList. As a primitive, the
    // count is always written and reads back as 0 when absent.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    @XmlElement(name = "BriefServerInventory")
    protected List<BriefServerInventory> briefServerInventory;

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
     * Gets the value of the briefServerInventory property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the briefServerInventory property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBriefServerInventory().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BriefServerInventory }
     *
     *
     */
    public List<BriefServerInventory> getBriefServerInventory() {
        // The list is created on the first call so callers can add items without a setter. A null
        // list and an empty one both marshal to no elements.
        if (briefServerInventory == null) {
            briefServerInventory = new ArrayList<BriefServerInventory>();
        }
        return this.briefServerInventory;
    }

}
