package com.selnenia.pg.spectre.connectionprofile.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to detach hosts from a profile. It carries the profile id and one repeated hostName
 * element per host.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveHostConnectionProfileRequest", propOrder = { "profileId", "hostName" })
public class RemoveHostConnectionProfileRequest {

    // A primitive int, so an unset id is marshalled as 0.
    protected int profileId;
    // Required only means the element is declared in the schema. An empty list marshals to no
    // hostName elements at all.
    @XmlElement(required = true)
    protected List<String> hostName;

    /**
     * Gets the value of the profileId property.
     * 
     */
    public int getProfileId() {
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     * 
     */
    public void setProfileId(int value) {
        this.profileId = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getHostName() {
        // Lazy creation means the list is never null. Add hosts through the returned reference,
        // since there is no setter.
        if (hostName == null) {
            hostName = new ArrayList<String>();
        }
        return this.hostName;
    }

}
