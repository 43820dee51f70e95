package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RemoveHostConnectionProfileRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;complexType name="RemoveHostConnectionProfileRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profileId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveHostConnectionProfileRequest", propOrder = { "profileId",
                                                                   "hostName" })
public class RemoveHostConnectionProfileRequest {

    // A primitive int has no null state, so an unset profileId is marshalled as 0.
    protected int          profileId;
    // The schema allows one or more hostName elements, in the order they appear in the list. The
    // list is created lazily, so a fresh bean has no list until the getter runs.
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
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the hostName property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getHostName().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getHostName() {
        // The list is created on first access, so callers never get null and can add to it
        // directly.
        if (hostName == null) {
            hostName = new ArrayList<String>();
        }
        // The live field is returned, so changes through this reference go into the bean.
        // Duplicates and nulls are not filtered out.
        return this.hostName;
    }

}
