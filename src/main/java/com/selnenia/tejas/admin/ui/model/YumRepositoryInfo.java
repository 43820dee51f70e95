/*
 * Jackson-bound settings of the update repository: the URL, then proxy settings governed by two
 * flags. useProxy governs the proxy itself, and proxyCredentials governs its username and
 * password. The flags and the values they govern are independent fields, and nothing here clears
 * the host, port or credentials when a flag is false, so readers must check the flag first.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The update repository and the proxy used to reach it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YumRepositoryInfo extends UIBaseObject {

	@JsonProperty
	public String yumRepositoryUrl;

	@JsonProperty
	public boolean useProxy;

	@JsonProperty
	public String proxyHost;

	/**
	 * proxyPort is a primitive int, so a missing value reads as 0, never null.
	 */
	@JsonProperty
	public int proxyPort;

	@JsonProperty
	public boolean proxyCredentials;

	@JsonProperty
	public String proxyUsername;

	@JsonProperty
	public String proxyPassword;

	public String getYumRepositoryUrl() {
		return yumRepositoryUrl;
	}

	public void setYumRepositoryUrl(String yumRepositoryUrl) {
		this.yumRepositoryUrl = yumRepositoryUrl;
	}

	public boolean isUseProxy() {
		return useProxy;
	}

	public void setUseProxy(boolean useProxy) {
		this.useProxy = useProxy;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public boolean isProxyCredentials() {
		return proxyCredentials;
	}

	public void setProxyCredentials(boolean proxyCredentials) {
		this.proxyCredentials = proxyCredentials;
	}

	public String getProxyUsername() {
		return proxyUsername;
	}

	public void setProxyUsername(String proxyUsername) {
		this.proxyUsername = proxyUsername;
	}

	public String getProxyPassword() {
		return proxyPassword;
	}

	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}
}
