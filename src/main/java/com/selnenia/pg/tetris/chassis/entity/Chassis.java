package com.selnenia.pg.tetris.chassis.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * Stored in the chassis table as a subclass of InfrastructureDevice. Its chassis_id primary key
 * joins to the parent's device_id, so each chassis row shares its id with one device row. Every
 * child list below is mapped by the child's chassis field and cascades all operations.
 * LazyCollectionOption.FALSE takes precedence over fetch = LAZY, so loading one chassis also loads
 * all nine lists.
 */
@Entity
@Table(name = "chassis")
@PrimaryKeyJoinColumn(name = "chassis_id", referencedColumnName = "device_id")
public class Chassis extends InfrastructureDevice implements Serializable {

    /**
     * Java serialization checks this value, so changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * groupId.
     */
    @Column(name = "group_id", updatable = true, unique = false, nullable = true)
    private long groupId;

    /**
     * chassisname.
     */
    @Column(name = "chassisname", length = 255, updatable = true, unique = false, nullable = true)
    private String chassisName;

    /**
     * chassisDNSname.
     */
    @Column(name = "chassisdnsname", length = 255,
            updatable = true, unique = false, nullable = true)
    private String chassisDnsName;

    /**
     * chassisIP address.
     */
    @Column(name = "ipaddress", length = 255, updatable = true,
            unique = false, nullable = true)
    private String ipAddress;

    /**
     * chassis location.
     */
    @Column(name = "location", length = 255, updatable = true, 
            unique = false, nullable = true)
    private String location;

    /**
     * chassis number of slots.
     */
    @Column(name = "numberOfSlots", updatable = true, 
            unique = false, nullable = true)
    private int numberOfSlots;

    /**
     * chassis number of free slots.
     */
    @Column(name = "numberOfFreeSlots", updatable = true, 
            unique = false, nullable = true)
    private int numberOfFreeSlots;

    /**
     * chassis fanOffsetTemp.
     */
    @Column(name = "fanOffset", updatable = true, 
            unique = false, nullable = true)
    private String fanOffset;

    /**
     * chassis enhanced cooling mode.
     */
    @Column(name = "enhancedCoolingMode", updatable = true, 
            unique = false, nullable = true)
    private String enhancedCoolingMode;

    /**
     * group.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "group_id", referencedColumnName = "group_id",
            insertable = false, updatable = false)
    private InfrastructureGroup group;

    /**
     * CMC.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis",
            cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<ChassisCMC> chassisCMC = new LinkedList<>();
    
    /**
     * I-KVM.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis",
            cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<ChassisIKVM> chassisIKvm = new LinkedList<>();

    /**
     * PCI.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis",
            cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<ChassisPCI> chassisPCI = new LinkedList<>();

    /**
     * Power Supply.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis",
            cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<ChassisPowerSupply> chassisPowerSupply = new LinkedList<>();

    /**
     * storage controller.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis",
            cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<RaidController> chassisRaidController = new LinkedList<>();

    /**
     * storage enclosure.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis",
            cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<StorageEnclosure> chassisStorageEnclosure = new LinkedList<>();

    /**
     * Fan.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis",
            cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<ChassisFan> chassisFan = new LinkedList<>();

    /**
     * Temperature sensor.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis",
            cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<ChassisTemperatureSensor> chassisTemperatureSensor = new LinkedList<>();

    /**
     * ChassisLicense.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "chassis", cascade = CascadeType.ALL,
            fetch = FetchType.LAZY)
    @Column(name = "chassis_id", nullable = true)
    private List<ChassisLicense> chassisLicense = new LinkedList<>();

    /**
     * CountryCode.
     */
    @Column(name = "countrycode", updatable = true, unique = false,
            nullable = true)
    private String countryCode = null;

    /**
     * Gets the cMC.
     * 
     * @return the cMC
     */
    
    public List<ChassisCMC> getChassisCMC() {
        // Returns the live list. Items added here are saved with the chassis through the cascade.
        // Their chassis_id is written from each item's own chassis field, so call setChassis(this)
        // on the item too, or the link is stored as null.
        return chassisCMC;
    }

    /**
     * Sets the cMC.
     * 
     * @param cMCAdapters the new cMC
     */
    
    public void setChassisCMC(final List<ChassisCMC> cMCAdapters) {
        // Replaces the whole list reference. Each item must still point back to this chassis,
        // because the item side owns the foreign key. After passing null, the getter returns null.
        this.chassisCMC = cMCAdapters;
    }

