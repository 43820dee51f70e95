/*
 * Proxy settings: whether a proxy is on, its server and port, and whether a user name and password
 * go with it. A second password field, vPassword, sits beside them.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIProxyInfo extends UIBaseObject {

	@JsonProperty
	public boolean enabled;

	@JsonProperty
	public String password;

	@JsonProperty
	public String port;

	@JsonProperty
	public String proxyServer;

	@JsonProperty
	public boolean useCredentials;

	@JsonProperty
	public String userName;

	@JsonProperty
	public String vPassword;
}
