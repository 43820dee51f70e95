/*
 * Describes one server's identity and context: service tags, chassis and host addresses, host id,
 * model, generation, OS version, warranty entries and a few flags. The constructor creates the
 * warranty list; every other field starts null or at a fixed default and changes only through its
 * setter.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.ArrayList;
import java.util.List;

public class ServerGeneralDetails {
	private String serviceTag = null;
	private String chassisSvcTag = null;
	private String chassisIPAddress = null;

	private String hostName = null;
	private String hostIp = null;
	private String iDracIP = null;

	private String hostId = null;
	private String model = null;
	/**
	 * Stays 0 until setGeneration is called.
	 */
	private short generation;

	/**
	 * Boxed, so a caller may set null, but it starts as FALSE; getProactiveHAEnabled returns null
	 * only if null was passed in.
	 */
	private Boolean proactiveHAEnabled = Boolean.FALSE;

	private String overallWarrantyStatus = "Unknown";

	private String osVersion = null;

	private boolean isIDSDMPresent = false;

	/**
	 * The list created here survives the "= null" initializer further down, because Java runs all
	 * field initializers before the constructor body, whatever their position in the class.
	 */
	public ServerGeneralDetails() {
		warrantyMetrics = new ArrayList<WarrantyMetrics>();
	}

	public boolean isIDSDMPresent() {
		return isIDSDMPresent;
	}

	public void setIDSDMPresent(boolean isIDSDMPresent) {
		this.isIDSDMPresent = isIDSDMPresent;
	}

	private List<WarrantyMetrics> warrantyMetrics = null;

	public List<WarrantyMetrics> getWarrantyMetrics() {
		return warrantyMetrics;
	}

	/**
	 * Appends and keeps duplicates. There is no setter for this list, so it can be filled only
	 * this way or through getWarrantyMetrics.
	 */
	public void addWarrantyMetrics(WarrantyMetrics metric) {
		if (warrantyMetrics != null) {
			warrantyMetrics.add(metric);
		}
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getChassisSvcTag() {
		return chassisSvcTag;
	}

	public void setChassisSvcTag(String chassisSvcTag) {
		this.chassisSvcTag = chassisSvcTag;
	}

	public String getChassisIPAddress() {
		return chassisIPAddress;
	}

	public void setChassisIPAddress(String chassisIPAddress) {
		this.chassisIPAddress = chassisIPAddress;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostIp() {
		return hostIp;
	}

	public void setHostIp(String hostIp) {
		this.hostIp = hostIp;
	}

	public String getiDracIP() {
		return iDracIP;
	}

	public void setiDracIP(String iDracIP) {
		this.iDracIP = iDracIP;
	}

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public short getGeneration() {
		return generation;
	}

	public void setGeneration(short generation) {
		this.generation = generation;
	}

	public Boolean getProactiveHAEnabled() {
		return proactiveHAEnabled;
	}

	public void setProactiveHAEnabled(Boolean proactiveHAEnabled) {
		this.proactiveHAEnabled = proactiveHAEnabled;
	}

	public String getOverallWarrantyStatus() {
		return overallWarrantyStatus;
	}

	public void setOverallWarrantyStatus(String overallWarrantyStatus) {
		this.overallWarrantyStatus = overallWarrantyStatus;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}
}
