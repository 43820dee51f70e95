/*
 * JAXB binding of the DCIM_PCIDeviceView element. Unmarshalling fills the five CIM string fields
 * from their same-named child elements, and the getters only read them back.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the DCIM_PCIDeviceView class: a populated PCI slot of the server (description, manufacturer,
 * FQDD, slot type, data bus width).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_PCIDeviceView_Type")
@XmlRootElement(name = "DCIM_PCIDeviceView")
public class DCIMPCIDeviceViewType {

    /**
     * Field access binds these protected fields directly, so unmarshalling needs no setters. Any
     * of them stays null when its element is missing from the response.
     */
    @XmlElement(name = "DataBusWidth", nillable = true)
    protected CimString dataBusWidth;
    @XmlElement(name = "Description", nillable = true)
    protected CimString description;
    /**
     * The Java field is lowercase fqdd, while the element and the getter use FQDD.
     */
    @XmlElement(name = "FQDD", nillable = true)
    protected CimString fqdd;
    @XmlElement(name = "Manufacturer", nillable = true)
    protected CimString manufacturer;
    @XmlElement(name = "SlotType", nillable = true)
    protected CimString slotType;

    public CimString getDataBusWidth() {
        return dataBusWidth;
    }

    public CimString getDescription() {
        return description;
    }

    public CimString getFQDD() {
        return fqdd;
    }

    public CimString getManufacturer() {
        return manufacturer;
    }

    public CimString getSlotType() {
        return slotType;
    }
}
