package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         The EventCatalog identifies one of the catalogs used by Spectre
 *         by its name and release version.
 * 
 * 
 * <p>
 * Java class for EventCatalog complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EventCatalog">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ReleaseVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventCatalog", propOrder = { "name", "releaseVersion" })
public class EventCatalog {

    // Element names are capitalised, Name and ReleaseVersion, unlike the field names; changing the
    // name here breaks matching against the schema.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "ReleaseVersion", required = true)
    protected String releaseVersion;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName()
    {
        // Null if the element was absent, even though the schema requires it; unmarshalling does
        // not enforce required.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName( String value )
    {
        name = value;
    }

    /**
     * Gets the value of the releaseVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReleaseVersion()
    {
        // Held as a free-form string, so comparisons between versions are textual unless the
        // caller parses them.
        return releaseVersion;
    }

    /**
     * Sets the value of the releaseVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReleaseVersion( String value )
    {
        releaseVersion = value;
    }

}
