/*
 * Maps one row of the hardware_inventory table, which holds a server's inventory, power monitoring
 * and storage data as XML text, along with a service tag and creation and update timestamps. Each
 * row links through device_id to a Device and through hardware_inventory_12g_id to a
 * HardwareInventoryStoreFor12G row, which has its own parallel set of XML columns. Rows are kept
 * in Hibernate's second-level cache under a read-write strategy. copyExceptId refreshes an already
 * persisted row's content from another instance without touching its key or either link.
 */
package com.selnenia.pg.tetris.business.inventory.entity;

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

/**
 * entity class to store hardware inventory data of a server
 * 
 */
@Entity
@Table(name = "hardware_inventory")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class HardwareInventoryStore implements Serializable {
	private static final long serialVersionUID = -5653708523600543969L;
	
	/**
	 * The key is taken from the database sequence SEQ_HARDWARE_INVENTORY when the entity is
	 * persisted. updatable=false keeps it out of UPDATE statements.
	 */
	@Id
    @SequenceGenerator(name = "SEQ_HARDWARE_INVENTORY", sequenceName = "SEQ_HARDWARE_INVENTORY")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HARDWARE_INVENTORY")
    @Column(name = "hardware_inventory_id", columnDefinition = "hardware_inventory_id", insertable = true, updatable=false, nullable = false, unique = true)
	int hardwareInventoryId;
	
	@Column(name = "service_tag", length = 32)
	String serviceTag;
	
	/**
	 * The length is used when the schema is generated. The storage column below allows 10,000,000
	 * characters, against 1,024,000 here and for power monitoring.
	 */
	@Column(name = "inventory_xml", length = 1024000)
	String inventoryXml;
	
	@Column(name = "creation_time")
	@Temporal(TemporalType.TIMESTAMP)
	Date creationTime;
	
	@Column(name = "update_time")
	@Temporal(TemporalType.TIMESTAMP)
	Date updateTime;
	
	/**
	 * Persist, merge and refresh cascade to the Device, but remove does not, so deleting this row
	 * leaves the Device in place.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@JoinColumn(name = "device_id")
	@ForeignKey(name = "fk_device_hwinventory")
	private Device device;
	
	
	@Column(name = "power_monitoring_xml", length = 1024000)
	String powerMonitoringXML;
	
	@Column(name = "storage_xml", length = 10000000)
	String storageXML;
	
	/**
	 * CascadeType.ALL includes REMOVE, so deleting this row also deletes the linked 12G row. The
	 * field stays null until a 12G record is attached.
	 */
	@ManyToOne(cascade = { CascadeType.ALL, CascadeType.MERGE, CascadeType.REFRESH })
	@JoinColumn(name = "hardware_inventory_12g_id")
	@ForeignKey(name = "hardware_inventory_12g_fkey")
	private HardwareInventoryStoreFor12G inventoryFor12G = null;

	/**
	 * @return the device
	 */
	public Device getDevice() {
		return device;
	}

	/**
	 * @param device the device to set
	 */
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
	 * copy all fields except id, device and 12G inventory from another
	 * HardwareInventoryStore object
	 * 
	 * @param source
	 *            source object to copy from
	 * @param dest
	 *            destination object to copy to
	 */
	static public void copyExceptId(HardwareInventoryStore source, HardwareInventoryStore dest) {
		// Getters and setters pass references straight through, so afterwards both objects share
		// the same Date instances, and a null source or dest throws NullPointerException. Example:
		// copying onto a persisted row with id 7 keeps id 7, its Device and its 12G link, while
		// all six content fields take the source's values.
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
