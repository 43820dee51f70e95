/*
 * Registers a server from a RegisterServer request and reads registrations back as one
 * RegisteredServers object; registration returns void, so a failure shows only as
 * SpectreFaultClientException.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

public interface SpectreConfigurationServiceAdapter {
	public void registerServer(RegisterServer registerServerRequest) throws SpectreFaultClientException;
	public RegisteredServers getRegisteredServer() throws SpectreFaultClientException;

}
