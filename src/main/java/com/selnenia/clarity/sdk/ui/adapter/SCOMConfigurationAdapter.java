/*
 * Reading yields SCOMConfigurationRequest items while saving takes SCOMRequestObj items with
 * ConsoleParameters; neither method declares a checked exception.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.model.SCOMConfigurationRequest;
import com.selnenia.clarity.sdk.ui.model.SCOMRequestObj;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.List;

public interface SCOMConfigurationAdapter {
	List<SCOMConfigurationRequest> getConfigurationData();
	void saveConfigurationData(List<SCOMRequestObj> requestData, ConsoleParameters consoleParameter);
}
