/*
 * Holds appliance update details for JSON exchange, with unknown properties ignored: current and
 * available versions, repository and catalog locations with their credentials, and an
 * upgradePossible flag.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class UIApplianceUpdate extends UIBaseObject {
	@JsonProperty
	public String repositoryPath;
	
	@JsonProperty
	public String currentVersion;

	@JsonProperty
	public String availableVersion;	
	
	@JsonProperty
	public String defaultRepositoryUrl;
	
	@JsonProperty
	public String firmwareRepository;
	
	@JsonProperty
	public String catalogFileLocation;
	
	@JsonProperty
	public String catalogFileLocationTypeId;
	
	// Starts as an empty string, so it stays non-null when the JSON omits it.
	@JsonProperty
	public String catalogFileLocationUsername = "";
	
	@JsonProperty
	public String catalogFileLocationPassword;
	
	@JsonProperty
	public boolean upgradePossible;
}
