/*
 * Serves the administrative configuration SOAP port: each operation checks its input, calls the
 * AdminConfigurationMgr supplied through setAdminConfigureMgr, converts results through
 * AdminConfigDataAdapter, and turns any exception into a SpectreFaultMsg built by the shared
 * SpectreManagerSoapFaultFactory. The appliance time zone operations read zone data from
 * TimeZoneUtil rather than the manager, but setting an appliance zone still ends in the manager.
 * setNetworkConfig reuses editDnsConfig and then editDeviceConfig, so a DNS fault stops the
 * address change from running.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration;

import com.selnenia.pg.skyhawk.common.timezone.TimeZoneDto;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneUtil;
import com.selnenia.pg.spectremanager.business.configuration.AdminConfigurationMgr;
import com.selnenia.pg.spectremanager.business.configuration.entity.NetworkInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneDetailInfo;
import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneSettingInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.SpectreManagerSoapFaultFactory;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZonesList;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneSetting;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZonesList;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.service.AdminConfigurationPort;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectremanager.presentation.webservice.configuration.service.AdminConfigurationPort")
public class AdminConfigurationEndpoint implements AdminConfigurationPort {
	private static final Logger logger = Logger
			.getLogger(AdminConfigurationEndpoint.class);
	/**
	 * Null until setAdminConfigureMgr runs; every operation calls the manager inside its try
	 * block, so a missing manager is reported as a fault.
	 */
	private AdminConfigurationMgr adminConfigureMgr = null;

	/**
	 * @return the adminConfigureMgr
	 */
	public AdminConfigurationMgr getAdminConfigureMgr() {
		return adminConfigureMgr;
	}

	/**
	 * @param adminConfigureMgr
	 *            the adminConfigureMgr to set
	 */
	public void setAdminConfigureMgr(AdminConfigurationMgr adminConfigureMgr) {
		this.adminConfigureMgr = adminConfigureMgr;

	}

	public AdminConfigurationEndpoint() {
	}

	/**
	 * The lookaheads require at least 8 characters, a lowercase letter, an uppercase letter, a
	 * non-word character and a digit. For example, "Abcdef1!" passes, but "abcdefg1!" fails
	 * because it has no uppercase letter. The pattern is compiled again on every call.
	 */
	public static boolean isValidPassword(String aString) {
		Pattern upperPattern = Pattern
				.compile("^.*(?=.{8,})(?=.*[a-z])(?=.*[A-Z])(?=.*[\\W])(?=.*[\\d]).*$");
		Matcher match = upperPattern.matcher(aString);
		boolean result = match.find();
		return result;
	}

	@Override
	public void setAdminPassword(String currentPassword, String newPassword) throws SpectreFaultMsg {
		logger.info("Entering set password");
		logger.warn("Not Yet Implemented!");
		try {
			// Every exception here, including these checks, lands in the catch below, which wraps
			// it in a fault carrying its message and detail, such as error 220003.
			if (currentPassword == null || newPassword == null) {
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(220003);
				throw pwError;
			}

			// Unlike the null case above, no error id is set for a badly formatted password.
			if (!isValidPassword(newPassword)) {
				//If new Password is in invalid format, throw exception
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				throw pwError;
			}

			
			// Reached only when both passwords are non-null and newPassword matches the pattern;
			// currentPassword gets no format check.
			adminConfigureMgr.setAdministratorPassword(currentPassword,
					newPassword);
		} catch (Exception e) {
			logger.error("Exception in set password", e);
			// The fault text is e.toString(), meaning the class name plus the message, while the
			// factory builds the detail from the exception itself.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public String editDnsConfig(String hostname, String primary,
			String secondary, String tertiary, String searchDomain)
			throws SpectreFaultMsg {
		// A null hostname faults with error 400010 and a null message before the manager is
		// called. The other four arguments may be null and go straight to changeDns, and
		// setNetworkConfig passes null for tertiary and searchDomain.
		if (hostname == null) {
			logger.error("Hostname is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(400010);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(exception));
			throw msg;
		}

		if (hostname != null) {
			try {
				adminConfigureMgr.changeDns(hostname, primary, secondary,
						tertiary, searchDomain);
			} catch (Exception e) {
				logger.error("Error setting the DNS", e);
				// Wrapping keeps the original exception as the cause, and the error id is 400020
				// whatever changeDns threw.
				RuntimeSpectreException exception = new RuntimeSpectreException(
						e);
				exception.setErrorID(400020); // error occurred during DNS update
				SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
						SpectreManagerSoapFaultFactory.getInstance()
								.createFaultInstance(exception));
				throw msg;

			}
		}

		// Returns the hostname as it was passed in, not a value read back from the manager.
		return hostname;
	}

	private static boolean isIPAddress(String ipAddress) {
		Pattern ipPattern = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");

		return ipPattern.matcher(ipAddress).matches();
	}

	public static boolean validateIp(String staticIp) {
		boolean ipFormat = false;
		boolean ipPattern = isIPAddress(staticIp);
		if (ipPattern) {
			String[] ipArray = staticIp.split("\\.");

			for (int i = 0; i < ipArray.length; i++) {
				try {
					// If string represents legal integer and is between 0-255
					// return true else false
					int value = Integer.parseInt(ipArray[i]);
					if (value < 0 || value > 255) {
						ipFormat = false;
						return ipFormat;
					}

				} catch (NumberFormatException nfe) {
					ipFormat = false;
					return ipFormat;
				}

				// Set again after each accepted group; the shape check guarantees four groups, so
				// the loop ends with true unless a group was rejected.
				ipFormat = true;
			}

		}
		return ipFormat;
	}

	@Override
	public String editDeviceConfig(boolean useDhcp, String staticIp, String netmask, String gateway)
			throws SpectreFaultMsg {
		// perform server side validation of IP if useDHCP is set to false
		if (!useDhcp) {
			// Checked only when DHCP is off. With DHCP on, staticIp goes to the manager unchecked
			// and may be null; netmask and gateway are never validated here.
			boolean isIp = validateIp(staticIp);
			if (!isIp) {
				logger.error("Static IP is not in the expected IP format, xxx.xxx.xxx.xxx");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(400000); // invalid IP address format
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreManagerSoapFaultFactory.getInstance()
								.createFaultInstance(exception));
				throw msg;
			}
		}

		try {
			adminConfigureMgr.changeIpAddress(useDhcp, staticIp, netmask, gateway);
		} catch (Exception e) {
			logger.error("Error setting the network IP ", e);
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			// The same id 400000 is used for a bad address format and for any failure in
			// changeIpAddress.
			exception.setErrorID(400000);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(exception));
			throw msg;
		}

		// Echoes staticIp as it was passed in, even when DHCP is chosen.
		return staticIp;
	}

	@Override
	public NetworkConfigInfo getNetworkConfig() throws SpectreFaultMsg {
		try {
			NetworkInfo networkInfo = adminConfigureMgr.getNetworkInfo();
			return AdminConfigDataAdapter
					.convertToNetworkConfigInfo(networkInfo);
		} catch (Exception e) {
			// Any failure, including a null NetworkInfo that makes the adapter throw, is reported
			// as error 600.
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(600);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(exception));
			throw msg;
		}
	}

	@Override
	public TimeZonesList getTimeZonesList() throws SpectreFaultMsg {
		try {
			List<TimeZoneDetailInfo> timezonesList = adminConfigureMgr
					.getTimeZonesList();
			// A null list faults with 400040, while an empty list returns an empty TimeZonesList.
			// The thrown exception goes to the factory unwrapped, through the catch below.
			if (timezonesList == null) {
				throw ExceptionUtilities.getSpectreRuntimeException(400040);
			}
			return AdminConfigDataAdapter
					.convertToTimeZonesList(timezonesList);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public TimeZoneSetting getCurrentTimeZone() throws SpectreFaultMsg {
		try {
			TimeZoneSettingInfo currentTimeZone = adminConfigureMgr
					.getCurrentTimeZone();

			// A null setting faults with 400041, the same id used by getApplianceCurrentTimeZone.
			if (currentTimeZone == null) {
				throw ExceptionUtilities.getSpectreRuntimeException(400041);
			}

			return AdminConfigDataAdapter
					.convertToTimeZoneSetting(currentTimeZone);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(e));
			throw msg;
		}
	}

    @Override
    public void setCurrentTimeZone(TimeZoneSetting currentTimeZone) throws SpectreFaultMsg
    {
        try
        {
            // A null currentTimeZone makes the adapter throw, and that is reported as a fault like
            // any manager failure.
            TimeZoneSettingInfo info = AdminConfigDataAdapter.convertToTimeZoneSettingInfo(currentTimeZone);

            adminConfigureMgr.setCurrentTimeZone(info);
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
                    SpectreManagerSoapFaultFactory.getInstance()
                            .createFaultInstance(e));
            throw msg;
        }
    }

	@Override
	public ApplianceTimeZonesList getApplianceTimeZonesList() throws SpectreFaultMsg {
		try {
			ApplianceTimeZonesList list = new ApplianceTimeZonesList();
			// Reads zones from TimeZoneUtil only, so this works without a manager, and the list
			// keeps the order TimeZoneUtil returns.
			for (TimeZoneDto zone : new TimeZoneUtil().getAllSkyhawkTimezones()) {
				list.getApplianceTimeZoneDetail().add(toApplianceTimeZoneDetail(zone));
			}
			return list;
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public ApplianceTimeZoneDetail getApplianceCurrentTimeZone() throws SpectreFaultMsg {
		try {
			TimeZoneDto currentTimeZone = TimeZoneUtil.getCurrentTimeZone();
			if (currentTimeZone == null) {
				throw ExceptionUtilities.getSpectreRuntimeException(400041);
			}
			return toApplianceTimeZoneDetail(currentTimeZone);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(e));
			throw msg;
		}
	}

	/**
	 * The appliance's zone of this id (TimeZoneUtil) is set as the admin configuration sets a zone, with the
	 * daylight saving time the zone observes.
	 */
	@Override
	public void setApplianceCurrentTimeZone(int timeZoneId) throws SpectreFaultMsg {
		try {
			TimeZoneUtil util = new TimeZoneUtil();
			// An unknown id faults with 400043, which also carries the id.
			TimeZoneDto zone = util.findDeviceZoneBySkyhawkId(timeZoneId);
			if (zone == null) {
				throw ExceptionUtilities.getSpectreRuntimeException(400043, timeZoneId);
			}
			TimeZoneSettingInfo info = new TimeZoneSettingInfo();
			info.setTimeZoneName(zone.getDisplayString());
			// The zone is looked up a second time by its display string to read its DST flag; if
			// that lookup gives null, the resulting exception becomes a fault. The manager
			// receives the display string as the zone name.
			info.setUseDST(util.findDeviceZoneByZoneName(zone.getDisplayString()).isHasDst());
			adminConfigureMgr.setCurrentTimeZone(info);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.toString(),
					SpectreManagerSoapFaultFactory.getInstance()
							.createFaultInstance(e));
			throw msg;
		}
	}

	/**
	 * Copies only the id and the display string.
	 */
	private static ApplianceTimeZoneDetail toApplianceTimeZoneDetail(TimeZoneDto zone) {
		ApplianceTimeZoneDetail detail = new ApplianceTimeZoneDetail();
		detail.setTimeZoneId(zone.getId());
		detail.setTimeZoneName(zone.getDisplayString());
		return detail;
	}

	@Override
	public String setNetworkConfig(NetworkConfigInfo networkConfigInfo)
			throws SpectreFaultMsg {
		// the name and name servers (unless they come from DHCP), then the address, as the two edits set them
		if (!networkConfigInfo.isUseDhcpDns()) {
			editDnsConfig(networkConfigInfo.getHostName(), networkConfigInfo.getPrimaryDns(),
					networkConfigInfo.getSecondaryDns(), null, null);
		}
		// When DNS comes from DHCP, editDnsConfig is skipped, so the host name is not sent either.
		// The returned value is the IP address echoed by editDeviceConfig, and a null
		// networkConfigInfo throws outside any try block.
		return editDeviceConfig(networkConfigInfo.isUseDhcpNetwork(), networkConfigInfo.getIpAddress(),
				networkConfigInfo.getNetmask(), networkConfigInfo.getGateway());
	}
	
	@Override
	public void enableDebugMode() throws SpectreFaultMsg {
        try {
            // Uses the getter rather than the field, and unlike most operations the fault carries
            // a null message.
            getAdminConfigureMgr().enableDebugMode();
        } 
        catch (Exception e) {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreManagerSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;                        
        }
		
	}
}
