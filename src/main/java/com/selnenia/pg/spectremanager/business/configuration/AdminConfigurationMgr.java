package com.selnenia.pg.spectremanager.business.configuration;

import com.selnenia.pg.spectremanager.business.configuration.entity.NetworkInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneDetailInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneSettingInfo;

import java.util.List;

/**
 * Interface to provide implementation for business logic
 * corresponding to Administrator Configurations.
 */
public interface AdminConfigurationMgr {

    /**
     * Sets the password for Administration on remote interface
     * 
     * @param currentPassword
     * @param newPassword
     */
    public void setAdministratorPassword(String currentPassword, String newPassword);

    /**
     * Configures the DNS Settings
     * 
     * @param hostName
     * @param primaryDNS
     * @param secondaryDNS
     * @param tertiaryDNS
     * @param searchDomain
     * @throws Exception 
     */
    public void changeDns(String hostName, String primaryDNS, String secondaryDNS, String tertiaryDNS, String searchDomain) throws Exception;

    /**
     * Configures the IP Address
     * 
     * @param dhcp
     * @param ipAddress
     * @param subnetMask
     * @param gateway
     * @throws Exception 
     */
    public void changeIpAddress(boolean dhcp, String ipAddress, String subnetMask, String gateway) throws Exception;

    /**
     * Fetches Network Settings
     * 
     * @return NetworkInfo
     */
    public NetworkInfo getNetworkInfo();

    /**
     * Update Network Settings in the system
     * 
     * @param info
     * @throws Exception 
     */
    public void setNetworkInfo(NetworkInfo info) throws Exception;

    /**
     * Fetches the list of time zones.
     * 
     * @return List of timezones supported
     * @throws Exception
     */
    public List<TimeZoneDetailInfo> getTimeZonesList() throws Exception;

    /**
     * Fetches the current time zone.
     * 
     * @return time zone that is currently set.
     * @throws Exception
     */
    public TimeZoneSettingInfo getCurrentTimeZone() throws Exception;    

    /**
     * Sets the time zone.
     * 
     * @param timeZone user's desired timezone.
     * @throws Exception
     */
    public void setCurrentTimeZone(TimeZoneSettingInfo timeZone) throws Exception;

    /**
     * Runs debug mode.
     * 
     * @throws Exception 
     */
    public void enableDebugMode() throws Exception;

}
