/*
 * Declares the UI contract for time-zone and network configuration, with two separate time-zone
 * groups. One group exchanges TimeZonesList and TimeZoneSetting objects, and the other exchanges
 * ApplianceTimeZonesList and ApplianceTimeZoneDetail. Every method declares
 * SpectreFaultClientException, so callers must handle service faults on each call.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZonesList;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneSetting;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZonesList;

public interface AdminConfigurationServiceAdapter {
	public TimeZonesList getTimeZonesList() throws SpectreFaultClientException;
	public TimeZoneSetting getCurrentTimeZone() throws SpectreFaultClientException;
	public void setCurrentTimeZone(TimeZoneSetting currentTimeZone) throws SpectreFaultClientException;


	public ApplianceTimeZonesList getApplianceTimeZoneList() throws SpectreFaultClientException;
	/**
	 * Unlike setCurrentTimeZone, this setter takes the zone as a plain String rather than a model
	 * object, even though its getter returns an ApplianceTimeZoneDetail.
	 */
	public void setApplianceTimeZone(String timeZone) throws SpectreFaultClientException;
	public ApplianceTimeZoneDetail getApplianceTimeZone() throws SpectreFaultClientException;
	public NetworkConfigInfo getNetworkConfig() throws SpectreFaultClientException;

}
