package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChassisStorageDataDetail" type="ChassisStorageDataDetail" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisStorageDataDetail"
})
@XmlRootElement(name = "getChassisStorageDataResponse")
public class GetChassisStorageDataResponse {

    // Kept null until first read. The element name starts with a capital letter and must match the
    // schema exactly, or unmarshalled items are lost.
    @XmlElement(name = "ChassisStorageDataDetail")
    protected List<ChassisStorageDataDetail> chassisStorageDataDetail;

    /**
     * Gets the value of the chassisStorageDataDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisStorageDataDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisStorageDataDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisStorageDataDetail }
     * 
     * 
     */
    public List<ChassisStorageDataDetail> getChassisStorageDataDetail() {
        // Lazy creation means callers never see null. An empty response and a missing element both
        // read as an empty list.
        if (chassisStorageDataDetail == null) {
            // Built once and then reused, so every later call returns this same mutable list.
            chassisStorageDataDetail = new ArrayList<ChassisStorageDataDetail>();
        }
        // Returned live: callers add to it directly, since there is no setter.
        return this.chassisStorageDataDetail;
    }

}
