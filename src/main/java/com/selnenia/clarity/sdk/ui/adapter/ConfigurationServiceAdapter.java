/*
 * Declares reading and writing proxy settings; neither method takes ConsoleParameters or declares
 * a checked exception.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyResponse;

public interface ConfigurationServiceAdapter {
	
	GetProxyResponse getProxyDetails();
	
	SetProxyResponse setProxyDetails(SetProxyRequest request);

}
