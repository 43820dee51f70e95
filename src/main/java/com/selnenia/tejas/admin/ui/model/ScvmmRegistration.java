/*
 * Registration data that Jackson binds straight to public fields, with no accessors and with
 * unknown JSON keys ignored. Port numbers and host counts are Strings, so nothing here parses or
 * range-checks them, and a non-numeric value passes through unchanged.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScvmmRegistration extends UIBaseObject {
	@JsonProperty
	public String serverIp;
	@JsonProperty
	public String serverDescription;
	@JsonProperty
	public String vmmVirtGatewayFqdn;
	@JsonProperty
	public String iisServiceAccessAccount;
	@JsonProperty
	public String vmmVirtGatewayPortNumber;
	@JsonProperty
	public String numberOfLicensedHosts;
	@JsonProperty
	public String numberOfUnlicensedHosts;
	@JsonProperty
	public String licenseManagerFqdn;
	@JsonProperty
	public String licenseManagerAdminUsername;
	/**
	 * Kept as plain text in a public field that any code can read or overwrite.
	 */
	@JsonProperty
	public String licenseManagerAdminPassword;
	@JsonProperty
	public String licenseManagerPotNumber;
	@JsonProperty
	public String scvmmLibraryServerPath;
	@JsonProperty
	public String scvmmLibraryServerPathUsername;
	@JsonProperty
	public String scvmmLibraryServerPathPassword;
}
