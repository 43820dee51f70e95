/*
 * Converts network configurations between the web-service model and the persistence entity.
 * Inbound, translateWSObjectToDAOObject copies scalar fields onto a caller-supplied entity. For
 * static networks it also rebuilds the address ranges and expands each range into one AVAILABLE
 * pool entry per address. Outbound, the brief, basic and detailed translations fill a
 * caller-supplied web object. Only the detailed one adds static properties (gateway, DNS, ranges
 * without their pool entries) and creation and update audit data. Each translate method returns
 * the object it was given, typed as Object, so callers cast the result.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.entity.IPAddressPoolEntry;
import com.selnenia.pg.skyhawk.business.entity.IPAddressRange;
import com.selnenia.pg.skyhawk.business.networkconfiguration.utility.ValidatedInet4Range;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.CreateAndUpdateSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IpRange;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.StaticNetworkConfiguration;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/* This is a data transfer object class 
 */

public class NetworkConfigurationDTO {

    private static Logger logger = Logger.getLogger(NetworkConfigurationDTO.class);

    /**
     * Mutates the passed entity in place and returns that same instance.
     */
    public static Object translateWSObjectToDAOObject(NetworkConfiguration wsNetworkConfiguration,
                                                      com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration networkConfiguration) throws Exception {

        // Set Id in case of an update
        if (null != wsNetworkConfiguration.getId() && !wsNetworkConfiguration.getId().isEmpty()) {
            networkConfiguration.setId(wsNetworkConfiguration.getId());
        }
        networkConfiguration.setName(wsNetworkConfiguration.getName());
        networkConfiguration.setDescription(wsNetworkConfiguration.getDescription());
        networkConfiguration.setVlanId(wsNetworkConfiguration.getVlanId());
        // A null type leaves the entity's type unchanged; otherwise the enum's value() string is
        // stored, which fromValue reverses on the way out.
        if (wsNetworkConfiguration.getType() != null)
            networkConfiguration.setType(wsNetworkConfiguration.getType().value());
        networkConfiguration.setStatic(wsNetworkConfiguration.isIsStatic());

        // For non-static networks, the entity's gateway, DNS and ranges are left as they were.
        if (wsNetworkConfiguration.isIsStatic()) {
            setStaticFields(networkConfiguration, wsNetworkConfiguration.getStaticProperties());
        }
        return networkConfiguration;
    }

    private static void setStaticFields(com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration networkConfiguration,
                                        StaticNetworkConfiguration staticProperties) {
        networkConfiguration.setGateway(staticProperties.getGateway());
        networkConfiguration.setSubnet(staticProperties.getSubnet());
        networkConfiguration.setPrimaryDNS(staticProperties.getPrimaryDns());
        networkConfiguration.setSecondaryDNS(staticProperties.getSecondaryDns());
        networkConfiguration.setDNSSuffix(staticProperties.getDnsSuffix());


        logger.debug("IP Range list size : " + staticProperties.getIpRange().size());
        // A fresh set replaces the entity's ranges as a whole via setIPAddressRanges, so ranges
        // not in the request are dropped from the entity.
        Set<IPAddressRange> lstIPAddressRange = new HashSet<IPAddressRange>();

        // Each incoming range becomes a new IPAddressRange object and carries over its id only if
        // one is supplied.
        for (com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IpRange ipRange : staticProperties.getIpRange()) {
            IPAddressRange ipAddressRange = translateAddressRange(ipRange, networkConfiguration);
            lstIPAddressRange.add(ipAddressRange);
        }

        logger.debug("Setting IPAddressRanges. lstIPAddressRange.size() = " + lstIPAddressRange.size());
        networkConfiguration.setIPAddressRanges(lstIPAddressRange);
    }

    private static IPAddressRange translateAddressRange(com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IpRange ipRange,
                                                        com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration networkConfiguration) {
        IPAddressRange ipAddressRange = new IPAddressRange();
        logger.debug("Start IP : " + ipRange.getStartingIp());
        logger.debug("End IP : " + ipRange.getEndingIp());

        // Set Id in case of an update
        if (null != ipRange.getId() && !ipRange.getId().isEmpty()) {
            ipAddressRange.setId(ipRange.getId());

        }
        ipAddressRange.setStartIPAddress(ipRange.getStartingIp());
        ipAddressRange.setEndIPAddress(ipRange.getEndingIp());
        // The pool entries point to this range and the range points to the network, so links are
        // set in both directions before persisting.
        Set<IPAddressPoolEntry> ipPool = expandIpAddresses(ipRange, ipAddressRange);
        logger.debug("Created address pool. Size: " + ipPool.size());
        ipAddressRange.setIPAddressPool(ipPool);
        ipAddressRange.setNetworkConfiguration(networkConfiguration);

        return ipAddressRange;
    }

