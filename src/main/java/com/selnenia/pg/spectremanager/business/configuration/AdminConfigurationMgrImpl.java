package com.selnenia.pg.spectremanager.business.configuration;

import com.selnenia.pg.spectremanager.business.configuration.entity.DhcpInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.NetworkInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneDetailInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneSettingInfo;
import com.selnenia.pg.spectremanager.integration.NetworkConfiguration;
import com.selnenia.pg.spectremanager.integration.TimeZoneConfiguration;
import com.selnenia.pg.spectremanager.integration.TimeZoneData;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Implementation for business logic corresponding to
 * Administrator Configurations.
 *
 */
public class AdminConfigurationMgrImpl implements AdminConfigurationMgr {

    private static final Logger logger = Logger.getLogger(AdminConfigurationMgrImpl.class);

    // GMT Timezone details
    private static final String GMT_TIMEZONE = "Etc/GMT";

    /**
     * Settings: the folder the appliance's configuration files and root scripts are under (system property
     * spectremanager.root; unset means the machine's own), and under such a folder its usr/bin/sudo runs them.
     */
    private static final String ROOT = System.getProperty("spectremanager.root", "");
    private static final String SUDO = ROOT.isEmpty() ? "sudo " : ROOT + "/usr/bin/sudo ";
     
    /** 
     * Linux-based Network configuration utility
     */
    private NetworkConfiguration networkConfigure = null;

    /** 
     * Get this object's linux configuration utilities object
     * 
     */
    public NetworkConfiguration getNetworkConfigure() {
        return networkConfigure;
    }

    /** 
     * Set this object's linux configuration utilities object
     * 
     */
    public void setNetworkConfigure(NetworkConfiguration networkConfigure) {
        this.networkConfigure = networkConfigure;
    }
    
    /** 
     * Linux-based TimeZone configuration utility
     */
    private TimeZoneConfiguration timeZoneConfigure = null;

    /** 
     * Get this object's linux configuration utilities object
     * 
     */
    public TimeZoneConfiguration getTimeZoneConfigure() {
        return timeZoneConfigure;
    }

    /** 
     * Set this object's linux configuration utilities object
     * 
     */
    public void setTimeZoneConfigure(TimeZoneConfiguration timeZoneConfigure) {
        this.timeZoneConfigure = timeZoneConfigure;
    }

    @Override
    public synchronized void setAdministratorPassword(String currentPassword, String newPassword) {
        // the appliance's own administrator password change (its passwords file and key)
        ((SpectreConfigurationMgr) SpringUtil.getBean("spectreConfigurationMgr")).SetAdministratorPassword(currentPassword, newPassword);
    }

    @Override
    public synchronized void changeDns(String hostname, String primary, String secondary, String tertiary, String searchDomain) throws Exception {
        logger.debug("Configuring DNS with " + hostname);
        boolean hostnameChanged = networkConfigure.updateHostname(hostname);
        boolean dnsChanged = networkConfigure.updateDns(primary, secondary, tertiary, searchDomain);

        // Restart the network service if the DNS settings were updated
        if (hostnameChanged || dnsChanged) {
            networkConfigure.restartNetworkService();
        }

        // Regenerate certificates and restart httpd when the hostname changed
        if (hostnameChanged) {
            // Ensure certificates are in sync with the hostname before restarting apache.
            networkConfigure.regenCerts();

            // Restart httpd.
            networkConfigure.restartHttpdService();
        }
        if (!dnsChanged) {
            throw new Exception("The DNS settings were not applied");
        }
    }

    @Override
    public synchronized void changeIpAddress(boolean useDhcp, String staticIp, String netmask, String gateway) throws Exception {
        logger.debug("Configuring the IP address as " + staticIp);
        // Both updates run before any restart. The restart happens once, and only if at least one
        // of them reports a change.
        boolean ipAddrChanged = networkConfigure.updateIpAddr(useDhcp, staticIp, netmask);
        boolean gatewayChanged = networkConfigure.updateGateway(useDhcp, gateway);

        // Restart the network service if the IP address settings were updated.
        if (ipAddrChanged || gatewayChanged) {
            networkConfigure.restartNetworkService();
        }
        if (!ipAddrChanged || !gatewayChanged) {
            throw new Exception("The IP address settings were not applied");
        }
    }

