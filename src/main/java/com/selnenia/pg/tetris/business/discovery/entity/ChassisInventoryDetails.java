/*
 * Carries the results of one inventory lookup: lists of chassis, blade, IOA and storage records,
 * plus an integer status and a string response, all set and read through plain accessors. Equality
 * and hashing depend only on the chassis and blade lists, so two instances count as equal even
 * when their IOA lists, storage lists, status or response differ.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import java.util.List;

public class ChassisInventoryDetails {

	private List<ChassisDetails> chassisDetails;
    private List<BladeDetails> bladeDetails;
    private List<IOADetails> IOADetails;
    private List<StorageDetails> storageDetails;
    private int responseStatus;
	private String response;

	public int getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(int responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public List<ChassisDetails> getChassisDetails() {
		return chassisDetails;
	}

	public void setChassisDetails(List<ChassisDetails> chassisDetails) {
		this.chassisDetails = chassisDetails;
	}

	public List<BladeDetails> getBladeDetails() {
		return bladeDetails;
	}

	public void setBladeDetails(List<BladeDetails> bladeDetails) {
		this.bladeDetails = bladeDetails;
	}

	public List<IOADetails> getIOADetails() {
		return IOADetails;
	}

	public void setIOADetails(List<IOADetails> iOADetails) {
		IOADetails = iOADetails;
	}

	public List<StorageDetails> getStorageDetails() {
		return storageDetails;
	}

	public void setStorageDetails(List<StorageDetails> storageDetails) {
		this.storageDetails = storageDetails;
	}

	
	/**
	 * Folds the two lists into the hash with the multiply-by-31 scheme, counting a null list as 0.
	 * With both lists null: result starts at 1, becomes 31*1+0 = 31, then 31*31+0 = 961.
	 */
	public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bladeDetails == null) ? 0 : bladeDetails.hashCode());
        result = prime * result + ((chassisDetails == null) ? 0 : chassisDetails.hashCode());
        return result;
    }

    /**
     * Both lists are compared with List.equals, element by element in order, so the same records
     * in a different order make the instances unequal. Each list must be null on both sides or
     * equal.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ChassisInventoryDetails other = (ChassisInventoryDetails) obj;
        if (bladeDetails == null) {
            if (other.bladeDetails != null)
                return false;
        } else if (!bladeDetails.equals(other.bladeDetails))
            return false;
        if (chassisDetails == null) {
            if (other.chassisDetails != null)
                return false;
        } else if (!chassisDetails.equals(other.chassisDetails))
            return false;
        return true;
    }


}
