/*
 * Holds a list of infrastructure devices together with a device total. The total is stored on its
 * own and is not computed from the list, so it need not equal the list's size.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.util.List;

/**
 * this class will return the infrastructure devices list along with the total
 * device count.
 * 
 */
public class InfrastructureDeviceListDetails {
	private List<InfrastructureDevice> infraDeviceList;
	/**
	 * The 0 default is always overwritten, because the only constructor assigns the total.
	 */
	private int totalDevice = 0;

	public List<InfrastructureDevice> getInfraDeviceList() {
		return infraDeviceList;
	}

	public void setInfraDeviceList(
			List<InfrastructureDevice> infraDeviceList) {
		this.infraDeviceList = infraDeviceList;
	}

	public int getTotalDevice() {
		return totalDevice;
	}

	public void setTotalDevice(int totalDevice) {
		this.totalDevice = totalDevice;
	}

	/**
	 * This is the only constructor, so every instance starts with both values given by the caller.
	 */
	public InfrastructureDeviceListDetails(
			List<InfrastructureDevice> infraDeviceList,
			int totalDevice) {
		this.infraDeviceList = infraDeviceList;
		this.totalDevice = totalDevice;
	}

}
