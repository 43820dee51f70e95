/*
 * Declares calls for the encryption password and proxy configuration. testProxySettings takes the
 * same ProxySettings type that the getter and setter exchange, and reports back through a
 * TestProxyResponse.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.adapter.model.TestProxyResponse;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ProxySettings;

public interface ConfigurationServiceAdapter {

	public void setEncryptionPassword(String encryptionpwd) throws SpectreFaultClientException;
	public ProxySettings getProxySettings() throws SpectreFaultClientException;
	public void setProxySettings(ProxySettings proxySettings) throws SpectreFaultClientException;

	public TestProxyResponse testProxySettings(ProxySettings proxySettings) throws SpectreFaultClientException;
}
