/*
 * Collects what the UI sends to save a profile built from a reference server: a name, description
 * and device type, an scpId and lctId as strings, a flag for editing the LCT, and a lifecycle
 * template of any shape. The template is typed Object, so Jackson fills it with whatever structure
 * the JSON holds, and this class never inspects it.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaveProfile extends UIBaseObject {
	@JsonProperty
	private String referenceServer;
	@JsonProperty
	private String name;
	@JsonProperty
	private String description;
	@JsonProperty
	private String deviceType;
	@JsonProperty
	private String scpId;
	@JsonProperty
	private String lctId;
	/**
	 * Primitive, so a missing key leaves it false.
	 */
	@JsonProperty
	private boolean isEditLct;
	@JsonProperty
	private Object lifeCycleTemplate;
	
	public String getReferenceServer() {
		return referenceServer;
	}
	public void setReferenceServer(String referenceServer) {
		this.referenceServer = referenceServer;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public String getScpId() {
		return scpId;
	}
	public void setScpId(String scpId) {
		this.scpId = scpId;
	}
	public Object getLifeCycleTemplate() {
		return lifeCycleTemplate;
	}
	public void setLifeCycleTemplate(Object lifeCycleTemplate) {
		this.lifeCycleTemplate = lifeCycleTemplate;
	}
	
	public String getLctId() {
		return lctId;
	}
	public void setLctId(String lctId) {
		this.lctId = lctId;
	}
	
	public boolean isEditLct() {
		return isEditLct;
	}
	public void setEditLct(boolean isEditLct) {
		this.isEditLct = isEditLct;
	}
	
	/**
	 * Prints all eight fields. The template appears through its own toString, and unset reference
	 * fields print as the word null.
	 */
	@Override
	public String toString() {
		return "SaveProfile [referenceServer=" + referenceServer + ", name="
				+ name + ", description=" + description + ", deviceType="
				+ deviceType + ", scpId=" + scpId + ", lctId=" + lctId + ", isEditLct="
				+ isEditLct + ", lifeCycleTemplate=" + lifeCycleTemplate + "]";
	}
	
}
