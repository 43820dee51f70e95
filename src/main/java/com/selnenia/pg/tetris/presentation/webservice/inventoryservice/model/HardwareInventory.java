/*
 * Named schema type gathering one host's hardware inventory: lists of FRUs, NICs, IP addresses,
 * PCI slots, power supplies and processors; separate integer counts; and single MemoryInfo and
 * RemoteAccessCard objects. JAXB binds every field directly and writes the elements in propOrder,
 * which matches field order, so editing propOrder changes the XML layout. The counts are stored
 * apart from the lists, and any agreement between a count and its list's size depends on whoever
 * fills them.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "HardwareInventory", propOrder = { "frUs", "memoryInfo",
                                                   "nicCount", "powerSupplyCount", "processorCount", "pciSlotsTotal", "pciSlotsUsed", "niCs", "ipAddressList", "pciSlots", "powerSupplies", "processors", "remoteAccessCards" })

public class HardwareInventory
{

    // Every list here is optional in the schema; if its elements are absent, the field stays null
    // until its getter creates an empty list.
    @XmlElement (name = "FRUs")

    protected List<FRU> frUs;

    @XmlElement (name = "MemoryInfo", required = true)

    protected MemoryInfo memoryInfo;

    // Primitive counts read as 0 when their element is missing, which looks the same as a real
    // zero.
    @XmlElement (name = "NICCount")

    protected int nicCount;

    @XmlElement (name = "PowerSupplyCount")

    protected int powerSupplyCount;

    @XmlElement (name = "ProcessorCount")

    protected int processorCount;

    // Total and used slot counts are plain ints set separately; any relation between them, such as
    // used not exceeding total, is left to the code that fills them.
    @XmlElement (name = "PCISlotsTotal")

    protected int pciSlotsTotal;

    @XmlElement (name = "PCISlotsUsed")

    protected int pciSlotsUsed;

    @XmlElement (name = "NICs")

    protected List<NIC> niCs;

    @XmlElement (name = "IPAddressList")

    protected List<String> ipAddressList;

    @XmlElement (name = "PCISlots")

    protected List<PCISlot> pciSlots;

    @XmlElement (name = "PowerSupplies")

    protected List<PowerSupply> powerSupplies;

    @XmlElement (name = "Processors")

    protected List<Processor> processors;

    // Despite the plural name, this holds one RemoteAccessCard object, and unlike the lists it is
    // required in the schema.
    @XmlElement (name = "RemoteAccessCards", required = true)

    protected RemoteAccessCard remoteAccessCards;

    public List<FRU> getFRUs()
    {
        // Each list getter follows this pattern: it creates the list on the first call and then
        // returns the same live list. There are no list setters, so the inventory is filled by
        // adding to these lists.
        if (this.frUs == null)
        {
            this.frUs = new ArrayList<FRU>();
        }
        return this.frUs;
    }

    public MemoryInfo getMemoryInfo()
    {
        return this.memoryInfo;
    }

    public void setMemoryInfo(final MemoryInfo value)
    {
        this.memoryInfo = value;
    }

    // Accessor names use upper-case acronyms while the fields use camel case; JAXB does not bind
    // these methods because it binds fields.
    public int getNICCount()
    {
        return this.nicCount;
    }

    public void setNICCount(final int value)
    {
        this.nicCount = value;
    }

    public int getPowerSupplyCount()
    {
        return this.powerSupplyCount;
    }

    public void setPowerSupplyCount(final int value)
    {
        this.powerSupplyCount = value;
    }

    public int getProcessorCount()
    {
        return this.processorCount;
    }

    public void setProcessorCount(final int value)
    {
        this.processorCount = value;
    }

    public int getPCISlotsTotal()
    {
        return this.pciSlotsTotal;
    }

    public void setPCISlotsTotal(final int value)
    {
        this.pciSlotsTotal = value;
    }

    public int getPCISlotsUsed()
    {
        return this.pciSlotsUsed;
    }

    public void setPCISlotsUsed(final int value)
    {
        this.pciSlotsUsed = value;
    }

    public List<NIC> getNICs()
    {
        if (this.niCs == null)
        {
            this.niCs = new ArrayList<NIC>();
        }
        return this.niCs;
    }

    public List<String> getIPAddressList()
    {
        if (this.ipAddressList == null)
        {
            this.ipAddressList = new ArrayList<String>();
        }
        return this.ipAddressList;
    }

    public List<PCISlot> getPCISlots()
    {
        if (this.pciSlots == null)
        {
            this.pciSlots = new ArrayList<PCISlot>();
        }
        return this.pciSlots;
    }

    public List<PowerSupply> getPowerSupplies()
    {
        if (this.powerSupplies == null)
        {
            this.powerSupplies = new ArrayList<PowerSupply>();
        }
        return this.powerSupplies;
    }

    public List<Processor> getProcessors()
    {
        if (this.processors == null)
        {
            this.processors = new ArrayList<Processor>();
        }
        return this.processors;
    }

    public RemoteAccessCard getRemoteAccessCards()
    {
        return this.remoteAccessCards;
    }

    public void setRemoteAccessCards(final RemoteAccessCard value)
    {
        this.remoteAccessCards = value;
    }

}