    /**
     * Gets the group.
     * 
     * @return the group
     */
    
    public InfrastructureGroup getGroup() {
        return group;
    }

    /**
     * Sets the group.
     * 
     * @param group the new group
     */
    
    public void setGroup(final InfrastructureGroup group) {
        // This does not change the stored group_id. The group association is mapped with
        // insertable and updatable false, so only groupId is written. Call setGroupId as well to
        // keep the two in step.
        this.group = group;
    }

    /**
     * Gets the chassis name.
     * 
     * @return the chassis name
     */
    
    public String getChassisName() {
        return this.chassisName;
    }

    /**
     * Sets the chassis name.
     * 
     * @param chassisName the new chassis name
     */
    
    public void setChassisName(final String chassisName) {
        this.chassisName = chassisName;
    }

    /**
     * Returns the dnsNameOfChassis.
     * 
     * @return dnsNameOfChassis
     */
    public String getChassisDnsName() {
        return chassisDnsName;
    }

    /**
     * Sets the dnsNameOfChassis.
     * 
     * @param dnsNameOfChassis DNS Name of chassis will be added
     */
    public void setChassisDnsName(final String dnsNameOfChassis) {
        this.chassisDnsName = dnsNameOfChassis;
    }

    /**
     * Gets the number of slots.
     * 
     * @return the number of slots
     */
    
    public int getNumberOfSlots() {
        // This is a primitive, so a count that was never set reads as 0 and is stored as 0 rather
        // than NULL.
        return numberOfSlots;
    }

    /**
     * Sets the number of slots.
     * 
     * @param numberOfSlots the new number of slots
     */
    
    public void setNumberOfSlots(final int numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }


    /**
     * Gets the number of free slots.
     * 
     * @return the number of free slots
     */
    
    public int getNumberOfFreeSlots() {
        return numberOfFreeSlots;
    }

    /**
     * Sets the number of free slots.
     * 
     * @param numberOfFreeSlots the new number of free slots
     */
    
    public void setNumberOfFreeSlots(final int numberOfFreeSlots) {
        // This is kept independently of numberOfSlots, and nothing in this class relates the two
        // values.
        this.numberOfFreeSlots = numberOfFreeSlots;
    }

    
    /**
     * Gets the ip address.
     * 
     * @return the ip address
     */
    
    public String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * Sets the ip address.
     * 
     * @param ipAddress the new ip address
     */
    
    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /** The chassis's device id, name and address under the names the metrics DAO reads them. */
    public Long getId() {
        return getDeviceId();
    }

    public String getName() {
        return this.chassisName;
    }

    public String getIP() {
        return this.ipAddress;
    }

    /**
     * Gets the location.
     * 
     * @return the location
     */
    
    public String getLocation() {
        return this.location;
    }

    /**
     * Sets the location.
     * 
     * @param location the new location
     */
    
    public void setLocation(final String location) {
        this.location = location;
    }

    /**
     * Gets the group id.
     * 
     * @return the group id
     */
    
    public long getGroupId() {
        // This is a primitive, so a chassis never given a group reads and stores 0, not NULL.
        return groupId;
    }

    /**
     * Sets the group id.
     * 
     * @param groupId the new group id
     */
    
    public void setGroupId(final long groupId) {
        // This is the value written to group_id. The group reference is not touched by this call
        // and keeps whatever object it held.
        this.groupId = groupId;
    }

    /**
     * Gets the ikvm.
     * 
     * @return the ikvm
     */
    
    public List<ChassisIKVM> getChassisIKvm() {
        return chassisIKvm;
    }

    /**
     * Sets the ikvm.
     * 
     * @param chassisIKvm the new ikvm
     */
    
    public void setChassisIKvm(final List<ChassisIKVM> chassisIKvm) {
        this.chassisIKvm = chassisIKvm;
    }
    
    /**
     * Gets the ChassisPCI.
     * 
     * @return the pciAdapter
     */
    
    public List<ChassisPCI> getChassisPCI() {
        return chassisPCI;
    }

    /**
     * Sets the pciAdapter.
     * 
     * @param chassisPCI the new pciAdapter
     */
    
    
    public void setChassisPCI(final List<ChassisPCI> chassisPCI) {
        this.chassisPCI = chassisPCI;
    }

    /**
     * Gets the power supply.
     * 
     * @return the power supply
     */
    
    public List<ChassisPowerSupply> getChassisPowerSupply() {
        return this.chassisPowerSupply;
    }

