/*
 * Declares actions that fetch a logs zip as a String, reboot the appliance, and turn NTP servers
 * on or off or read them back.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;

public interface ServerActionServiceAdapter {

	public String getSpectreLogsZip()	throws SpectreFaultClientException;

	public void rebootAppliance()	throws SpectreFaultClientException;

	/**
	 * Takes exactly two server values, while turnOffNtpServers takes none.
	 */
	public void turnOnNtpServers(String ntpServer1, String ntpServer2) throws SpectreFaultClientException;

	public void turnOffNtpServers() throws SpectreFaultClientException;

	public NTPServerInfo getNTPServers() throws SpectreFaultClientException;
}