    private static Set<IPAddressPoolEntry> expandIpAddresses(com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IpRange ipRange,
                                                             IPAddressRange ipAddressRange) {

        // The start and end strings go to ValidatedInet4Range, and each string its
        // getAddressStrings() returns becomes one pool entry.
        ValidatedInet4Range validatedRange = new ValidatedInet4Range(ipRange.getStartingIp(), ipRange.getEndingIp());
        Set<IPAddressPoolEntry> addressPools = new HashSet<IPAddressPoolEntry>();
        List<String> addressStrings = validatedRange.getAddressStrings();
        for (String address : addressStrings) {
            IPAddressPoolEntry entry = new IPAddressPoolEntry();
            entry.setIPAddress(address);
            entry.setIPAddressRange(ipAddressRange);
            // New entries always start AVAILABLE, stored as the constant name that the DAO queries
            // match on.
            entry.setIPAddressState(IPAddressState.AVAILABLE.toString());
            addressPools.add(entry);
        }

        return addressPools;
    }

 
    /**
     * Copies only the basic fields: no static properties and no audit summary.
     */
    public static Object translateDAOObjectToWSObject(com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration networkConfiguration,
                                                      NetworkConfiguration wsNetworkConfiguration) throws Exception {

        logger.trace("Entering translateDAOObjectToWSObject() method");
        wsNetworkConfiguration.setId(networkConfiguration.getId());
        wsNetworkConfiguration.setName(networkConfiguration.getName());
        wsNetworkConfiguration.setDescription(networkConfiguration.getDescription());
        wsNetworkConfiguration.setVlanId(networkConfiguration.getVlanId());
        wsNetworkConfiguration.setIsStatic(networkConfiguration.isStatic());
        wsNetworkConfiguration.setType(NetworkType.fromValue(networkConfiguration.getType()));
        logger.trace("Exiting translateDAOObjectToWSObject() method");

        return wsNetworkConfiguration;
    }

    private static void setStaticFieldsForWSObject(com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration networkConfiguration,
                                                   NetworkConfiguration wsNetworkConfiguration) {

        // A new StaticNetworkConfiguration is built on each call and then attached to the web
        // object.
        StaticNetworkConfiguration staticNetworkConfiguration = new StaticNetworkConfiguration();
        staticNetworkConfiguration.setGateway(networkConfiguration.getGateway());
        staticNetworkConfiguration.setSubnet(networkConfiguration.getSubnet());
        staticNetworkConfiguration.setPrimaryDns(networkConfiguration.getPrimaryDNS());
        staticNetworkConfiguration.setSecondaryDns(networkConfiguration.getSecondaryDNS());
        staticNetworkConfiguration.setDnsSuffix(networkConfiguration.getDNSSuffix());

        // The range count is logged only when the entity has a range set.
        if (null != networkConfiguration.getIPAddressRanges()) {
            logger.debug("IP Range list size : " + networkConfiguration.getIPAddressRanges().size());
        }
        SetIPAddressRangeForWSObject(networkConfiguration, staticNetworkConfiguration);

        wsNetworkConfiguration.setStaticProperties(staticNetworkConfiguration);

    }

    /**
     * Copies only id, start and end of each range; the per-address pool entries are not exposed.
     */
    private static void SetIPAddressRangeForWSObject(com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration networkConfiguration,
                                                     StaticNetworkConfiguration staticProperties) {
        List<IpRange> lstIPRange = new ArrayList<IpRange>();
        for (IPAddressRange iPAddressRange : networkConfiguration.getIPAddressRanges()) {
            IpRange ipRange = new IpRange();
            ipRange.setId(iPAddressRange.getId());
            ipRange.setStartingIp(iPAddressRange.getStartIPAddress());
            ipRange.setEndingIp(iPAddressRange.getEndIPAddress());
            lstIPRange.add(ipRange);
        }
        // Adds to the list returned by getIpRange(), since no setter for the ranges is used.
        staticProperties.getIpRange().addAll(lstIPRange);
    }

    public static Object translateDetailedDAOObjectToDetailedWSObject(com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration networkConfiguration,
                                                                      NetworkConfiguration wsNetworkConfiguration) throws Exception {

        logger.trace("Entering translateDetailedDAOObjectToDetailedWSObject() method");
        // Basic fields are filled first, then static properties for static networks, then the
        // audit summary.
        wsNetworkConfiguration = (NetworkConfiguration) translateDAOObjectToWSObject(networkConfiguration,
                wsNetworkConfiguration);
        if (networkConfiguration.isStatic()) {
            setStaticFieldsForWSObject(networkConfiguration, wsNetworkConfiguration);
        }
        CreateAndUpdateSummary createAndUpdateSummary = new CreateAndUpdateSummary();
        createAndUpdateSummary.setCreatedBy(networkConfiguration.getCreatedBy());
        // Created and updated dates are converted with SpectreUtils.date2Gregorian before being
        // set on the web summary.
        createAndUpdateSummary.setCreationTime(SpectreUtils.date2Gregorian(networkConfiguration.getCreatedDate()));
        createAndUpdateSummary.setUpdateBy(networkConfiguration.getUpdatedBy());
        createAndUpdateSummary.setUpdateTime(SpectreUtils.date2Gregorian(networkConfiguration.getUpdatedDate()));

        wsNetworkConfiguration.setCreateAndUpdateSummary(createAndUpdateSummary);

        logger.trace("Exiting translateDetailedDAOObjectToDetailedWSObject() method");
        return wsNetworkConfiguration;
    }

    /**
     * Fills the same six basic fields as translateDAOObjectToWSObject, on the brief model type.
     */
    public static Object translateDAOObjectToWSObjectForNetworkConfigurationBrief(com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration networkConfiguration,
                                                                                  NetworkConfigurationBrief wsNetworkConfigurationBrief) throws Exception {

        logger.trace("Entering translateDAOObjectToWSObjectForNetworkConfigurationBrief() method");
        wsNetworkConfigurationBrief.setId(networkConfiguration.getId());
        wsNetworkConfigurationBrief.setName(networkConfiguration.getName());
        wsNetworkConfigurationBrief.setDescription(networkConfiguration.getDescription());
        wsNetworkConfigurationBrief.setType(NetworkType.fromValue(networkConfiguration.getType()));
        wsNetworkConfigurationBrief.setVlanId(networkConfiguration.getVlanId());
        wsNetworkConfigurationBrief.setIsStatic(networkConfiguration.isStatic());
        logger.trace("Exiting translateDAOObjectToWSObjectForNetworkConfigurationBrief() method");
        return wsNetworkConfigurationBrief;
    }

}
