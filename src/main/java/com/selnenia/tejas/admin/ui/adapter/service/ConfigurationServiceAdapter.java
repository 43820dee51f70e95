/*
 * Reads and writes proxy settings through request and response model objects; neither call
 * declares a checked exception.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyResponse;

/**
 * Configuration Service Adapter 
 */
public interface ConfigurationServiceAdapter {

	/**
	 * Takes no argument and returns the proxy settings as one GetProxyResponse.
	 */
	public GetProxyResponse getProxyDetails();

	public SetProxyResponse setProxyDetails(SetProxyRequest setProxyRequest);

}
