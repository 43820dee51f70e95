/*
 * Turns a device-discovery web request into business entities: a DiscoveryConfigurationGroup with
 * one association per device type and connection profile id, and a list of DiscoveryConfiguration
 * entries, one per address to scan. Address ranges may vary only in the last octet, so expansion
 * keeps the first three octets as text and counts the fourth from start to end. Validation of
 * included and excluded ranges runs inside getDiscoverableDeviceConfigurationGroup.
 * convertToDiscoveryConfiguration does no checks of its own and parses the addresses directly.
 * Excluded addresses are expanded the same way and removed by exact string match.
 */
package com.selnenia.pg.tetris.presentation.webservice.devicediscovery;

import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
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
     * A null request yields an empty group with no fields or associations set. Validation runs
     * before any field is copied.
     */
    public static DiscoveryConfigurationGroup getDiscoverableDeviceConfigurationGroup(DiscoverDevicesRequest discoveryRequest) {

        DiscoveryConfigurationGroup discoverableConfigurationGroup = new DiscoveryConfigurationGroup();

        logger.debug("Inside getDiscoverableServerGroup() - Start");
        if (null != discoveryRequest) {
            // validate if the input is proper IP address, or IP range
            validateInputs(discoveryRequest);
            discoverableConfigurationGroup.setGroupName(discoveryRequest.getName());
            discoverableConfigurationGroup.setGroupDescription(discoveryRequest.getDescription());
            discoverableConfigurationGroup.setDiscoverView(discoveryRequest.getDiscoverDeviceView());
            discoverableConfigurationGroup.setDiscoveryType(discoveryRequest.getDiscoverDeviceType());

            InfrastructureGroup infrastructureGroup = new InfrastructureGroup();
            // Only a positive id attaches an InfrastructureGroup; zero or a negative id leaves the
            // group without one.
            if (discoveryRequest.getDeviceGroupId() > 0) {
                infrastructureGroup.setGroupId(discoveryRequest.getDeviceGroupId());
                discoverableConfigurationGroup.setInfrastructureGroup(infrastructureGroup);
            }

            // add discoveryDeviceAssociation to discoverable group
            setDiscoverDeviceAssociation(discoverableConfigurationGroup, discoveryRequest);
        }

        logger.debug("Inside getDiscoverableServerGroup() - End");
        return discoverableConfigurationGroup;
    }


    /**
     * Installs a fresh set on the group before filling it, so each call replaces any earlier
     * associations. Every association created also refers back to this group.
     */
    private static void setDiscoverDeviceAssociation(DiscoveryConfigurationGroup discoverableConfigurationGroup,
            DiscoverDevicesRequest discoveryRequest) {

        List<DeviceTypes> devices = discoveryRequest.getDeviceTypes();
        Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation =
                new HashSet<DiscoveryConfigurationDeviceAssociation>();
        discoverableConfigurationGroup.setDiscoveryDeviceAssociation(discoveryDeviceAssociation);

        for (DeviceTypes device : devices) {
            List<Integer> cpIds = device.getConnectionProfileId();
            createAndSetDiscoveryConfigurationDeviceAssociation(cpIds, device, discoverableConfigurationGroup,
                    discoveryDeviceAssociation);
        }
    }


    /**
     * Maps the request's device-type enum to DeviceTypeEnum by constant name, and Enum.valueOf
     * throws IllegalArgumentException if no constant has that name. One DeviceType instance is
     * shared by all associations made for this device entry. Each ConnectionProfile is a new
     * object carrying only the id. A device with an empty profile id list adds nothing, and a null
     * element in the list throws NullPointerException when unboxed to int.
     */
    private static void createAndSetDiscoveryConfigurationDeviceAssociation(List<Integer> cpIds, DeviceTypes device,
            DiscoveryConfigurationGroup discoverableConfigurationGroup,
            Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociations) {
        DeviceType deviceType = new DeviceType();
        // get the integer equivalent of deviceTypeEnum
        DeviceTypeEnum deviceTypeEnum = DeviceTypeEnum.valueOf(device.getName().name());

        deviceType.setDeviceType(deviceTypeEnum.getId());

        for (int cp : cpIds) {
            // create connection profile
            ConnectionProfile connectionProfile = new ConnectionProfile();
            connectionProfile.setConnectionProfileId(cp);

            // create discoveryDeviceAssociation
            DiscoveryConfigurationDeviceAssociation discoveryDeviceAssociation =
                    new DiscoveryConfigurationDeviceAssociation();
            discoveryDeviceAssociation.setConnectionProfile(connectionProfile);
            discoveryDeviceAssociation.setDeviceType(deviceType);
            discoveryDeviceAssociation.setDiscoverableGroup(discoverableConfigurationGroup);

            // add it to discoverDeviceAssociation Set
            discoveryDeviceAssociations.add(discoveryDeviceAssociation);

        }
    }


    /**
     * Each included and each excluded range is checked for address format at both ends, and then
     * for the range rules. The format check comes first because validateDiscoveryIPRange splits
     * each address on dots and parses its fourth part.
     */
    private static void validateInputs(DiscoverDevicesRequest discoveryRequest) {

        logger.debug("Inside validateInputs() - Start");

        for (IPAddressRange ip : discoveryRequest.getIpRange()) {

            validateDiscoveryIPAddress(ip.getStartIP());
            validateDiscoveryIPAddress(ip.getEndIP());
            validateDiscoveryIPRange(ip.getStartIP(), ip.getEndIP());
        }

        logger.debug("Inside validateInputs() - Validating the Exclude ranges");
        // Verifying if Exclude IP range is present
        if (!discoveryRequest.getExcludeIPRange().isEmpty()) {
            logger.debug(
                    "Inside validateInputs() - Exclude range is passed. Cheking if the start and End IP range are same");
            for (IPAddressRange ip : discoveryRequest.getExcludeIPRange()) {
                validateDiscoveryIPAddress(ip.getStartIP());
                validateDiscoveryIPAddress(ip.getEndIP());
                validateDiscoveryIPRange(ip.getStartIP(), ip.getEndIP());
            }
        }
        logger.debug("Inside validateInputs() - End");
    }

    public static List<DiscoveryConfiguration> convertToDiscoveryConfiguration(DiscoverDevicesRequest discoveryRequest) {

        logger.debug("Inside convertToDiscoverableServers() - Start");

        List<DiscoveryConfiguration> devices = new ArrayList<DiscoveryConfiguration>();

        for (IPAddressRange ip : discoveryRequest.getIpRange()) {

            logger.debug("Inside convertToDiscoverableServers() - IPStartRange :" + ip.getStartIP() + " IPEndRange  :"
                    + ip.getEndIP());
            String[] startTokens = ip.getStartIP().split("[.]");
            String[] endTokens = ip.getEndIP().split("[.]");

            // Addresses are rebuilt from the first three octets as typed plus the last octet
            // written as a decimal without leading zeros. Excluded addresses are built the same
            // way, so the two are compared in that form.
            String tempStartRange = new String(startTokens[0] + "." + startTokens[1] + "." + startTokens[2] + ".");

            int startInt = Integer.parseInt(startTokens[3]);
            // A start above the end gives a negative length, and the loop then adds nothing for
            // this range.
            int length = Integer.parseInt(endTokens[3]) - startInt;

            List<String> excludeIPs = getExcludedIPs(discoveryRequest);

            DiscoveryConfiguration host = null;
            for (int i = 0; i <= length; i++) {
                int temp = startInt + i;
                String deviceIP = tempStartRange + String.valueOf(temp);
                if (!excludeIPs.contains(deviceIP)) {
                    host = new DiscoveryConfiguration();
                    host.setIpAddress(deviceIP);
                    logger.debug(
                            "Inside convertToDiscoverableServers() - Adding server with idrac IP: " + deviceIP);
                    devices.add(host);
                }
            }
        }

        if (devices.isEmpty()) {
            ExceptionUtilities.handleSpectreRuntimeException(267071,
                    " No servers to discover. IP range and exclude IP range are identical ");
        }

        logger.debug("Inside convertToDiscoverableServers() - End");

        return devices;
    }

    public static List<String> getExcludedIPs(DiscoverDevicesRequest discoveryRequest) {

        List<String> excludeIPs = new ArrayList<String>();
        for (IPAddressRange ip : discoveryRequest.getExcludeIPRange()) {
            logger.debug("Inside getExcludedIPs() - ExcludeIPStartRange :" + ip.getStartIP() + " ExcludeIPEndRange  :"
                    + ip.getEndIP());
            if (ip.getStartIP() != null) {
                if (!ip.getEndIP().isEmpty()) {
                    String[] startTokens = ip.getStartIP().split("[.]");
                    String[] endTokens = ip.getEndIP().split("[.]");

                    String tempStartRange =
                            new String(startTokens[0] + "." + startTokens[1] + "." + startTokens[2] + ".");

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
        }
        return excludeIPs;
    }

    // ^([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])$
    private final static Pattern DISCOVERY_IPADDRESS_RANGE_PATTERN = Pattern.compile(
            "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

    /**
     * A null or empty address is reported as missing. Any other text must be four dot-separated
     * decimal octets, each from 0 to 255 with up to three digits including leading zeros, such as
     * 010.1.2.255. Anything else is reported with code 267071.
     */
    private static void validateDiscoveryIPAddress(String ipAddress) throws RuntimeSpectreException {
        if (StringUtils.isBlank(ipAddress) && StringUtils.isEmpty(ipAddress)) {
            ExceptionUtilities.handleSpectreRuntimeException(267071,
                    " IPAddress . Can't be null ");
        } else {
            Matcher matcher = DISCOVERY_IPADDRESS_RANGE_PATTERN.matcher(ipAddress.toLowerCase());
            if (!matcher.matches()) {
                ExceptionUtilities.handleSpectreRuntimeException(267071,
                        " IPAddress ");
            }
        }
    }

    private static void validateDiscoveryIPRange(String startIP, String endIP) {
        String[] startTokens = startIP.split("[.]");
        String[] endTokens = endIP.split("[.]");

        int startInt = Integer.parseInt(startTokens[3]);
        int endInt = Integer.parseInt(endTokens[3]);

        if (startInt < 0 || startInt > 255 || endInt < 0 || endInt > 255) {
            ExceptionUtilities.handleSpectreRuntimeException(267071,
                    " IP address provided for IP range");
        }
        String startRange3Octet =
                new String(startTokens[0] + "." + startTokens[1] + "." + startTokens[2]);

        String endRange3Octet =
                new String(endTokens[0] + "." + endTokens[1] + "." + endTokens[2]);

        if (!startRange3Octet.equals(endRange3Octet)) {
            ExceptionUtilities.handleSpectreRuntimeException(267071,
                    " IP Ranges cannot be from different subnet ");
        }

        if (startInt > endInt) {
            ExceptionUtilities.handleSpectreRuntimeException(267071,
                    " Starting range should be less than End range ");
        }

    }
}
