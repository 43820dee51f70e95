package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serverModulePowerAllocation complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="serverModulePowerAllocation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Slot" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Server_Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Power_State" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Allocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Priority" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Blade_Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverModulePowerAllocation", propOrder = {
    "slot",
    "serverName",
    "powerState",
    "allocation",
    "priority",
    "bladeType"
})
public class ServerModulePowerAllocation {

    // Slot, allocation and priority are held as text exactly as received. Any numeric ordering or
    // arithmetic on them needs explicit parsing by the caller.
    @XmlElement(name = "Slot")
    protected String slot;
    @XmlElement(name = "Server_Name")
    protected String serverName;
    // Field names here differ from the tag names, so propOrder must follow the field names, for
    // example "serverName" for the tag Server_Name.
    @XmlElement(name = "Power_State")
    protected String powerState;
    @XmlElement(name = "Allocation")
    protected String allocation;
    @XmlElement(name = "Priority")
    protected String priority;
    // An element missing from the input leaves the matching field null. Nothing in this class
    // supplies a default value.
    @XmlElement(name = "Blade_Type")
    protected String bladeType;

    /**
     * Gets the value of the slot property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlot() {
        return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSlot(String value) {
        this.slot = value;
    }

    /**
     * Gets the value of the serverName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Sets the value of the serverName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServerName(String value) {
        this.serverName = value;
    }

    /**
     * Gets the value of the powerState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPowerState() {
        return powerState;
    }

    /**
     * Sets the value of the powerState property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPowerState(String value) {
        this.powerState = value;
    }

    /**
     * Gets the value of the allocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAllocation() {
        return allocation;
    }

    /**
     * Sets the value of the allocation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAllocation(String value) {
        this.allocation = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPriority(String value) {
        this.priority = value;
    }

    /**
     * Gets the value of the bladeType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBladeType() {
        return bladeType;
    }

    /**
     * Sets the value of the bladeType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBladeType(String value) {
        this.bladeType = value;
    }

}
