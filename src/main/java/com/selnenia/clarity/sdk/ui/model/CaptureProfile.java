/*
 * Carries a reference server and a profile name as JSON strings from the UI; neither is checked
 * here, so either may arrive null or empty.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The reference server and profile name of a profile capture.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CaptureProfile extends UIBaseObject {

	@JsonProperty
	public String referenceServer;

	@JsonProperty
	public String name;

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
}
