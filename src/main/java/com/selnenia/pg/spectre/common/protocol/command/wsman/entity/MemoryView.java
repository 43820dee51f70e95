/*
 * Holds one memory module record as plain JavaBean state with no XML binding. Every value,
 * including size and type code, is kept as the controller's text and passed through its setter and
 * getter unchanged.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A memory module of the server as the controller reports it (DCIM_MemoryView): its FQDD, maker, date,
 * part and serial number, size (MB), type code and health.
 */
public class MemoryView {

    /**
     * The lowercase-f accessors make bean introspection see this property as fQDD.
     */
    private String fQDD;
    private String manufacturer;
    private String manufactureDate;
    private String partNumber;
    private String serialNumber;
    /**
     * Size is text, so no numeric range is checked.
     */
    private String size;
    /**
     * The type code is text here, but InventoryLookupTable.lookup for MEMORYVIEW_MEMORYTYPE takes
     * an int, so a caller must parse it first. For example, "24" parsed to 24 looks up
     * MEMORY_TYPE_DDR3.
     */
    private String memoryType;
    private String primaryStatus;

    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMemoryType() {
        return memoryType;
    }

    public void setMemoryType(String memoryType) {
        this.memoryType = memoryType;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }
}
