/*
 * Converts configuration data between business entities and web-service model objects using static
 * methods that each build a new target and copy fields one at a time. Network details go from
 * entity to model only, with a localized UNKNOWN text in place of absent strings. Time zone lists
 * go from entity to model, and a time zone setting goes both ways. No method checks its argument,
 * so a null source or list throws a NullPointerException on first use.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration;

import com.selnenia.pg.spectremanager.business.configuration.entity.NetworkInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneDetailInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneSettingInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneSetting;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZonesList;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;

import java.util.List;

public class AdminConfigDataAdapter {

	public static NetworkConfigInfo convertToNetworkConfigInfo(NetworkInfo source) {

		NetworkConfigInfo result = new NetworkConfigInfo();

		// Missing or empty values are reported as UNKNOWN
		result.setHostName(source.getHostName());
		// Null and "" both become the text of a LocalizedMessage keyed UNKNOWN; a blank value such
		// as " " is not empty and is copied unchanged. The same rule applies to each of the six
		// strings below.
		if (result.getHostName() == null || result.getHostName().isEmpty()) {
			result.setHostName(new LocalizedMessage("UNKNOWN").toString());
		}

		result.setIpAddress(source.getNetworkIp());
		if (result.getIpAddress() == null || result.getIpAddress().isEmpty()) {
			result.setIpAddress(new LocalizedMessage("UNKNOWN").toString());
		}

		result.setNetmask(source.getNetMask());
		if (result.getNetmask() == null || result.getNetmask().isEmpty()) {
			result.setNetmask(new LocalizedMessage("UNKNOWN").toString());
		}

		result.setGateway(source.getGateway());
		if (result.getGateway() == null || result.getGateway().isEmpty()) {
			result.setGateway(new LocalizedMessage("UNKNOWN").toString());
		}

		result.setPrimaryDns(source.getPrimaryDns());
		if (result.getPrimaryDns() == null || result.getPrimaryDns().isEmpty()) {
			result.setPrimaryDns(new LocalizedMessage("UNKNOWN").toString());
		}

		result.setSecondaryDns(source.getSecondaryDns());
		if (result.getSecondaryDns() == null || result.getSecondaryDns().isEmpty()) {
			result.setSecondaryDns(new LocalizedMessage("UNKNOWN").toString());
		}

		// The two DHCP flags are booleans, so they are copied directly with no UNKNOWN fallback.
		result.setUseDhcpNetwork(source.isDhcpConnection());

		result.setUseDhcpDns(source.isDhcpDns());

		return result;
	}

	public static TimeZonesList convertToTimeZonesList(List<TimeZoneDetailInfo> sourceList) {

		TimeZonesList resultList = new TimeZonesList();

		// An empty list yields an empty TimeZonesList; entries keep the order of sourceList.
		for (TimeZoneDetailInfo source : sourceList)
		{
			TimeZoneDetail result = new TimeZoneDetail();
			result.setTimeZoneName(source.getTimeZoneName());
			result.setHasDST(source.hasDST());
			result.setUtcOffset(source.getUtcOffset());
			result.setAlwaysUseDST(source.alwaysUsesDST());
			// Each entry is added to the list that getTimeZoneDetail returns; nothing else holds
			// the new TimeZoneDetail.
			resultList.getTimeZoneDetail().add(result);
		}

		return resultList;
	}

	public static TimeZoneSetting convertToTimeZoneSetting(TimeZoneSettingInfo source) {

		// Only the zone name and the DST flag are copied.
		TimeZoneSetting result = new TimeZoneSetting();

		result.setTimeZoneName(source.getTimeZoneName());

		result.setUseDST(source.useDST());

		return result;
	}

	/**
	 * The reverse of convertToTimeZoneSetting, copying the same two fields back into a new entity.
	 */
	public static TimeZoneSettingInfo convertToTimeZoneSettingInfo(TimeZoneSetting source)
	{
	    TimeZoneSettingInfo result = new TimeZoneSettingInfo();
	    
        result.setTimeZoneName(source.getTimeZoneName());

        result.setUseDST(source.isUseDST());
        
	    return result;
	}
	
}
