package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Profile complex type. Complex type that represents a profile
 * object. It extends from SimpleProfile.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="Profile">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}SimpleProfile">
 *       &lt;sequence>
 *         &lt;element name="profileID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="dateCreated" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="dateModified" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="lastModifiedBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BootOrderDetails" type="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}BootOrderDetails"/>
 *         &lt;element name="RaidTopology" type="{http://pg.selnenia.com/spectre/RaidConfig/xsd}RaidTopology"/>
 *         &lt;element name="BiosAttributeDetails" type="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}BiosAttributeDetail"/>
 *         &lt;element name="IDRACconfig" type="{http://pg.selnenia.com/spectre/IDracConfig/xsd}IDRACconfig"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Profile", propOrder = {"profileID", "dateCreated", "dateModified", "lastModifiedBy",
        "bootOrderDetails", "raidTopology", "biosAttributeDetails", "idraCconfig"})
public class Profile
        extends SimpleProfile {

    // A primitive long, so an absent element unmarshals as 0 rather than null. It is not marked
    // required, yet the schema lists it as mandatory.
    protected long profileID;
    // Required only in the schema. Unmarshal does not reject a missing date, so this may still be
    // null.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateCreated;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateModified;
    // Flagged required, but nothing here checks it for null or for an empty string.
    @XmlElement(required = true)
    protected String lastModifiedBy;
    // Explicit namespaces mean these elements are read and written under a namespace other than
    // the class default. The raid element lives in the RaidConfig namespace and the iDRAC element
    // in the IDracConfig namespace.
    @XmlElement(name = "BootOrderDetails", namespace = "http://pg.selnenia.com/spectre/HardwareProfile/xsd")
    protected BootOrderDetails bootOrderDetails;
    @XmlElement(name = "RaidTopology", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd")
    protected RaidTopology raidTopology;
    // No namespace is given, so this element takes the package default. Its name is plural, while
    // the type is the singular BiosAttributeDetail.
    @XmlElement(name = "BiosAttributeDetails")
    protected BiosAttributeDetail biosAttributeDetails;

    // The field name idraCconfig is the one listed in propOrder. Renaming it without updating
    // propOrder makes JAXB fail when it builds the context.
    @XmlElement(name = "IDRACconfig", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd")
    protected IDRACconfig idraCconfig;


    /**
     * Gets the value of the profileID property.
     *
     */
    public long getProfileID() {
        return profileID;
    }

    /**
     * Sets the value of the profileID property.
     *
     */
    public void setProfileID(long value) {
        this.profileID = value;
    }

    /**
     * Gets the value of the dateCreated property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     *
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDateCreated(XMLGregorianCalendar value) {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the dateModified property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDateModified() {
        return dateModified;
    }

    /**
     * Sets the value of the dateModified property.
     *
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDateModified(XMLGregorianCalendar value) {
        this.dateModified = value;
    }

    /**
     * Gets the value of the lastModifiedBy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * Sets the value of the lastModifiedBy property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setLastModifiedBy(String value) {
        this.lastModifiedBy = value;
    }

    /**
     * Gets the value of the bootOrderDetails property.
     *
     * @return possible object is {@link BootOrderDetails }
     *
     */
    public BootOrderDetails getBootOrderDetails() {
        return bootOrderDetails;
    }

    /**
     * Sets the value of the bootOrderDetails property.
     *
     * @param value
     *            allowed object is {@link BootOrderDetails }
     *
     */
    public void setBootOrderDetails(BootOrderDetails value) {
        this.bootOrderDetails = value;
    }

    /**
     * Gets the value of the raidTopology property.
     *
     * @return possible object is {@link RaidTopology }
     *
     */
    public RaidTopology getRaidTopology() {
        return raidTopology;
    }

    /**
     * Sets the value of the raidTopology property.
     *
     * @param value
     *            allowed object is {@link RaidTopology }
     *
     */
    public void setRaidTopology(RaidTopology value) {
        this.raidTopology = value;
    }

    /**
     * Gets the value of the biosAttributeDetails property.
     *
     * @return possible object is {@link BiosAttributeDetail }
     *
     */
    public BiosAttributeDetail getBiosAttributeDetails() {
        return biosAttributeDetails;
    }

    /**
     * Sets the value of the biosAttributeDetails property.
     *
     * @param value
     *            allowed object is {@link BiosAttributeDetail }
     *
     */
    public void setBiosAttributeDetails(BiosAttributeDetail value) {
        this.biosAttributeDetails = value;
    }


    // The accessor names differ from the field casing. Because binding uses field access, only the
    // field name matters for XML.
    public IDRACconfig getIDRACconfig() {
        return idraCconfig;
    }

    public void setIDRACconfig(IDRACconfig value) {
        this.idraCconfig = value;
    }

}
