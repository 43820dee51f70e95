/*
 * Maps a discovered chassis, a subtype of InfrastructureDevice, to sh_chassis_inventory. It adds
 * physical placement (datacenter, aisle, rack, slot), naming, midplane version and a power cap
 * percentage. The chassis holds the reverse side of five child relationships: controllers, iKVMs,
 * power supplies, device associations and fabric configurations. In each one, the child's
 * chassisInventory field owns the foreign key, and every save or delete of the chassis cascades to
 * the children. Three template references (wiring diagram, server and IOM) are loaded eagerly and
 * are not cascaded, so those templates must already exist.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.business.template.entity.Template;

import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;

/**
 * Chassis Inventory - This represents an discovered chassis.
 *
 */
@Entity
@Table(name = "sh_chassis_inventory", schema = "public")
@DiscriminatorValue("ChassisInventory")
public class ChassisInventory extends InfrastructureDevice {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = -2743341089836876258L;

	/**
	 * Placement fields are free-form strings; nothing here checks their format or enforces
	 * uniqueness.
	 */
	@Column(name = "name")
	private String name;

	@Column(name = "datacenter")
	private String datacenter;

	@Column(name = "aisle")
	private String aisle;

	@Column(name = "rack")
	private String rack;

	@Column(name = "rackslot")
	private String rackslot;
	
	@Column(name = "midplane_version")
	private String midplaneVersion;
	
	@Column(name = "dns_name")
	private String dnsName;
	
	@Column(name = "location")
	private String location;
	
	/**
	 * A primitive int, so a chassis whose power cap was never set holds and persists 0, not null.
	 */
	@Column(name = "power_cap_percent")
	private int powerCap;	
	
	/**
	 * Controllers are fetched eagerly into a Set, unlike the collections below, which use the JPA
	 * default lazy fetch for one-to-many. With CascadeType.ALL, deleting the chassis also deletes
	 * its controllers.
	 */
	@OneToMany(mappedBy = "chassisInventory", fetch = FetchType.EAGER , cascade = { CascadeType.ALL })
	private Set<ChassisControllerInventory> chassisControllerInventoryList;

	/**
	 * A lazy collection, so reading it after the persistence session has closed may fail to
	 * initialise.
	 */
	@OneToMany(mappedBy = "chassisInventory", cascade = { CascadeType.ALL })
	private List<IkvmInventory> ikvmInventoryList;

	@OneToMany(mappedBy = "chassisInventory", cascade = { CascadeType.ALL })
	private List<PowerSupplyInventory> powerSupplyInventoryList;

	/**
	 * Rows are ordered by DeviceAssociation's locationId, then locationSubId. For example, slots
	 * (1,"a"), (1,"b") and (2,"a") come back in that order.
	 */
	@OneToMany(mappedBy = "chassisInventory",cascade = { CascadeType.ALL })
	@OrderBy("locationId, locationSubId")
    private List<DeviceAssociation> deviceAssociationList;

	/**
	 * The field is named ...List but holds a Set, and its accessors are getFabricConfiguration and
	 * setFabricConfiguration.
	 */
	@OneToMany(mappedBy = "chassisInventory", cascade = { CascadeType.ALL })
	private Set<FabricConfiguration> fabricConfigurationList;
	
	/**
	 * The join column wiring_ref sits on this chassis row. No cascade is set, so the Template must
	 * be persisted separately.
	 */
	@OneToOne(fetch = FetchType.EAGER  )
	@JoinColumn(name = "wiring_ref")
    private Template wiringDiagram;
	
	/**
	 * A many-to-one link, so several chassis may share the same server template.
	 */
	@ManyToOne(fetch = FetchType.EAGER  )
	@JoinColumn(name = "SERVER_TEMPLATE_REF")
    private Template serverTemplate;
	
	/**
	 * Like the server template, the IOM template can be shared and is not cascaded.
	 */
	@ManyToOne(fetch = FetchType.EAGER  )
	@JoinColumn(name = "IOM_TEMPLATE_REF")
    private Template iomTemplate;	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDatacenter() {
		return datacenter;
	}

	public void setDatacenter(String datacenter) {
		this.datacenter = datacenter;
	}

	public String getAisle() {
		return aisle;
	}

	public void setAisle(String aisle) {
		this.aisle = aisle;
	}

	public String getRack() {
		return rack;
	}

	public void setRack(String rack) {
		this.rack = rack;
	}

	public String getRackslot() {
		return rackslot;
	}

	public void setRackslot(String rackslot) {
		this.rackslot = rackslot;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String loc) {
		this.location = loc;
	}

	public String getMidplaneVersion() {
		return midplaneVersion;
	}

	public void setMidplaneVersion(String midplaneVersion) {
		this.midplaneVersion = midplaneVersion;
	}

	public String getDnsName() {
		return dnsName;
	}

	public void setDnsName(String dnsName) {
		this.dnsName = dnsName;
	}

	public Set<ChassisControllerInventory> getChassisControllerInventoryList() {
		return chassisControllerInventoryList;
	}

	/**
	 * Replaces the whole collection reference. Each controller in it still needs its own
	 * chassisInventory set for the link to be stored.
	 */
	public void setChassisControllerInventoryList(
			Set<ChassisControllerInventory> chassisControllerList) {
		this.chassisControllerInventoryList = chassisControllerList;
	}

	public List<IkvmInventory> getIkvmInventoryList() {
		return ikvmInventoryList;
	}

	public void setIkvmInventoryList(List<IkvmInventory> ikvmInventoryList) {
		this.ikvmInventoryList = ikvmInventoryList;
	}

	public List<PowerSupplyInventory> getPowerSupplyInventoryList() {
		return powerSupplyInventoryList;
	}

	public void setPowerSupplyInventoryList(
			List<PowerSupplyInventory> powerSupplyInventoryList) {
		this.powerSupplyInventoryList = powerSupplyInventoryList;
	}

	public List<DeviceAssociation> getDeviceAssociationList() {
		return deviceAssociationList;
	}

	public void setDeviceAssociationList(
			List<DeviceAssociation> deviceAssociationList) {
		this.deviceAssociationList = deviceAssociationList;
	}

	public Template getWiringDiagram() {
		return wiringDiagram;
	}

	public void setWiringDiagram(Template wiringDiagram) {
		this.wiringDiagram = wiringDiagram;
	}

	public Template getServerTemplate() {
		return serverTemplate;
	}

	public void setServerTemplate(Template serverTemplate) {
		this.serverTemplate = serverTemplate;
	}

	public Template getIomTemplate() {
		return iomTemplate;
	}

	public void setIomTemplate(Template iomTemplate) {
		this.iomTemplate = iomTemplate;
	}
	
	/**
	 * Returns 0 when no cap has been set.
	 */
	public int getPowerCap() {
		return powerCap;
	}

	public void setPowerCap(int powerCap) {
		this.powerCap = powerCap;
	}

	/**
	 * Returns the fabricConfigurationList field, which may be null if it was never set or loaded.
	 */
	public Set<FabricConfiguration> getFabricConfiguration() {
		return fabricConfigurationList;
	}

	public void setFabricConfiguration(
			Set<FabricConfiguration> fabricConfiguration) {
		this.fabricConfigurationList = fabricConfiguration;
	}

}
