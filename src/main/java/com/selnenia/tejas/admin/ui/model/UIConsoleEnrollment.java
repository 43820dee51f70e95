/*
 * Jackson-bound row of the enrolled-console list. The seven fields, dates included, are strings
 * that Jackson copies through unchanged, so any date formatting happens before they are set.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An enrolled console as listed in the UI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIConsoleEnrollment extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String consoleName;

	@JsonProperty
	public String consoleFqdn;

	/**
	 * consoleType is free text, not an enum, so any value is accepted and passed on.
	 */
	@JsonProperty
	public String consoleType;

	@JsonProperty
	public String description;

	@JsonProperty
	public String dateCreated;

	@JsonProperty
	public String dateModified;

	/**
	 * The getters and setters add nothing beyond the public annotated fields, and Jackson sees one
	 * property per field either way.
	 */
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

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	public String getConsoleType() {
		return consoleType;
	}

	public void setConsoleType(String consoleType) {
		this.consoleType = consoleType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
}
