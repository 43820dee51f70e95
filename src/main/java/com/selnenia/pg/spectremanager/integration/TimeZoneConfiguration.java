package com.selnenia.pg.spectremanager.integration;

import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneDetailInfo;

import java.io.IOException;
import java.util.List;

public interface TimeZoneConfiguration {
	
	
	/**
	 * Get list with all time zone information
	 * of all known time zones.
	 * 
	 * @return List - List with all time zone information
	 * @throws Exception
	 */
	public List<TimeZoneDetailInfo> getTimeZonesList() throws Exception; 

	
	/**
	 * Get current time zone information
	 * 
	 * @return TimeZoneData - current time zone information
	 * @throws IOException
	 */
	public TimeZoneData getCurrentTimeZone() throws IOException; 

	
	/**
	 * Set current time zone information
	 * 
	 * @param timeZoneData - to be set as current time zone
	 * @throws Exception
	 */
	public void setCurrentTimeZone(TimeZoneData timeZoneData) throws Exception;
}