    /**
     * Sets the power supply.
     * 
     * @param chassisPowerSupply the new power supply
     */
    
    public void setChassisPowerSupply(
            final List<ChassisPowerSupply> chassisPowerSupply) {
        this.chassisPowerSupply = chassisPowerSupply;
    }

    /**
     * Gets the storage controllers.
     * 
     * @return the storage controllers
     */
    
    public List<RaidController> getChassisRaidController() {
        // Each element class of the lists here, including RaidController and StorageEnclosure,
        // must declare a field named chassis for the mappedBy mapping to resolve.
        return this.chassisRaidController;
    }

    /**
     * Sets the storage controllers.
     * 
     * @param chassisRaidController the new storage controllers
     */
    
    public void setChassisRaidController(
            final List<RaidController> chassisRaidController) {
        this.chassisRaidController = chassisRaidController;
    }

    /**
     * Gets the storage enclosures.
     * 
     * @return the storage enclosures
     */
    
    public List<StorageEnclosure> getChassisStorageEnclosure() {
        return this.chassisStorageEnclosure;
    }

    /**
     * Sets the storage enclosures.
     * 
     * @param chassisStorageEnclosure the new storage enclosures
     */
    
    public void setChassisStorageEnclosure(
            final List<StorageEnclosure> chassisStorageEnclosure) {
        this.chassisStorageEnclosure = chassisStorageEnclosure;
    }

    /**
     * Gets the fanOffsetTemp.
     * 
     * @return the chassisFanOffsetTemp
     */
    
    public String getFanOffset() {
        // The fan offset is stored as text, not as a number, so callers must parse it before doing
        // any arithmetic. enhancedCoolingMode is text in the same way.
        return this.fanOffset;
    }

    /**
     * Sets the fanOffsetTemp.
     * 
     * @param fanOffset the fanOffsetTemp
     */
    
    public void setFanOffset(final String fanOffset) {
        this.fanOffset = fanOffset;
    }
    
    /**
     * Gets the enhanced cooling mode.
     * 
     * @return the enhanced cooling mode
     */
    
    public String getEnhancedCoolingMode() {
        return this.enhancedCoolingMode;
    }

    /**
     * Sets the enhanced cooling mode.
     * 
     * @param enhancedCoolingMode the enhancedCoolingMode
     */
    
    public void setEnhancedCoolingMode(final String enhancedCoolingMode) {
        this.enhancedCoolingMode = enhancedCoolingMode;
    }
    /**
     * Gets the chassis fan.
     * 
     * @return the chassis fan
     */
    
    public List<ChassisFan> getChassisFan() {
        return this.chassisFan;
    }

    /**
     * Sets the chassis fan.
     * 
     * @param chassisFan the new chassis fan 
     */
    
    public void setChassisFan(final List<ChassisFan> chassisFan) {
        this.chassisFan = chassisFan;
    }

    /**
     * Gets the chassis Temperature Sensor.
     * 
     * @return the chassis temperature sensors
     */
    
    public List<ChassisTemperatureSensor> getChassisTemperatureSensor() {
        return this.chassisTemperatureSensor;
    }

    /**
     * Sets the chassisTemperatureSensor.
     * 
     * @param chassisTemperatureSensor the chassisTemperatureSensor
     */
    
    
    public void setChassisTemperatureSensor(
            final List<ChassisTemperatureSensor> chassisTemperatureSensor) {
        this.chassisTemperatureSensor = chassisTemperatureSensor;
    }   

    /**
     * The same contract as the other child lists applies: this is the live list, and each
     * ChassisLicense needs setChassis(this) to be linked in the database.
     */
    public List<ChassisLicense> getChassisLicense() {
        return chassisLicense;
    }

    /**
     * This replaces the list reference, and the items still need to point back to this chassis.
     */
    public void setChassisLicense(List<ChassisLicense> chassisLicense) {
        this.chassisLicense = chassisLicense;
    }

    /**
     * Gets the countryCode.
     * 
     * @return the countryCode
     */
    
    public String getCountryCode() {
        // This is null until set, because the column is nullable and the field starts as null.
        return this.countryCode;
    }


    /**
     * Sets the countryCode.
     * 
     * @param countryCode the countryCode
     */
    
    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Whether the chassis controller's certificate is checked on the last inventory; not stored.
     */
    @javax.persistence.Transient
    private boolean certificateCheck;

    public void setCertificateCheck(final boolean certificateCheck) {
        this.certificateCheck = certificateCheck;
    }

}
