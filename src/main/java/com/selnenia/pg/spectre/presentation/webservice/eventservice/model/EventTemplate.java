package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EventTemplate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EventTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Source" type="{}EventSource"/>
 *         &lt;element name="Format" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SnmpInfo" type="{}SnmpInfo"/>
 *         &lt;element name="UserDefinedEvent" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Catalog" type="{}EventCatalog"/>
 *         &lt;element name="Category" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Severity" type="{}Severity"/>
 *         &lt;element name="SpectreEvent" type="{}SpectreEvent" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventTemplate", propOrder = {
    "id",
    "source",
    "format",
    "snmpInfo",
    "userDefinedEvent",
    "catalog",
    "category",
    "type",
    "severity",
    "spectreEvent"
})
public class EventTemplate {

    @XmlElement(name = "Id")
    protected int id;
    @XmlElement(name = "Source", required = true)
    protected EventSource source;
    @XmlElement(name = "Format", required = true)
    protected String format;
    @XmlElement(name = "SnmpInfo", required = true)
    protected SnmpInfo snmpInfo;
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
    @XmlElement(name = "SpectreEvent")
    protected List<SpectreEvent> spectreEvent;

    /**
     * Gets the value of the id property.
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link EventSource }
     *     
     */
    public EventSource getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventSource }
     *     
     */
    public void setSource(EventSource value) {
        this.source = value;
    }

    /**
     * Gets the value of the format property.
     * 
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Gets the value of the snmpInfo property.
     * 
     * @return
     *     possible object is
     *     {@link SnmpInfo }
     *     
     */
    public SnmpInfo getSnmpInfo() {
        return snmpInfo;
    }

    /**
     * Sets the value of the snmpInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link SnmpInfo }
     *     
     */
    public void setSnmpInfo(SnmpInfo value) {
        this.snmpInfo = value;
    }

    /**
     * Gets the value of the userDefinedEvent property.
     * 
     */
    public int getUserDefinedEvent() {
        return userDefinedEvent;
    }

    /**
     * Sets the value of the userDefinedEvent property.
     * 
     */
    public void setUserDefinedEvent(int value) {
        this.userDefinedEvent = value;
    }

    /**
     * Gets the value of the catalog property.
     * 
     * @return
     *     possible object is
     *     {@link EventCatalog }
     *     
     */
    public EventCatalog getCatalog() {
        return catalog;
    }

    /**
     * Sets the value of the catalog property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventCatalog }
     *     
     */
    public void setCatalog(EventCatalog value) {
        this.catalog = value;
    }

    /**
     * Gets the value of the category property.
     * 
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Gets the value of the type property.
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link Severity }
     *     
     */
    public Severity getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link Severity }
     *     
     */
    public void setSeverity(Severity value) {
        this.severity = value;
    }

    /**
     * Gets the value of the spectreEvent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the spectreEvent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSpectreEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SpectreEvent }
     * 
     * 
     */
    public List<SpectreEvent> getSpectreEvent() {
        if (spectreEvent == null) {
            spectreEvent = new ArrayList<SpectreEvent>();
        }
        return this.spectreEvent;
    }

}
