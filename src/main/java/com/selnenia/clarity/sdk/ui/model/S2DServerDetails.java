/*
 * One server of a storage-spaces-direct cluster as JSON: its ID, IP address and service tag, all
 * free text in public fields with matching accessors; unknown JSON properties are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A server of a storage-spaces-direct cluster.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class S2DServerDetails extends UIBaseObject {

	@JsonProperty
	public String id;

	/**
	 * Held as text; nothing in this class checks its form.
	 */
	@JsonProperty
	public String ipAddress;

	@JsonProperty
	public String serviceTag;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
}
