package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PoolDetailList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PoolDetailList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PoolDetails" type="PoolDetails" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PoolDetailList", propOrder = {
    "poolDetails"
})
public class PoolDetailList {

    // With no required flag the list may be empty, and an empty or null list writes no PoolDetails
    // elements at all.
    @XmlElement(name = "PoolDetails")
    protected List<PoolDetails> poolDetails;

    /**
     * Gets the value of the poolDetails property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the poolDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPoolDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PoolDetails }
     *
     *
     */
    public List<PoolDetails> getPoolDetails() {
        // Created lazily, so a getter call never returns null and callers can add items straight
        // to it.
        if (poolDetails == null) {
            poolDetails = new ArrayList<PoolDetails>();
        }
        // This is the live list; changes made to it go straight into this object, which is why no
        // setter exists.
        return this.poolDetails;
    }

}
