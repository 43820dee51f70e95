/*
 * Turns a device discovery web request into discovery entities: a configuration group whose
 * associations pair each requested device type with each of its connection profile ids, and a list
 * of per-address discovery configurations built by expanding IP ranges and removing excluded
 * addresses. Building the group first checks every include and exclude range for dotted-quad form,
 * matching first three octets and start not after end, and does this before it creates any entity.
 * convertToDiscoveryConfiguration does not run this check itself. Problems are reported through
 * ExceptionUtilities with code 267071.
 */
package com.selnenia.pg.tetris.presentation.webservice.devicediscovery;

import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.IPAddressRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DTOAssembler {

	private static final Logger logger = Logger.getLogger(DTOAssembler.class);

	/**
	 * Convert DiscoverDevicesRequest to DiscoveryConfigurationGroup
	 * 
	 * @param discoveryRequest
	 * @return DiscoveryConfigurationGroup
	 */
	public static DiscoveryConfigurationGroup getDiscoverableDeviceConfigurationGroup(
			DiscoverDevicesRequest discoveryRequest) {

		DiscoveryConfigurationGroup discoverableConfigurationGroup = new DiscoveryConfigurationGroup();
		logger.debug("Inside getDiscoverableServerGroup() - Start");
		// A null request skips validation and returns an empty group with no name, infrastructure
		// group or association set.
		if (null != discoveryRequest) {

			// Validate the inputs before I create any entity objects.
			DTOAssembler.validateInputs(discoveryRequest);
			discoverableConfigurationGroup.setGroupName(discoveryRequest.getName());
			discoverableConfigurationGroup.setGroupDescription(discoveryRequest.getDescription());
			InfrastructureGroup infrastructureGroup = new InfrastructureGroup();
			// The infrastructure group is attached only for a positive id. With zero or a negative
			// id the group's infrastructure group stays unset and the object built above is not
			// used.
			if (discoveryRequest.getDeviceGroupId() > 0l) {
				infrastructureGroup.setGroupId(discoveryRequest.getDeviceGroupId());
				discoverableConfigurationGroup.setInfrastructureGroup(infrastructureGroup);
			}
			setDiscoverDeviceAssociation(discoverableConfigurationGroup, discoveryRequest);

		}
		logger.debug("Inside getDiscoverableServerGroup() - End");

		return discoverableConfigurationGroup;
	}

	/**
	 * sets device type,connection profile,discovery Config groups
	 * 
	 * @param discoverableConfigurationGroup
	 * @param discoveryRequest
	 */
	private static void setDiscoverDeviceAssociation(DiscoveryConfigurationGroup discoverableConfigurationGroup,
			DiscoverDevicesRequest discoveryRequest) {
		List<DeviceTypes> devices = discoveryRequest.getDeviceTypes();
		Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation = new HashSet<DiscoveryConfigurationDeviceAssociation>();
		// The empty set is attached to the group before it is filled, so the associations added by
		// the loop end up in the group through this same set instance.
		discoverableConfigurationGroup.setDiscoveryDeviceAssociation(discoveryDeviceAssociation);
		for (DeviceTypes device : devices) {
			List<Integer> cpIds = device.getConnectionProfileId();
			createAndSetDiscoveryConfigurationDeviceAssociation(cpIds, device, discoverableConfigurationGroup,
					discoveryDeviceAssociation);
		}
	}

	/**
	 * Adds one association per connection profile id, so a device type with three ids gives three
	 * associations and one with no ids gives none. All associations for one device share a single
	 * DeviceType instance, and each points back to the owning group.
	 */
	private static void createAndSetDiscoveryConfigurationDeviceAssociation(List<Integer> cpIds,
			DeviceTypes device, DiscoveryConfigurationGroup discoverableConfigurationGroup,
			Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociations) {

		DeviceType deviceType = new DeviceType();
		// Maps the request's device type constant to the business enum by constant name. A name
		// with no matching constant makes valueOf throw IllegalArgumentException.
		DeviceTypeEnum deviceTypeEnum = DeviceTypeEnum.valueOf(device.getName().name());
		deviceType.setDeviceType(deviceTypeEnum.getId());
		for (int cp : cpIds) {
			ConnectionProfile connectionProfile = new ConnectionProfile();
			connectionProfile.setConnectionProfileId(cp);
			DiscoveryConfigurationDeviceAssociation discoveryDeviceAssociation = new DiscoveryConfigurationDeviceAssociation();
			discoveryDeviceAssociation.setConnectionProfile(connectionProfile);
			discoveryDeviceAssociation.setDeviceType(deviceType);
			discoveryDeviceAssociation.setDiscoverableGroup(discoverableConfigurationGroup);
			discoveryDeviceAssociations.add(discoveryDeviceAssociation);
		}

	}

	/**
	 * Common code for all protocol discovery requests
	 * 
	 * @param discoveryRequest
	 */
	private static void validateInputs(DiscoverDevicesRequest discoveryRequest) {
		logger.debug("Inside validateInputs() - Start");
		// For each include range, both ends must pass the format check before the range check
		// splits them into octets.
		for (IPAddressRange ip : discoveryRequest.getIpRange()) {
			validateDiscoveryIPAddress(ip.getStartIP());
			validateDiscoveryIPAddress(ip.getEndIP());
			validateDiscoveryIPRange(ip.getStartIP(), ip.getEndIP());
		}

		logger.debug("Inside validateInputs() - Validating the Exclude ranges");
		// An empty exclude list skips this step, so excluding nothing is allowed.
		if (!discoveryRequest.getExcludeIPRange().isEmpty()) {
			logger.debug("Inside validateInputs() - Exclude range is passed. Cheking if the start and End IP range are same");
			for (IPAddressRange ip : discoveryRequest.getExcludeIPRange()) {
				validateDiscoveryIPAddress(ip.getStartIP());
				validateDiscoveryIPAddress(ip.getEndIP());
				validateDiscoveryIPRange(ip.getStartIP(), ip.getEndIP());
			}
		}
		logger.debug("Inside validateInputs() - End");
	}

	/**
	 * Convert DiscoverDevicesRequest to DiscoveryConfiguration list
	 * 
	 * @param discoveryRequest
	 * @return one DiscoveryConfiguration per IP address that is not excluded
	 */
	public static List<DiscoveryConfiguration> convertToDiscoveryConfiguration(DiscoverDevicesRequest discoveryRequest) {
		logger.debug("Inside convertToDiscoverableServers() - Start");
		List<DiscoveryConfiguration> devices = new ArrayList<DiscoveryConfiguration>();
		for (IPAddressRange ip : discoveryRequest.getIpRange()) {
			logger.debug("Inside convertToDiscoverableServers() - IPStartRange :" + ip.getStartIP() + " IPEndRange  :"
					+ ip.getEndIP());
			String[] startTokens = ip.getStartIP().split("[.]");
			String[] endTokens = ip.getEndIP().split("[.]");

			String tempStartRange = new String(startTokens[0] + "." + startTokens[1] + "." + startTokens[2] + ".");

			int startInt = Integer.parseInt(startTokens[3]);
			int length = Integer.parseInt(endTokens[3]) - startInt;
			// The exclude list does not depend on the current range but is rebuilt on every pass
			// of the outer loop.
			List<String> excludeIPs = getExcludedIPs(discoveryRequest);
			DiscoveryConfiguration host = null;
			// The loop includes both ends. If start is greater than end, length is negative and
			// the range adds nothing.
			for (int i = 0; i <= length; i++) {
				int temp = startInt + i;
				String deviceIP = tempStartRange + String.valueOf(temp);
				if (!excludeIPs.contains(deviceIP)) {
					host = new DiscoveryConfiguration();
					host.setIpAddress(deviceIP);
					logger.debug("Inside convertToDiscoverableServers() - Adding server with idrac IP: " + deviceIP);
					devices.add(host);
				}
			}
		}
		// Raised when nothing is left, for example when every address in the include ranges is
		// excluded or no include range is given.
		if (devices.isEmpty()) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, " No servers to discover. "
					+ "IP range and exclude IP range are identical ");
		}
		logger.debug("Inside convertToDiscoverableServers() - End");
		return devices;
	}

	/**
	 * Get list of excluded IP
	 * 
	 * @param discoveryRequest
	 * @return every IP address in the exclude ranges
	 */
	public static List<String> getExcludedIPs(DiscoverDevicesRequest discoveryRequest) {

		List<String> excludeIPs = new ArrayList<String>();
		for (IPAddressRange ip : discoveryRequest.getExcludeIPRange()) {
			logger.debug("Inside getExcludedIPs() - ExcludeIPStartRange :" + ip.getStartIP()
					+ " ExcludeIPEndRange  :" + ip.getEndIP());

			// Only ranges with a non-null start and a non-empty end are expanded; the rest add no
			// addresses.
			if (ip.getStartIP() != null && !ip.getEndIP().isEmpty()) {

				String[] startTokens = ip.getStartIP().split("[.]");
				String[] endTokens = ip.getEndIP().split("[.]");

				String tempStartRange = new String(startTokens[0] + "." + startTokens[1] + "." + startTokens[2] + ".");

				int startInt = Integer.parseInt(startTokens[3]);
				int length = Integer.parseInt(endTokens[3]) - startInt;
				for (int i = 0; i <= length; i++) {
					int temp = startInt + i;
					String idrapIP = tempStartRange + String.valueOf(temp);
					logger.info("Inside getExcludedIPs() - Excluding server with idrac IP: " + idrapIP);
					excludeIPs.add(idrapIP);

				}
			}
		}
		return excludeIPs;
	}

	/**
	 * Matches four dot-separated octets, each 0 to 255, and allows leading zeros such as "007".
	 * Anything else, including surrounding spaces, fails.
	 */
	private static final Pattern DISCOVERY_IPADDRESS_RANGE_PATTERN = Pattern
			.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

	/**
	 * Validate IP address
	 * 
	 * @param ipAddress
	 * @throws RuntimeSpectreException
	 */
	private static void validateDiscoveryIPAddress(String ipAddress) throws RuntimeSpectreException{
		// Because an empty string is also blank, this condition is true only for null or "". A
		// whitespace-only address such as "  " goes on to the pattern and fails there instead.
		if (StringUtils.isBlank(ipAddress) && StringUtils.isEmpty(ipAddress)) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, " IPAddress . Can't be null ");

		} 
		else 
		{
			Matcher matcher = DISCOVERY_IPADDRESS_RANGE_PATTERN.matcher(ipAddress.toLowerCase());
			if (!matcher.matches()) 
			{
				ExceptionUtilities.handleSpectreRuntimeException(
						267071,
						" IPAddress ");
			}
		}
	}

	/**
	 * Validates the ip address provided for range of servers requested to get discovered. Also validates if the range high
	 * falls within a valid range.
	 * 
	 * @param startIP
	 * @param endIP
	 * 
	 */
	private static void validateDiscoveryIPRange(String startIP, String endIP) {
		// Assumes both addresses have at least four dot-separated parts; validateInputs ensures
		// this by running the format check first.
		String[] startTokens = startIP.split("[.]");
		String[] endTokens = endIP.split("[.]");

		int startInt = Integer.parseInt(startTokens[3]);
		int endInt = Integer.parseInt(endTokens[3]);

		if (startInt < 0 || startInt > 255 || endInt < 0 || endInt > 255) {
			ExceptionUtilities.handleSpectreRuntimeException(267071,
					" IP address provided for IP range");
		}

		String startRange3Octet = new String(startTokens[0] + "." + startTokens[1] + "." + startTokens[2]);
		String endRange3Octet = new String(endTokens[0] + "." + endTokens[1] + "." + endTokens[2]);

		if (!startRange3Octet.equals(endRange3Octet)) {
			ExceptionUtilities.handleSpectreRuntimeException(267071,
					" IP Ranges cannot be from different subnet ");
		}
		// Start 20 with end 10 is rejected. Equal ends are allowed and describe a single address.
		if (startInt > endInt) {
			ExceptionUtilities.handleSpectreRuntimeException(267071,
					" Starting range should be less than End range ");
		}
	}
}
