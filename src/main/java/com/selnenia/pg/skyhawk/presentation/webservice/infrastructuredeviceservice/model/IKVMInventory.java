/*
 * Plain JAXB data holder for one KVM module: id, name, manufacturer, part number and firmware
 * version, all optional strings. Field access lets JAXB bind the fields directly, and propOrder
 * fixes the order of the elements in the XML.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The KVM module of a chassis.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IKVMInventory", propOrder = {
    "id",
    "name",
    "manufacturer",
    "partNumber",
    "firmwareVersion"
})
public class IKVMInventory {

    // None of the five elements is marked required, so any of them may be missing from received
    // XML and then reads back as null.
    @XmlElement(name = "Id")
    protected String id;

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "Manufacturer")
    protected String manufacturer;

    @XmlElement(name = "PartNumber")
    protected String partNumber;

    // Kept as free text; this class does no parsing or comparison of version values.
    @XmlElement(name = "FirmwareVersion")
    protected String firmwareVersion;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String value) {
        this.partNumber = value;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }
}
