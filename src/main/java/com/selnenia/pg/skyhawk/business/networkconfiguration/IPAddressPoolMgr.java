package com.selnenia.pg.skyhawk.business.networkconfiguration;

import com.selnenia.pg.skyhawk.business.entity.IPAddressPoolEntry;

import java.util.List;
import java.util.Set;

/**
 * IP address pool manager interface to handle IP address request and assignment.
 */
public interface IPAddressPoolMgr
{
    /**
     * Assign the IP addresses to entity defined by GUID.
     * 
     * @param guid GUID of entity.
     * @param networkID Network configuration ID
     * @param numRequested Number of IP addresses to assign.
     * @return Set of assigned IP addresses.
     */
    Set<String> assignIPAddresses(final String guid, final String networkID, final int numRequested);
    
    /**
     * Assign the IP addresses to entity defined by GUID.
     * 
     * @param guid GUID of entity.
     * @param networkID Network configuration ID
     * @param addresses Specific IP addresses to assign.
     * @return Set of assigned IP addresses.
     */
    Set<String> assignIPAddresses(final String guid, final String networkID, final Set<String> addresses);
    
    /**
     * Release IP addresses assigned or GUID if they are no longer required or failed to deploy (Deployment failed).
     * 
     * @param addresses Assigned IP addresses.
     * @param uuid GUID of entity.
     */
    void releaseIPAddresses(final Set<String> addresses, final String uuid);
    
    /**
     * Return assigned IP addresses to entity defined by GUID.
     * 
     * @param guid GUID of entity.
     * @param networkID Network configuration ID
     * @return Set of assigned IP addresses.
     */
    Set<String> getIPAddressesAssignedToGUID(final String guid, final String networkID);
    
    /**
     * Return reserved IP addresses to entity defined by GUID.
     * 
     * @param guid GUID of entity.
     * @param networkID Network configuration ID
     * @return Set of reserved IP addresses.
     */
    Set<String> getIPAddressesReservedToGUID(final String guid, final String networkID);
    
    /**
     * Reserve the IP addresses for AVM discovery
     * 
     * @param reservationGUID Reservation GUID
     * @param networkID Network configuration ID
     * @param pollInterval Poll interval
     * @param numRequested Number of IPs requested to reserve.
     * @return Reservation result.
     */
    String reserveIPAddresses(final String reservationGUID, final String networkID, final int pollInterval, final int numRequested);
    
    /**
     * Reserve the IP address for AVM discovery
     * 
     * @param networkID Network configuration ID
     * @param startingRange Starting IP range.
     * @param endingRange Ending IP range.
     * @param numRequested Number of IPs requested to reserve.
     * @return Set of reserved IP addresses.
     */
    Set<String> reserveIPAddresses(final String networkID, final int startingRange, final int endingRange, final int numRequested);

    /**
     * Find IP address entry by state and network configuration ID.
     * 
     * @param networkID Network configuration ID
     * @param state IP address entry state.
     * @return List of IP address entry.
     */
    public List<IPAddressPoolEntry> findByStateAndRangeId(final String state, final String networkID);

    /**
     * Find IP address entry by network configuration ID.
     * 
     * @param networkID Network configuration ID
     * @return List of IP address entry.
     */
    public List<IPAddressPoolEntry> findByNetworkConfigurationID(final String networkID);
}
