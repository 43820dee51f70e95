package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="profileList" type="OSProfileDetails" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileList" })
@XmlRootElement(name = "OSProfileListResponse")
public class OSProfileListResponse {

    // Left null until first access. An empty list and an absent list both marshal to no
    // profileList elements, because of minOccurs 0.
    protected List<OSProfileDetails> profileList;

    /**
     * Gets the value of the profileList property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the profileList property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProfileList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OSProfileDetails }
     * 
     * @return the profile list
     */
    public List<OSProfileDetails> getProfileList() {
        // The list is created on first access so callers never get null and can add to it
        // directly; there is no setter. For example, getProfileList().add(d) on a new object
        // leaves a list of size 1.
        if (profileList == null) {
            profileList = new ArrayList<OSProfileDetails>();
        }
        // This returns the live list, so changes by the caller show up in the marshalled response.
        return this.profileList;
    }

}
