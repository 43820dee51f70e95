package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ERRORCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ERRORDESCRIPTION" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="profilesCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="groupsCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="libSharesCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hypervVersionsCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HostProfilesList" type="HostProfilesType"/>
 *         &lt;element name="HostGroupsList" type="HostGroupsType"/>
 *         &lt;element name="LibSharesList" type="LibSharesType"/>
 *         &lt;element name="HypervVersionsList" type="HypervVersionsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "errorcode",
    "errordescription",
    "profilesCount",
    "groupsCount",
    "libSharesCount",
    "hypervVersionsCount",
    "hostProfilesList",
    "hostGroupsList",
    "libSharesList",
    "hypervVersionsList"
})
@XmlRootElement(name = "ResGetHostProfilesAndGroups")
public class ResGetHostProfilesAndGroups {

    // Element order on the wire follows propOrder: the two error fields, the four counts, then the
    // four lists.
    @XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // The counts are plain strings, not numbers, and nothing here ties them to the size of the
    // matching list below; a caller must parse and check them.
    @XmlElement(required = true)
    protected String profilesCount;
    @XmlElement(required = true)
    protected String groupsCount;
    @XmlElement(required = true)
    protected String libSharesCount;
    @XmlElement(required = true)
    protected String hypervVersionsCount;
    // The tag is HostProfilesList with a capital H while the field starts lower case; the name
    // attribute bridges them.
    @XmlElement(name = "HostProfilesList", required = true)
    protected HostProfilesType hostProfilesList;
    @XmlElement(name = "HostGroupsList", required = true)
    protected HostGroupsType hostGroupsList;
    @XmlElement(name = "LibSharesList", required = true)
    protected LibSharesType libSharesList;
    // Each list field holds a single wrapper object whose own class carries the items; it stays
    // null until set or unmarshalled.
    @XmlElement(name = "HypervVersionsList", required = true)
    protected HypervVersionsType hypervVersionsList;

    /**
     * Gets the value of the errorcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORCODE() {
        return errorcode;
    }

    /**
     * Sets the value of the errorcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORCODE(String value) {
        this.errorcode = value;
    }

    /**
     * Gets the value of the errordescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORDESCRIPTION() {
        return errordescription;
    }

    /**
     * Sets the value of the errordescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORDESCRIPTION(String value) {
        this.errordescription = value;
    }

    /**
     * Gets the value of the profilesCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfilesCount() {
        return profilesCount;
    }

    /**
     * Sets the value of the profilesCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfilesCount(String value) {
        this.profilesCount = value;
    }

    /**
     * Gets the value of the groupsCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupsCount() {
        return groupsCount;
    }

    /**
     * Sets the value of the groupsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupsCount(String value) {
        this.groupsCount = value;
    }

    /**
     * Gets the value of the libSharesCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibSharesCount() {
        return libSharesCount;
    }

    /**
     * Sets the value of the libSharesCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibSharesCount(String value) {
        this.libSharesCount = value;
    }

    /**
     * Gets the value of the hypervVersionsCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHypervVersionsCount() {
        return hypervVersionsCount;
    }

    /**
     * Sets the value of the hypervVersionsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHypervVersionsCount(String value) {
        this.hypervVersionsCount = value;
    }

    /**
     * Gets the value of the hostProfilesList property.
     * 
     * @return
     *     possible object is
     *     {@link HostProfilesType }
     *     
     */
    public HostProfilesType getHostProfilesList() {
        // May return null; unlike SubnetInfoType, this getter does not create an empty value on
        // demand.
        return hostProfilesList;
    }

    /**
     * Sets the value of the hostProfilesList property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostProfilesType }
     *     
     */
    public void setHostProfilesList(HostProfilesType value) {
        this.hostProfilesList = value;
    }

    /**
     * Gets the value of the hostGroupsList property.
     * 
     * @return
     *     possible object is
     *     {@link HostGroupsType }
     *     
     */
    public HostGroupsType getHostGroupsList() {
        return hostGroupsList;
    }

    /**
     * Sets the value of the hostGroupsList property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostGroupsType }
     *     
     */
    public void setHostGroupsList(HostGroupsType value) {
        this.hostGroupsList = value;
    }

    /**
     * Gets the value of the libSharesList property.
     * 
     * @return
     *     possible object is
     *     {@link LibSharesType }
     *     
     */
    public LibSharesType getLibSharesList() {
        return libSharesList;
    }

    /**
     * Sets the value of the libSharesList property.
     * 
     * @param value
     *     allowed object is
     *     {@link LibSharesType }
     *     
     */
    public void setLibSharesList(LibSharesType value) {
        this.libSharesList = value;
    }

    /**
     * Gets the value of the hypervVersionsList property.
     * 
     * @return
     *     possible object is
     *     {@link HypervVersionsType }
     *     
     */
    public HypervVersionsType getHypervVersionsList() {
        return hypervVersionsList;
    }

    /**
     * Sets the value of the hypervVersionsList property.
     * 
     * @param value
     *     allowed object is
     *     {@link HypervVersionsType }
     *     
     */
    public void setHypervVersionsList(HypervVersionsType value) {
        this.hypervVersionsList = value;
    }

}
