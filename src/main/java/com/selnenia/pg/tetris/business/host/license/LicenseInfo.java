/*
 * Holds one host's license details as a mutable bean: its device licenses, host and iDRAC
 * addresses, service tag, server type, compliance status, connection profile and available feature
 * names. Only the feature getter has logic.
 */
package com.selnenia.pg.tetris.business.host.license;

import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;

import java.util.ArrayList;
import java.util.List;

public class LicenseInfo {
	/**
	 * Fields are package-private, so classes in this package can read them directly, bypassing the
	 * null guard in getAvailableFeatures.
	 */
	List<DeviceLicense> listLicense;
	String hostAddress;
	String iDRACAddress;
	String serviceTag;
	String serverType;
	String licenseComplianceStatus;
	String connectionProfile;
	List<String> availableFeatures;
	
	public List<DeviceLicense> getListLicense() {
		return listLicense;
	}
	public void setListLicense(List<DeviceLicense> listLicense) {
		this.listLicense = listLicense;
	}
	public String getHostAddress() {
		return hostAddress;
	}
	public void setHostAddress(String hostAddress) {
		this.hostAddress = hostAddress;
	}
	public String getiDRACAddress() {
		return iDRACAddress;
	}
	public void setiDRACAddress(String iDRACAddress) {
		this.iDRACAddress = iDRACAddress;
	}
	public String getServerType() {
		return serverType;
	}
	public void setServerType(String serverType) {
		this.serverType = serverType;
	}
	public String getLicenseComplianceStatus() {
		return licenseComplianceStatus;
	}
	public void setLicenseComplianceStatus(String licenseComplianceStatus) {
		this.licenseComplianceStatus = licenseComplianceStatus;
	}
	public String getConnectionProfile() {
		return connectionProfile;
	}
	public void setConnectionProfile(String connectionProfile) {
		this.connectionProfile = connectionProfile;
	}
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
	public List<String> getAvailableFeatures() {
		// A null or empty list is replaced by a new stored ArrayList, so this never returns null.
		// An empty list passed to the setter is swapped out, so later additions go to the new
		// list, not the caller's.
		if(availableFeatures == null || availableFeatures.size() <= 0) {
			availableFeatures = new ArrayList<String>();
		}
		return availableFeatures;
	}
	public void setAvailableFeatures(List<String> availableFeatures) {
		this.availableFeatures = availableFeatures;
	}
}
