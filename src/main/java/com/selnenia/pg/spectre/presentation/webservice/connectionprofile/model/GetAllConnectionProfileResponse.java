package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetAllConnectionProfileResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetAllConnectionProfileResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profiles" type="ConnectionProfile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "GetAllConnectionProfileResponse")
@XmlType(name = "GetAllConnectionProfileResponse", propOrder = {
    "profiles"
})
public class GetAllConnectionProfileResponse {

    // Null until first accessed; zero profiles is valid under the schema (minOccurs 0).
    protected List<ConnectionProfile> profiles;

    /**
     * Gets the value of the profiles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the profiles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProfiles().add(newItem);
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
        // Lazily creates the list, so an empty response and an unset one both return an empty
        // list, never null.
        if (profiles == null) {
            profiles = new ArrayList<ConnectionProfile>();
        }
        // Returns the live list itself. Adding to it fills the response, which is why there is no
        // setter.
        return this.profiles;
    }

}
