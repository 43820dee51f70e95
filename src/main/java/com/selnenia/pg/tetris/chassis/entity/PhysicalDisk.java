package com.selnenia.pg.tetris.chassis.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "physical_disk")
public class PhysicalDisk {
	/**
	 * Keys come from their own sequence, one per insert. Because the column is not updatable,
	 * calling setPhysicalDiskId on a stored disk cannot change its row key.
	 */
	@Id
	@SequenceGenerator(name="SEQ_PHYSICAL_DISK_TYPE",sequenceName="SEQ_PHYSICAL_DISK_TYPE", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_PHYSICAL_DISK_TYPE")
	@Column(name = "physical_disk_id", updatable = false, unique = true,nullable = false)
	private long physicalDiskId;
	
	/**
	 * This field owns the raid_controller_id foreign key and is the mappedBy target of
	 * RaidController.physicalDisks. Only this value is written to the database, so adding a disk
	 * to the controller's list without setting it here leaves the column empty.
	 */
	@ManyToOne
	@JoinColumn(name = "raid_controller_id")
	private RaidController raidController;
	
	@Column(name = "fqdd")
	private String fqdd;
	
	@Column(name = "status")
	private String status;
	
	@Column(name = "rollup_status")
	private String rollupStatus;
	
	@Column(name = "name")
	private String name;
	
	@Column(name = "state")
	private String state;
	
	@Column(name = "operation_state")
	private String operationState;
	
	@Column(name = "power_status")
	private String powerStatus;
	
	/**
	 * Size and the RAID space fields are text, so arithmetic on them needs parsing first. Nothing
	 * here checks the format.
	 */
	@Column(name = "size")
	private String size;
	
	@Column(name = "failure_predicted")
	private boolean isFailurePredicted;
	
	@Column(name = "security_status")
	private String securityStatus;
	
	@Column(name = "bus_protocol")
	private String busProtocol;
	
	@Column(name = "media_type")
	private String mediaType;
	
	/**
	 * Used and available RAID space are separate strings. Nothing relates them to each other or to
	 * size.
	 */
	@Column(name = "used_raid_disk_space")
	private String usedRaidDiskSpace;
	
	@Column(name = "available_raid_disk_space")
	private String availableRaidDiskSpace;
	
	/**
	 * A primitive boolean, so a new disk is not a hot spare until this is set.
	 */
	@Column(name = "hot_spare")
	private boolean hotSpare;
	
	@Column(name = "manufacturer")
	private String manufacturer;
	
	@Column(name = "product_id")
	private String productId;
	
	@Column(name = "revision")
	private String revision;
	
	@Column(name = "serial_number")
	private String serialNumber;
	
	@Column(name = "part_number")
	private String partNumber;
	
	@Column(name = "negotiated_speed")
	private String negotiatedSpeed;
	
	@Column(name = "capable_speed")
	private String capableSpeed;
	
	/**
	 * Manufacture day, week and year are separate ints with no range check. Primitive fields read
	 * 0 when unset, and a null column cannot be loaded into them.
	 */
	@Column(name = "manufactured_day")
	private int manufacturedDay;
	
	@Column(name = "manufactured_week")
	private int manufacturedWeek;
	
	@Column(name = "manufactured_year")
	private int manufacturedYear;
	
	/**
	 * The SAS address is text, so leading zeros and any separators are kept as given.
	 */
	@Column(name = "sas_address")
	private String sasAddress;
	
	@Column(name = "form_factor")
	private String formFactor;

	
	
	/**
	 * @return the physicalDiskId
	 */
	public long getPhysicalDiskId() {
		return physicalDiskId;
	}

	/**
	 * @param physicalDiskId the physicalDiskId to set
	 */
	public void setPhysicalDiskId(long physicalDiskId) {
		this.physicalDiskId = physicalDiskId;
	}

	/**
	 * @return the raidController
	 */
	public RaidController getRaidController() {
		return raidController;
	}

	/**
	 * @param raidController the raidController to set
	 */
	public void setRaidController(RaidController raidController) {
		this.raidController = raidController;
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
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the operationState
	 */
	public String getOperationState() {
		return operationState;
	}

	/**
	 * @param operationState the operationState to set
	 */
	public void setOperationState(String operationState) {
		this.operationState = operationState;
	}

	/**
	 * @return the powerStatus
	 */
	public String getPowerStatus() {
		return powerStatus;
	}

	/**
	 * @param powerStatus the powerStatus to set
	 */
	public void setPowerStatus(String powerStatus) {
		this.powerStatus = powerStatus;
	}

	/**
	 * @return the size
	 */
	public String getSize() {
		return size;
	}

	/**
	 * @param size the size to set
	 */
	public void setSize(String size) {
		this.size = size;
	}

	/**
	 * @return the isFailurePredicted
	 */
	public boolean isFailurePredicted() {
		return isFailurePredicted;
	}

	/**
	 * @param isFailurePredicted the isFailurePredicted to set
	 */
	public void setFailurePredicted(boolean isFailurePredicted) {
		this.isFailurePredicted = isFailurePredicted;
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
	 * @return the busProtocol
	 */
	public String getBusProtocol() {
		return busProtocol;
	}

	/**
	 * @param busProtocol the busProtocol to set
	 */
	public void setBusProtocol(String busProtocol) {
		this.busProtocol = busProtocol;
	}

	/**
	 * @return the mediaType
	 */
	public String getMediaType() {
		return mediaType;
	}

	/**
	 * @param mediaType the mediaType to set
	 */
	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	/**
	 * @return the usedRaidDiskSpace
	 */
	public String getUsedRaidDiskSpace() {
		return usedRaidDiskSpace;
	}

	/**
	 * @param usedRaidDiskSpace the usedRaidDiskSpace to set
	 */
	public void setUsedRaidDiskSpace(String usedRaidDiskSpace) {
		this.usedRaidDiskSpace = usedRaidDiskSpace;
	}

	/**
	 * @return the availableRaidDiskSpace
	 */
	public String getAvailableRaidDiskSpace() {
		return availableRaidDiskSpace;
	}

	/**
	 * @param availableRaidDiskSpace the availableRaidDiskSpace to set
	 */
	public void setAvailableRaidDiskSpace(String availableRaidDiskSpace) {
		this.availableRaidDiskSpace = availableRaidDiskSpace;
	}

	/**
	 * @return the hotSpare
	 */
	public boolean isHotSpare() {
		return hotSpare;
	}

	/**
	 * @param hotSpare the hotSpare to set
	 */
	public void setHotSpare(boolean hotSpare) {
		this.hotSpare = hotSpare;
	}

	/**
	 * @return the manufacturer
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * @param manufacturer the manufacturer to set
	 */
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @return the revision
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * @param revision the revision to set
	 */
	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the partNumber
	 */
	public String getPartNumber() {
		return partNumber;
	}

	/**
	 * @param partNumber the partNumber to set
	 */
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	/**
	 * @return the negotiatedSpeed
	 */
	public String getNegotiatedSpeed() {
		return negotiatedSpeed;
	}

	/**
	 * @param negotiatedSpeed the negotiatedSpeed to set
	 */
	public void setNegotiatedSpeed(String negotiatedSpeed) {
		this.negotiatedSpeed = negotiatedSpeed;
	}

	/**
	 * @return the capableSpeed
	 */
	public String getCapableSpeed() {
		return capableSpeed;
	}

	/**
	 * @param capableSpeed the capableSpeed to set
	 */
	public void setCapableSpeed(String capableSpeed) {
		this.capableSpeed = capableSpeed;
	}

	/**
	 * @return the manufacturedDay
	 */
	public int getManufacturedDay() {
		return manufacturedDay;
	}

	/**
	 * @param manufacturedDay the manufacturedDay to set
	 */
	public void setManufacturedDay(int manufacturedDay) {
		this.manufacturedDay = manufacturedDay;
	}

	/**
	 * @return the manufacturedWeek
	 */
	public int getManufacturedWeek() {
		return manufacturedWeek;
	}

	/**
	 * @param manufacturedWeek the manufacturedWeek to set
	 */
	public void setManufacturedWeek(int manufacturedWeek) {
		this.manufacturedWeek = manufacturedWeek;
	}

	/**
	 * @return the manufacturedYear
	 */
	public int getManufacturedYear() {
		return manufacturedYear;
	}

	/**
	 * @param manufacturedYear the manufacturedYear to set
	 */
	public void setManufacturedYear(int manufacturedYear) {
		this.manufacturedYear = manufacturedYear;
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
	 * @return the formFactor
	 */
	public String getFormFactor() {
		return formFactor;
	}

	/**
	 * @param formFactor the formFactor to set
	 */
	public void setFormFactor(String formFactor) {
		this.formFactor = formFactor;
	}
	

	
}
