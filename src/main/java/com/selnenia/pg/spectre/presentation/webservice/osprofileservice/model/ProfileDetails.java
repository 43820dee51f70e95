package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ProfileDetails complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProfileDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Name"/>
 *         &lt;element ref="Description" minOccurs="0"/>
 *         &lt;element ref="DateCreated" minOccurs="0"/>
 *         &lt;element ref="DateModified" minOccurs="0"/>
 *         &lt;element ref="LastModifiedBy" minOccurs="0"/>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="installOmsa" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="useLCDrivers" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hypervVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileDetails", propOrder = { "name", "description", "dateCreated", "dateModified",
    "lastModifiedBy", "vmmServerAddress", "installOmsa", "useLCDrivers", "hypervVersion" })
public class ProfileDetails
{
    // XML element names are capitalised here ("Name", "Description" and so on) while the Java
    // fields are not, so renaming a field changes nothing on the wire but editing these
    // annotations does. Name is the only element the schema requires.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Description")
    protected String description;
    // Both date fields map to xs:dateTime through XMLGregorianCalendar. A null value leaves the
    // element out, which the schema's minOccurs="0" allows.
    @XmlElement(name = "DateCreated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateCreated;
    @XmlElement(name = "DateModified")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateModified;
    @XmlElement(name = "LastModifiedBy")
    protected String lastModifiedBy;
    // These four fields carry no @XmlElement, so their XML names are the field names themselves.
    // Renaming a field here silently renames the element and breaks existing clients.
    protected String vmmServerAddress;
    // The primitive booleans are always marshalled and default to false when absent on input,
    // which matches their required status in the schema. Switching to Boolean would make them
    // optional.
    protected boolean installOmsa;
    protected boolean useLCDrivers;
    protected String hypervVersion;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the dateCreated property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDateCreated()
    {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setDateCreated(XMLGregorianCalendar value)
    {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the dateModified property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDateModified()
    {
        return dateModified;
    }

    /**
     * Sets the value of the dateModified property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setDateModified(XMLGregorianCalendar value)
    {
        this.dateModified = value;
    }

    /**
     * Gets the value of the lastModifiedBy property.
     *
     * @return possible object is {@link String }
     */
    public String getLastModifiedBy()
    {
        return lastModifiedBy;
    }

    /**
     * Sets the value of the lastModifiedBy property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLastModifiedBy(String value)
    {
        this.lastModifiedBy = value;
    }

    /**
     * Gets the value of the vmmServerAddress property.
     *
     * @return possible object is {@link String }
     */
    public String getVmmServerAddress()
    {
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVmmServerAddress(String value)
    {
        this.vmmServerAddress = value;
    }

    /**
     * Gets the value of the installOmsa property.
     */
    public boolean isInstallOmsa()
    {
        return installOmsa;
    }

    /**
     * Sets the value of the installOmsa property.
     */
    public void setInstallOmsa(boolean value)
    {
        this.installOmsa = value;
    }

    /**
     * Gets the value of the useLCDrivers property.
     */
    public boolean isUseLCDrivers()
    {
        return useLCDrivers;
    }

    /**
     * Sets the value of the useLCDrivers property.
     */
    public void setUseLCDrivers(boolean value)
    {
        this.useLCDrivers = value;
    }

    /**
     * Gets the value of the hypervVersion property.
     *
     * @return possible object is {@link String }
     */
    public String getHypervVersion()
    {
        return hypervVersion;
    }

    /**
     * Sets the value of the hypervVersion property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHypervVersion(String value)
    {
        this.hypervVersion = value;
    }

}
