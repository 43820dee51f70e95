/*
 * Checks that constructing a ValidatedNetworkConfiguration accepts a network from
 * SkyhawkTestSupport.staticNetwork, or refuses it with one SkyHawkMgmtErrorCode, checked through
 * assertRefused. Each test starts from a valid 10.<net>.0.0/24 network with its own VLAN id and
 * changes one property at a time. That way, the code it expects belongs to that change. No Spring
 * context is started; the constructor is called directly.
 */
package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.staticNetwork;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.networkconfiguration.utility.ValidatedNetworkConfiguration;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.StaticNetworkConfiguration;

import org.junit.Test;

/**
 * The rules a network configuration must meet before the network service stores it.
 */
public class NetworkRulesTest {

    @Test
    public void rangesLieInTheGatewaysSubnetInOrderAndApart() {
        // The two ranges .10-.20 and .21-.30 touch but share no address, and they are accepted, so
        // adjacent ranges count as apart.
        new ValidatedNetworkConfiguration(staticNetwork("ok", 40, "10.40.0.10", "10.40.0.20", "10.40.0.21", "10.40.0.30"));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_AND_GATEWAY_ON_DIFFERENT_SUBNET,
                () -> new ValidatedNetworkConfiguration(staticNetwork("n", 40, "10.40.0.250", "10.40.1.5")));
        // Both ends lie in the subnet, but the start .20 is above the end .10.
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_ORDER_ERROR,
                () -> new ValidatedNetworkConfiguration(staticNetwork("n", 40, "10.40.0.20", "10.40.0.10")));
        // The second range .10-.30 contains .30, the first range's start, so the two share at
        // least that address.
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_OVERLAP,
                () -> new ValidatedNetworkConfiguration(staticNetwork("n", 40, "10.40.0.30", "10.40.0.40", "10.40.0.10", "10.40.0.30")));
    }

    @Test
    public void gatewayMaskAndDnsServersAreAddressesAndTheSuffixADomain() {
        // The network and its properties are one object changed in place. Each step undoes the
        // previous fault before making the next, so only one rule is broken at each refusal.
        NetworkConfiguration network = staticNetwork("n", 41);
        StaticNetworkConfiguration properties = network.getStaticProperties();
        properties.setSecondaryDns(properties.getPrimaryDns());
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_REDUNDANT_DNS, () -> new ValidatedNetworkConfiguration(network));
        // Clearing the secondary DNS keeps the redundant-DNS rule out of the later steps.
        properties.setSecondaryDns(null);
        // A suffix with a leading hyphen and a trailing dot is refused.
        properties.setDnsSuffix("-lab.");
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_DNS_SUFFIX, () -> new ValidatedNetworkConfiguration(network));
        properties.setDnsSuffix("lab.example");
        // A gateway of only three octets is not an address.
        properties.setGateway("10.41.0");
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_GATEWAY, () -> new ValidatedNetworkConfiguration(network));
        // A whitespace-only gateway gives the missing code, not the invalid one, so blank counts
        // as absent.
        properties.setGateway(" ");
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_MISSING_GATEWAY, () -> new ValidatedNetworkConfiguration(network));
        properties.setGateway("10.41.0.1");
        // The mask's one bits are not contiguous: 255, then 0, then 255 again.
        properties.setSubnet("255.0.255.0");
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_SUBNET_MASK, () -> new ValidatedNetworkConfiguration(network));
    }

    @Test
    public void onlyStaticNetworksCarryStaticPropertiesAndManagementNetworksAreStatic() {
        NetworkConfiguration network = staticNetwork("n", 42);
        // A DHCP network that still carries static properties is refused.
        network.setIsStatic(false);
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_STATIC_PROPERTIES_FOR_DHCP, () -> new ValidatedNetworkConfiguration(network));
        network.setStaticProperties(null);
        // With the static properties removed, the same DHCP private-LAN network is accepted.
        new ValidatedNetworkConfiguration(network);
        // Only the type changes from the accepted network, so the management type alone brings the
        // refusal.
        network.setType(NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT);
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_MANAGEMENT_NETWORK_MUST_BE_STATIC, () -> new ValidatedNetworkConfiguration(network));
    }
}
