package com.selnenia.pg.skyhawk.ui.adapter.model;

import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageBriefInventoryList;

/**
 * Holds one brief inventory list per device kind (server, chassis, IOM, storage). Every field
 * starts null and stays null until its setter is called, so a caller may see any mix of filled and
 * empty slots.
 */
public class CredentialBriefInventoryList {

    /**
     * The four fields are independent: setting one never clears or changes another, and nothing
     * requires at least one of them to be set.
     */
    protected BriefServerInventoryList briefServerInventoryList;
    protected ChassisBriefInventoryList chassisBriefInventoryList;
    protected BriefIOMInventoryList briefIOMInventoryList;
    protected StorageBriefInventoryList storageBriefInventoryList;
    /**
     * Gets the value of the briefServerInventoryList property.
     * 
     * @return
     *     possible object is
     *     {@link BriefServerInventoryList }
     *     
     */
    public BriefServerInventoryList getBriefServerInventoryList() {
        // Returns the stored reference itself, so changes made through it show up in this object;
        // null until the setter is called.
        return briefServerInventoryList;
    }

    /**
     * Sets the value of the briefServerInventoryList property.
     * 
     * @param value
     *     allowed object is
     *     {@link BriefServerInventoryList }
     *     
     */
    public void setBriefServerInventoryList(BriefServerInventoryList value) {
        // Stores the given reference as is, null included; a null here puts the slot back to
        // unset.
        this.briefServerInventoryList = value;
    }

    /**
     * Gets the value of the chassisBriefInventoryList property.
     * 
     * @return
     *     possible object is
     *     {@link ChassisBriefInventoryList }
     *     
     */
    public ChassisBriefInventoryList getChassisBriefInventoryList() {
        return chassisBriefInventoryList;
    }

    /**
     * Sets the value of the chassisBriefInventoryList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChassisBriefInventoryList }
     *     
     */
    public void setChassisBriefInventoryList(ChassisBriefInventoryList value) {
        this.chassisBriefInventoryList = value;
    }

    /**
     * Gets the value of the briefIOMInventoryList property.
     * 
     * @return
     *     possible object is
     *     {@link BriefIOMInventoryList }
     *     
     */
    public BriefIOMInventoryList getBriefIOMInventoryList() {
        return briefIOMInventoryList;
    }

    /**
     * Sets the value of the briefIOMInventoryList property.
     * 
     * @param value
     *     allowed object is
     *     {@link BriefIOMInventoryList }
     *     
     */
    public void setBriefIOMInventoryList(BriefIOMInventoryList value) {
        this.briefIOMInventoryList = value;
    }

    /**
     * Gets the value of the storageBriefInventoryList property.
     * 
     * @return
     *     possible object is
     *     {@link StorageBriefInventoryList }
     *     
     */
    public StorageBriefInventoryList getStorageBriefInventoryList() {
        return storageBriefInventoryList;
    }

    /**
     * Sets the value of the storageBriefInventoryList property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageBriefInventoryList }
     *     
     */
    public void setStorageBriefInventoryList(StorageBriefInventoryList value) {
        this.storageBriefInventoryList = value;
    }

}
