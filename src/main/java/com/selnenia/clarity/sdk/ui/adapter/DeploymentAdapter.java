/*
 * Declares a no-argument fetch of logical network details as a typed response.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse;

public interface DeploymentAdapter {
	
	GetLogicalNetworkDetailsResponse getLogicalNetworks();

}
