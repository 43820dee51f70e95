package com.selnenia.pg.spectre.eventservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         Defines the structure of the EventTemplate that is to be stored.
 * 
 * 
 * <p>
 * Java class for EventTemplate complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EventTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Source" type="{http://pg.selnenia.com/spectre/eventservice/ws}EventSource"/>
 *         &lt;element name="Format" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SnmpInfo" type="{http://pg.selnenia.com/spectre/eventservice/ws}SnmpInfo"/>
 *         &lt;element name="UserDefinedEvent" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Catalog" type="{http://pg.selnenia.com/spectre/eventservice/ws}EventCatalog"/>
 *         &lt;element name="Category" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Severity" type="{http://pg.selnenia.com/spectre/eventservice/ws}Severity"/>
 *         &lt;element name="SpectreEvent" type="{http://pg.selnenia.com/spectre/eventservice/ws}SpectreEvent" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventTemplate", propOrder = { "id", "source", "format", "snmpInfo", "userDefinedEvent", "catalog",
    "category", "type", "severity", "spectreEvent" })
public class EventTemplate {

    // Id is optional in the schema, but as a primitive int an absent value reads as 0 and is
    // always written back out.
    @XmlElement(name = "Id")
    protected int id;
    @XmlElement(name = "Source", required = true)
    protected EventSource source;
    @XmlElement(name = "Format", required = true)
    protected String format;
    @XmlElement(name = "SnmpInfo", required = true)
    protected SnmpInfo snmpInfo;
    // Same as Id: optional in the schema, but a missing value becomes 0.
    @XmlElement(name = "UserDefinedEvent")
    protected int userDefinedEvent;
    @XmlElement(name = "Catalog", required = true)
    protected EventCatalog catalog;
    @XmlElement(name = "Category", required = true)
    protected String category;
    @XmlElement(name = "Type", required = true)
    protected String type;
    @XmlElement(name = "Severity", required = true)
    protected Severity severity;
    // Created lazily; stays null until getSpectreEvent is first called or the XML holds a
    // SpectreEvent element.
    @XmlElement(name = "SpectreEvent")
    protected List<SpectreEvent> spectreEvent;

    /**
     * Gets the value of the id property.
     * 
     */
    public int getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId( int value )
    {
        id = value;
    }

    /**
     * Gets the value of the source property.
     * 
     * @return possible object is {@link EventSource }
     * 
     */
    public EventSource getSource()
    {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value allowed object is {@link EventSource }
     * 
     */
    public void setSource( EventSource value )
    {
        source = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFormat()
    {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFormat( String value )
    {
        format = value;
    }

    /**
     * Gets the value of the snmpInfo property.
     * 
     * @return possible object is {@link SnmpInfo }
     * 
     */
    public SnmpInfo getSnmpInfo()
    {
        return snmpInfo;
    }

    /**
     * Sets the value of the snmpInfo property.
     * 
     * @param value allowed object is {@link SnmpInfo }
     * 
     */
    public void setSnmpInfo( SnmpInfo value )
    {
        snmpInfo = value;
    }

    /**
     * Gets the value of the userDefinedEvent property.
     * 
     */
    public int getUserDefinedEvent()
    {
        return userDefinedEvent;
    }

    /**
     * Sets the value of the userDefinedEvent property.
     * 
     */
    public void setUserDefinedEvent( int value )
    {
        userDefinedEvent = value;
    }

    /**
     * Gets the value of the catalog property.
     * 
     * @return possible object is {@link EventCatalog }
     * 
     */
    public EventCatalog getCatalog()
    {
        return catalog;
    }

    /**
     * Sets the value of the catalog property.
     * 
     * @param value allowed object is {@link EventCatalog }
     * 
     */
    public void setCatalog( EventCatalog value )
    {
        catalog = value;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCategory()
    {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCategory( String value )
    {
        category = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setType( String value )
    {
        type = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return possible object is {@link Severity }
     * 
     */
    public Severity getSeverity()
    {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value allowed object is {@link Severity }
     * 
     */
    public void setSeverity( Severity value )
    {
        severity = value;
    }

    /**
     * Gets the value of the spectreEvent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the spectreEvent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSpectreEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SpectreEvent }
     * 
     * 
     */
    public List<SpectreEvent> getSpectreEvent()
    {
        // Lazy init means this getter never returns null; an empty list marshals to no
        // SpectreEvent elements.
        if (spectreEvent == null) {
            spectreEvent = new ArrayList<SpectreEvent>();
        }
        // Returns the live list; there is no setter, so callers add or clear through this
        // reference.
        return this.spectreEvent;
    }

}
