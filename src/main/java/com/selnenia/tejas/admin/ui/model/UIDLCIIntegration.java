/*
 * Carries a gateway, an administrator name, the current and a new password, and a port number, all
 * as JSON strings with unknown properties skipped. The port stays text.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDLCIIntegration extends UIBaseObject {

	@JsonProperty
	public String dlciIntegrationGateway;
	
	@JsonProperty
	public String iisAdminName;

	@JsonProperty
	public String iisPassword;
	
	@JsonProperty
	public String portNumber;
	
	@JsonProperty
	public String iisNewPassword;
}
