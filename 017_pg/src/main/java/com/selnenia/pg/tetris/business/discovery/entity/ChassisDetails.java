/*
 * Carries one chassis record: its identifiers, address, name, model, health status, server,
 * iomCount and storage counts, discovery type and firmware component list. Every field is set and
 * read through plain accessors with no checks. Equality and hashing use only network address,
 * service tag and instance id, so records that differ in name, counts, health or firmware still
 * count as the same chassis in sets and maps.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import java.util.List;

public class ChassisDetails {

	/**
	 * A primitive int, so an unset ID reads as 0 rather than null. It plays no part in equals or
	 * hashCode.
	 */
	private int chassisDeviceID;
	
	private String chassisServiceTag;
	private String chassisNetworkAddress;
	private String chassisDeviceName;
	private String instanceId;
	private String assetTag;
	private String model;
	private String healthStatus;
	/**
	 * The three counts are boxed, so null marks a count that was never set, distinct from 0;
	 * unboxing a null count throws NullPointerException.
	 */
	private Integer serverCount;
	private Integer iomCount;
	private Integer storageCount;
	private String discoveryType;
	/**
	 * The setter stores the caller's list reference and the getter hands back that same reference,
	 * so changes made to it outside this object show up here.
	 */
	private List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails;
	
	
    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public List<ChassisFirmwareComponentDetails> getChassisFirmwareComponentDetails() {
        return chassisFirmwareComponentDetails;
    }

    public void setChassisFirmwareComponentDetails(List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails) {
        this.chassisFirmwareComponentDetails = chassisFirmwareComponentDetails;
    }

    public int getChassisDeviceID() {
		return chassisDeviceID;
	}

	public void setChassisDeviceID(int chassisDeviceID) {
		this.chassisDeviceID = chassisDeviceID;
	}

	public String getChassisServiceTag() {
		return chassisServiceTag;
	}

	public void setChassisServiceTag(String chassisServiceTag) {
		this.chassisServiceTag = chassisServiceTag;
	}

	public String getChassisNetworkAddress() {
		return chassisNetworkAddress;
	}

	/**
	 * The network address, service tag and instance id feed hashCode, so changing one while the
	 * object sits in a hash-based collection leaves it filed under its old hash.
	 */
	public void setChassisNetworkAddress(String chassisNetworkAddress) {
		this.chassisNetworkAddress = chassisNetworkAddress;
	}

	public String getChassisDeviceName() {
		return chassisDeviceName;
	}

	public void setChassisDeviceName(String chassisDeviceName) {
		this.chassisDeviceName = chassisDeviceName;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getAssetTag() {
		return assetTag;
	}

	public void setAssetTag(String assetTag) {
		this.assetTag = assetTag;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public Integer getServerCount() {
		return serverCount;
	}

	public void setServerCount(Integer serverCount) {
		this.serverCount = serverCount;
	}

	public Integer getIomCount() {
		return iomCount;
	}

	public void setIomCount(Integer iomCount) {
		this.iomCount = iomCount;
	}

	public Integer getStorageCount() {
		return storageCount;
	}

	public void setStorageCount(Integer storageCount) {
		this.storageCount = storageCount;
	}

	public String getDiscoveryType() {
		return discoveryType;
	}

	public void setDiscoveryType(String discoveryType) {
		this.discoveryType = discoveryType;
	}

	/**
	 * Each step computes result = 31 * result + field hash, with null counting as 0. With all
	 * three fields null the result is ((1*31)*31)*31 = 29791.
	 */
	public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((chassisNetworkAddress == null) ? 0 : chassisNetworkAddress.hashCode());
        result = prime * result + ((chassisServiceTag == null) ? 0 : chassisServiceTag.hashCode());
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        return result;
    }
	 /**
	  * A null field matches only a null field. Because the check uses getClass rather than
	  * instanceof, a subclass instance never equals a plain ChassisDetails.
	  */
	 public boolean equals(Object obj) {
	        if (this == obj)
	            return true;
	        if (obj == null)
	            return false;
	        if (getClass() != obj.getClass())
	            return false;
	        ChassisDetails other = (ChassisDetails) obj;
	        if (chassisNetworkAddress == null) {
	            if (other.chassisNetworkAddress != null)
	                return false;
	        } else if (!chassisNetworkAddress.equals(other.chassisNetworkAddress))
	            return false;
	        if (chassisServiceTag == null) {
	            if (other.chassisServiceTag != null)
	                return false;
	        } else if (!chassisServiceTag.equals(other.chassisServiceTag))
	            return false;
	        if (instanceId == null) {
	            if (other.instanceId != null)
	                return false;
	        } else if (!instanceId.equals(other.instanceId))
	            return false;
	        return true;
	    }
}
