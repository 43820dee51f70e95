/*
 * Implements the server action adapter with fixed answers and no side effects: the logs call
 * returns a constant string, and the reboot and NTP on/off calls do nothing. The NTP query returns
 * null, so callers must handle a null NTPServerInfo.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.ui.adapter.service.ServerActionServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;

public class SampleServerActionServiceAdapter implements
		ServerActionServiceAdapter {

	@Override
	public String getSpectreLogsZip() throws SpectreFaultClientException {
		return "some url";
	}
	
	@Override
	public void rebootAppliance() throws SpectreFaultClientException {
		// nothing
	}

	@Override
	public void turnOnNtpServers(String NtpServer1, String NtpServer2)
			throws SpectreFaultClientException {
		
	}

	@Override
	public void turnOffNtpServers() throws SpectreFaultClientException {
		
	}

	@Override
	public NTPServerInfo getNTPServers() throws SpectreFaultClientException {
		return null;
	}


}
