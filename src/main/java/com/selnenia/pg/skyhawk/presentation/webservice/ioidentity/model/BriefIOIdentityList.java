package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BriefIOIdentityList complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BriefIOIdentityList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TotalRecords" type="TotalRecords"/>
 *         &lt;element name="IOIdentity" type="IOIdentity" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefIOIdentityList", propOrder = {
        "totalRecords",
        "ioIdentity"
})
public class BriefIOIdentityList {

    // This element is bound in the common namespace, not in this type's own namespace. Changing
    // the namespace would break clients that expect it there.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    // The list is left null until first access. An unmarshalled response with no IOIdentity
    // elements may also leave it null.
    @XmlElement(name = "IOIdentity")
    protected List<IOIdentity> ioIdentity;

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
     * Gets the value of the ioIdentity property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ioIdentity property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIOIdentity().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link IOIdentity }
     */
    public List<IOIdentity> getIOIdentity() {
        // The list is created lazily, so callers always get a non-null list. The same list
        // instance is returned on every call, and edits to it change what gets marshalled.
        if (ioIdentity == null) {
            ioIdentity = new ArrayList<IOIdentity>();
        }
        return this.ioIdentity;
    }

}
