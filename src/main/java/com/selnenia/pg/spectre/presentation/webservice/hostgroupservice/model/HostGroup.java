package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Flattened reply for many hosts: each list holds rows from every host, and the rows are told
 * apart by their HostName and ServiceTag values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostGroup", propOrder = {
    "overview",
    "fieldReplaceableUnit",
    "processor",
    "powerSupply",
    "memory",
    "nic",
    "pciSlot",
    "remoteAccessCard",
    "physicalDisk",
    "virtualDisk",
    "firmware",
    "powerMonitoring",
    "assetWarranty"
})
public class HostGroup {

    // Each list field stays null until its getter is first called, and JAXB leaves out an empty or
    // null list, so a kind of data with no rows produces no elements.
    @XmlElement(name = "Overview")
    protected List<Overview> overview;
    @XmlElement(name = "FieldReplaceableUnit")
    protected List<FieldReplaceableUnit> fieldReplaceableUnit;
    @XmlElement(name = "Processor")
    protected List<Processor> processor;
    @XmlElement(name = "PowerSupply")
    protected List<PowerSupply> powerSupply;
    @XmlElement(name = "Memory")
    protected List<Memory> memory;
    // The getter for this field is getNIC, not getNic, so the getter names do not all follow the
    // field names.
    @XmlElement(name = "NIC")
    protected List<NIC> nic;
    // The getter for this field is getPCISlot, which also differs from the field name.
    @XmlElement(name = "PCISlot")
    protected List<PCISlot> pciSlot;
    // Can hold null entries, because the endpoint adds the assembler result without checking it.
    @XmlElement(name = "RemoteAccessCard")
    protected List<RemoteAccessCard> remoteAccessCard;
    @XmlElement(name = "PhysicalDisk")
    protected List<PhysicalDisk> physicalDisk;
    @XmlElement(name = "VirtualDisk")
    protected List<VirtualDisk> virtualDisk;
    @XmlElement(name = "Firmware")
    protected List<Firmware> firmware;
    // The element type comes from the inventory service model, not from this package.
    @XmlElement(name = "PowerMonitoring")
    protected List<PowerMonitoring> powerMonitoring;
    @XmlElement(name = "AssetWarranty")
    protected List<AssetWarranty> assetWarranty;

    /**
     * Gets the value of the overview property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the overview property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOverview().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Overview }
     * 
     * 
     */
    public List<Overview> getOverview() {
        // Lazy creation means callers can add rows straight away and never see null. The check is
        // not synchronized, so two threads filling one instance at the same time could each create
        // a list.
        if (overview == null) {
            overview = new ArrayList<Overview>();
        }
        return this.overview;
    }

    /**
     * Gets the value of the fieldReplaceableUnit property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fieldReplaceableUnit property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFieldReplaceableUnit().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FieldReplaceableUnit }
     * 
     * 
     */
    public List<FieldReplaceableUnit> getFieldReplaceableUnit() {
        if (fieldReplaceableUnit == null) {
            fieldReplaceableUnit = new ArrayList<FieldReplaceableUnit>();
        }
        return this.fieldReplaceableUnit;
    }

    /**
     * Gets the value of the processor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the processor property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProcessor().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Processor }
     * 
     * 
     */
    public List<Processor> getProcessor() {
        if (processor == null) {
            processor = new ArrayList<Processor>();
        }
        return this.processor;
    }

    /**
     * Gets the value of the powerSupply property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the powerSupply property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPowerSupply().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PowerSupply }
     * 
     * 
     */
    public List<PowerSupply> getPowerSupply() {
        if (powerSupply == null) {
            powerSupply = new ArrayList<PowerSupply>();
        }
        return this.powerSupply;
    }

    /**
     * Gets the value of the memory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the memory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMemory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Memory }
     * 
     * 
     */
    public List<Memory> getMemory() {
        if (memory == null) {
            memory = new ArrayList<Memory>();
        }
        return this.memory;
    }

    /**
     * Gets the value of the nic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNIC().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NIC }
     * 
     * 
     */
    public List<NIC> getNIC() {
        if (nic == null) {
            nic = new ArrayList<NIC>();
        }
        return this.nic;
    }

    /**
     * Gets the value of the pciSlot property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pciSlot property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPCISlot().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PCISlot }
     * 
     * 
     */
    public List<PCISlot> getPCISlot() {
        if (pciSlot == null) {
            pciSlot = new ArrayList<PCISlot>();
        }
        return this.pciSlot;
    }

    /**
     * Gets the value of the remoteAccessCard property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the remoteAccessCard property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRemoteAccessCard().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RemoteAccessCard }
     * 
     * 
     */
    public List<RemoteAccessCard> getRemoteAccessCard() {
        if (remoteAccessCard == null) {
            remoteAccessCard = new ArrayList<RemoteAccessCard>();
        }
        return this.remoteAccessCard;
    }

    /**
     * Gets the value of the physicalDisk property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the physicalDisk property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPhysicalDisk().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PhysicalDisk }
     * 
     * 
     */
    public List<PhysicalDisk> getPhysicalDisk() {
        if (physicalDisk == null) {
            physicalDisk = new ArrayList<PhysicalDisk>();
        }
        return this.physicalDisk;
    }

    /**
     * Gets the value of the virtualDisk property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualDisk property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualDisk().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualDisk }
     * 
     * 
     */
    public List<VirtualDisk> getVirtualDisk() {
        if (virtualDisk == null) {
            virtualDisk = new ArrayList<VirtualDisk>();
        }
        return this.virtualDisk;
    }

    /**
     * Gets the value of the firmware property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the firmware property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFirmware().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Firmware }
     * 
     * 
     */
    public List<Firmware> getFirmware() {
        if (firmware == null) {
            firmware = new ArrayList<Firmware>();
        }
        return this.firmware;
    }

    /**
     * Gets the value of the powerMonitoring property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the powerMonitoring property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPowerMonitoring().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PowerMonitoring }
     * 
     * 
     */
    public List<PowerMonitoring> getPowerMonitoring() {
        if (powerMonitoring == null) {
            powerMonitoring = new ArrayList<PowerMonitoring>();
        }
        return this.powerMonitoring;
    }

    /**
     * Gets the value of the assetWarranty property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the assetWarranty property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssetWarranty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssetWarranty }
     * 
     * 
     */
    public List<AssetWarranty> getAssetWarranty() {
        if (assetWarranty == null) {
            assetWarranty = new ArrayList<AssetWarranty>();
        }
        return this.assetWarranty;
    }

}
