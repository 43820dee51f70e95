/*
 * Carries one update source as shown and edited in the UI. It holds the source type as a string
 * code, the location, credential and proxy-credential references, a cache directory, and flags for
 * the default source and forced editing.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateSource extends UIBaseObject {
	
	@JsonProperty
	public String id;
	@JsonProperty
	public String name;
	@JsonProperty
	public boolean isDefault;
	@JsonProperty
	public String description;
	@JsonProperty
	public String sourceType;
	@JsonProperty
	public String location;
	@JsonProperty
	public String credentials;
	@JsonProperty
	public String proxyCredentials;
	@JsonProperty
	public String cachedirectory;
	@JsonProperty
	public boolean forceEdit;
	/**
	 * The forceEdit flag does not appear in this output.
	 */
	@Override
	public String toString() {
		return "UIUpdateSource [id=" + id + ", name=" + name
				+ ", isDefault=" + isDefault + ", description=" + description
				+ ", sourceType=" + sourceType + ", location=" + location
				+ ", credentials=" + credentials + ", proxyCredentials="
				+ proxyCredentials + ", cachedirectory=" + cachedirectory
				+ "]";
	}
	
}
