/*
 * Holds the chosen values of one device's SCOM monitoring setup. It has the same eight scalar
 * fields as SCOMConfigurationRequest but neither of its lists of offered options, so it carries
 * choices only. Instances travel inside SCOMConfigurationSaveRequest.requestObj.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SCOMRequestObj extends UIBaseObject{

	@JsonProperty
	private String id;

	/**
	 * Bound under the field name isDeviceSelected. Because it is a primitive, it defaults to false
	 * when the JSON omits it.
	 */
	@JsonProperty
	private boolean isDeviceSelected;

	@JsonProperty
	private String deviceType;

	@JsonProperty
	private String discoveryType;

	/**
	 * This and the other intervals are strings, so their units and format are whatever the client
	 * sends; nothing here converts them.
	 */
	@JsonProperty
	private String discoveryInterval;

	@JsonProperty
	private String healthInterval;	

	@JsonProperty
	private String metricsMonitoring;

	@JsonProperty
	private String metricsInterval;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isDeviceSelected() {
		return isDeviceSelected;
	}

	public void setDeviceSelected(boolean isDeviceSelected) {
		this.isDeviceSelected = isDeviceSelected;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDiscoveryType() {
		return discoveryType;
	}

	public void setDiscoveryType(String discoveryType) {
		this.discoveryType = discoveryType;
	}

	public String getDiscoveryInterval() {
		return discoveryInterval;
	}

	public void setDiscoveryInterval(String discoveryInterval) {
		this.discoveryInterval = discoveryInterval;
	}

	public String getHealthInterval() {
		return healthInterval;
	}

	public void setHealthInterval(String healthInterval) {
		this.healthInterval = healthInterval;
	}

	public String getMetricsMonitoring() {
		return metricsMonitoring;
	}

	public void setMetricsMonitoring(String metricsMonitoring) {
		this.metricsMonitoring = metricsMonitoring;
	}

	public String getMetricsInterval() {
		return metricsInterval;
	}

	public void setMetricsInterval(String metricsInterval) {
		this.metricsInterval = metricsInterval;
	}


}
