package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pcieSlotAssignment complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="pcieSlotAssignment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PCIe_Slot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Power_State" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Server_Slot_Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Server_Slot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Server_Presence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pcieSlotAssignment", propOrder = {
        "pcIeSlot",
        "name",
        "powerState",
        "serverSlotName",
        "serverSlot",
        "serverPresence"
})
public class PcieSlotAssignment {

    // The same PCIe_Slot and Server_Slot element names are used in PcieSlot, but this is a
    // separate type with its own fields.
    @XmlElement(name = "PCIe_Slot")
    protected String pcIeSlot;
    @XmlElement(name = "Name")
    protected String name;
    // The element here is Power_State, not Power_Status as in PcieSlot; the two names are not
    // interchangeable.
    @XmlElement(name = "Power_State")
    protected String powerState;
    // Server_Slot_Name and Server_Slot are distinct optional elements, and either may be missing
    // independently.
    @XmlElement(name = "Server_Slot_Name")
    protected String serverSlotName;
    @XmlElement(name = "Server_Slot")
    protected String serverSlot;
    @XmlElement(name = "Server_Presence")
    protected String serverPresence;

    /**
     * Gets the value of the pcIeSlot property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPCIeSlot() {
        return pcIeSlot;
    }

    /**
     * Sets the value of the pcIeSlot property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPCIeSlot(String value) {
        this.pcIeSlot = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the powerState property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPowerState() {
        return powerState;
    }

    /**
     * Sets the value of the powerState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPowerState(String value) {
        this.powerState = value;
    }

    /**
     * Gets the value of the serverSlotName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getServerSlotName() {
        return serverSlotName;
    }

    /**
     * Sets the value of the serverSlotName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServerSlotName(String value) {
        this.serverSlotName = value;
    }

    /**
     * Gets the value of the serverSlot property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getServerSlot() {
        return serverSlot;
    }

    /**
     * Sets the value of the serverSlot property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServerSlot(String value) {
        this.serverSlot = value;
    }

    /**
     * Gets the value of the serverPresence property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getServerPresence() {
        // Returns null if Server_Presence was not present in the XML.
        return serverPresence;
    }

    /**
     * Sets the value of the serverPresence property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServerPresence(String value) {
        this.serverPresence = value;
    }

}
