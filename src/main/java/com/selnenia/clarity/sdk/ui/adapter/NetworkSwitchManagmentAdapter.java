/*
 * Declares listing of network switch devices as NetworkSwitchData and removal of several devices
 * in one call.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.NetworkSwitchData;

import java.util.List;

public interface NetworkSwitchManagmentAdapter {

	public List<NetworkSwitchData> getNetworkSwitchDevices() throws SpectreFaultClientException;
	/**
	 * Removal takes a list of string ids with the caller's ConsoleParameters and returns a String.
	 */
	public String removeNetworkSwitchDevice(List<String> DeviceIdsToRemove, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

}
