package com.selnenia.pg.tetris.chassis.entity;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * A controller row with its physical and virtual disks. Both lists are loaded and cascaded from
 * here, while the disk side holds the foreign key.
 */
@Entity
@Table(name = "raid_controller")
public class RaidController {
	/**
	 * The key comes from a sequence with one value per insert and cannot be updated, so
	 * setRaidControllerId is only useful before the first save.
	 */
	@Id
	@SequenceGenerator(name="SEQ_RAID_CONTROLLER_TYPE",sequenceName="SEQ_RAID_CONTROLLER_TYPE", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_RAID_CONTROLLER_TYPE")
	@Column(name = "raid_controller_id", updatable = false, unique = true,nullable = false)
	private long raidControllerId;
	
	/**
	 * This side owns the chassis_id foreign key, and nothing here keeps a list on the chassis side
	 * in step with it.
	 */
	@ManyToOne
	@JoinColumn(name = "chassis_id")
	private Chassis chassis;
	
	/**
	 * @return the chassis
	 */
	public Chassis getChassis() {
		return chassis;
	}

	/**
	 * @param chassis the chassis to set
	 */
	public void setChassis(Chassis chassis) {
		this.chassis = chassis;
	}

	/**
	 * LazyCollectionOption.FALSE makes Hibernate load the list eagerly, overriding fetch=LAZY, so
	 * every loaded controller brings in all of its physical disks. CascadeType.ALL saves, merges
	 * and deletes the disks along with the controller, so deleting a controller deletes its disks.
	 */
	@LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "raidController",cascade=CascadeType.ALL,fetch=FetchType.LAZY)
	@Column(name = "raid_controller_id", nullable = true)
	private List<PhysicalDisk> physicalDisks =new LinkedList<>();
	
