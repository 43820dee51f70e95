package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReferenceiDRACDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReferenceiDRACDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}iDRACIP"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceiDRACDetail", propOrder =
{ "idracip" })
public class ReferenceiDRACDetail
{

    // Required and mapped to the iDRACIP element, so it is written even when null, and validation
    // needs it present. The string is not parsed or checked as an address.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;

    /**
     * Gets the value of the idracip property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIDRACIP()
    {
        // May be null when the element was absent and validation was off.
        return idracip;
    }

    /**
     * Sets the value of the idracip property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIDRACIP(String value)
    {
        // Stored without any format check.
        this.idracip = value;
    }

}