    /**
     * Return a NetworkInfo object suitable to manipulate in the UI
     */
    @Override
    public NetworkInfo getNetworkInfo() {
        NetworkInfo info = new NetworkInfo();
        try {
            // Get basic network info
            String ipAddress = networkConfigure.getNetworkIp();
            info.setNetworkIp(ipAddress);
            info.setHostName(networkConfigure.getHostname());
            info.setNetMask(networkConfigure.getNetMask(ipAddress));
            info.setGateway(networkConfigure.getGateway());

            // Get DNS info
            List<String> dnsServers = networkConfigure.getDnsServers();
            // Only the first two DNS servers are reported, and any others are ignored. With an
            // empty list, both DNS fields keep their defaults.
            if (dnsServers.size() >= 2) {
                info.setPrimaryDns(dnsServers.get(0));
                info.setSecondaryDns(dnsServers.get(1));
            } else if (dnsServers.size() == 1) {
                info.setPrimaryDns(dnsServers.get(0));
            }

            // Get DHCP status
            DhcpInfo dhcpInfo = networkConfigure.getDhcpFlags();
            info.setDhcpConnection(dhcpInfo.isDhcpConnection());
            info.setDhcpDns(dhcpInfo.isDhcpDns());
        } catch (SocketException | UnknownHostException e) {
            // TODO: Throw error of some kind.  UI should handle this error and show an
            // error box when this fails. 
        }

        return info;
    }

    /**
     * Change the network settings
     */
    @Override
    public void setNetworkInfo(NetworkInfo info) throws Exception {

    }

    /**
     * The table is created eagerly, but its contents are loaded on first use. Any change made to
     * the timezone list after loading is not seen.
     */
    private TimeZoneTable _timeZoneTable = new TimeZoneTable();
    private static final int SECONDS_IN_AN_HOUR = 60 * 60;
    // Returns the list of supported time zones.
    @Override
    public List<TimeZoneDetailInfo> getTimeZonesList() throws RuntimeSpectreException {
        // The list is obtained lazily from the timezone configuration utility and returned as is.
        return _timeZoneTable.getTimeZoneList();
    }

    // Returns the current timezone the system is using, if it matches metadata file.
    @Override
    public TimeZoneSettingInfo getCurrentTimeZone() throws RuntimeSpectreException {
        TimeZoneData timezoneData = null;
        
        // Obtain the current time zone data from the time zone manager.
        // This may include the user-desired timezone.
        try {
            timezoneData = timeZoneConfigure.getCurrentTimeZone();
            if(timezoneData == null) {
                throw new Exception("No timezone data");
            }
        } catch (Exception e) {
            logger.error("Failed to get timezone data from the system object."); //TODO log more verbose error message.
            throw ExceptionUtilities.getSpectreRuntimeException(400041);
        }
        
        // Retreive the TimeZoneSettingInfo object that has the timezone that was also set in the system.
        // This also takes into account the daylight savings time metadata entry of the timezone set in the 
        //    system as well as the user-desired timezone, if applicable.
        TimeZoneSettingInfo timeZoneSettingInfo = retrieveTimeZoneSettingInfo(timezoneData);

        // If, for whatever reason, the timezone name was not set, do not continue.
        if (timeZoneSettingInfo.getTimeZoneName() == "" || timeZoneSettingInfo.getTimeZoneName().isEmpty()) {
            throw ExceptionUtilities.getSpectreRuntimeException(400041);
        }
        
        return timeZoneSettingInfo;
    }
    
