package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkProfile" type="{http://pg.selnenia.com/skyhawk/iomservice/ws}NetworkProfile" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "networkProfile" })
@XmlRootElement(name = "NetworkProfiles")
public class NetworkProfiles {

    // The schema has no minOccurs, so it defaults to 1, meaning at least one profile is expected;
    // the Java list itself may still be empty and would then marshal with no NetworkProfile
    // elements.
    @XmlElement(name = "NetworkProfile", required = true)
    protected List<NetworkProfile> networkProfile;

    /**
     * Gets the value of the networkProfile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the networkProfile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNetworkProfile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NetworkProfile }
     * 
     * 
     * @return
     *         The value of the networkProfile property.
     */
    public List<NetworkProfile> getNetworkProfile() {
        // Lazily created so that callers never see null, even for an object built by hand or
        // unmarshalled with no NetworkProfile elements.
        if ( networkProfile == null ) {
            networkProfile = new ArrayList<NetworkProfile>();
        }
        // The live list is returned, so additions or removals by the caller change what is
        // marshalled.
        return this.networkProfile;
    }

}
