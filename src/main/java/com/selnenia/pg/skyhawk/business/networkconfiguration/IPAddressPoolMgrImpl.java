package com.selnenia.pg.skyhawk.business.networkconfiguration;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.IPAddressPoolEntry;
import com.selnenia.pg.skyhawk.integration.database.jpa.IPAddressState;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * The IP address pools of the static network configurations (bean "ipAddressPoolManager"). Every
 * address of a network's ranges has a pool entry that is AVAILABLE, RESERVED (for a while, to a
 * usage GUID or to none) or ASSIGNED to a usage GUID (a device or a deployment identity info).
 * As all callers do, the network configuration id comes first and the usage GUID second; a
 * reservation's expiry is now (UTC) plus a value of a java.util.Calendar field. Addresses are
 * handed out lowest first; expired reservations become available again before addresses are read.
 */
@Transactional
public class IPAddressPoolMgrImpl implements IPAddressPoolMgr {

    private static final Logger log = Logger.getLogger(IPAddressPoolMgrImpl.class);

    private IPAddressPoolRepository ipAddressPoolRepository;

    public IPAddressPoolRepository getIpAddressPoolRepository() {
        return ipAddressPoolRepository;
    }

    public void setIpAddressPoolRepository(IPAddressPoolRepository ipAddressPoolRepository) {
        this.ipAddressPoolRepository = ipAddressPoolRepository;
    }

    /** Assigns the lowest available addresses; none (an empty set) when the pool has fewer than asked. */
    @Override
    public Set<String> assignIPAddresses(String networkID, String guid, int numRequested) {
        List<IPAddressPoolEntry> entries = ipAddressPoolRepository.getAvailableEntries(networkID, numRequested);
        if (entries == null || entries.size() < numRequested) {
            log.info(String.format("Network %s has fewer than %d available addresses", networkID, numRequested));
            return new HashSet<String>();
        }
        return update(entries, IPAddressState.ASSIGNED, guid, null);
    }

    /**
     * Assigns the given addresses of the network: each must be available, reserved to this GUID or
     * to none, or already assigned to this GUID.
     */
    @Override
    public Set<String> assignIPAddresses(String networkID, String guid, Set<String> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return new HashSet<String>();
        }
        List<IPAddressPoolEntry> entries = ipAddressPoolRepository.findAddresses(networkID, addresses);
        if (entries.size() != addresses.size()) {
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_IP_ADDRESS.getErrorCode());
        }
        for (IPAddressPoolEntry entry : entries) {
            String holder = entry.getIPAddressUsageGUID();
            if (!IPAddressState.AVAILABLE.toString().equals(entry.getIPAddressState()) && holder != null && !holder.equals(guid)) {
                ExceptionUtilities.handleSpectreRuntimeException(
                        SkyHawkMgmtErrorCode.SKYHAWK_NC_ADDRESS_ASSIGNED_TO_OTHER.getErrorCode(), entry.getIPAddress());
            }
        }
        return update(entries, IPAddressState.ASSIGNED, guid, null);
    }

    /** Makes the given addresses of the network available again. */
    @Override
    public void releaseIPAddresses(Set<String> addresses, String networkID) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        update(ipAddressPoolRepository.findAddresses(networkID, addresses), IPAddressState.AVAILABLE, null, null);
    }

    @Override
    public Set<String> getIPAddressesAssignedToGUID(String guid, String networkID) {
        return addressesOf(IPAddressState.ASSIGNED, guid, networkID);
    }

    @Override
    public Set<String> getIPAddressesReservedToGUID(String guid, String networkID) {
        ipAddressPoolRepository.clearAllExpiredReservations();
        return addressesOf(IPAddressState.RESERVED, guid, networkID);
    }

    /** Reserves one address to the GUID until the expiry and returns it. */
    @Override
    public String reserveIPAddresses(String networkID, String reservationGUID, int expiryTimeUnitsInCalendar, int expiryTimeValue) {
        return update(available(networkID, 1), IPAddressState.RESERVED, reservationGUID,
                expiry(expiryTimeUnitsInCalendar, expiryTimeValue)).iterator().next();
    }

    /** Reserves the asked number of addresses, to no GUID, until the expiry. */
    @Override
    public Set<String> reserveIPAddresses(String networkID, int numRequested, int expiryTimeUnitsInCalendar, int expiryTimeValue) {
        return update(available(networkID, numRequested), IPAddressState.RESERVED, null,
                expiry(expiryTimeUnitsInCalendar, expiryTimeValue));
    }

    /** The entries of one IP range in one state (range id first, as the callers pass it). */
    @Override
    public List<IPAddressPoolEntry> findByStateAndRangeId(String ipRangeId, String state) {
        return ipAddressPoolRepository.findByStateAndRangeId(ipRangeId, state);
    }

    @Override
    public List<IPAddressPoolEntry> findByNetworkConfigurationID(String networkID) {
        return ipAddressPoolRepository.findByNetworkConfigurationID(networkID);
    }

    private List<IPAddressPoolEntry> available(String networkID, int numRequested) {
        List<IPAddressPoolEntry> entries = ipAddressPoolRepository.getAvailableEntries(networkID, numRequested);
        if (entries == null || entries.size() < numRequested) {
            ExceptionUtilities.handleSpectreRuntimeException(
                    SkyHawkMgmtErrorCode.SKYHAWK_NC_INSUFFICIENT_ADDRESSES_IN_POOL.getErrorCode());
        }
        return entries;
    }

    private Set<String> addressesOf(IPAddressState state, String guid, String networkID) {
        Set<String> addresses = new HashSet<String>();
        for (IPAddressPoolEntry entry : ipAddressPoolRepository.findByStateAndUsageID(state, guid)) {
            if (StringUtils.equals(networkID, entry.getIPAddressRange().getNetworkConfiguration().getId())) {
                addresses.add(entry.getIPAddress());
            }
        }
        return addresses;
    }

    private static Date expiry(int calendarField, int amount) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.add(calendarField, amount);
        return utc.getTime();
    }

    private Set<String> update(List<IPAddressPoolEntry> entries, IPAddressState state, String guid, Date expiryDate) {
        Set<String> addresses = new HashSet<String>();
        for (IPAddressPoolEntry entry : entries) {
            entry.setIPAddressState(state);
            entry.setIPAddressUsageGUID(guid);
            entry.setExpiryDate(expiryDate);
            addresses.add(entry.getIPAddress());
        }
        ipAddressPoolRepository.createOrUpdateAll(entries);
        return addresses;
    }
}
