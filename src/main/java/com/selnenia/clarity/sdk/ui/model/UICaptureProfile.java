/*
 * Pairs an scpId with LCT metadata of any JSON shape for a capture-profile view.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICaptureProfile extends UIBaseObject{
	
	/**
	 * A Long wrapper, so an absent id stays null rather than becoming 0.
	 */
	@JsonProperty
	public Long scpId;
	
	@JsonProperty
	public Object lctMetadata;

	public Long getScpId() {
		return scpId;
	}

	public void setScpId(Long scpId) {
		this.scpId = scpId;
	}

	public Object getLctMetadata() {
		return lctMetadata;
	}

	public void setLctMetadata(Object lctMetadata) {
		this.lctMetadata = lctMetadata;
	}

	/**
	 * Shows both fields, printing null as the word null.
	 */
	@Override
	public String toString() {
		return "UICaptureProfile [scpId=" + scpId + ", lctMetadata="
				+ lctMetadata + "]";
	}
	
	
}
