package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response with one page of chassis rows plus a total count.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisDataDetail",
    "totalRecords"
})
@XmlRootElement(name = "getChassisDataResponse")
public class GetChassisDataResponse {

    // Rows appear as repeated ChassisDataDetail elements with no wrapper.
    @XmlElement(name = "ChassisDataDetail")
    protected List<ChassisDataDetail> chassisDataDetail;
    // totalRecords is set separately from the list and may differ from its size, for example 25
    // total with 10 rows on the page.
    protected int totalRecords;

    /**
     * Gets the value of the chassisDataDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisDataDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisDataDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisDataDetail }
     * 
     * 
     */
    public List<ChassisDataDetail> getChassisDataDetail() {
        // Lazily created so the getter never returns null.
        if (chassisDataDetail == null) {
            chassisDataDetail = new ArrayList<ChassisDataDetail>();
        }
        return this.chassisDataDetail;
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
