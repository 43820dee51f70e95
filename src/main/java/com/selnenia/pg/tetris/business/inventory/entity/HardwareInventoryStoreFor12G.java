package com.selnenia.pg.tetris.business.inventory.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * entity class to store 12G hardware inventory data of a server
 * 
 */
@Entity
@Table(name = "hardware_inventory_12g")
public class HardwareInventoryStoreFor12G implements Serializable {
	/**
	 * Fixed at 1L, so serialized instances stay compatible only while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses its own sequence, so ids here are independent of hardware_inventory ids.
	 */
	@Id
    @SequenceGenerator(name = "SEQ_HARDWARE_INVENTORY_12G", sequenceName = "SEQ_HARDWARE_INVENTORY_12G")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HARDWARE_INVENTORY_12G")
    @Column(name = "id", columnDefinition = "id", insertable = true, updatable=false, nullable = false, unique = true)
	private int id;
	
	/**
	 * These columns share names with those in hardware_inventory but live in a separate table,
	 * keeping them apart from that entity.
	 */
	@Column(name = "inventory_xml", length = 1024000)
	private String inventoryxml=null;
	
	@Column(name = "power_monitoring_xml", length = 1024000)
	private String powermonitoringxml=null;
	
	/**
	 * Sized like storage_xml in hardware_inventory so that the same content fits either table.
	 */
	@Column(name = "storage_xml", length = 10000000)
	private String storagexml=null;
	
	/**
	 * This column has no counterpart in HardwareInventoryStore, so copyExceptId there has nothing
	 * to carry it over.
	 */
	@Column(name = "hardware_inventory_xml", length = 1024000)
	private String hardwareinventoryxml=null;

	/**
	 * @return the inventoryxml
	 */
	public String getInventoryxml() {
		return inventoryxml;
	}

	/**
	 * @param inventoryxml the inventoryxml to set
	 */
	public void setInventoryxml(String inventoryxml) {
		this.inventoryxml = inventoryxml;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the powermonitoringxml
	 */
	public String getPowermonitoringxml() {
		return powermonitoringxml;
	}

	/**
	 * @param powermonitoringxml the powermonitoringxml to set
	 */
	public void setPowermonitoringxml(String powermonitoringxml) {
		this.powermonitoringxml = powermonitoringxml;
	}

	/**
	 * @return the storagexml
	 */
	public String getStoragexml() {
		return storagexml;
	}

	/**
	 * @param storagexml the storagexml to set
	 */
	public void setStoragexml(String storagexml) {
		this.storagexml = storagexml;
	}

	/**
	 * @return the hardwareinventoryxml
	 */
	public String getHardwareinventoryxml() {
		return hardwareinventoryxml;
	}

	/**
	 * @param hardwareinventoryxml the hardwareinventoryxml to set
	 */
	public void setHardwareinventoryxml(String hardwareinventoryxml) {
		this.hardwareinventoryxml = hardwareinventoryxml;
	}


}
