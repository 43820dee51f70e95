/*
 * Entity subtype of InfrastructureDevice for I/O modules, tagged with discriminator value IOM.
 * Under the base class's joined inheritance, port count, location, host name, uplinks and
 * bandwidth live in SH_IOM_INVENTORY, joined to the base device row by id. The shared device
 * columns stay in the base table. Connected switches are linked many-to-many through the
 * SH_SWITCH_ASSOCIATION join table, with DEVICE_REF pointing at this device and SWITCH_REF at the
 * switch.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "SH_IOM_INVENTORY")
@DiscriminatorValue("IOM")
public class IOMInventory extends InfrastructureDevice {
	private static final long serialVersionUID = 3348861054015269790L;

	public static final String SVCTAG_PREFIX_NON_SUPPORTED_IOMS = "ns.";

	@Column(name = "port_count")
	private int portcount;

	@Column(name = "location")
	private String location;

	@Column(name = "host_name")
	private String hostname;

	/**
	 * Persist, merge and refresh pass on to the switches; removal does not, so deleting a module
	 * leaves the switch entities in place.
	 */
	@JoinColumn
	@ManyToMany(cascade = { CascadeType.REFRESH, CascadeType.MERGE, CascadeType.PERSIST })
	@JoinTable(name = "SH_SWITCH_ASSOCIATION", 
			   joinColumns = @JoinColumn(name = "DEVICE_REF"), 
			   inverseJoinColumns = @JoinColumn(name = "SWITCH_REF"))
	private Set<ConnectedSwitch> connectedSwitchList;

	/**
	 * Uplinks and bandwidth start at zero on a new object, as portcount does.
	 */
	@Column(name = "UPLINKS")
	private int uplinks = 0;

	@Column(name = "BANDWIDTH")
	private double bandwidth = 0;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String name) {
		this.hostname = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String name) {
		this.location = name;
	}

	public int getPortcount() {
		return portcount;
	}

	public void setPortcount(int name) {
		this.portcount = name;
	}

	public Set<ConnectedSwitch> getConnectedSwitchList() {
		return connectedSwitchList;
	}

	public void setConnectedSwitchList(Set<ConnectedSwitch> connectedSwitchList) {
		this.connectedSwitchList = connectedSwitchList;
	}

	public int getUplinks() {
		return uplinks;
	}

	public void setUplinks(int uplinks) {
		this.uplinks = uplinks;
	}

	public double getBandwidth() {
		return bandwidth;
	}

	public void setBandwidth(double bandwidth) {
		this.bandwidth = bandwidth;
	}
}
