/*
 * Plain holder of one storage controller's properties. Each one is a String, stored by its setter
 * and returned unchanged, with no parsing or checks, and null means the property was never set.
 * Some accessor names differ in case from their fields: getPCISlot reads pciSlot and getSASAddress
 * reads sasAddress. Code that fills or reads this class by reflection must therefore use the
 * accessor spelling, not the field name.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A storage controller of the server as the controller reports it (DCIM_ControllerView): FQDD, PCI slot,
 * product name, firmware and driver versions, cache size (MB), patrol read state, SAS address, security,
 * primary and rollup status codes.
 */
public class ControllerView {

    /**
     * Accessors are getfQDD and setfQDD, with a lowercase f, after this field's spelling.
     */
    private String fQDD;
    private String pciSlot;
    private String productName;
    private String controllerFirmwareVersion;
    private String driverVersion;
    /**
     * Cache size in MB as text, e.g. "2048"; convert it with Integer.parseInt before any
     * arithmetic, and expect null if it was never set.
     */
    private String cacheSizeInMB;
    /**
     * Patrol read state is the raw text reported; no mapping to a state happens here.
     */
    private String patrolReadState;
    /**
     * Kept as text, so the address keeps its exact form, leading zeros included, which a numeric
     * parse would drop.
     */
    private String sasAddress;
    private String securityStatus;
    /**
     * Both status codes are kept as raw text; this class maps neither one to a state, so compare
     * or parse them as strings.
     */
    private String primaryStatus;
    private String rollUpStatus;

    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getPCISlot() {
        return pciSlot;
    }

    public void setPCISlot(String pciSlot) {
        this.pciSlot = pciSlot;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getControllerFirmwareVersion() {
        return controllerFirmwareVersion;
    }

    public void setControllerFirmwareVersion(String controllerFirmwareVersion) {
        this.controllerFirmwareVersion = controllerFirmwareVersion;
    }

    public String getDriverVersion() {
        return driverVersion;
    }

    public void setDriverVersion(String driverVersion) {
        this.driverVersion = driverVersion;
    }

    public String getCacheSizeInMB() {
        return cacheSizeInMB;
    }

    public void setCacheSizeInMB(String cacheSizeInMB) {
        this.cacheSizeInMB = cacheSizeInMB;
    }

    public String getPatrolReadState() {
        return patrolReadState;
    }

    public void setPatrolReadState(String patrolReadState) {
        this.patrolReadState = patrolReadState;
    }

    public String getSASAddress() {
        return sasAddress;
    }

    public void setSASAddress(String sasAddress) {
        this.sasAddress = sasAddress;
    }

    public String getSecurityStatus() {
        return securityStatus;
    }

    public void setSecurityStatus(String securityStatus) {
        this.securityStatus = securityStatus;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public String getRollUpStatus() {
        return rollUpStatus;
    }

    public void setRollUpStatus(String rollUpStatus) {
        this.rollUpStatus = rollUpStatus;
    }
}
