/*
 * Maps one row of the hardware_inventory table: a host's collected inventory, power-monitoring and
 * storage data, kept as XML text alongside its service tag and creation and update timestamps.
 * Each row points to one Device and, optionally, to a separate 12G inventory record. Hibernate may
 * serve rows from its second-level cache with read-write concurrency. The static copyExceptId
 * helper moves freshly gathered values onto an already persisted row, so that row keeps its
 * identity and associations.
 */
package com.selnenia.pg.spectre.business.inventory.entity;

import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "hardware_inventory")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class HardwareInventoryStore implements Serializable {
	/**
	 * UID 
	 */
	private static final long serialVersionUID = -5653708523600543969L;

	/**
	 * The value comes from the SEQ_HARDWARE_INVENTORY sequence on insert; updatable=false means a
	 * later change to this field is not written back by an update.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_HARDWARE_INVENTORY", sequenceName = "SEQ_HARDWARE_INVENTORY")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HARDWARE_INVENTORY")
	@Column(name = "hardware_inventory_id", columnDefinition = "hardware_inventory_id", insertable = true, updatable = false, nullable = false, unique = true)
	int hardwareInventoryId;
	
	@Column(name = "service_tag", length = 32)
	String serviceTag;
	
	@Column(name = "inventory_xml", length = 1024000)
	String inventoryXml;
	
	@Column(name = "creation_time")
	@Temporal(TemporalType.TIMESTAMP)
	Date creationTime;
	
	@Column(name = "update_time")
	@Temporal(TemporalType.TIMESTAMP)
	Date updateTime;
	
	/**
	 * Several inventory rows may share one device. Saving or merging this row also persists or
	 * merges the device, but deleting the row leaves the device in place because REMOVE is not
	 * cascaded.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
	@JoinColumn(name = "device_id")
	@ForeignKey(name = "fk_device_hwinventory")
	private Device device;
	
	@Column(name = "power_monitoring_xml", length = 1024000)
    String powerMonitoringXML;
	
	/**
	 * This column may hold ten times as much as the other XML columns: 10000000 against 1024000.
	 */
	@Column(name = "storage_xml", length = 10000000)
    String storageXML;
	
	/**
	 * CascadeType.ALL includes REMOVE, so removing this row also removes the linked 12G record,
	 * unlike the device link above. The field stays null until a 12G inventory is attached.
	 */
	@ManyToOne(cascade = { CascadeType.ALL, CascadeType.MERGE, CascadeType.REFRESH})
	@JoinColumn(name = "hardware_inventory_12g_id")
	@ForeignKey(name = "hardware_inventory_12g_fkey")
    private HardwareInventoryStoreFor12G inventoryFor12G = null;
	
	public Device getDevice() {
		return device;
	}
	public void setDevice(Device device) {
		this.device = device;
	}
	public int getHardwareInventoryId() {
		return hardwareInventoryId;
	}
	public void setHardwareInventoryId(int hardwareInventoryId) {
		this.hardwareInventoryId = hardwareInventoryId;
	}
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String sericeTag) {
		this.serviceTag = sericeTag;
	}
	
	public String getInventoryXml() {
		return inventoryXml;
	}
	public void setInventoryXml(String inventoryXml) {
		this.inventoryXml = inventoryXml;
	}
	public Date getCreationTime() {
		return creationTime;
	}
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
	public String getPowerMonitoringXML() {
		return powerMonitoringXML;
	}
	public void setPowerMonitoringXML(String powerMonitoringXML) {
		this.powerMonitoringXML = powerMonitoringXML;
	}
	
	/**
	 * Copies the field values of source into dest, except the id, device and 12G inventory
	 * @param source
	 * @param dest
	 */
	public static void copyExceptId(HardwareInventoryStore source, HardwareInventoryStore dest) {
		// Values are copied as they are, nulls included, so a source with no storage XML clears
		// the stored XML on dest. The id, device and 12G link of dest stay untouched, so merging
		// dest afterwards updates the same row.
		dest.setCreationTime(source.getCreationTime());
		dest.setInventoryXml(source.getInventoryXml());
		dest.setServiceTag(source.getServiceTag());
		dest.setUpdateTime(source.getUpdateTime());
		dest.setPowerMonitoringXML(source.getPowerMonitoringXML());
		dest.setStorageXML(source.getStorageXML());
	}
	/**
	 * @return the storageXML
	 */
	public String getStorageXML() {
		return storageXML;
	}
	/**
	 * @param storageXML the storageXML to set
	 */
	public void setStorageXML(String storageXML) {
		this.storageXML = storageXML;
	}
	/**
	 * @return the inventoryFor12G
	 */
	public HardwareInventoryStoreFor12G getInventoryFor12G() {
		return inventoryFor12G;
	}
	/**
	 * @param inventoryFor12G the inventoryFor12G to set
	 */
	public void setInventoryFor12G(HardwareInventoryStoreFor12G inventoryFor12G) {
		this.inventoryFor12G = inventoryFor12G;
	}
	
}
