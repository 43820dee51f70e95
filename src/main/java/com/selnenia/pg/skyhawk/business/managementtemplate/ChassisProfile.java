/*
 * Holds a chassis's identity and placement details (DNS name, name, power cap, data center, aisle,
 * rack and rack slot) as a DeviceProfile subtype that JAXB marshals as the ChassisProfile root
 * element. An instance is either filled through its setters or built from a web-service
 * ChassisIdentity by convertObject.
 */
package com.selnenia.pg.skyhawk.business.managementtemplate;

import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ChassisProfile", namespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
public class ChassisProfile extends DeviceProfile {
	private String dnsName;
	private String name;
	/**
	 * Boxed, so an absent power cap can stay null instead of defaulting to zero.
	 */
	private Integer powerCap;
	private String dataCenter;
	private String aisle;
	private String rack;
	private String rackSlot;

	public ChassisProfile() {
	}

	public String getDnsName() {
		return dnsName;
	}

	public void setDnsName(String dnsName) {
		this.dnsName = dnsName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getPowerCap() {
		return powerCap;
	}

	public void setPowerCap(Integer powerCap) {
		this.powerCap = powerCap;
	}

	public String getDataCenter() {
		return dataCenter;
	}

	public void setDataCenter(String dataCenter) {
		this.dataCenter = dataCenter;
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

	public String getRackSlot() {
		return rackSlot;
	}

	public void setRackSlot(String rackSlot) {
		this.rackSlot = rackSlot;
	}

	/**
	 * Copies each of the seven ChassisIdentity values into a new profile field by field, with the
	 * DNS name read from getDNSName. A null identity fails with a NullPointerException on the
	 * first getter.
	 */
	public static ChassisProfile convertObject(ChassisIdentity identity) {
		ChassisProfile profile = new ChassisProfile();
		profile.setDnsName(identity.getDNSName());
		profile.setName(identity.getName());
		profile.setPowerCap(identity.getPowerCap());
		profile.setAisle(identity.getAisle());
		profile.setDataCenter(identity.getDataCenter());
		profile.setRack(identity.getRack());
		profile.setRackSlot(identity.getRackSlot());

		return profile;
	}
}
