/*
 * Carries the details of one chassis: identity, address, model, health, component counts, firmware
 * and a firmware component list, each behind a getter and setter with no validation. equals and
 * hashCode rest only on the network address, service tag and instance id. Two objects that differ
 * only in other fields, such as health or counts, compare equal and collapse to one entry in a
 * hash set or map. Changing any of those three fields while the object sits in a hash-based
 * collection changes its hash and can leave it unreachable there.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import java.util.List;

public class ChassisDetails {

	/**
	 * A primitive int, so an unset id reads as 0, whereas the Integer counts and Long systemId
	 * below read as null when unset.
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
	 * The counts are boxed Integers that may be null; unboxing a null one into an int expression
	 * throws NullPointerException.
	 */
	private Integer serverCount;
	private Integer iomCount;
	private Integer storageCount;
	private String discoveryType;
	private Long systemId;
	private String chassisType;
	private long typeId;
	private String firmwareVersion;
	private String  pmsFqdn;
	public String getPmsFqdn() {
		return pmsFqdn;
	}

	public void setPmsFqdn(String pmsFqdn) {
		this.pmsFqdn = pmsFqdn;
	}

	public long getTypeId() {
		return typeId;
	}

	public void setTypeId(long typeId) {
		this.typeId = typeId;
	}

	public String getChassisType() {
		return chassisType;
	}

	public void setChassisType(String chassisType) {
		this.chassisType = chassisType;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	/**
	 * Declared among the accessors rather than with the other fields. It takes no part in equals
	 * or hashCode, and the setter keeps the caller's list reference as given.
	 */
	private List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails ;

	public String getHealthStatus() {
		return healthStatus;
	}

	public void setHealthStatus(String healthStatus) {
		this.healthStatus = healthStatus;
	}

	public List<ChassisFirmwareComponentDetails> getChassisFirmwareComponentDetails() {
		return chassisFirmwareComponentDetails;
	}

	public void setChassisFirmwareComponentDetails(
			List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails) {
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
	 * @return Long the systemId
	 */
	public Long getSystemId() {
		return systemId;
	}


	/** 
	 * @param systemId Long 
	 */
	public void setSystemId(Long systemId) {
		this.systemId = systemId;
	}
	
     @Override
     public int hashCode() {
        // Uses the usual 31-multiplier combination over the same three fields that equals
        // compares, in address, tag, instance id order, so equal objects get equal hashes. A null
        // field adds 0, so with all three null the result is 31*(31*(31*1+0)+0)+0 = 29791.
        int prime = 31;
        int result = 1;
        
        result = prime * result + ((chassisNetworkAddress == null) ? 0 : chassisNetworkAddress
				.hashCode());
        result = prime * result + ((chassisServiceTag == null) ? 0 : chassisServiceTag.hashCode());
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        return result;
    }
    
     @Override
     public boolean equals(Object device) {
        if (this == device) {
            return true;
        }
        if (device == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain ChassisDetails even when the three fields match.
        if (getClass() != device.getClass()) {
            return false;
        }
        ChassisDetails other = (ChassisDetails) device;
        
        
        // Each field check treats two nulls as equal and a null against a non-null as unequal,
        // consistent with the 0 that hashCode uses for null.
        if (chassisNetworkAddress == null) {
            if (other.chassisNetworkAddress != null) {
                return false;
            }
        } else if (!chassisNetworkAddress.equals(other.chassisNetworkAddress)) {
            return false;
        }
        
        if (chassisServiceTag == null) {
            if (other.chassisServiceTag != null) {
                return false;
            }
        } else if (!chassisServiceTag.equals(other.chassisServiceTag)) {
            return false;
        }
        
         if (instanceId == null) {
            if (other.instanceId != null) {
                return false;
            }
        } else if (!instanceId.equals(other.instanceId)) {
            return false;
        }
        
        // Reached only when address, service tag and instance id all match; the remaining fields
        // are never compared.
        return true;
    }
}
