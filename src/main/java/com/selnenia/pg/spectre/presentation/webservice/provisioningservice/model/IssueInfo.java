package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is serviceTag, then iDRACIP, then Issues. All three elements are optional because
 * no field is marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IssueInfo", propOrder = {
    "serviceTag",
    "idracip",
    "issues"
})
public class IssueInfo {

    protected String serviceTag;
    // The XML name is iDRACIP, which differs from the field name. This matches the spelling used
    // in IdracResetReboot.
    @XmlElement(name = "iDRACIP")
    protected String idracip;
    // Each Issue is written as a repeated Issues element with a capital I, and there is no wrapper
    // element around the list.
    @XmlElement(name = "Issues")
    protected List<Issue> issues;

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the idracip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDRACIP() {
        return idracip;
    }

    /**
     * Sets the value of the idracip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDRACIP(String value) {
        this.idracip = value;
    }

    /**
     * Gets the value of the issues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the issues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIssues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Issue }
     * 
     * 
     */
    public List<Issue> getIssues() {
        // The list is created lazily, so getIssues never returns null. Calling it on an outgoing
        // object has no visible effect until an item is added, since an empty list writes no
        // elements.
        if (issues == null) {
            issues = new ArrayList<Issue>();
        }
        return this.issues;
    }

}
