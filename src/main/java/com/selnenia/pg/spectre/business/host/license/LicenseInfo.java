/*
 * Mutable result record that the manager fills in for one host or iDRAC: its licenses, addresses,
 * service tag, and status fields held as enum name strings.
 */
package com.selnenia.pg.spectre.business.host.license;

import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;

import java.util.ArrayList;
import java.util.List;

public class LicenseInfo {
	List<DeviceLicense> listLicense;
	String hostAddress;
	String iDRACAddress;
	String serviceTag;
	/**
	 * Holds a ServerType name such as PROVISIONED, NONPROVISIONED or UNKNOWN.
	 */
	String serverType;
	/**
	 * Holds a LicenseComplianceStatus name; the manager sets COMPLIANT, NONCOMPLIANT or UNKNOWN.
	 */
	String licenseComplianceStatus;
	/**
	 * For unassociated hosts the manager stores the UNKNOWN compliance name here.
	 */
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
	/**
	 * Never returns null. A null or empty list is swapped for a new empty list, which is stored,
	 * so anything added to the returned list is kept on this object.
	 */
	public List<String> getAvailableFeatures() {
		if (availableFeatures == null || availableFeatures.size() <= 0) {
			availableFeatures = new ArrayList<String>();
		}
		return availableFeatures;
	}
	public void setAvailableFeatures(List<String> availableFeatures) {
		this.availableFeatures = availableFeatures;
	}
	
}
