package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MonitoringInventoryMetadata complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MonitoringInventoryMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}systemHighLevelInventory"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitoringInventoryMetadata", propOrder =
{ "systemHighLevelInventory" })
public class MonitoringInventoryMetadata
{

    // Required, so the element is always emitted, even when null, and validation rejects a
    // document without it. This is the only content of the type; the four inventory fields live in
    // the nested object.
    @XmlElement(required = true)
    protected SystemHighLevelInventory systemHighLevelInventory;

    /**
     * Gets the value of the systemHighLevelInventory property.
     * 
     * @return possible object is {@link SystemHighLevelInventory }
     * 
     */
    public SystemHighLevelInventory getSystemHighLevelInventory()
    {
        // May be null if the document was unmarshalled without validation.
        return systemHighLevelInventory;
    }

    /**
     * Sets the value of the systemHighLevelInventory property.
     * 
     * @param value
     *            allowed object is {@link SystemHighLevelInventory }
     * 
     */
    public void setSystemHighLevelInventory(SystemHighLevelInventory value)
    {
        // The reference is stored, not copied, so later changes to the passed object show up here.
        this.systemHighLevelInventory = value;
    }

}
