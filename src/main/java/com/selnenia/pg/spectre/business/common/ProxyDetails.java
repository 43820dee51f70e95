package com.selnenia.pg.spectre.business.common;

/**
 * The proxy the appliance reaches outside sites through: its host and port, and the credentials it
 * asks for when credentialsRequired is set.
 */
public class ProxyDetails {

	private final String proxyHost;
	private final int proxyPort;
	private final String proxyUserName;
	private final String proxyPassword;
	private final boolean credentialsRequired;

	public ProxyDetails(String proxyHost, int proxyPort, String proxyUserName, String proxyPassword,
			boolean credentialsRequired) {
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
		this.proxyUserName = proxyUserName;
		this.proxyPassword = proxyPassword;
		this.credentialsRequired = credentialsRequired;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public String getProxyUserName() {
		return proxyUserName;
	}

	public String getProxyPassword() {
		return proxyPassword;
	}

	public boolean isCredentialsRequired() {
		return credentialsRequired;
	}
}
