package com.selnenia.pg.skyhawk.business.infrastructure;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of infrastructure devices of one kind with the total number of such devices.
 */
public class InfrastructureDeviceListDTO<T> {
	private List<T> deviceList = new ArrayList<T>();
	private int totalRecords;

	public List<T> getDeviceList() {
		return deviceList;
	}

	public void setDeviceList(List<T> deviceList) {
		this.deviceList = deviceList;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
}
