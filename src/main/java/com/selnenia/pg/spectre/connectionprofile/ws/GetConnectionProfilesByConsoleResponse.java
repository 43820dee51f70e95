package com.selnenia.pg.spectre.connectionprofile.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response body pairing each entry with its console, service tag and profile. The list is empty,
 * not null, when nothing matched.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetConnectionProfilesByConsoleResponse", propOrder = { "profileEntityMap" })
public class GetConnectionProfilesByConsoleResponse {

    // Created lazily by the getter. Callers add entries to the returned list because there is no
    // setter.
    protected List<ProfileEntityMap> profileEntityMap;

    /**
     * Gets the value of the profileEntityMap property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profileEntityMap property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileEntityMap().add(newItem);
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
        // Guarantees a non-null list even when the reply had no entries or the object was built
        // with the no-argument constructor.
        if (profileEntityMap == null) {
            profileEntityMap = new ArrayList<ProfileEntityMap>();
        }
        return this.profileEntityMap;
    }

}
