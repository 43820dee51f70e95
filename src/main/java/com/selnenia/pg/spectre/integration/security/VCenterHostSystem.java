/*
 * Holds what findAllHosts reads for one host: display name, managed object id and HostListSummary,
 * each left null when vCenter did not return it; getHostID matches on the name and returns the id.
 */
package com.selnenia.pg.spectre.integration.security;

import com.vmware.vim25.HostListSummary;

public class VCenterHostSystem {
	private String name;
	private String managedObjectId;
	private HostListSummary summary;
	
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getManagedObjectId() {
		return managedObjectId;
	}
	public void setManagedObjectId(String managedObjectId) {
		this.managedObjectId = managedObjectId;
	}
	public HostListSummary getSummary() {
		return summary;
	}
	public void setSummary(HostListSummary summary) {
		this.summary = summary;
	}
	
	
}
