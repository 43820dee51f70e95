package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SystemHighLevelInventory complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SystemHighLevelInventory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}ServiceTag"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}FQDD"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}MemoryOperationMode"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}BaseBoardChassisSlot"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemHighLevelInventory", propOrder =
{ "serviceTag", "fqdd", "memoryOperationMode", "baseBoardChassisSlot" })
public class SystemHighLevelInventory
{

    // The names map the fields to capitalised elements; the propOrder order above fixes the
    // sequence as ServiceTag, FQDD, MemoryOperationMode, BaseBoardChassisSlot. Reordering it
    // changes the emitted XML.
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    // The field name fqdd binds to element FQDD; the getter and setter names are spelled in upper
    // case.
    @XmlElement(name = "FQDD")
    protected String fqdd;
    // Refers to the same global element as in ComponentOverallHealthHealth, so a change to its
    // type affects both classes.
    @XmlElement(name = "MemoryOperationMode")
    protected String memoryOperationMode;
    // Optional, like all four fields, so null values are left out when marshalling.
    @XmlElement(name = "BaseBoardChassisSlot")
    protected String baseBoardChassisSlot;

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTag()
    {
        // Null when the element was absent.
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value)
    {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFQDD()
    {
        // Null when the FQDD element was absent.
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFQDD(String value)
    {
        this.fqdd = value;
    }

    /**
     * Gets the value of the memoryOperationMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMemoryOperationMode()
    {
        // Null when absent; the value is not checked against any fixed set.
        return memoryOperationMode;
    }

    /**
     * Sets the value of the memoryOperationMode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMemoryOperationMode(String value)
    {
        this.memoryOperationMode = value;
    }

    /**
     * Gets the value of the baseBoardChassisSlot property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBaseBoardChassisSlot()
    {
        // Null when absent; kept as a string, not a number.
        return baseBoardChassisSlot;
    }

    /**
     * Sets the value of the baseBoardChassisSlot property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBaseBoardChassisSlot(String value)
    {
        this.baseBoardChassisSlot = value;
    }

}
