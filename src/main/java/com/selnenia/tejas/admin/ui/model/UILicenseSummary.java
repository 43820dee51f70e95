/*
 * Summarises license usage as four int counts plus a currentVersion string. Jackson binds each
 * private field directly through its annotation, and the accessors serve Java callers. No field is
 * computed from another: available and exceeding are stored as given, so any relation to total and
 * consumed must be kept by the code that fills them.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILicenseSummary extends UIBaseObject {
	@JsonProperty
	private int total;
	@JsonProperty
	private int consumed;
	@JsonProperty
	private int available;
	@JsonProperty
	private int exceeding;
	@JsonProperty
	private String currentVersion;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getConsumed() {
		return consumed;
	}

	public void setConsumed(int consumed) {
		this.consumed = consumed;
	}

	public int getAvailable() {
		return available;
	}

	public void setAvailable(int available) {
		this.available = available;
	}

	public int getExceeding() {
		return exceeding;
	}

	public void setExceeding(int exceeding) {
		this.exceeding = exceeding;
	}

	public String getCurrentVersion() {
		return currentVersion;
	}

	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}
}
