package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "profiles"
})
@XmlRootElement(name = "GetAllConnectionProfileResponse")
public class GetAllConnectionProfileResponse {

    // Repeated profiles elements with no wrapper; an empty result sends none.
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
        // Created on first access, so callers always get a list, even for a response with no
        // profiles.
        if (profiles == null) {
            // Not synchronised; concurrent first access may install two lists.
            profiles = new ArrayList<ConnectionProfile>();
        }
        // Live list: fill it directly to build the response.
        return this.profiles;
    }

}
