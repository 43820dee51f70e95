/*
 * Proxy form: flags to turn on the proxy and its credentials, the server, the port, and the user
 * name, password and proxyVerifyPassword. It also holds the wizard step.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChangeProxy extends UIBaseObject {

	@JsonProperty
	public Integer currentWizardStep;

	@JsonProperty
	public boolean enableProxy;

	@JsonProperty
	public boolean enableProxyCredentials;

	@JsonProperty
	public String proxyPassword;

	/**
	 * A primitive int, so a missing port reads as 0. A boxed Integer such as currentWizardStep
	 * stays null instead.
	 */
	@JsonProperty
	public int proxyPort;

	@JsonProperty
	public String proxyServer;

	@JsonProperty
	public String proxyUsername;

	@JsonProperty
	public String proxyVerifyPassword;
}
