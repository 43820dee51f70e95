package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response with one page of server rows and an overall count.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisServerDataDetail",
    "totalRecords"
})
@XmlRootElement(name = "getChassisServerDataResponse")
public class GetChassisServerDataResponse {

    // Rows are repeated ChassisServerDataDetail elements, unwrapped.
    @XmlElement(name = "ChassisServerDataDetail")
    protected List<ChassisServerDataDetail> chassisServerDataDetail;
    // Set independently of the list, so it may exceed the number of rows returned on this page.
    protected int totalRecords;

    /**
     * Gets the value of the chassisServerDataDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisServerDataDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisServerDataDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisServerDataDetail }
     * 
     * 
     */
    public List<ChassisServerDataDetail> getChassisServerDataDetail() {
        // Lazily created so callers always get a live, non-null list.
        if (chassisServerDataDetail == null) {
            chassisServerDataDetail = new ArrayList<ChassisServerDataDetail>();
        }
        return this.chassisServerDataDetail;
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
