/*
 * Jackson-bound row of the enrolled-console list for this console kind, with a list of
 * UIScomConsoleManagementServer entries nested under managementServers. The scalar fields, dates
 * and enrollStatus included, are strings passed through unchanged. The accessors store and return
 * references, so the list is shared, not copied.
 */
package com.selnenia.tejas.admin.ui.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An enrolled operations console with its management servers, as listed in the UI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIScomConsoleEnrollment extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String consoleName;

	@JsonProperty
	public String mgName;

	@JsonProperty
	public String description;

	/**
	 * enrollStatus is free text, and no set of values is enforced here.
	 */
	@JsonProperty
	public String enrollStatus;

	@JsonProperty
	public String dateCreated;

	@JsonProperty
	public String dateModified;

	/**
	 * managementServers has no default, so it is null, not empty, until it is set. Readers must
	 * allow for null.
	 */
	@JsonProperty
	public List<UIScomConsoleManagementServer> managementServers;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getConsoleName() {
		return consoleName;
	}

	public void setConsoleName(String consoleName) {
		this.consoleName = consoleName;
	}

	public String getMgName() {
		return mgName;
	}

	public void setMgName(String mgName) {
		this.mgName = mgName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEnrollStatus() {
		return enrollStatus;
	}

	public void setEnrollStatus(String enrollStatus) {
		this.enrollStatus = enrollStatus;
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

	/**
	 * Returns the stored list itself, so changes made through it show up in this object.
	 */
	public List<UIScomConsoleManagementServer> getManagementServers() {
		return managementServers;
	}

	public void setManagementServers(List<UIScomConsoleManagementServer> managementServers) {
		this.managementServers = managementServers;
	}
}
