package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pcieSlot complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="pcieSlot">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PCIe_Slot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Adapter_presence_status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Adapter_presence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Assignment_status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Power_Status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Allocated_Slot_Power" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Required_Adapter_Power" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Server_Mapping" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Server_Slot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Slot_Type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Server_Presence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PCI_Device_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PCI_Vendor_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Fabric" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Card_Module" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Card_Module_Type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pcieSlot", propOrder = {
        "fqdd",
        "pcIeSlot",
        "adapterPresenceStatus",
        "adapterPresence",
        "assignmentStatus",
        "name",
        "powerStatus",
        "allocatedSlotPower",
        "requiredAdapterPower",
        "serverMapping",
        "serverSlot",
        "slotType",
        "serverPresence",
        "pciDeviceID",
        "pciVendorID",
        "fabric",
        "cardModule",
        "cardModuleType"
})
public class PcieSlot {

    // Every field in this class needs an explicit element name because the XML uses capitalised,
    // underscored names such as PCIe_Slot.
    @XmlElement(name = "FQDD")
    protected String fqdd;
    // The field name pcIeSlot must stay the same as its entry in propOrder, or the JAXB context
    // fails to build.
    @XmlElement(name = "PCIe_Slot")
    protected String pcIeSlot;
    // Adapter_presence_status and Adapter_presence are separate optional elements, so either one
    // may be null independently.
    @XmlElement(name = "Adapter_presence_status")
    protected String adapterPresenceStatus;
    @XmlElement(name = "Adapter_presence")
    protected String adapterPresence;
    @XmlElement(name = "Assignment_status")
    protected String assignmentStatus;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Power_Status")
    protected String powerStatus;
    // Power values are kept as raw strings; any numeric use has to parse them and cope with null
    // or non-numeric text.
    @XmlElement(name = "Allocated_Slot_Power")
    protected String allocatedSlotPower;
    @XmlElement(name = "Required_Adapter_Power")
    protected String requiredAdapterPower;
    @XmlElement(name = "Server_Mapping")
    protected String serverMapping;
    @XmlElement(name = "Server_Slot")
    protected String serverSlot;
    @XmlElement(name = "Slot_Type")
    protected String slotType;
    @XmlElement(name = "Server_Presence")
    protected String serverPresence;
    // The PCI device and vendor IDs are stored exactly as they appear in the XML text, with no
    // parsing or normalisation.
    @XmlElement(name = "PCI_Device_ID")
    protected String pciDeviceID;
    @XmlElement(name = "PCI_Vendor_ID")
    protected String pciVendorID;
    @XmlElement(name = "Fabric")
    protected String fabric;
    @XmlElement(name = "Card_Module")
    protected String cardModule;
    @XmlElement(name = "Card_Module_Type")
    protected String cardModuleType;

    /**
     * Gets the value of the fqdd property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the pcIeSlot property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPCIeSlot() {
        // The accessor pair is spelled PCIeSlot while the field is pcIeSlot; the XML uses the
        // field and its annotation.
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
     * Gets the value of the adapterPresenceStatus property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdapterPresenceStatus() {
        return adapterPresenceStatus;
    }

    /**
     * Sets the value of the adapterPresenceStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAdapterPresenceStatus(String value) {
        this.adapterPresenceStatus = value;
    }

    /**
     * Gets the value of the adapterPresence property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdapterPresence() {
        return adapterPresence;
    }

    /**
     * Sets the value of the adapterPresence property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAdapterPresence(String value) {
        this.adapterPresence = value;
    }

    /**
     * Gets the value of the assignmentStatus property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAssignmentStatus() {
        return assignmentStatus;
    }

    /**
     * Sets the value of the assignmentStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAssignmentStatus(String value) {
        this.assignmentStatus = value;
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
     * Gets the value of the powerStatus property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPowerStatus() {
        return powerStatus;
    }

    /**
     * Sets the value of the powerStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPowerStatus(String value) {
        this.powerStatus = value;
    }

    /**
     * Gets the value of the allocatedSlotPower property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAllocatedSlotPower() {
        return allocatedSlotPower;
    }

    /**
     * Sets the value of the allocatedSlotPower property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAllocatedSlotPower(String value) {
        this.allocatedSlotPower = value;
    }

    /**
     * Gets the value of the requiredAdapterPower property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRequiredAdapterPower() {
        return requiredAdapterPower;
    }

    /**
     * Sets the value of the requiredAdapterPower property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRequiredAdapterPower(String value) {
        this.requiredAdapterPower = value;
    }

    /**
     * Gets the value of the serverMapping property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getServerMapping() {
        return serverMapping;
    }

    /**
     * Sets the value of the serverMapping property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServerMapping(String value) {
        this.serverMapping = value;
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
     * Gets the value of the slotType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSlotType() {
        return slotType;
    }

    /**
     * Sets the value of the slotType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSlotType(String value) {
        this.slotType = value;
    }

    /**
     * Gets the value of the serverPresence property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getServerPresence() {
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

    /**
     * Gets the value of the pciDeviceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPCIDeviceID() {
        return pciDeviceID;
    }

    /**
     * Sets the value of the pciDeviceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPCIDeviceID(String value) {
        this.pciDeviceID = value;
    }

    /**
     * Gets the value of the pciVendorID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPCIVendorID() {
        return pciVendorID;
    }

    /**
     * Sets the value of the pciVendorID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPCIVendorID(String value) {
        this.pciVendorID = value;
    }

    /**
     * Gets the value of the fabric property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFabric() {
        return fabric;
    }

    /**
     * Sets the value of the fabric property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFabric(String value) {
        this.fabric = value;
    }

    /**
     * Gets the value of the cardModule property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardModule() {
        return cardModule;
    }

    /**
     * Sets the value of the cardModule property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardModule(String value) {
        this.cardModule = value;
    }

    /**
     * Gets the value of the cardModuleType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardModuleType() {
        // As with every property here, this returns null when the optional element is absent.
        return cardModuleType;
    }

    /**
     * Sets the value of the cardModuleType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardModuleType(String value) {
        this.cardModuleType = value;
    }

}
