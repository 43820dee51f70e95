package com.selnenia.pg.tetris.business.proxy;

import org.apache.log4j.Logger;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

/**
 * The HTTP proxy the appliance goes through (settings http.proxyHost, http.proxyPort, http.useProxy,
 * http.proxyUser, http.proxyPassword). The password is kept encrypted in the settings: encryptPassword and
 * decryptPassword go through the program's encryption helper.
 */
public class ProxyInfo {

	private static final Logger logger = Logger.getLogger(ProxyInfo.class);

	private String host;
	private String port;
	private boolean enabled;
	private boolean credentialsRequired;
	private String username;
	private String password;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isCredentialsRequired() {
		return credentialsRequired;
	}

	public void setCredentialsRequired(boolean credentialsRequired) {
		this.credentialsRequired = credentialsRequired;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/** The password in the encrypted form it is stored in; an empty password stays empty. */
	public String encryptPassword(String plainPassword) {
		if (plainPassword == null || plainPassword.isEmpty()) {
			return plainPassword;
		}
		try {
			return getEncryptionHelper().encrypt(plainPassword);
		} catch (Exception e) {
			logger.error("Cannot encrypt the password", e);
			throw new IllegalStateException(e);
		}
	}

	/** The stored (encrypted) password in plain text; an empty password stays empty. */
	public String decryptPassword(String encryptedPassword) {
		if (encryptedPassword == null || encryptedPassword.isEmpty()) {
			return encryptedPassword;
		}
		try {
			return getEncryptionHelper().decrypt(encryptedPassword);
		} catch (Exception e) {
			logger.error("Cannot decrypt the password", e);
			throw new IllegalStateException(e);
		}
	}

	private EncryptionHelper getEncryptionHelper() {
		return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
	}
}
