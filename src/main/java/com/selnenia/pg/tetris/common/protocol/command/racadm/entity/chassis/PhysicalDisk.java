/*
 * Maps one disk row of the storage listing onto 27 string fields that JAXB fills directly through
 * field access, which is why the class can offer getters only. The propOrder list fixes the order
 * of elements when marshalling and must name each field exactly once. A field added without its
 * name there, or a name left for a removed field, makes the JAXB context fail to build. Every
 * value keeps the tool's text, so sizes, speeds, flags and dates are the caller's to parse. An
 * element absent from the input leaves its field null.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A physical disk of a chassis's shared storage (racadm raid get pdisks -o, one table row per disk): its FQDD
 * (section identifier), status, state and size, protocol and media, RAID space, hot spare and failure
 * prediction flags, maker's identity and date of manufacture, speeds, SAS address and form factor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "physicalDisk", propOrder = {
    "sectionIdentifier",
    "status",
    "rollupStatus",
    "name",
    "state",
    "operationState",
    "powerStatus",
    "size",
    "failurePredicted",
    "securityStatus",
    "busProtocol",
    "mediaType",
    "usedRaidDiskSpace",
    "availableRaidDiskSpace",
    "hotspare",
    "manufacturer",
    "productId",
    "revision",
    "serialNumber",
    "partNumber",
    "negotiatedSpeed",
    "capableSpeed",
    "manufacturedDay",
    "manufacturedWeek",
    "manufacturedYear",
    "sasAddress",
    "formFactor"
})
public class PhysicalDisk {

    // This element name differs from the rest in case and underscore, and only an exact match
    // binds. Renaming it in the annotation leaves the identifier null on every disk.
    @XmlElement(name = "section_identifier")
    protected String sectionIdentifier;
    @XmlElement(name = "Status")
    protected String status;
    @XmlElement(name = "RollupStatus")
    protected String rollupStatus;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "State")
    protected String state;
    @XmlElement(name = "OperationState")
    protected String operationState;
    @XmlElement(name = "PowerStatus")
    protected String powerStatus;
    // Size arrives with its unit in one string, so sorting or summing disks means splitting off
    // the unit and parsing the number.
    @XmlElement(name = "Size")
    protected String size;
    // This flag is held as text rather than boolean, so it is tested by comparing strings;
    // hotspare below works the same way.
    @XmlElement(name = "FailurePredicted")
    protected String failurePredicted;
    @XmlElement(name = "SecurityStatus")
    protected String securityStatus;
    @XmlElement(name = "BusProtocol")
    protected String busProtocol;
    @XmlElement(name = "MediaType")
    protected String mediaType;
    // Used and available RAID space are separate strings, and neither is checked against size. Any
    // free-space arithmetic must parse all three first.
    @XmlElement(name = "UsedRaidDiskSpace")
    protected String usedRaidDiskSpace;
    @XmlElement(name = "AvailableRaidDiskSpace")
    protected String availableRaidDiskSpace;
    @XmlElement(name = "Hotspare")
    protected String hotspare;
    @XmlElement(name = "Manufacturer")
    protected String manufacturer;
    @XmlElement(name = "ProductId")
    protected String productId;
    @XmlElement(name = "Revision")
    protected String revision;
    @XmlElement(name = "SerialNumber")
    protected String serialNumber;
    @XmlElement(name = "PartNumber")
    protected String partNumber;
    // Negotiated and capable speed are separate strings, so spotting a disk that runs below its
    // capability means parsing both.
    @XmlElement(name = "NegotiatedSpeed")
    protected String negotiatedSpeed;
    @XmlElement(name = "CapableSpeed")
    protected String capableSpeed;
    // Date of manufacture is split over three strings for day, week and year, and a caller wanting
    // one date combines them itself.
    @XmlElement(name = "ManufacturedDay")
    protected String manufacturedDay;
    @XmlElement(name = "ManufacturedWeek")
    protected String manufacturedWeek;
    @XmlElement(name = "ManufacturedYear")
    protected String manufacturedYear;
    @XmlElement(name = "SasAddress")
    protected String sasAddress;
    @XmlElement(name = "FormFactor")
    protected String formFactor;

    // Returns the field as unmarshalling left it. With no setters, only same-package or subclass
    // code can change a disk after that.
    public String getSectionIdentifier() {
        return sectionIdentifier;
    }

    public String getStatus() {
        return status;
    }

    public String getRollupStatus() {
        return rollupStatus;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getOperationState() {
        return operationState;
    }

    public String getPowerStatus() {
        return powerStatus;
    }

    public String getSize() {
        return size;
    }

    public String getFailurePredicted() {
        return failurePredicted;
    }

    public String getSecurityStatus() {
        return securityStatus;
    }

    public String getBusProtocol() {
        return busProtocol;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getUsedRaidDiskSpace() {
        return usedRaidDiskSpace;
    }

    public String getAvailableRaidDiskSpace() {
        return availableRaidDiskSpace;
    }

    public String getHotspare() {
        return hotspare;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getProductId() {
        return productId;
    }

    public String getRevision() {
        return revision;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getNegotiatedSpeed() {
        return negotiatedSpeed;
    }

    public String getCapableSpeed() {
        return capableSpeed;
    }

    public String getManufacturedDay() {
        return manufacturedDay;
    }

    public String getManufacturedWeek() {
        return manufacturedWeek;
    }

    public String getManufacturedYear() {
        return manufacturedYear;
    }

    public String getSasAddress() {
        return sasAddress;
    }

    public String getFormFactor() {
        return formFactor;
    }
}
