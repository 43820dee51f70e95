/*
 * Gives a sample implementation of the admin configuration adapter interface. Every time-zone and
 * network query returns null, and every setter returns without doing anything. No state is kept
 * between calls, so a value passed to a setter never reaches a later getter. No method here throws
 * the declared SpectreFaultClientException.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.ui.adapter.service.AdminConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZonesList;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneSetting;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZonesList;

public class SampleAdminConfigurationServiceAdapter implements AdminConfigurationServiceAdapter {

	/**
	 * Any getter in this class returns null, so code run against this adapter must cope with a
	 * missing list or setting.
	 */
	public TimeZonesList getTimeZonesList() throws SpectreFaultClientException {
		return null;
	}

	/**
	 * Discards the setting, so a following getCurrentTimeZone still returns null.
	 */
	public void setCurrentTimeZone(TimeZoneSetting timeZoneSetting) throws SpectreFaultClientException {
	}

	public TimeZoneSetting getCurrentTimeZone() throws SpectreFaultClientException {
		return null;
	}

	public ApplianceTimeZonesList getApplianceTimeZoneList() throws SpectreFaultClientException {
		return null;
	}

	public void setApplianceTimeZone(String currentTimeZoneId) throws SpectreFaultClientException {
	}

	public ApplianceTimeZoneDetail getApplianceTimeZone() throws SpectreFaultClientException {
		return null;
	}

	public NetworkConfigInfo getNetworkConfig() throws SpectreFaultClientException {
		return null;
	}

}
