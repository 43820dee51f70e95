package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetConnectionProfilesByConsoleResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetConnectionProfilesByConsoleResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profileEntityMap" type="ProfileEntityMap" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetConnectionProfilesByConsoleResponse", propOrder = {
    "profileEntityMap"
})
public class GetConnectionProfilesByConsoleResponse {

    // Null until first accessed; an empty result is allowed by the schema.
    protected List<ProfileEntityMap> profileEntityMap;

    /**
     * Gets the value of the profileEntityMap property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the profileEntityMap property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProfileEntityMap().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileEntityMap }
     * 
     * 
     */
    public List<ProfileEntityMap> getProfileEntityMap() {
        // Lazily creates the list so callers always get a non-null list, even when the response
        // held no entries.
        if (profileEntityMap == null) {
            profileEntityMap = new ArrayList<ProfileEntityMap>();
        }
        // Returns the live list, not a copy; changes to it go into the marshalled response.
        return this.profileEntityMap;
    }

}
