/*
 * Gathers the dashboard's counts and lists into one JSON object that Jackson reads and writes
 * field by field.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDashboard extends UIBaseObject {

	/**
	 * Both lists start empty, so a reply that lacks either property still yields a list, not null.
	 */
	@JsonProperty
	public List<UIDashboardDeploymentTemplate> deploymentTemplates = new ArrayList<UIDashboardDeploymentTemplate>();

	@JsonProperty
	public List<UIDashboardNotification> notifications = new ArrayList<UIDashboardNotification>();

	@JsonProperty
	public int totalIpAddressesAvailable;

	@JsonProperty
	public int totalIpAddressesInUse;

	@JsonProperty
	public int totalServersAvailable;

	@JsonProperty
	public int totalServersInDeployments;
}