	/**
	 * Works like the physical disk list: loaded eagerly despite fetch=LAZY and cascaded on every
	 * operation. Rows are linked only through VirtualDisk's raidController field.
	 */
	@LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "raidController",cascade=CascadeType.ALL,fetch=FetchType.LAZY)
	@Column(name = "raid_controller_id", nullable = true)
	private List<VirtualDisk> virtualDisks =new LinkedList<>();
	
	@Column(name = "fqdd")
	private String fqdd;
	
	@Column(name = "status")
	private String status;
	
	@Column(name = "rollup_status")
	private String rollupStatus;
	
	@Column(name = "name")
	private String name;
	
	@Column(name = "firmware_version")
	private String fwVersion;
	
	@Column(name = "driver_version")
	private String driverVersion;
	
	/**
	 * The rebuild, background init, consistency check, reconstruct and patrol read rates are
	 * primitive ints. They read 0 until set and have no range check here.
	 */
	@Column(name = "rebuild_rate")
	private int rebuildRate;
	
	@Column(name = "bgi_rate")
	private int bgiRate;
	
	/**
	 * The field is spelled checkConsistancyRate, but its column is check_consistency_rate. The
	 * mode column below keeps the other spelling, so renaming either one must keep its column
	 * name.
	 */
	@Column(name = "check_consistency_rate")
	private int checkConsistancyRate;
	
	@Column(name = "reconstruct_rate")
	private int reconstructRate;
	
	@Column(name = "patrol_read_rate")
	private int patrolReadRate;
	
	@Column(name = "patrol_read_mode")
	private String patrolReadMode;
	
	@Column(name = "patrol_read_state")
	private String patrolReadState;
	
	/**
	 * This column name is spelled check_consistancy_mode, unlike the rate column above, and must
	 * match the table as written.
	 */
	@Column(name = "check_consistancy_mode")
	private String checkConsistancyMode;
	
	@Column(name = "load_balancing_setting")
	private String loadBalancingSetting;
	
	@Column(name = "copy_back_mode")
	private String copyBackMode;
	
	@Column(name = "preserved_cache")
	private String preservedCache;
	
	/**
	 * Cache size and the spindown settings are free text, and nothing here checks units or allowed
	 * values.
	 */
	@Column(name = "cache_memory_size")
	private String cacheMemorySize;
	
	@Column(name = "persist_hot_spare")
	private String persistHotSpare;
	
	@Column(name = "spindown_unconfigured_drives")
	private String spindownUnconfiguredDrives;
	
	@Column(name = "spindown_hot_spare")
	private String spindownHotSpare;
	
	@Column(name = "time_interval_for_spindown")
	private String timeIntervalForSpindown;
	
	@Column(name = "security_status")
	private String securityStatus;
	
	@Column(name = "encryption_mode")
	private String encryptionMode;
	
	@Column(name = "sas_address")
	private String sasAddress;
	
	/**
	 * PCI ids and bus, device and function numbers are kept as text, so formats such as hex stay
	 * exactly as given.
	 */
	@Column(name = "pci_device_id")
	private String pciDeviceId;
	
	@Column(name = "pci_subdevice_id")
	private String pciSubdeviceId;
	
	@Column(name = "pci_vendor_id")
	private String pciVendorId;
	
	@Column(name = "pci_subvendor_id")
	private String pciSubvendorId;
	
	@Column(name = "pci_bus")
	private String pciBus;
	
	@Column(name = "pci_device")
	private String pciDevice;
	
	@Column(name = "pci_function")
	private String pciFunction;
	
	@Column(name = "bus_width")
	private String busWidth;
	
	@Column(name = "slot_length")
	private String slotLength;
	
	@Column(name = "slot_type")
	private String slotType;
	
	@Column(name = "capable_speeds")
	private String capableSpeeds;
	
	@Column(name = "learn_mode")
	private String learnMode;
	
	@Column(name = "high_availability_mode")
	private String highAvailabilityMode;

	/**
	 * @return the raidControllerId
	 */
	public long getRaidControllerId() {
		return raidControllerId;
	}

	/**
	 * @param raidControllerId the raidControllerId to set
	 */
	public void setRaidControllerId(long raidControllerId) {
		this.raidControllerId = raidControllerId;
	}

	/**
	 * @return the physicalDisks
	 */
	public List<PhysicalDisk> getPhysicalDisks() {
		return physicalDisks;
	}

	/**
	 * @param physicalDisks the physicalDisks to set
	 */
	public void setPhysicalDisks(List<PhysicalDisk> physicalDisks) {
		this.physicalDisks = physicalDisks;
	}

	/**
	 * @return the virtualDisks
	 */
	public List<VirtualDisk> getVirtualDisks() {
		return virtualDisks;
	}

	/**
	 * @param virtualDisks the virtualDisks to set
	 */
	public void setVirtualDisks(List<VirtualDisk> virtualDisks) {
		this.virtualDisks = virtualDisks;
	}

	/**
	 * @return the fqdd
	 */
	public String getFqdd() {
		return fqdd;
	}

	/**
	 * @param fqdd the fqdd to set
	 */
	public void setFqdd(String fqdd) {
		this.fqdd = fqdd;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the rollupStatus
	 */
	public String getRollupStatus() {
		return rollupStatus;
	}

	/**
	 * @param rollupStatus the rollupStatus to set
	 */
	public void setRollupStatus(String rollupStatus) {
		this.rollupStatus = rollupStatus;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the fwVersion
	 */
	public String getFwVersion() {
		return fwVersion;
	}

	/**
	 * @param fwVersion the fwVersion to set
	 */
	public void setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
	}

	/**
	 * @return the driverVersion
	 */
	public String getDriverVersion() {
		return driverVersion;
	}

	/**
	 * @param driverVersion the driverVersion to set
	 */
	public void setDriverVersion(String driverVersion) {
		this.driverVersion = driverVersion;
	}

	/**
	 * @return the rebuildRate
	 */
	public int getRebuildRate() {
		return rebuildRate;
	}

	/**
	 * @param rebuildRate the rebuildRate to set
	 */
	public void setRebuildRate(int rebuildRate) {
		this.rebuildRate = rebuildRate;
	}

	/**
	 * @return the bgiRate
	 */
	public int getBgiRate() {
		return bgiRate;
	}

	/**
	 * @param bgiRate the bgiRate to set
	 */
	public void setBgiRate(int bgiRate) {
		this.bgiRate = bgiRate;
	}

	/**
	 * @return the checkConsistancyRate
	 */
	public int getCheckConsistancyRate() {
		return checkConsistancyRate;
	}

	/**
	 * @param checkConsistancyRate the checkConsistancyRate to set
	 */
	public void setCheckConsistancyRate(int checkConsistancyRate) {
		this.checkConsistancyRate = checkConsistancyRate;
	}

	/**
	 * @return the reconstructRate
	 */
	public int getReconstructRate() {
		return reconstructRate;
	}

	/**
	 * @param reconstructRate the reconstructRate to set
	 */
	public void setReconstructRate(int reconstructRate) {
		this.reconstructRate = reconstructRate;
	}

	/**
	 * @return the patrolReadRate
	 */
	public int getPatrolReadRate() {
		return patrolReadRate;
	}

	/**
	 * @param patrolReadRate the patrolReadRate to set
	 */
	public void setPatrolReadRate(int patrolReadRate) {
		this.patrolReadRate = patrolReadRate;
	}

	/**
	 * @return the patrolReadMode
	 */
	public String getPatrolReadMode() {
		return patrolReadMode;
	}

	/**
	 * @param patrolReadMode the patrolReadMode to set
	 */
	public void setPatrolReadMode(String patrolReadMode) {
		this.patrolReadMode = patrolReadMode;
	}

	/**
	 * @return the patrolReadState
	 */
	public String getPatrolReadState() {
		return patrolReadState;
	}

	/**
	 * @param patrolReadState the patrolReadState to set
	 */
	public void setPatrolReadState(String patrolReadState) {
		this.patrolReadState = patrolReadState;
	}

	/**
	 * @return the checkConsistancyMode
	 */
	public String getCheckConsistancyMode() {
		return checkConsistancyMode;
	}

	/**
	 * @param checkConsistancyMode the checkConsistancyMode to set
	 */
	public void setCheckConsistancyMode(String checkConsistancyMode) {
		this.checkConsistancyMode = checkConsistancyMode;
	}

	/**
	 * @return the loadBalancingSetting
	 */
	public String getLoadBalancingSetting() {
		return loadBalancingSetting;
	}

	/**
	 * @param loadBalancingSetting the loadBalancingSetting to set
	 */
	public void setLoadBalancingSetting(String loadBalancingSetting) {
		this.loadBalancingSetting = loadBalancingSetting;
	}

	/**
	 * @return the copyBackMode
	 */
	public String getCopyBackMode() {
		return copyBackMode;
	}

	/**
	 * @param copyBackMode the copyBackMode to set
	 */
	public void setCopyBackMode(String copyBackMode) {
		this.copyBackMode = copyBackMode;
	}

	/**
	 * @return the preservedCache
	 */
	public String getPreservedCache() {
		return preservedCache;
	}

	/**
	 * @param preservedCache the preservedCache to set
	 */
	public void setPreservedCache(String preservedCache) {
		this.preservedCache = preservedCache;
	}

	/**
	 * @return the cacheMemorySize
	 */
	public String getCacheMemorySize() {
		return cacheMemorySize;
	}

	/**
	 * @param cacheMemorySize the cacheMemorySize to set
	 */
	public void setCacheMemorySize(String cacheMemorySize) {
		this.cacheMemorySize = cacheMemorySize;
	}

	/**
	 * @return the persistHotSpare
	 */
	public String getPersistHotSpare() {
		return persistHotSpare;
	}

	/**
	 * @param persistHotSpare the persistHotSpare to set
	 */
	public void setPersistHotSpare(String persistHotSpare) {
		this.persistHotSpare = persistHotSpare;
	}

	/**
	 * @return the spindownUnconfiguredDrives
	 */
	public String getSpindownUnconfiguredDrives() {
		return spindownUnconfiguredDrives;
	}

	/**
	 * @param spindownUnconfiguredDrives the spindownUnconfiguredDrives to set
	 */
	public void setSpindownUnconfiguredDrives(String spindownUnconfiguredDrives) {
		this.spindownUnconfiguredDrives = spindownUnconfiguredDrives;
	}

	/**
	 * @return the spindownHotSpare
	 */
	public String getSpindownHotSpare() {
		return spindownHotSpare;
	}

	/**
	 * @param spindownHotSpare the spindownHotSpare to set
	 */
	public void setSpindownHotSpare(String spindownHotSpare) {
		this.spindownHotSpare = spindownHotSpare;
	}

	/**
	 * @return the timeIntervalForSpindown
	 */
	public String getTimeIntervalForSpindown() {
		return timeIntervalForSpindown;
	}

	/**
	 * @param timeIntervalForSpindown the timeIntervalForSpindown to set
	 */
	public void setTimeIntervalForSpindown(String timeIntervalForSpindown) {
		this.timeIntervalForSpindown = timeIntervalForSpindown;
	}

	/**
	 * @return the securityStatus
	 */
	public String getSecurityStatus() {
		return securityStatus;
	}

	/**
	 * @param securityStatus the securityStatus to set
	 */
	public void setSecurityStatus(String securityStatus) {
		this.securityStatus = securityStatus;
	}

	/**
	 * @return the encryptionMode
	 */
	public String getEncryptionMode() {
		return encryptionMode;
	}

	/**
	 * @param encryptionMode the encryptionMode to set
	 */
	public void setEncryptionMode(String encryptionMode) {
		this.encryptionMode = encryptionMode;
	}

	/**
	 * @return the sasAddress
	 */
	public String getSasAddress() {
		return sasAddress;
	}

	/**
	 * @param sasAddress the sasAddress to set
	 */
	public void setSasAddress(String sasAddress) {
		this.sasAddress = sasAddress;
	}

	/**
	 * @return the pciDeviceId
	 */
	public String getPciDeviceId() {
		return pciDeviceId;
	}

	/**
	 * @param pciDeviceId the pciDeviceId to set
	 */
	public void setPciDeviceId(String pciDeviceId) {
		this.pciDeviceId = pciDeviceId;
	}

	/**
	 * @return the pciSubdeviceId
	 */
	public String getPciSubdeviceId() {
		return pciSubdeviceId;
	}

	/**
	 * @param pciSubdeviceId the pciSubdeviceId to set
	 */
	public void setPciSubdeviceId(String pciSubdeviceId) {
		this.pciSubdeviceId = pciSubdeviceId;
	}

	/**
	 * @return the pciVendorId
	 */
	public String getPciVendorId() {
		return pciVendorId;
	}

	/**
	 * @param pciVendorId the pciVendorId to set
	 */
	public void setPciVendorId(String pciVendorId) {
		this.pciVendorId = pciVendorId;
	}

	/**
	 * @return the pciSubvendorId
	 */
	public String getPciSubvendorId() {
		return pciSubvendorId;
	}

	/**
	 * @param pciSubvendorId the pciSubvendorId to set
	 */
	public void setPciSubvendorId(String pciSubvendorId) {
		this.pciSubvendorId = pciSubvendorId;
	}

	/**
	 * @return the pciBus
	 */
	public String getPciBus() {
		return pciBus;
	}

	/**
	 * @param pciBus the pciBus to set
	 */
	public void setPciBus(String pciBus) {
		this.pciBus = pciBus;
	}

	/**
	 * @return the pciDevice
	 */
	public String getPciDevice() {
		return pciDevice;
	}

	/**
	 * @param pciDevice the pciDevice to set
	 */
	public void setPciDevice(String pciDevice) {
		this.pciDevice = pciDevice;
	}

	/**
	 * @return the pciFunction
	 */
	public String getPciFunction() {
		return pciFunction;
	}

	/**
	 * @param pciFunction the pciFunction to set
	 */
	public void setPciFunction(String pciFunction) {
		this.pciFunction = pciFunction;
	}

	/**
	 * @return the busWidth
	 */
	public String getBusWidth() {
		return busWidth;
	}

	/**
	 * @param busWidth the busWidth to set
	 */
	public void setBusWidth(String busWidth) {
		this.busWidth = busWidth;
	}

	/**
	 * @return the slotLength
	 */
	public String getSlotLength() {
		return slotLength;
	}

	/**
	 * @param slotLength the slotLength to set
	 */
	public void setSlotLength(String slotLength) {
		this.slotLength = slotLength;
	}

	/**
	 * @return the slotType
	 */
	public String getSlotType() {
		return slotType;
	}

	/**
	 * @param slotType the slotType to set
	 */
	public void setSlotType(String slotType) {
		this.slotType = slotType;
	}

	/**
	 * @return the capableSpeeds
	 */
	public String getCapableSpeeds() {
		return capableSpeeds;
	}

	/**
	 * @param capableSpeeds the capableSpeeds to set
	 */
	public void setCapableSpeeds(String capableSpeeds) {
		this.capableSpeeds = capableSpeeds;
	}

	/**
	 * @return the learnMode
	 */
	public String getLearnMode() {
		return learnMode;
	}

	/**
	 * @param learnMode the learnMode to set
	 */
	public void setLearnMode(String learnMode) {
		this.learnMode = learnMode;
	}

	/**
	 * @return the highAvailabilityMode
	 */
	public String getHighAvailabilityMode() {
		return highAvailabilityMode;
	}

	/**
	 * @param highAvailabilityMode the highAvailabilityMode to set
	 */
	public void setHighAvailabilityMode(String highAvailabilityMode) {
		this.highAvailabilityMode = highAvailabilityMode;
	}
	
	

}
