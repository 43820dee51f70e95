/*
 * Carries one device's monitoring setup between the UI and the server: whether the device is
 * selected, its type, the chosen discovery type and metrics mode, and the discovery, health and
 * metrics intervals. It also holds the lists of choices offered for discovery type and metrics
 * mode. Each chosen value is a String stored beside its options list, and nothing here checks that
 * the choice is one of those options. Intervals are kept as text, so any unit or number format is
 * left to the code that reads them.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SCOMConfigurationRequest extends UIBaseObject{

	@JsonProperty
	private String id;
	
	/**
	 * Jackson binds this annotated field under its own name, isDeviceSelected. Because it is a
	 * primitive, it reads false when the key is absent.
	 */
	@JsonProperty
	private boolean isDeviceSelected;
	
	@JsonProperty
	private String deviceType;
	
	/**
	 * Package-private, unlike the other fields, so classes in this package can reach the list
	 * without going through the getter.
	 */
	@JsonProperty
	List<String> discoveryTypeOptions;
	
	@JsonProperty
	private String discoveryType;
	
	@JsonProperty
	private String discoveryInterval;
	
	@JsonProperty
	private String healthInterval;	

	@JsonProperty
	List<String> metricsMonitoringOptions;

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

	public List<String> getDiscoveryTypeOptions() {
		return discoveryTypeOptions;
	}

	public void setDiscoveryTypeOptions(List<String> discoveryTypeOptions) {
		this.discoveryTypeOptions = discoveryTypeOptions;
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

	public List<String> getMetricsMonitoringOptions() {
		return metricsMonitoringOptions;
	}

	public void setMetricsMonitoringOptions(List<String> metricsMonitoringOptions) {
		this.metricsMonitoringOptions = metricsMonitoringOptions;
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