    // Retrieves the TimeZoneSettingInfo that represents the timezone that was set, using the data
    //    in the system and the user-desired timezone, if applicable.  Pulls the daylight savings time
    //    meta data to set that value in the TimeZoneSettingInfo object.
    // Note that the system may be using a timezone that has no metadata entry,
    //    in which case the returned object will be empty.
    private TimeZoneSettingInfo retrieveTimeZoneSettingInfo(TimeZoneData timezoneData) {
        TimeZoneSettingInfo timeZoneSettingInfo = new TimeZoneSettingInfo();
        
        String systemTimeZone = timezoneData.getSystemTimeZoneName();
        String userTimeZone = timezoneData.getUserDesiredTimeZoneName();
        
        // Check that there is a metadata entry for the system's timezone.
        // Businesss Logic enforces that a user cannot set any timezone but one of 
        //   of the entries in the metadata file, so if this fails, something 
        //   went wrong somewhere else in code.
        if (_timeZoneTable.contains(systemTimeZone)) {
            TimeZoneDetailInfo timeZoneMetaData = _timeZoneTable.get(systemTimeZone);
            // contains() has just succeeded, so this is null only if the table maps the key to a
            // null value. The Hashtable put in buildTimeZoneTable never stores null values,
            // because put rejects them with an exception.
            if(timeZoneMetaData == null) {
                logger.error("Failed to find timezone metadata table entry for " + systemTimeZone); 
                throw ExceptionUtilities.getSpectreRuntimeException(400041);
            }
            
            // Set the business object with this object's timezone name and daylight savings status.
            //  Will change these values if the user used an entry provided by the metadata file.
            timeZoneSettingInfo.setTimeZoneName(systemTimeZone); 
            timeZoneSettingInfo.setUseDST(timeZoneMetaData.hasDST());
            
            // If the system uses a GMT offset zone on behalf of a user-selected timezone, report the user's selection.
            if (_timeZoneTable.contains(userTimeZone) && systemTimeZone.contains(GMT_TIMEZONE)) {
                timeZoneSettingInfo.setTimeZoneName(userTimeZone);
                timeZoneSettingInfo.setUseDST(false);   // user selected timezone does not have DST.
            }
        } else {
            // No exception is raised here, so the returned object keeps its default, unset name.
            // The empty-name check in getCurrentTimeZone relies on that.
            logger.error("Failed to find timezone metadata table entry for " + systemTimeZone); 
            // TODO Do we throw an error here, or return the object with the timezone having DST information set?
        }
        
        return timeZoneSettingInfo;
    }

    // Sets the recieved TimeZoneSettingInfo in the system
    @Override
    public void setCurrentTimeZone(TimeZoneSettingInfo timeZone) throws RuntimeSpectreException {
        // Validates if the requested timezone meets management and/or system specifications.
        // TODO Add a check to make sure we are not trying to set the timezone with the same information 
        validateTimeZone(timeZone);
        
        // Determine the information that needs to be set in the system from the information set by the caller.
        TimeZoneData timeZoneData = determineTimeZoneData(timeZone);
        
        // If we cannot get information from the caller to set the timezone, don't even try.
        if (timeZoneData == null || timeZoneData.getSystemTimeZoneName() == "" || timeZoneData.getSystemTimeZoneName().isEmpty()) {
            logger.error("Cannot determine system timezone data to set."); //TODO log more verbose error message.
           throw ExceptionUtilities.getSpectreRuntimeException(400042, timeZone.getTimeZoneName());
        }
        
        try {
            //Actually set the new timezone data to the system through the timezone manager.
            timeZoneConfigure.setCurrentTimeZone(timeZoneData);
        } catch (Exception e) {
            logger.error(e); //TODO log more verbose error message.
           throw ExceptionUtilities.getSpectreRuntimeException(400042, timeZone.getTimeZoneName());
        }
    }
    
