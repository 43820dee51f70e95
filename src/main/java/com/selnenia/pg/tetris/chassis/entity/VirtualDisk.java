/*
 * Maps one virtual disk row of the virtual_disk table, as a JPA entity, to a plain bean whose
 * getters and setters only read and write the matching field. Each disk points to its owning
 * RaidController through the raid_controller_id foreign key. Most attributes are kept as free-form
 * strings, including sizes and policies, so no unit or format is checked here. The only typed
 * values are the two flags and the redundancy count.
 */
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
@Table(name = "virtual_disk")
public class VirtualDisk {

	/**
	 * Primary key drawn from the SEQ_VIRTUAL_DISK_TYPE sequence. With allocationSize 1, each
	 * insert takes exactly one sequence value and no block of ids is cached. The column is not
	 * updatable, so a changed id is not written back on update. As a primitive long, it reads 0 on
	 * a new object until the entity is persisted.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_VIRTUAL_DISK_TYPE", sequenceName = "SEQ_VIRTUAL_DISK_TYPE", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_VIRTUAL_DISK_TYPE")
	@Column(name = "virtual_disk_id", updatable = false, unique = true, nullable = false)
	private long virtualDiskId;
	
	/**
	 * Many disks may share one controller. The link is stored in this table's raid_controller_id
	 * column, so this side owns the relationship. Setting it to null leaves that column empty.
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
	
	@Column(name = "operational_state")
	private String operationalState;
	
	@Column(name = "layout")
	private String layout;
	
	/**
	 * Size is stored as text exactly as supplied. Callers must parse it themselves, because no
	 * numeric comparison or arithmetic can be done on it here.
	 */
	@Column(name = "size")
	private String size;
	
	@Column(name = "available_protocols")
	private String availableProtocols;
	
	@Column(name = "media_type")
	private String mediaType;
	
	@Column(name = "read_policy")
	private String readPolicy;
	
	@Column(name = "write_policy")
	private String writePolicy;
	
	/**
	 * Stripe size is kept as text like size, so its unit is whatever the source string carried.
	 */
	@Column(name = "stripe_size")
	private String stripeSize;
	
	@Column(name = "disk_cache_policy")
	private String diskCachePolicy;
	
	/**
	 * Primitive boolean, so a newly constructed disk reads false until it is set.
	 */
	@Column(name = "bad_block_found")
	private boolean badBlockFound;
	
	@Column(name = "secured")
	private boolean secured;
	
	/**
	 * Primitive int, so an unset value reads 0 on a new object. Nothing here limits the range.
	 */
	@Column(name = "remaining_redundancy")
	private int remainingRedundancy;
	
	@Column(name = "enhanced_cache")
	private String enhancedCache;
	
	/**
	 * Four separate read-policy columns, numbered 1 to 4, one per virtual adapter. A fifth adapter
	 * would need a new column, field and accessor pair.
	 */
	@Column(name = "virtual_adapter_1_read_policy")
	private String virtualAdapter1ReadPolicy;
	
	@Column(name = "virtual_adapter_2_read_policy")
	private String virtualAdapter2ReadPolicy;
	
	@Column(name = "virtual_adapter_3_read_policy")
	private String virtualAdapter3ReadPolicy;
	
	@Column(name = "virtual_adapter_4_read_policy")
	private String virtualAdapter4ReadPolicy;
	
	public long getVirtualDiskId() {
		return virtualDiskId;
	}
	/**
	 * Overwrites the id in memory only. Because the column is not updatable, a new value does not
	 * change the stored key.
	 */
	public void setVirtualDiskId(long virtualDiskId) {
		this.virtualDiskId = virtualDiskId;
	}
	public RaidController getRaidController() {
		return raidController;
	}
	/**
	 * Only the field on this side is assigned. Any collection of disks held by the controller is
	 * not touched here.
	 */
	public void setRaidController(RaidController raidController) {
		this.raidController = raidController;
	}
	public String getFqdd() {
		return fqdd;
	}
	public void setFqdd(String fqdd) {
		this.fqdd = fqdd;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getRollupStatus() {
		return rollupStatus;
	}
	public void setRollupStatus(String rollupStatus) {
		this.rollupStatus = rollupStatus;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getOperationalState() {
		return operationalState;
	}
	public void setOperationalState(String operationalState) {
		this.operationalState = operationalState;
	}
	public String getLayout() {
		return layout;
	}
	public void setLayout(String layout) {
		this.layout = layout;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	public String getAvailableProtocols() {
		return availableProtocols;
	}
	public void setAvailableProtocols(String availableProtocols) {
		this.availableProtocols = availableProtocols;
	}
	public String getMediaType() {
		return mediaType;
	}
	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}
	public String getReadPolicy() {
		return readPolicy;
	}
	public void setReadPolicy(String readPolicy) {
		this.readPolicy = readPolicy;
	}
	public String getWritePolicy() {
		return writePolicy;
	}
	public void setWritePolicy(String writePolicy) {
		this.writePolicy = writePolicy;
	}
	public String getStripeSize() {
		return stripeSize;
	}
	public void setStripeSize(String stripeSize) {
		this.stripeSize = stripeSize;
	}
	public String getDiskCachePolicy() {
		return diskCachePolicy;
	}
	public void setDiskCachePolicy(String diskCachePolicy) {
		this.diskCachePolicy = diskCachePolicy;
	}
	public boolean isBadBlockFound() {
		return badBlockFound;
	}
	public void setBadBlockFound(boolean badBlockFound) {
		this.badBlockFound = badBlockFound;
	}
	public boolean isSecured() {
		return secured;
	}
	public void setSecured(boolean secured) {
		this.secured = secured;
	}
	public int getRemainingRedundancy() {
		return remainingRedundancy;
	}
	/**
	 * Stores any int unchanged, negative values included.
	 */
	public void setRemainingRedundancy(int remainingRedundancy) {
		this.remainingRedundancy = remainingRedundancy;
	}
	public String getEnhancedCache() {
		return enhancedCache;
	}
	public void setEnhancedCache(String enhancedCache) {
		this.enhancedCache = enhancedCache;
	}
	public String getVirtualAdapter1ReadPolicy() {
		return virtualAdapter1ReadPolicy;
	}
	public void setVirtualAdapter1ReadPolicy(String virtualAdapter1ReadPolicy) {
		this.virtualAdapter1ReadPolicy = virtualAdapter1ReadPolicy;
	}
	public String getVirtualAdapter2ReadPolicy() {
		return virtualAdapter2ReadPolicy;
	}
	public void setVirtualAdapter2ReadPolicy(String virtualAdapter2ReadPolicy) {
		this.virtualAdapter2ReadPolicy = virtualAdapter2ReadPolicy;
	}
	public String getVirtualAdapter3ReadPolicy() {
		return virtualAdapter3ReadPolicy;
	}
	public void setVirtualAdapter3ReadPolicy(String virtualAdapter3ReadPolicy) {
		this.virtualAdapter3ReadPolicy = virtualAdapter3ReadPolicy;
	}
	public String getVirtualAdapter4ReadPolicy() {
		return virtualAdapter4ReadPolicy;
	}
	/**
	 * Last of the four per-adapter read-policy setters. Like the others, it stores the string as
	 * given, null included.
	 */
	public void setVirtualAdapter4ReadPolicy(String virtualAdapter4ReadPolicy) {
		this.virtualAdapter4ReadPolicy = virtualAdapter4ReadPolicy;
	}
	
}
