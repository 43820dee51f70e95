/*
 * A plain bean with no JPA or JAXB annotations, and nothing here checks that the proxy fields are
 * filled when proxyReq is true.
 */
package com.selnenia.pg.tetris.integration.connectionProfile.entity;

/**
 * The credentials to reach an update source: share or site user, password and domain, and the proxy to go through when one is required.
 */
public class GenericCredentialBean {
	private String userName;
	private String password;
	private String domainName;
	/**
	 * Defaults to false until set.
	 */
	private boolean proxyReq;
	private String proxyProtocol;
	private String proxyHost;
	/**
	 * An int, so an unset port reads 0 rather than null, and a missing port cannot be told apart
	 * from port 0.
	 */
	private int proxyPort;
	private String proxyUsername;
	private String proxyPassword;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public boolean isProxyReq() {
		return proxyReq;
	}

	public void setProxyReq(boolean proxyReq) {
		this.proxyReq = proxyReq;
	}

	public String getProxyProtocol() {
		return proxyProtocol;
	}

	public void setProxyProtocol(String proxyProtocol) {
		this.proxyProtocol = proxyProtocol;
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