    // Determine how to set the timezone in the system based off of the received TimeZoneSettingInfo
    //   and the timezone metadata file.  Also normalize the timezone format to forms acceptable by the system.
    //   This also takes into account the selection of a daylight savings time that differs from the file.
    // There are two possible timezone player's at play here, the system and the user.
    // The supported cases of setting a timezone:
    //  1) The user picks from the metadata files list correctly with matching daylight savings settings.
    //      e.g. User sets "America/New_York" and the file has "America/New_York" with DST.
    //      The system can use this timezone directly.
    //  2) The user picks from the metadata files with opposing daylight savings selection, essentially
    //      creating a new timezone whose data not found in either file.
    //      e.g. User sets "America/New_York" and the file has "America/New_York" with DST,
    //           but the user set daylight savings time to NO.
    //      The system should use the timezone with the same daylight savings status as the user picked.
    //      However, we need to track what the user picked, so that we can display his selection back to him.
    //  3) The user picks from the metadata files list correctly, but the entry has no daylight savings time.
    //      The system can use this timezone directly, because the user is not allowed to change this for these entries.
    //  4) The user picks from the metadata files list incorrectly, setting a daylight savings time when the entry
    //      does not allow it. This is invalid and should throw an error.
    private TimeZoneData determineTimeZoneData(TimeZoneSettingInfo timeZone) {
        TimeZoneData timeZoneData = new TimeZoneData();
        
        String timeZoneToSet = timeZone.getTimeZoneName();
        TimeZoneDetailInfo timeZoneMetaData = _timeZoneTable.get(timeZoneToSet); 

        // This is reached only after validateTimeZone, so the name is known to be in the table and
        // timeZoneMetaData is non-null here. Calling it without that validation could raise a
        // NullPointerException for an unknown name.
        if(timeZone.useDST() == timeZoneMetaData.hasDST()) {
            // Case 1 and 3
            timeZoneData.setSystemTimeZoneName(timeZoneToSet);
        } else {
            // Case 2 (and the pre-validation of case 4)
            timeZoneData.setUserDesiredTimeZoneName(timeZoneToSet);
            
            // Integer division truncates toward zero, so a -5.5 h offset (-19800 s) gives -5 and a
            // +5.75 h offset (20700 s) gives 5. Only whole-hour GMT zones are produced.
            int utcOffsetHours = timeZoneMetaData.getUtcOffset() / SECONDS_IN_AN_HOUR;
            String systemTimeZone = GMT_TIMEZONE;
            
            // Normalize the system's timezone format to a form the Linux utility recognizes:
            //     "Etc/GMT" followed by the signed whole-hour offset, or just "Etc/GMT" for a zero offset.
            //     Sub-hour offsets are truncated to whole hours.
            if (utcOffsetHours > 0 ) {
                // The sign is appended exactly as computed from the metadata offset, e.g. an
                // offset of 3600 s yields "Etc/GMT+1". A zero offset leaves the name as plain
                // "Etc/GMT".
                systemTimeZone = systemTimeZone.concat("+" + utcOffsetHours); // Positive offset must prepend a +
            } else if (utcOffsetHours < 0) {
                // String concatenation of a negative int already carries the minus sign, e.g.
                // -18000 s becomes -5 and yields "Etc/GMT-5".
                systemTimeZone = systemTimeZone.concat("" + utcOffsetHours); // Negative numbers already contain a "-"
            }
            
            timeZoneData.setSystemTimeZoneName(systemTimeZone);
        }
        return timeZoneData;
    }

    // Validates the requested timezone change conforms to the metadata file and the system's assumptions.
    private void validateTimeZone(TimeZoneSettingInfo timeZone) throws RuntimeSpectreException {
        String timeZoneToSet = timeZone.getTimeZoneName();
        boolean useDst = timeZone.useDST();
        
        // User must be selecting one from our list (Linux supports more than we do).
        if (!_timeZoneTable.contains(timeZoneToSet)) {
            throw ExceptionUtilities.getSpectreRuntimeException(
                    400043, timeZoneToSet);
        }

        // TODO is this possible? Integrity check if the requested timezone has a metadata file.
        TimeZoneDetailInfo timeZoneMetaData = _timeZoneTable.get(timeZoneToSet);
        if (timeZoneMetaData == null) {
           throw ExceptionUtilities.getSpectreRuntimeException(400042,
                   timeZoneToSet);
        }

        // UI must take care that we are not allowing user to modify time zones that don't need it (via daylight savings check box)
        // e.g. enabling/disabling daylight savings on "Etc/GMT+" is silly and not our responsibility.
        if (useDst && !timeZoneMetaData.hasDST()) {
            // Case 4 - daylight savings requested for an entry that does not allow it
            throw ExceptionUtilities.getSpectreRuntimeException(
                    400044, timeZoneToSet);
        } else if (!useDst && timeZoneMetaData.alwaysUsesDST()) {
            // Daylight savings disabled for an entry that always uses it
            throw ExceptionUtilities.getSpectreRuntimeException(
                    400045, timeZoneToSet);
        }
    }

    /**
     * This is an inner class and not static, so it reads the enclosing instance's
     * timeZoneConfigure. That field must therefore be set before the first lookup.
     */
    class TimeZoneTable
    {
        private List<TimeZoneDetailInfo> _timeZoneList = null;
        
