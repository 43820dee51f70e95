/*
 * A lifecycle template as listed in the UI, sent as JSON. It holds its ID, name and description,
 * the model, device type, service tag and reference IP it was taken from, its creation and change
 * dates, and whether the same console created it. Each field is public and has a matching getter
 * and setter, so the object can be filled either way.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A lifecycle template as listed in the UI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UILifeCycleTemplate extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String description;

	@JsonProperty
	public String model;

	@JsonProperty
	public String deviceType;

	@JsonProperty
	public String serviceTag;

	/**
	 * Plain text; no address format is checked here.
	 */
	@JsonProperty
	public String referenceIP;

	/**
	 * Both dates travel as text; this class neither parses nor checks their format, so sorting
	 * them compares strings.
	 */
	@JsonProperty
	public String dateCreated;

	@JsonProperty
	public String dateModified;

	/**
	 * False when the JSON omits it, as a primitive boolean has no null.
	 */
	@JsonProperty
	public boolean createdFromSameConsole;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getReferenceIP() {
		return referenceIP;
	}

	public void setReferenceIP(String referenceIP) {
		this.referenceIP = referenceIP;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public boolean isCreatedFromSameConsole() {
		return createdFromSameConsole;
	}

	public void setCreatedFromSameConsole(boolean createdFromSameConsole) {
		this.createdFromSameConsole = createdFromSameConsole;
	}
}
