/*
 * Implements the configuration adapter interface without keeping or sending anything. Setters
 * return at once, and both the proxy getter and the proxy test return null, so a proxy saved by
 * setProxySettings is never seen by getProxySettings.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.ui.adapter.model.TestProxyResponse;
import com.selnenia.pg.skyhawk.ui.adapter.service.ConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ProxySettings;

public class SampleConfigurationServiceAdapter implements ConfigurationServiceAdapter {

	public void setEncryptionPassword(String encryptionPassword) throws SpectreFaultClientException {
	}

	public ProxySettings getProxySettings() throws SpectreFaultClientException {
		return null;
	}

	public void setProxySettings(ProxySettings proxySettings) throws SpectreFaultClientException {
	}

	/**
	 * Yields null rather than a TestProxyResponse, so callers must check for null before reading
	 * its result or description.
	 */
	public TestProxyResponse testProxySettings(ProxySettings proxySettings) throws SpectreFaultClientException {
		return null;
	}

}
