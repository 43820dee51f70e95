/*
 * Supplies HTTP proxy settings to URLConnectionMgr from a ConfigurationService, which must be set
 * through the setter before getProxyDetails is called. When "http.useProxy" is true it reads host,
 * port, user, password and the credentials-required flag, decrypting the password with an
 * EncryptionHelper bean fetched from SpringUtil. That bean is kept in a static field, so every
 * instance shares it after the first lookup.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

import org.apache.commons.lang.StringUtils;

public class SpectreURLConnectionImpl extends URLConnectionMgr {

    private static final String CLASS_KEY = "CLASS_KEY_PLACEHOLDER";
    /**
     * Set by getDecryptedPassword from getEncryptionHelper, so the Spring lookup happens only
     * until a non-blank password is first decrypted.
     */
    private static EncryptionHelper encryptionHelper = null;
    private ConfigurationService configurationService;

    @Override
    public ProxyDetails getProxyDetails() {
        // A null value or anything other than Boolean.TRUE turns the proxy off, making this method
        // return null.
        Object objIsProxy = getConfigurationService().getPropertyByBoolean(
                "http.useProxy");
        if (null != objIsProxy && ((Boolean) objIsProxy).equals(Boolean.TRUE)) {
            String proxyHost = getConfigurationService().getProperty("http.proxyHost");
            String proxyPort = getConfigurationService().getProperty("http.proxyPort");
            String proxyUserName = getConfigurationService().getProperty("http.proxyUser");
            String proxyPassword = getConfigurationService().getProperty("http.proxyPassword");
            String proxyCredentialsNecessary = getConfigurationService().getProperty("http.proxyCredentialsRequired");
            boolean proxyCredentialsNeeded= false;

            // "true" and "yes" in any letter case mark credentials as required; any other value,
            // or none, leaves it false.
            if (null != proxyCredentialsNecessary && ("true".equalsIgnoreCase(proxyCredentialsNecessary) || "YES".equalsIgnoreCase(proxyCredentialsNecessary))){
				proxyCredentialsNeeded = true;		
			}
            
            // Integer.parseInt throws NumberFormatException if "http.proxyPort" is missing or not
            // a number.
            ProxyDetails proxyDetails = new ProxyDetails(proxyHost,
                    Integer.parseInt(proxyPort), proxyUserName,
                    getDecryptedPassword(proxyPassword),proxyCredentialsNeeded);
            return proxyDetails;
        }
        return null;
    }

    private String getDecryptedPassword(String proxyPassword)
    {
        String decryptedPassword = "";
        try {
            // A blank or empty password returns "" without fetching the encryption helper; any
            // decryption failure is wrapped in a RuntimeException.
            if (StringUtils.isNotBlank(proxyPassword)
                    && StringUtils.isNotEmpty(proxyPassword)) {
                encryptionHelper = getEncryptionHelper();
                decryptedPassword = encryptionHelper.decrypt(proxyPassword,
                        CLASS_KEY);
            }
            return decryptedPassword;
        } catch (Exception e) {
            throw new RuntimeException("Failed to decrypt the password from the database ", e);
        }

    }

    /**
     * Does not store the bean itself; the caller assigns the returned helper to the static field.
     */
    private static EncryptionHelper getEncryptionHelper() {
        if (null == encryptionHelper) {
            return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
        }
        return encryptionHelper;
    }
    
    public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}
}
