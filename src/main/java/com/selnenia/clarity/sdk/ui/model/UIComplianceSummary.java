/*
 * Reports one server's compliance result: the server id, service tag and overall status, plus
 * entries for non-compliant components, components in the LCT but not on the device, components on
 * the device but not in the LCT, and non-compliant attributes. All seven values are strings, so
 * any number among them arrives as text and must be parsed before arithmetic or comparison. The
 * fields are public and also have getters and setters, so either route reads and writes the same
 * values.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIComplianceSummary extends UIBaseObject {

	@JsonProperty
	public String serverId;
	@JsonProperty
	public String serviceTag;
	/**
	 * Status is free text; no set of allowed values is enforced here.
	 */
	@JsonProperty
	public String complianceStatus;
	@JsonProperty
	public String componentsNonCompliant;
	@JsonProperty
	public String componentsInLctNotInDevice;
	@JsonProperty
	public String componentsInDeviceNotInLct;
	@JsonProperty
	public String attributesNotCompliant;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getComponentsNonCompliant() {
		return componentsNonCompliant;
	}

	public void setComponentsNonCompliant(String componentsNonCompliant) {
		this.componentsNonCompliant = componentsNonCompliant;
	}

	public String getComponentsInLctNotInDevice() {
		return componentsInLctNotInDevice;
	}

	public void setComponentsInLctNotInDevice(String componentsInLctNotInDevice) {
		this.componentsInLctNotInDevice = componentsInLctNotInDevice;
	}

	public String getComponentsInDeviceNotInLct() {
		return componentsInDeviceNotInLct;
	}

	public void setComponentsInDeviceNotInLct(String componentsInDeviceNotInLct) {
		this.componentsInDeviceNotInLct = componentsInDeviceNotInLct;
	}

	public String getAttributesNotCompliant() {
		return attributesNotCompliant;
	}

	public void setAttributesNotCompliant(String attributesNotCompliant) {
		this.attributesNotCompliant = attributesNotCompliant;
	}

	public String getComplianceStatus() {
		return complianceStatus;
	}

	public void setComplianceStatus(String complianceStatus) {
		this.complianceStatus = complianceStatus;
	}

	/**
	 * Lists all seven fields in declaration order, printing null for any that are unset.
	 */
	@Override
	public String toString() {
		return "UIComplainceSummery [serverId=" + serverId + ", serviceTag="
				+ serviceTag + ", complianceStatus=" + complianceStatus
				+ ", componentsNonCompliant=" + componentsNonCompliant
				+ ", componentsInLctNotInDevice="
				+ componentsInLctNotInDevice + ", componentsInDeviceNotInLct="
				+ componentsInDeviceNotInLct + ", attributesNotCompliant="
				+ attributesNotCompliant + "]";
	}

}