        // Get the timezone list, building the table on first use.
        public List<TimeZoneDetailInfo> getTimeZoneList() {
            // The build is lazy and has no synchronization. Concurrent first calls may each
            // rebuild the table from timeZoneConfigure.
            if (_timeZoneList == null) {
                buildTimeZoneTable();
            }
            return  _timeZoneList;
        }
        
        private Hashtable<String, TimeZoneDetailInfo> _timeZoneTable = null; 
        
        // See if present in table.
        public boolean contains(String timeZoneName) {
            if (_timeZoneTable == null) {
                buildTimeZoneTable();
            }
            return _timeZoneTable.containsKey(timeZoneName);
        }
        
        // Get the timezone details
        public TimeZoneDetailInfo get(String timeZoneName) {
            if (_timeZoneTable == null) {
                buildTimeZoneTable();
            }
            return _timeZoneTable.get(timeZoneName);
        }
        
        
        private void buildTimeZoneTable() throws RuntimeSpectreException {
            // The map is assigned before the list fetch. If the fetch fails, later calls to
            // contains() or get() see a non-null empty map and never retry, so every lookup
            // reports the zone as absent. getTimeZoneList() would retry in that case, because
            // _timeZoneList stays null.
            _timeZoneTable = new Hashtable<String, TimeZoneDetailInfo>();
            
            try {
                _timeZoneList = timeZoneConfigure.getTimeZonesList();
                if (_timeZoneList == null) {
                    logger.error("Failed to get timezone list from the system object."); //TODO log more verbose error message.
                    throw new Exception("No timezone list");
                }
            } catch (Exception e) {
                throw ExceptionUtilities.getSpectreRuntimeException(400040);
            }
            
            // build a hash map as a lookup
            for (TimeZoneDetailInfo timezoneInfo : _timeZoneList) {
                // If two entries share a name, the later one replaces the earlier one in the map,
                // while the list still returns both. A null name or null entry makes Hashtable.put
                // throw a NullPointerException.
                _timeZoneTable.put(timezoneInfo.getTimeZoneName(), timezoneInfo);
            }
        }
    }

    /**
     * This method is called to enable the debug mode for our local
     * support
     */
    @Override
    public void enableDebugMode() throws Exception {
        Runtime runtime = null;
        Process process = null;
        String line = null;
        BufferedReader reader = null;

        logger.info("+++++++++++++++++++ Starting the Enable Debug Mode Script +++++++++++++++++++");

        try {
            logger.info("+++++++++++++++++++ Lets get the runtime +++++++++++++++++++");
            runtime = Runtime.getRuntime();

            if (runtime != null) {
                logger.info("+++++++++++++++++++ Got the runtime +++++++++++++++++++");
                logger.info("+++++++++++++++++++ Lets execute the debug mode script +++++++++++++++++++");
                // The command runs through sudo, so the process user needs sudo rights for this
                // script without a password prompt. Otherwise the script does not run.
                process = runtime.exec(SUDO + ROOT + "/usr/sbin/spectre_debug_mode.sh");
                logger.info("+++++++++++++++++++ Script executed +++++++++++++++++++");

                if (process != null) {
                    logger.info("+++++++++++++++++++ Got the process object +++++++++++++++++++");
                    logger.info("+++++++++++++++++++ Lets sleep for a 20 seconds to let the script get executed +++++++++++++++++++");
                    // The fixed 20-second wait blocks the calling thread. Output is read only
                    // after the wait, and reading continues until the script closes its standard
                    // output.
                    Thread.sleep(20000);
                    logger.info("+++++++++++++++++++ Lets read the output +++++++++++++++++++");
                    reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    
                    if (reader != null) {
                        logger.info("+++++++++++++++++++ Got the output stream +++++++++++++++++++");
                        while ((line = reader.readLine()) != null) {
                            logger.info("++++++++++++++ " + line + " ++++++++++++++");
                        }
                    } else {
                        logger.info("+++++++++++++++++++ Unable to get the process stream +++++++++++++++++++");
                    }
                } else {
                    logger.info("+++++++++++++++++++ Unable to get the process object +++++++++++++++++++");
                }
            }
        } catch (Exception e) {
            logger.error(e);
            // Only the message of the original exception is kept, and its stack trace is lost.
            throw new Exception("Unable to execute the debug mode script: " + e.getMessage());
        }
    }
}
