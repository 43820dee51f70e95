package com.selnenia.pg.skyhawk.business.networkconfiguration.utility;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IpRange;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.StaticNetworkConfiguration;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * A network configuration checked against the domain rules; the constructor raises a
 * RuntimeSpectreException with the error code of the first rule broken.
 * A DHCP network carries no static properties, and a hardware management network must be static.
 * A static network has a subnet mask, a gateway and a primary DNS server (valid IPv4 addresses), an
 * optional secondary DNS server different from the primary, an optional DNS suffix that is a domain
 * name, and IP ranges that lie in the gateway's subnet and do not overlap each other.
 */
public class ValidatedNetworkConfiguration {

    private static final Logger logger = Logger.getLogger(ValidatedNetworkConfiguration.class);

    public ValidatedNetworkConfiguration(NetworkConfiguration networkConfiguration) {
        if (networkConfiguration == null || networkConfiguration.getType() == null) {
            fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_DATA);
        }
        StaticNetworkConfiguration staticProperties = networkConfiguration.getStaticProperties();
        if (!networkConfiguration.isIsStatic()) {
            if (networkConfiguration.getType() == NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT) {
                fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_MANAGEMENT_NETWORK_MUST_BE_STATIC);
            }
            if (staticProperties != null) {
                fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_STATIC_PROPERTIES_FOR_DHCP);
            }
            return;
        }
        if (staticProperties == null) {
            fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_DATA);
        }
        ValidatedInet4SubnetMask mask = new ValidatedInet4SubnetMask(staticProperties.getSubnet());
        ValidatedInet4Address gateway = address(staticProperties.getGateway(),
                SkyHawkMgmtErrorCode.SKYHAWK_NC_MISSING_GATEWAY, SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_GATEWAY);
        ValidatedInet4Address primaryDns = address(staticProperties.getPrimaryDns(),
                SkyHawkMgmtErrorCode.SKYHAWK_NC_MISSING_PRIMARY_DNS, SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_PRIMARY_DNS);
        if (StringUtils.isNotBlank(staticProperties.getSecondaryDns())) {
            ValidatedInet4Address secondaryDns = address(staticProperties.getSecondaryDns(), null,
                    SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_SECONDARY_DNS);
            if (secondaryDns.equals(primaryDns)) {
                fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_REDUNDANT_DNS);
            }
        }
        if (StringUtils.isNotBlank(staticProperties.getDnsSuffix())
                && !SkyHawkUtils.isValidDomainName(staticProperties.getDnsSuffix().trim())) {
            fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_DNS_SUFFIX);
        }
        ValidatedInet4Address subnet = gateway.NetworkPrefix(mask);
        List<ValidatedInet4Range> ranges = new ArrayList<ValidatedInet4Range>();
        for (IpRange ipRange : staticProperties.getIpRange()) {
            ValidatedInet4Range range = new ValidatedInet4Range(ipRange.getStartingIp(), ipRange.getEndingIp());
            if (!range.getStart().NetworkPrefix(mask).equals(subnet) || !range.getEnd().NetworkPrefix(mask).equals(subnet)) {
                fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_AND_GATEWAY_ON_DIFFERENT_SUBNET);
            }
            ranges.add(range);
        }
        Collections.sort(ranges, new Inet4RangeComparator());
        for (int i = 1; i < ranges.size(); i++) {
            if (ranges.get(i).getStart().compareTo(ranges.get(i - 1).getEnd()) <= 0) {
                fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_OVERLAP);
            }
        }
    }

    /** A required (when missingCode is given) and valid IPv4 address. */
    private static ValidatedInet4Address address(String value, SkyHawkMgmtErrorCode missingCode,
                                                 SkyHawkMgmtErrorCode invalidCode) {
        if (StringUtils.isBlank(value)) {
            fail(missingCode);
        }
        try {
            return new ValidatedInet4Address(Inet4ConverterValidator.convertIpStringToLong(value));
        } catch (IllegalArgumentException e) {
            fail(invalidCode);
            return null;
        }
    }

    private static void fail(SkyHawkMgmtErrorCode code) {
        logger.debug("Network configuration validation failure: " + code);
        ExceptionUtilities.handleSpectreRuntimeException(code.getErrorCode());
    }
}
