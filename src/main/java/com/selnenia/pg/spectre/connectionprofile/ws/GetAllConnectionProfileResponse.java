package com.selnenia.pg.spectre.connectionprofile.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response body for the list-all call. It carries only the profiles list, which may be empty but
 * is never handed out as null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAllConnectionProfileResponse", propOrder = { "profiles" })
public class GetAllConnectionProfileResponse {

    // Left null until first read. After unmarshalling a reply with no profiles, the getter still
    // returns an empty list, not null.
    protected List<ConnectionProfile> profiles;

    /**
     * Gets the value of the profiles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profiles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConnectionProfile }
     * 
     * 
     */
    public List<ConnectionProfile> getProfiles() {
        // Lazy creation means callers never need a null check. It also means that just reading the
        // list makes this object own a live, mutable list.
        if (profiles == null) {
            profiles = new ArrayList<ConnectionProfile>();
        }
        return this.profiles;
    }

}
