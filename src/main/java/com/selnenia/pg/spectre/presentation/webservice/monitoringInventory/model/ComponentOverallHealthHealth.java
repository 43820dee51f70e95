package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ComponentOverallHealthHealth complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentOverallHealthHealth">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}iDRAC"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}CPU"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}Memory"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}MemoryOperationMode"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentOverallHealthHealth", propOrder =
{ "idrac", "cpu", "memory", "memoryOperationMode" })
public class ComponentOverallHealthHealth
{

    // The explicit names map these lowercase fields to the mixed-case schema elements. Renaming a
    // field has no effect on the XML, but changing a name here breaks the wire format.
    @XmlElement(name = "iDRAC")
    protected String idrac;
    // Element CPU in the schema namespace, optional, so a null value is left out when marshalling.
    @XmlElement(name = "CPU")
    protected String cpu;
    // Element Memory. Its position in propOrder fixes it as third in the sequence.
    @XmlElement(name = "Memory")
    protected String memory;
    // The same element name is also used in SystemHighLevelInventory; both refer to one global
    // element of the schema namespace.
    @XmlElement(name = "MemoryOperationMode")
    protected String memoryOperationMode;

    /**
     * Gets the value of the idrac property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIDRAC()
    {
        // Null when the iDRAC element was absent.
        return idrac;
    }

    /**
     * Sets the value of the idrac property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIDRAC(String value)
    {
        // A null value means the element is omitted on output.
        this.idrac = value;
    }

    /**
     * Gets the value of the cpu property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCPU()
    {
        // Null when the CPU element was absent.
        return cpu;
    }

    /**
     * Sets the value of the cpu property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCPU(String value)
    {
        this.cpu = value;
    }

    /**
     * Gets the value of the memory property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMemory()
    {
        return memory;
    }

    /**
     * Sets the value of the memory property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMemory(String value)
    {
        this.memory = value;
    }

    /**
     * Gets the value of the memoryOperationMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMemoryOperationMode()
    {
        // Null when the element was absent; no value checks are made.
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

}
