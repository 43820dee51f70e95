package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MonitoringProfile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MonitoringProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}Id"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}referenceServer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitoringProfile", propOrder =
{ "id", "referenceServer" })
public class MonitoringProfile
{

    // A primitive long, so a missing Id unmarshals as 0 and the element is always written. A zero
    // id cannot be told apart from an absent one. The name maps it to the capitalised Id element.
    @XmlElement(name = "Id")
    protected long id;
    // Not required and has no explicit name, so it maps to referenceServer and is left out when
    // null.
    protected ReferenceiDRACDetail referenceServer;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId()
    {
        // Returns 0 if Id was never set or was absent.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the referenceServer property.
     * 
     * @return possible object is {@link ReferenceiDRACDetail }
     * 
     */
    public ReferenceiDRACDetail getReferenceServer()
    {
        // Null when no reference server element was given.
        return referenceServer;
    }

    /**
     * Sets the value of the referenceServer property.
     * 
     * @param value
     *            allowed object is {@link ReferenceiDRACDetail }
     * 
     */
    public void setReferenceServer(ReferenceiDRACDetail value)
    {
        this.referenceServer = value;
    }

}
