package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BriefSubPoolList complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BriefSubPoolList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TotalRecords" type="TotalRecords"/>
 *         &lt;element name="SubPoolBrief" type="SubPoolBrief" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefSubPoolList", propOrder = {
        "totalRecords",
        "subPoolBrief"
})
public class BriefSubPoolList {

    // TotalRecords lives in the common namespace and is a primitive int, so it marshals as 0 when
    // never set.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    // The list is left null until first requested. A SubPoolBriefWithSorting may be stored here,
    // because it is a subclass of SubPoolBrief.
    @XmlElement(name = "SubPoolBrief")
    protected List<SubPoolBrief> subPoolBrief;

    /**
     * Gets the value of the totalRecords property.
     */
    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     */
    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the subPoolBrief property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subPoolBrief property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubPoolBrief().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link SubPoolBrief }
     */
    public List<SubPoolBrief> getSubPoolBrief() {
        // The list is created lazily, so getSubPoolBrief never returns null. The returned list is
        // live, and adding to it changes what gets marshalled.
        if (subPoolBrief == null) {
            subPoolBrief = new ArrayList<SubPoolBrief>();
        }
        return this.subPoolBrief;
    }

}
