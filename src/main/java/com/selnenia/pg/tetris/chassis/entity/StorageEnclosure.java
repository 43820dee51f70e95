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

/**
 * A storage enclosure belonging to one chassis, with its bay and slot counts as plain ints.
 */
@Entity
@Table(name = "storage_enclosure")
public class StorageEnclosure {
	/**
	 * The key comes from its own sequence, one value per insert, and the column cannot be updated.
	 * The Java field is enclosureId, while the column is storage_enclosure_id.
	 */
	@Id
	@SequenceGenerator(name="SEQ_STORAGE_ENCLOSURE_TYPE",sequenceName="SEQ_STORAGE_ENCLOSURE_TYPE", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_STORAGE_ENCLOSURE_TYPE")
	@Column(name = "storage_enclosure_id", updatable = false, unique = true,nullable = false)
	private long enclosureId;
	
	/**
	 * This side owns the chassis_id foreign key. A null chassis leaves the enclosure unlinked.
	 */
	@ManyToOne
	@JoinColumn(name = "chassis_id")
	private Chassis chassis;
	
	@Column(name = "fqdd")
	private String fqdd;
	
	@Column(name = "status")
	private String status;
	
	@Column(name = "rollup_status")
	private String rollupStatus;
	
	@Column(name = "name")
	private String name;
	
	/**
	 * Bay id and slot count are primitive ints, so they read 0 until set. A null column value
	 * cannot be loaded into them.
	 */
	@Column(name = "bay_id")
	private int bayId;
	
	@Column(name = "firmware_version")
	private String fwVersion;
	
	@Column(name = "sas_address")
	private String sasAddress;
	
	@Column(name = "slot_count")
	private int slotCount;

	/**
	 * @return the enclosureId
	 */
	public long getEnclosureId() {
		return enclosureId;
	}

	/**
	 * @param enclosureId the enclosureId to set
	 */
	public void setEnclosureId(long enclosureId) {
		this.enclosureId = enclosureId;
	}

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
	 * @return the bayId
	 */
	public int getBayId() {
		return bayId;
	}

	/**
	 * @param bayId the bayId to set
	 */
	public void setBayId(int bayId) {
		this.bayId = bayId;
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
	 * @return the slotCount
	 */
	public int getSlotCount() {
		return slotCount;
	}

	/**
	 * @param slotCount the slotCount to set
	 */
	public void setSlotCount(int slotCount) {
		this.slotCount = slotCount;
	}
	
	

}
