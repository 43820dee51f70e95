package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HypervisorProfileArtifacts complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HypervisorProfileArtifacts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profilesCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="groupsCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hypervVersionsCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="libServersPathCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostProfiles" type="{http://pg.selnenia.com/spectre/osprofile/ws}HostProfileDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hostGroups" type="{http://pg.selnenia.com/spectre/osprofile/ws}HostGroupDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hypervVersions" type="{http://pg.selnenia.com/spectre/osprofile/ws}HypervVersionDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="libServerPaths" type="{http://pg.selnenia.com/spectre/osprofile/ws}LibServerPathDetails" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HypervisorProfileArtifacts", propOrder = {
    "profilesCount",
    "groupsCount",
    "hypervVersionsCount",
    "libServersPathCount",
    "hostProfiles",
    "hostGroups",
    "hypervVersions",
    "libServerPaths"
})
public class HypervisorProfileArtifacts {

    // These counts are stored independently of the lists below; nothing here keeps them equal to
    // the list sizes.
    protected int profilesCount;
    // Primitive int, so an absent count reads as 0.
    protected int groupsCount;
    protected int hypervVersionsCount;
    protected int libServersPathCount;
    // No element annotations, so each list marshals under its field name; renaming a field changes
    // the XML.
    protected List<HostProfileDetails> hostProfiles;
    protected List<HostGroupDetails> hostGroups;
    protected List<HypervVersionDetails> hypervVersions;
    protected List<LibServerPathDetails> libServerPaths;

    /**
     * Gets the value of the profilesCount property.
     * 
     */
    public int getProfilesCount() {
        return profilesCount;
    }

    /**
     * Sets the value of the profilesCount property.
     * 
     */
    public void setProfilesCount(int value) {
        this.profilesCount = value;
    }

    /**
     * Gets the value of the groupsCount property.
     * 
     */
    public int getGroupsCount() {
        return groupsCount;
    }

    /**
     * Sets the value of the groupsCount property.
     * 
     */
    public void setGroupsCount(int value) {
        this.groupsCount = value;
    }

    /**
     * Gets the value of the hypervVersionsCount property.
     * 
     */
    public int getHypervVersionsCount() {
        return hypervVersionsCount;
    }

    /**
     * Sets the value of the hypervVersionsCount property.
     * 
     */
    public void setHypervVersionsCount(int value) {
        this.hypervVersionsCount = value;
    }

    /**
     * Gets the value of the libServersPathCount property.
     * 
     */
    public int getLibServersPathCount() {
        return libServersPathCount;
    }

    /**
     * Sets the value of the libServersPathCount property.
     * 
     */
    public void setLibServersPathCount(int value) {
        this.libServersPathCount = value;
    }

    /**
     * Gets the value of the hostProfiles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostProfiles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostProfiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostProfileDetails }
     * 
     * 
     */
    public List<HostProfileDetails> getHostProfiles() {
        // Created on first access; the count fields are not updated when items are added.
        if (hostProfiles == null) {
            hostProfiles = new ArrayList<HostProfileDetails>();
        }
        return this.hostProfiles;
    }

    /**
     * Gets the value of the hostGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostGroupDetails }
     * 
     * 
     */
    public List<HostGroupDetails> getHostGroups() {
        // Created lazily so callers can add without a null check.
        if (hostGroups == null) {
            hostGroups = new ArrayList<HostGroupDetails>();
        }
        return this.hostGroups;
    }

    /**
     * Gets the value of the hypervVersions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hypervVersions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHypervVersions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HypervVersionDetails }
     * 
     * 
     */
    public List<HypervVersionDetails> getHypervVersions() {
        // Created lazily; empty and missing lists marshal the same way.
        if (hypervVersions == null) {
            hypervVersions = new ArrayList<HypervVersionDetails>();
        }
        return this.hypervVersions;
    }

    /**
     * Gets the value of the libServerPaths property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the libServerPaths property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLibServerPaths().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LibServerPathDetails }
     * 
     * 
     */
    public List<LibServerPathDetails> getLibServerPaths() {
        // Created lazily; note the count field is spelled libServersPathCount while this list is
        // libServerPaths.
        if (libServerPaths == null) {
            libServerPaths = new ArrayList<LibServerPathDetails>();
        }
        return this.libServerPaths;
    }

}
